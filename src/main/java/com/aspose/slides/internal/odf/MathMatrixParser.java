package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A math matrix (m:m). Its content is not modelled: it is kept as a {@link RawElementData} keeps
 * its content.
 */
public class MathMatrixParser extends RawElementData
{
    public MathMatrixParser()
    {
    }

    public MathMatrixParser(XmlReader reader)
    {
        super(reader);
    }
}
