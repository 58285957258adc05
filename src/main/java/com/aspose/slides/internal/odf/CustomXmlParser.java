package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * An element of custom XML markup around runs (w:customXml). Its content is not modelled: it is
 * kept as a {@link RawElementData} keeps its content.
 */
public class CustomXmlParser extends RawElementData
{
    public CustomXmlParser()
    {
    }

    public CustomXmlParser(XmlReader reader)
    {
        super(reader);
    }
}
