/*
 * Maps the connector type names standard, lines, line and curve to integer codes and back;
 * unrecognized names parse as 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class ConnectorType {
    private static final EnumTable names = new EnumTable(1, new String[] { "standard", "lines", "line", "curve" });
    
    public static int parse(String name) {
        return names.hasName(name) ? names.indexOf(name) : 0;
    }
    
    public static String format(int v) {
        return names.nameOf(v);
    }
}
