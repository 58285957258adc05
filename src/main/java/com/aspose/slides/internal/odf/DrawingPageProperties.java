package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * The drawing page properties of an ODF style (style:drawing-page-properties). Its attributes and
 * content are not modelled: it is kept as a {@link RawElementData} keeps its content.
 */
public class DrawingPageProperties extends RawElementData
{
    public DrawingPageProperties()
    {
    }

    public DrawingPageProperties(XmlReader reader)
    {
        super(reader);
    }
}
