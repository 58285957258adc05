package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A math bar over or under an argument (m:bar). Its content is not modelled: it is kept as a
 * {@link RawElementData} keeps its content.
 */
public class MathBarParser extends RawElementData
{
    public MathBarParser()
    {
    }

    public MathBarParser(XmlReader reader)
    {
        super(reader);
    }
}
