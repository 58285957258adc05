package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A cell of an ODF table row (table:table-cell). Its content is not modelled: one that was read is kept as raw XML and written back
 * unchanged; a new one is written as an empty element.
 */
public class TableCell extends RawElementData
{
    public TableCell()
    {
    }

    public TableCell(XmlReader reader)
    {
        super(reader);
    }
}
