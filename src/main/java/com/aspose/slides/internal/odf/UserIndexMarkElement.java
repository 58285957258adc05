package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A text:user-index-mark: an entry of a user-defined index (text:string-value, text:index-name,
 * text:outline-level). Its attributes are kept as read and written back.
 */
public class UserIndexMarkElement extends PropertiesElementBase
{
	public UserIndexMarkElement()
	{
		init();
	}

	public UserIndexMarkElement(XmlReader reader)
	{
		parseFrom(reader);
	}
}
