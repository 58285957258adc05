package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * What a vertical anchor position is relative to (positionV relativeFrom); 0 is "margin".
 */
public class PosVEnumConverter
{
    private static final EnumTable table = new EnumTable(new String[]{"margin", "page", "paragraph", "line", "topMargin", "bottomMargin", "insideMargin", "outsideMargin"});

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
