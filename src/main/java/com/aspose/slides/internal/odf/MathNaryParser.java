package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A math n-ary operator (m:nary). Its content is not modelled: it is kept as a {@link
 * RawElementData} keeps its content.
 */
public class MathNaryParser extends RawElementData
{
    public MathNaryParser()
    {
    }

    public MathNaryParser(XmlReader reader)
    {
        super(reader);
    }
}
