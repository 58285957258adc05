package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * The sender's fax number field (text:sender-fax) of a text. Kept as raw XML text as read and
 * written back unchanged.
 */
public class SenderFaxElement extends RawElementData
{
    public SenderFaxElement()
    {
    }

    public SenderFaxElement(XmlReader reader)
    {
        super(reader);
    }
}
