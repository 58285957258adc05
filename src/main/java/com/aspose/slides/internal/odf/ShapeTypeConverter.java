package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * Kinds of proofing error mark (w:proofErr type).
 * A value's code is its name's position in the table; names the table does not hold parse to 0.
 */
public class ShapeTypeConverter
{
    private static final EnumTable table = new EnumTable(new String[] { "spellStart", "spellEnd", "gramStart", "gramEnd" });

    public static int parse(String value)
    {
        return table.contains(value) ? table.getValue(value) : 0;
    }

    public static String toXmlString(int value)
    {
        return table.getName(value);
    }
}
