package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A text:modification-time field: the time the document was last changed (text:time-value,
 * style:data-style-name, text:fixed and the time as text). Attributes and text are kept as read
 * and written back.
 */
public class ModificationTimeElement extends PropertiesElementBase
{
	public ModificationTimeElement()
	{
		init();
	}

	public ModificationTimeElement(XmlReader reader)
	{
		parseFrom(reader);
	}
}
