package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * No text wrapping (wp:wrapNone) of an anchored drawing. Kept as raw XML text as read and written
 * back unchanged.
 */
public class WrapNoneElement extends RawElementData
{
    public WrapNoneElement()
    {
    }

    public WrapNoneElement(XmlReader reader)
    {
        super(reader);
    }
}
