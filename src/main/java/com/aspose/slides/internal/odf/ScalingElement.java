package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * How a chart axis is scaled: orientation, logarithmic base, bounds (c:scaling). Its content is not modelled: one that was read is kept as raw XML and written back
 * unchanged; a new one is written as an empty element.
 */
public class ScalingElement extends RawElementData
{
    public ScalingElement()
    {
    }

    public ScalingElement(XmlReader reader)
    {
        super(reader);
    }
}
