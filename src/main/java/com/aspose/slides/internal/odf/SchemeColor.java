package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * An a:schemeClr colour: its theme colour val (accent1, tx1, ...) and colour transforms. Its
 * content is kept as raw XML ({@link RawElementData}).
 */
public class SchemeColor extends RawElementData
{
	public SchemeColor()
	{
	}

	public SchemeColor(XmlReader reader)
	{
		super(reader);
	}
}
