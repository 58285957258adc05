package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * The function a spreadsheet table column's totals row applies (tableColumn totalsRowFunction).
 * A value's code is its name's position in the table; names the table does not hold parse to 0.
 */
public class TotalsRowFunction
{
    private static final EnumTable table = new EnumTable(new String[] { "none", "sum", "min", "max", "average", "count", "countNums", "stdDev", "var", "custom" });

    public static int parse(String value)
    {
        return table.contains(value) ? table.getValue(value) : 0;
    }

    public static String toString(int value)
    {
        return table.getName(value);
    }
}
