package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * The alignments of ruby text over its base text (w:rubyAlign val): a name's code is its position
 * in the table; a name the table does not hold parses to 0 ("center").
 */
public final class ValueConverter
{
    private static final EnumTable names = new EnumTable(new String[] { "center", "distributeLetter", "distributeSpace", "left", "right", "rightVertical" });

    private ValueConverter()
    {
    }

    public static int parse(String name)
    {
        return names.contains(name) ? names.getValue(name) : 0;
    }

    public static String format(int code)
    {
        return names.getName(code);
    }
}
