package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * How a diagram color list is spread over the shapes (meth).
 * A value's code is its name's position in the table; names the table does not hold parse to 0.
 */
public class MethodCodec
{
    private static final EnumTable table = new EnumTable(new String[] { "span", "cycle", "repeat" });

    public static int parse(String value)
    {
        return (table.contains(value) ? table.getValue(value) : 0);
    }

    public static String format(int value)
    {
        return table.getName(value);
    }
}
