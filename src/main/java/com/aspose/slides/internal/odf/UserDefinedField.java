package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A text:user-defined field: the value of a user-defined document property (text:name, the office
 * value attributes, style:data-style-name and the value as text). Attributes and text are kept as
 * read and written back.
 */
public class UserDefinedField extends PropertiesElementBase
{
	public UserDefinedField()
	{
		init();
	}

	public UserDefinedField(XmlReader reader)
	{
		parseFrom(reader);
	}
}
