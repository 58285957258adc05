package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * How an ActiveX control stores its properties (ax:persistence).
 * A value's code is its name's position in the table; names the table does not hold parse to 0.
 */
public class OcxPersistence
{
    private static final EnumTable table = new EnumTable(new String[] { "persistPropertyBag", "persistStream", "persistStreamInit", "persistStorage" });

    public static int parse(String value)
    {
        return (table.contains(value) ? table.getValue(value) : 0);
    }

    public static String format(int value)
    {
        return table.getName(value);
    }
}
