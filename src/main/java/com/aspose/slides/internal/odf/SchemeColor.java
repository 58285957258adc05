package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A theme scheme colour (a:schemeClr), with its colour transforms. Its callers only build, read and write it, so
 * its content is not modelled: one that was read is kept as raw XML and written back unchanged; a
 * new one is written as an empty element.
 */
public class SchemeColor extends RawXmlElement
{
    public SchemeColor()
    {
    }

    public SchemeColor(XmlReader reader)
    {
        super(reader);
    }
}
