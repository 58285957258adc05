package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * The table cell properties of an ODF style (style:table-cell-properties). Its attributes and
 * content are not modelled: it is kept as a {@link RawElementData} keeps its content.
 */
public class TableCellProperties extends RawElementData
{
    public TableCellProperties()
    {
    }

    public TableCellProperties(XmlReader reader)
    {
        super(reader);
    }
}
