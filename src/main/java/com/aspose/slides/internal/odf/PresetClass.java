/*
 * Converts preset class names such as "entrance", "exit", "emphasis" or "motion-path" to integer
 * codes and back through an EnumTable; unknown names parse to 0.
 */
package com.aspose.slides.internal.odf;

public class PresetClass {
    private static final com.aspose.slides.internal.paths.EnumTable table = new com.aspose.slides.internal.paths.EnumTable(1, new String[]{"custom", "entrance", "exit", "emphasis", "motion-path", "ole-action", "media-call"});

    public static int parse(String name) {
        return table.contains(name) ? table.indexOf(name) : 0;
    }

    public static String toName(int index) {
        return table.nameOf(index);
    }
}
