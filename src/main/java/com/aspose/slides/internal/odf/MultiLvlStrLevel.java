package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A c:lvl element of a multi-level string cache: the string points (c:pt) of one level. Its
 * content is kept as raw XML ({@link RawElementData}).
 */
public class MultiLvlStrLevel extends RawElementData
{
	/**
	 * Creates the element as a child of the element that owns the delegate and returns it.
	 */
	public abstract static class LvlFactory extends Delegate
	{
		public abstract MultiLvlStrLevel create();
	}

	/**
	 * Sets the child of the element that owns the delegate.
	 */
	public abstract static class LvlSetter extends Delegate
	{
	}

	public MultiLvlStrLevel()
	{
	}

	public MultiLvlStrLevel(XmlReader reader)
	{
		super(reader);
	}
}
