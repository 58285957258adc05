package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * An a:srgbClr colour: its val (RRGGBB) and colour transforms (tint, shade, alpha, lumMod, ...).
 * Its content is kept as raw XML ({@link RawElementData}).
 */
public class SrgbColor extends RawElementData
{
	public SrgbColor()
	{
	}

	public SrgbColor(XmlReader reader)
	{
		super(reader);
	}
}
