package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * Parts of a table a spreadsheet table style element formats (tableStyleElement type).
 * A value's code is its name's position in the table; names the table does not hold parse to 0.
 */
public class TableStyleTypeConverter
{
    private static final EnumTable table = new EnumTable(new String[] { "wholeTable", "headerRow", "totalRow", "firstColumn", "lastColumn", "firstRowStripe", "secondRowStripe", "firstColumnStripe", "secondColumnStripe", "firstHeaderCell", "lastHeaderCell", "firstTotalCell", "lastTotalCell", "firstSubtotalColumn", "secondSubtotalColumn", "thirdSubtotalColumn", "firstSubtotalRow", "secondSubtotalRow", "thirdSubtotalRow", "blankRow", "firstColumnSubheading", "secondColumnSubheading", "thirdColumnSubheading", "firstRowSubheading", "secondRowSubheading", "thirdRowSubheading", "pageFieldLabels", "pageFieldValues" });

    public static int parse(String value)
    {
        return table.contains(value) ? table.getValue(value) : 0;
    }

    public static String format(int value)
    {
        return table.getName(value);
    }
}
