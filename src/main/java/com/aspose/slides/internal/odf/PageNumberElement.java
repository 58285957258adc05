package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A page number: the text:page-number field of a paragraph (style:num-format, text:select-page,
 * text:page-adjust, text:fixed and the number as text) or the text:index-entry-page-number part of
 * an index entry template (text:style-name). Attributes and text are kept as read and written back
 * in the same order.
 */
public class PageNumberElement extends PropertiesElementBase
{
	public PageNumberElement()
	{
		init();
	}

	public PageNumberElement(XmlReader reader)
	{
		parseFrom(reader);
	}
}
