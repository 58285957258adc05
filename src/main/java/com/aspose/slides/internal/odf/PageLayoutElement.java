package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A page layout (style:page-layout) of the automatic styles: its page layout properties, header
 * and footer styles are not modelled; the element is kept as raw XML text as read and written
 * back unchanged.
 */
public class PageLayoutElement extends RawElementData
{
    public PageLayoutElement()
    {
    }

    public PageLayoutElement(XmlReader reader)
    {
        super(reader);
    }
}
