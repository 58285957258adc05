package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * Source types of a published web item (sourceType).
 */
public class SourceTypeConverter
{
    private static final EnumTable table = new EnumTable(new String[]{"sheet", "printArea", "autoFilter", "range", "chart", "pivotTable", "query", "label"});

    /**
     * The value's position in the table; text outside the table gives 0.
     */
    public static int parse(String xmlValue)
    {
        return (table.contains(xmlValue) ? table.getValue(xmlValue) : 0);
    }

    public static String toXmlString(int value)
    {
        return table.getName(value);
    }
}
