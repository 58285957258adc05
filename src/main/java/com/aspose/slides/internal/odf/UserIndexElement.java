package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A text:user-index element: a user-defined index with its source and body. Its content is kept as
 * raw XML ({@link RawXmlElement}).
 */
public class UserIndexElement extends RawXmlElement
{
	public UserIndexElement()
	{
	}

	public UserIndexElement(XmlReader reader)
	{
		super(reader);
	}
}
