/*
 * Maps list-source names such as table, query, sql and value-list to integer codes and back; parse
 * returns 0 for any name the table lacks.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class ListSourceKind
{
    public static int parse(String value)
    {
        return kindNames.contains(value) ? kindNames.getValue(value) : 0;
    }

    public static String format(int kind)
    {
        return kindNames.getName(kind);
    }

    private static final EnumTable kindNames = new EnumTable(1, new String[]{"table", "query", "sql", "sql-pass-through", "value-list", "table-fields"});
}
