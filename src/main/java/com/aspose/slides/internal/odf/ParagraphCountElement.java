package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A text:paragraph-count field: the number of paragraphs in the document (style:num-format and the
 * count as text). Attributes and text are kept as read and written back.
 */
public class ParagraphCountElement extends PropertiesElementBase
{
	public ParagraphCountElement()
	{
		init();
	}

	public ParagraphCountElement(XmlReader reader)
	{
		parseFrom(reader);
	}
}
