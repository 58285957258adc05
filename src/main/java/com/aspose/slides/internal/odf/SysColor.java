package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * An a:sysClr colour: its system colour val, lastClr and colour transforms. Its content is kept as
 * raw XML ({@link RawElementData}).
 */
public class SysColor extends RawElementData
{
	public SysColor()
	{
	}

	public SysColor(XmlReader reader)
	{
		super(reader);
	}
}
