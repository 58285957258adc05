package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Keeps a VML shape anchored where it is in a Word document (w10:anchorlock). Its content is not modelled: one that was read is kept as raw XML and written back
 * unchanged; a new one is written as an empty element.
 */
public class VmlAnchorLock extends RawElementData
{
    public VmlAnchorLock()
    {
    }

    public VmlAnchorLock(XmlReader reader)
    {
        super(reader);
    }
}
