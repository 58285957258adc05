/*
 * Converts between boolean tokens and positions in a fixed table of t, f, true and false.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class BoolConverter2 {

    final private static EnumTable boolValues = new EnumTable(1, new String[]{"t", "f", "true", "false"});

    /**
     * Returns the table's index for a listed token, and 0 for any other string.
     */
    public static int parseBool(String value) {
        return ((boolValues.contains(value)) ? (boolValues.indexOf(value)) : (0));
    }


    public static String formatBool(int value) {
        return boolValues.getName(value);
    }


}
