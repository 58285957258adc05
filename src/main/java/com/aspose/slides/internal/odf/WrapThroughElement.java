package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Through text wrapping (wp:wrapThrough) of an anchored drawing: its wrap polygon and wrap side
 * are not modelled; the element is kept as raw XML text as read and written back unchanged.
 */
public class WrapThroughElement extends RawElementData
{
    public WrapThroughElement()
    {
    }

    public WrapThroughElement(XmlReader reader)
    {
        super(reader);
    }
}
