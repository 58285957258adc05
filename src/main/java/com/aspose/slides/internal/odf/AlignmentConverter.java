package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * The alignment attribute of positional tabs ("left", "center", "right") and of phonetic text
 * ("noControl", "left", "center", "distributed"), in one table: a name's code is its position in
 * the table, so code 0 is "left"; a name the table does not hold parses to 0.
 */
public final class AlignmentConverter
{
    private static final EnumTable names = new EnumTable(new String[] { "left", "center", "right", "noControl", "distributed" });

    private AlignmentConverter()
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
