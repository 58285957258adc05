package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A style:list-level-properties element: the indent, label width and alignment of a list level
 * (text:space-before, text:min-label-width, fo:text-align, ...), kept as read and written back in
 * the same order.
 */
public class ListLevelPropertiesElement extends PropertiesElementBase
{
	/**
	 * Creates the element's style:list-level-properties child and returns it.
	 */
	public abstract static class ListLevelPropertiesFactory extends Delegate
	{
		public abstract ListLevelPropertiesElement create();
	}

	/**
	 * Sets the element's style:list-level-properties child.
	 */
	public abstract static class ListLevelPropertiesSetter extends Delegate
	{
	}

	public ListLevelPropertiesElement()
	{
		init();
	}

	public ListLevelPropertiesElement(XmlReader reader)
	{
		parseFrom(reader);
	}
}
