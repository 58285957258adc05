/*
 * Maps trigger and sequence names such as "on-click", "after-previous" or "main-sequence" to
 * integer codes and back; parse yields 0 for unlisted names.
 */
package com.aspose.slides.internal.odf;

public class TriggerType {
    private static final com.aspose.slides.internal.paths.EnumTable table = new com.aspose.slides.internal.paths.EnumTable(1, new String[]{"default", "on-click", "with-previous", "after-previous", "timing-root", "main-sequence", "interactive-sequence"});

    public static int parse(String name) {
        return table.contains(name) ? table.indexOf(name) : 0;
    }

    public static String toName(int index) {
        return table.nameOf(index);
    }
}
