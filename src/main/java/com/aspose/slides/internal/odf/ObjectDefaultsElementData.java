package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A theme's object defaults (a:objectDefaults: the default shape, line and text box). Its theme
 * sets it as unsupported outer XML, so its content is not modelled: one that was read is kept as
 * raw XML and written back unchanged; a new one is written as an empty element.
 */
public class ObjectDefaultsElementData extends RawElementData
{
    public ObjectDefaultsElementData()
    {
    }

    public ObjectDefaultsElementData(XmlReader reader)
    {
        super(reader);
    }
}
