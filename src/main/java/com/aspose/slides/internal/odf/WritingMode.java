package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * Writing modes of a text section (style:writing-mode).
 */
public class WritingMode
{
    private static final EnumTable table = new EnumTable(new String[]{"lr-tb", "rl-tb", "tb-rl", "tb-lr", "lr", "rl", "tb", "page"});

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
