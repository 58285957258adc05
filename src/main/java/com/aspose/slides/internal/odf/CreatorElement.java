package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A text:creator field: the author who last changed the document (text:fixed and the name as
 * text). Attributes and text are kept as read and written back.
 */
public class CreatorElement extends PropertiesElementBase
{
	public CreatorElement()
	{
		init();
	}

	public CreatorElement(XmlReader reader)
	{
		parseFrom(reader);
	}
}
