package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A colour given as RGB hex digits (a:srgbClr), with its colour transforms. Its callers only build, read and write it, so
 * its content is not modelled: one that was read is kept as raw XML and written back unchanged; a
 * new one is written as an empty element.
 */
public class SrgbColor extends RawXmlElement
{
    public SrgbColor()
    {
    }

    public SrgbColor(XmlReader reader)
    {
        super(reader);
    }
}
