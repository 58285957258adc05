package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * How smart tags are shown in a workbook (show), as the schema's ST_SmartTagShow lists them;
 * "all" is the schema's default.
 */
public class ShowMode
{
    private static final EnumTable table = new EnumTable(new String[]{"all", "none", "noIndicator"});

    /**
     * The value's position in the table; text outside the table gives 0.
     */
    public static int fromName(String xmlValue)
    {
        return (table.contains(xmlValue) ? table.getValue(xmlValue) : 0);
    }

    public static String toName(int value)
    {
        return table.getName(value);
    }
}
