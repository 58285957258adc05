package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A smart tag around runs (w:smartTag). Its content is not modelled: it is kept as a {@link
 * RawElementData} keeps its content.
 */
public class SmartTagParser extends RawElementData
{
    public SmartTagParser()
    {
    }

    public SmartTagParser(XmlReader reader)
    {
        super(reader);
    }
}
