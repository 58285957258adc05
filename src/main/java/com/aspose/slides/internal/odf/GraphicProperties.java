package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * The graphic properties of an ODF style (style:graphic-properties). Its attributes and content
 * are not modelled: it is kept as a {@link RawElementData} keeps its content.
 */
public class GraphicProperties extends RawElementData
{
    public GraphicProperties()
    {
    }

    public GraphicProperties(XmlReader reader)
    {
        super(reader);
    }
}
