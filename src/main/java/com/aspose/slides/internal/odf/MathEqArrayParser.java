package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A math equation array (m:eqArr). Its content is not modelled: it is kept as a {@link
 * RawElementData} keeps its content.
 */
public class MathEqArrayParser extends RawElementData
{
    public MathEqArrayParser()
    {
    }

    public MathEqArrayParser(XmlReader reader)
    {
        super(reader);
    }
}
