package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * The theme color a text color refers to (w:themeColor); the empty name at 0 stands for no theme color.
 * A value's code is its name's position in the table; names the table does not hold parse to 0.
 */
public class ThemeColorConverter
{
    private static final EnumTable table = new EnumTable(new String[] { "", "dark1", "light1", "dark2", "light2", "accent1", "accent2", "accent3", "accent4", "accent5", "accent6", "hyperlink", "followedHyperlink", "none", "background1", "text1", "background2", "text2" });

    public static int parse(String value)
    {
        return (table.contains(value) ? table.getValue(value) : 0);
    }

    public static String format(int value)
    {
        return table.getName(value);
    }

    public static String toName(int value)
    {
        return table.getName(value);
    }
}
