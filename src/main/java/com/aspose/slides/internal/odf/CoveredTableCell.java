package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A cell of an ODF table row hidden under a spanning cell (table:covered-table-cell). Its content is not modelled: one that was read is kept as raw XML and written back
 * unchanged; a new one is written as an empty element.
 */
public class CoveredTableCell extends RawElementData
{
    public CoveredTableCell()
    {
    }

    public CoveredTableCell(XmlReader reader)
    {
        super(reader);
    }
}
