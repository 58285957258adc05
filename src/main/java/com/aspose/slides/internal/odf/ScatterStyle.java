/*
 * Maps six fixed scatter-style names to integer codes and back through one shared EnumTable.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class ScatterStyle {
    final private static EnumTable styleNames = new EnumTable(1, new String[] {
                                                                      "none", "line", "lineMarker", "marker",
                                                                      "smooth", "smoothMarker", });

    public static int parseScatterStyle(String scatterStyleString) {
        // A name the table does not contain parses as 0 instead of failing.
        return styleNames.contains(scatterStyleString) ? styleNames.indexOf(scatterStyleString) : 0;
    }

    public static String formatScatterStyle(int scatterStyle) {
        return styleNames.getName(scatterStyle);
    }
}
