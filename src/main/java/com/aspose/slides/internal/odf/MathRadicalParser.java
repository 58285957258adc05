package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A math radical (m:rad). Its content is not modelled: it is kept as a {@link RawElementData}
 * keeps its content.
 */
public class MathRadicalParser extends RawElementData
{
    public MathRadicalParser()
    {
    }

    public MathRadicalParser(XmlReader reader)
    {
        super(reader);
    }
}
