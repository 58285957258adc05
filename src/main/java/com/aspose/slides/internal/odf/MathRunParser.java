package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A math run (m:r). Its content is not modelled: it is kept as a {@link RawElementData} keeps its
 * content.
 */
public class MathRunParser extends RawElementData
{
    public MathRunParser()
    {
    }

    public MathRunParser(XmlReader reader)
    {
        super(reader);
    }
}
