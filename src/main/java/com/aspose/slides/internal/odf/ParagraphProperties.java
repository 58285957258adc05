package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * The paragraph properties of an ODF style (style:paragraph-properties). Its attributes and
 * content are not modelled: it is kept as a {@link RawElementData} keeps its content.
 */
public class ParagraphProperties extends RawElementData
{
    public ParagraphProperties()
    {
    }

    public ParagraphProperties(XmlReader reader)
    {
        super(reader);
    }
}
