package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * The cNvPicPr element of a picture's non-visual properties (preferRelativeResize, the picture
 * locks and an extLst). Its content is kept as raw XML ({@link RawElementData}).
 */
public class CNvPicPr extends RawElementData
{
	public CNvPicPr()
	{
	}

	public CNvPicPr(XmlReader reader)
	{
		super(reader);
	}
}
