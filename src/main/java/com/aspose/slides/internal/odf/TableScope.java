/*
 * Maps table scope names to integer codes and back through one shared EnumTable.
 */
package com.aspose.slides.internal.odf;

public class TableScope {
    private static final com.aspose.slides.internal.paths.EnumTable SCOPE_NAMES = new com.aspose.slides.internal.paths.EnumTable(1,
            new String[]{"none", "row", "column", "both"});

    public static int parseScope(String value) {
        // Any value not in the table parses as 0.
        return SCOPE_NAMES.contains(value) ? SCOPE_NAMES.indexOf(value) : 0;
    }

    public static String formatScope(int value) {
        return SCOPE_NAMES.getName(value);
    }
}
