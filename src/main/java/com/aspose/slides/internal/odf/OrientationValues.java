package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * The orientation of an ink channel (orientation): positive or negative, written +ve and -ve.
 * A value's code is its name's position in the table; names the table does not hold parse to 0.
 */
public class OrientationValues
{
    private static final EnumTable table = new EnumTable(new String[] { "+ve", "-ve" });

    public static int parse(String value)
    {
        return (table.contains(value) ? table.getValue(value) : 0);
    }

    public static String toString(int value)
    {
        return table.getName(value);
    }
}
