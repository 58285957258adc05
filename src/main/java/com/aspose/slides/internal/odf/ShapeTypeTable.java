/*
 * Maps the names self, ch and des to integers through an EnumTable and back. typeIndex returns 0
 * for any name the table does not define.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class ShapeTypeTable
{
    private static final EnumTable table = new EnumTable(0x01, new String[] { "self", "ch", "des" });

    public static int typeIndex(String name)
    {
        return table.isDefined(name) ? table.getValue(name) : 0;
    }

    public static String typeName(int index)
    {
        return table.getName(index);
    }
}
