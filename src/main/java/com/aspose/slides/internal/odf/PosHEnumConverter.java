package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * What a horizontal anchor position is relative to (positionH relativeFrom); 0 is "margin".
 */
public class PosHEnumConverter
{
    private static final EnumTable table = new EnumTable(new String[]{"margin", "page", "column", "character", "leftMargin", "rightMargin", "insideMargin", "outsideMargin"});

    /**
     * The value's position in the table; text outside the table gives 0.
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
