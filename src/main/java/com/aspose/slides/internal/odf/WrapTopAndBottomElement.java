package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Top-and-bottom text wrapping (wp:wrapTopAndBottom) of an anchored drawing: its distances and
 * effect extent are not modelled; the element is kept as raw XML text as read and written back
 * unchanged.
 */
public class WrapTopAndBottomElement extends RawElementData
{
    public WrapTopAndBottomElement()
    {
    }

    public WrapTopAndBottomElement(XmlReader reader)
    {
        super(reader);
    }
}
