package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * The chart properties of an ODF style (style:chart-properties). Its attributes and content are
 * not modelled: it is kept as a {@link RawElementData} keeps its content.
 */
public class TableStyleSetting extends RawElementData
{
    public TableStyleSetting()
    {
    }

    public TableStyleSetting(XmlReader reader)
    {
        super(reader);
    }
}
