package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A chart c:layout element (the manual position and size of a title, legend, plot area or label).
 * Its content is kept as raw XML ({@link RawElementData}).
 */
public class LayoutData extends RawElementData
{
	/**
	 * Creates the element as a child of the element that owns the delegate and returns it.
	 */
	public abstract static class LayoutFactory extends Delegate
	{
		public abstract LayoutData create();
	}

	/**
	 * Sets the child of the element that owns the delegate.
	 */
	public abstract static class LayoutSetter extends Delegate
	{
		public abstract void apply(LayoutData value);
	}

	public LayoutData()
	{
	}

	public LayoutData(XmlReader reader)
	{
		super(reader);
	}
}
