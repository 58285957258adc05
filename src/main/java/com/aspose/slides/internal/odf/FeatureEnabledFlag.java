/*
 * Holds the same two names as EnabledFlag, "enabled" and "disabled", in a separate table; parse
 * maps unknown names to 0, and toName looks a code up.
 */
package com.aspose.slides.internal.odf;

public class FeatureEnabledFlag {
    private static final com.aspose.slides.internal.paths.EnumTable table = new com.aspose.slides.internal.paths.EnumTable(1, new String[]{"enabled", "disabled"});

    public static int parse(String name) {
        return table.contains(name) ? table.indexOf(name) : 0;
    }

    public static String toName(int index) {
        return table.nameOf(index);
    }

}
