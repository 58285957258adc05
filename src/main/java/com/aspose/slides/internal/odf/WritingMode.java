package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * Writing modes of a text section (style:writing-mode); 0 is not set, "lr-tb" is 1.
 */
public class WritingMode
{
    private static final EnumTable table = new EnumTable(1, new String[]{"lr-tb", "rl-tb", "tb-rl", "tb-lr", "lr", "rl", "tb", "page"});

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
