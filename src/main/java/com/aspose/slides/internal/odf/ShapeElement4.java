package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * An opacity gradient of ODF styles (draw:opacity). Its attributes are not modelled: it is kept as
 * a {@link RawElementData} keeps its content.
 */
public class ShapeElement4 extends RawElementData
{
    public ShapeElement4()
    {
    }

    public ShapeElement4(XmlReader reader)
    {
        super(reader);
    }
}
