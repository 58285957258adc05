package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A math sub-superscript (m:sSubSup). Its content is not modelled: it is kept as a {@link
 * RawElementData} keeps its content.
 */
public class MathSubSupParser extends RawElementData
{
    public MathSubSupParser()
    {
    }

    public MathSubSupParser(XmlReader reader)
    {
        super(reader);
    }
}
