package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A math border box (m:borderBox). Its content is not modelled: it is kept as a {@link
 * RawElementData} keeps its content.
 */
public class MathBorderBoxParser extends RawElementData
{
    public MathBorderBoxParser()
    {
    }

    public MathBorderBoxParser(XmlReader reader)
    {
        super(reader);
    }
}
