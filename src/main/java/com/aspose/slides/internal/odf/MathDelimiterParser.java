package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A math delimiter object (m:d). Its content is not modelled: it is kept as a {@link
 * RawElementData} keeps its content.
 */
public class MathDelimiterParser extends RawElementData
{
    public MathDelimiterParser()
    {
    }

    public MathDelimiterParser(XmlReader reader)
    {
        super(reader);
    }
}
