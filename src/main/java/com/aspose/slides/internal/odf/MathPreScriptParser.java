package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A math pre-sub-superscript (m:sPre). Its content is not modelled: it is kept as a {@link
 * RawElementData} keeps its content.
 */
public class MathPreScriptParser extends RawElementData
{
    public MathPreScriptParser()
    {
    }

    public MathPreScriptParser(XmlReader reader)
    {
        super(reader);
    }
}
