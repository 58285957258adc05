package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A math subscript (m:sSub). Its content is not modelled: it is kept as a {@link RawElementData}
 * keeps its content.
 */
public class MathSubScriptParser extends RawElementData
{
    public MathSubScriptParser()
    {
    }

    public MathSubScriptParser(XmlReader reader)
    {
        super(reader);
    }
}
