package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A chart string reference with its cache (c:strRef). Its content is not modelled: one that was read is kept as raw XML and written back
 * unchanged; a new one is written as an empty element.
 */
public class StrRefElement extends RawElementData
{
    public StrRefElement()
    {
    }

    public StrRefElement(XmlReader reader)
    {
        super(reader);
    }
}
