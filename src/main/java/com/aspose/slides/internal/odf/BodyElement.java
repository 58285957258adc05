package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * The office:body of an ODF document (the presentation, text or spreadsheet content). Its content
 * is not modelled: the element is kept as raw XML text as read and written back unchanged.
 */
public class BodyElement extends RawElementData
{
    public BodyElement()
    {
    }

    public BodyElement(XmlReader reader)
    {
        super(reader);
    }
}
