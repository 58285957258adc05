package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A math box (m:box). Its content is not modelled: it is kept as a {@link RawElementData} keeps
 * its content.
 */
public class MathBoxParser extends RawElementData
{
    public MathBoxParser()
    {
    }

    public MathBoxParser(XmlReader reader)
    {
        super(reader);
    }
}
