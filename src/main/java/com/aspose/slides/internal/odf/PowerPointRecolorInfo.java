package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * How a VML picture or shape is recoloured (recolorinfo). Its content is not modelled: one that was read is kept as raw XML and written back
 * unchanged; a new one is written as an empty element.
 */
public class PowerPointRecolorInfo extends RawElementData
{
    public PowerPointRecolorInfo()
    {
    }

    public PowerPointRecolorInfo(XmlReader reader)
    {
        super(reader);
    }
}
