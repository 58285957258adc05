package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * The draw:text-box of a frame (its paragraphs and lists). Its content is not modelled: the
 * element is kept as raw XML text as read and written back unchanged.
 */
public class TextBoxElementData extends RawElementData
{
    public TextBoxElementData()
    {
    }

    public TextBoxElementData(XmlReader reader)
    {
        super(reader);
    }
}
