package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Tight text wrapping (wp:wrapTight) of an anchored drawing: its wrap polygon and wrap side are
 * not modelled; the element is kept as raw XML text as read and written back unchanged.
 */
public class WrapTightElement extends RawElementData
{
    public WrapTightElement()
    {
    }

    public WrapTightElement(XmlReader reader)
    {
        super(reader);
    }
}
