package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Where a chart axis puts its tick labels (c:tickLblPos). Its content is not modelled: one that was read is kept as raw XML and written back
 * unchanged; a new one is written as an empty element.
 */
public class TickLabelPositionElement extends RawElementData
{
    public TickLabelPositionElement()
    {
    }

    public TickLabelPositionElement(XmlReader reader)
    {
        super(reader);
    }
}
