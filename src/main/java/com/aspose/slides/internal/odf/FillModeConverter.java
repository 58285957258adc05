package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * Path fill modes (fill).
 */
public class FillModeConverter
{
    private static final EnumTable table = new EnumTable(new String[]{"none", "norm", "lighten", "lightenLess", "darken", "darkenLess"});

    /**
     * The value's position in the table; text outside the table gives 0.
     */
    public static byte parse(String xmlValue)
    {
        return (byte) (table.contains(xmlValue) ? table.getValue(xmlValue) : 0);
    }

    public static String format(byte value)
    {
        return table.getName(value);
    }
}
