/*
 * Converts the six error bar type names, none through constant, to integer codes through an
 * EnumTable and back; parse returns 0 for unlisted names.
 */
package com.aspose.slides.internal.odf;

public class ErrorBarType {
    private static final com.aspose.slides.internal.paths.EnumTable values = new com.aspose.slides.internal.paths.EnumTable(1, new String[]{ "none", "variance", "standard-deviation", "percentage", "error-margin", "constant" });
    public static int parse(String name) {
        return values.contains(name) ? values.indexOf(name) : 0;
    }
    public static String format(int value) {
        return values.nameOf(value);
    }
}
