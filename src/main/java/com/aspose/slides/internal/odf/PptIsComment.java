package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Marks a VML shape as a comment in a presentation (ppt:iscomment). Its content is not
 * modelled: one that was read is kept as raw XML and written back unchanged; a new one is written
 * as an empty element.
 */
public class PptIsComment extends RawElementData
{
    public PptIsComment()
    {
    }

    public PptIsComment(XmlReader reader)
    {
        super(reader);
    }
}
