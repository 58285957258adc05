package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A chart c:legendPos element: the position of the legend in its val attribute (b, tr, l, r, t),
 * kept as read and written back.
 */
public class LegendPosElement extends PropertiesElementBase
{
	/**
	 * Creates the element as a child of the element that owns the delegate and returns it.
	 */
	public abstract static class LegendPosFactory extends Delegate
	{
		public abstract LegendPosElement create();
	}

	/**
	 * Sets the child of the element that owns the delegate.
	 */
	public abstract static class LegendPosSetter extends Delegate
	{
	}

	public LegendPosElement()
	{
		init();
	}

	public LegendPosElement(XmlReader reader)
	{
		parseFrom(reader);
	}
}
