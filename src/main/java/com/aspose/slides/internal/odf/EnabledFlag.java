/*
 * Converts "enabled" and "disabled" to integer codes and back using its own EnumTable; parse falls
 * back to 0 when the name is absent.
 */
package com.aspose.slides.internal.odf;

public class EnabledFlag {
    private static final com.aspose.slides.internal.paths.EnumTable table = new com.aspose.slides.internal.paths.EnumTable(1, new String[]{"enabled", "disabled"});

    public static int parse(String name) {
        return table.contains(name) ? table.indexOf(name) : 0;
    }

    public static String toName(int index) {
        return table.nameOf(index);
    }
}
