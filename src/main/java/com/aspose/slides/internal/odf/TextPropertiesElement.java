package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A style:text-properties element: the text formatting of a style or list level (fo:font-size,
 * fo:color, style:font-name, ...), kept as read and written back in the same order.
 */
public class TextPropertiesElement extends PropertiesElementBase
{
	/**
	 * Creates the element's style:text-properties child and returns it.
	 */
	public abstract static class TextPropertiesFactory extends Delegate
	{
		public abstract TextPropertiesElement create();
	}

	/**
	 * Sets the element's style:text-properties child.
	 */
	public abstract static class TextPropertiesSetter extends Delegate
	{
	}

	public TextPropertiesElement()
	{
		init();
	}

	public TextPropertiesElement(XmlReader reader)
	{
		parseFrom(reader);
	}
}
