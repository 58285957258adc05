package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * The table column properties of an ODF style (style:table-column-properties). Its attributes and
 * content are not modelled: it is kept as a {@link RawElementData} keeps its content.
 */
public class TableColumnProperties extends RawElementData
{
    public TableColumnProperties()
    {
    }

    public TableColumnProperties(XmlReader reader)
    {
        super(reader);
    }
}
