/*
 * Converts the date-time kinds "fixed" and "current-date" to integer codes and back through an
 * EnumTable; parse returns 0 for unknown names.
 */
package com.aspose.slides.internal.odf;

public class DateTimeType {
    private static final com.aspose.slides.internal.paths.EnumTable table = new com.aspose.slides.internal.paths.EnumTable(1, new String[]{"fixed", "current-date"});

    public static int parse(String name) {
        return table.contains(name) ? table.indexOf(name) : 0;
    }

    public static String toName(int index) {
        return table.nameOf(index);
    }
}
