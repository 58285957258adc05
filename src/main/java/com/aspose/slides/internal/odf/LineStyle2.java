/*
 * Translates the line keywords none, solid, dotted, dash, long-dash, dot-dash, dot-dot-dash and
 * wave to int codes and back; unlisted ones give 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class LineStyle2 {

    public static int parse(String str) {
        return names.contains(str) ? names.getValue(str) : 0;
    }

    public static String format(int x) {
        return names.getName(x);
    }

    private static final EnumTable names = new EnumTable(1, new String[]{"none", "solid", "dotted", "dash", "long-dash", "dot-dash", "dot-dot-dash", "wave"});
}
