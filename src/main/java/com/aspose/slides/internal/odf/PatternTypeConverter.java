package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * Spreadsheet pattern fill types (patternType); 0 is not set, "none" is 1.
 */
public class PatternTypeConverter
{
    private static final EnumTable table = new EnumTable(1, new String[]{"none", "solid", "mediumGray", "darkGray", "lightGray", "darkHorizontal", "darkVertical", "darkDown", "darkUp", "darkGrid", "darkTrellis", "lightHorizontal", "lightVertical", "lightDown", "lightUp", "lightGrid", "lightTrellis", "gray125", "gray0625"});

    /**
     * The value's code, counted from 1; text outside the table gives 0 (not set).
     */
    public static int parse(String xmlValue)
    {
        return (table.contains(xmlValue) ? table.getValue(xmlValue) : 0);
    }

    public static String format(int value)
    {
        return table.getName(value);
    }
}
