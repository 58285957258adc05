package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A text:modification-date field: the date the document was last changed (text:date-value,
 * style:data-style-name, text:fixed and the date as text). Attributes and text are kept as read
 * and written back.
 */
public class ModificationDateElement extends PropertiesElementBase
{
	public ModificationDateElement()
	{
		init();
	}

	public ModificationDateElement(XmlReader reader)
	{
		parseFrom(reader);
	}
}
