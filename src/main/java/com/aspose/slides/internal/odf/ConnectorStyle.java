/*
 * Maps the strings straight-line, angled-line and angled-connector-line to EnumTable int codes and
 * back; parse returns 0 for any string not in the table.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class ConnectorStyle
{
    private static final EnumTable kindNames;

    public static int parse(String kind)
    {
        return ConnectorStyle.kindNames.containsName(kind) ? kindNames.getValue(kind) : 0;
    }

    public static String format(int kind)
    {
        return kindNames.getName(kind);
    }

    static {
        kindNames = new EnumTable(1, new String[] { "straight-line", "angled-line", "angled-connector-line" });
    }
}
