package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A system colour (a:sysClr), with its colour transforms. Its callers only build, read and write it, so
 * its content is not modelled: one that was read is kept as raw XML and written back unchanged; a
 * new one is written as an empty element.
 */
public class SysColor extends RawXmlElement
{
    public SysColor()
    {
    }

    public SysColor(XmlReader reader)
    {
        super(reader);
    }
}
