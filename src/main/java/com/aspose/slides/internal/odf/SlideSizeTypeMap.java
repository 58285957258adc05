/*
 * Converts slide size type names such as "screen4x3" or "A4" to integer codes and back through one
 * shared EnumTable.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class SlideSizeTypeMap
{
    private static final EnumTable sizeNames;

    public static int parseSizeType(final String s) {
        return SlideSizeTypeMap.sizeNames.getValue(s);
    }

    public static String formatSizeType(final int n) {
        return SlideSizeTypeMap.sizeNames.getName(n);
    }

    static {

        // Holds sixteen size names; parse and format both read this table.
        sizeNames = new EnumTable(new String[]{"screen4x3", "letter", "A4", "35mm", "overhead", "banner", "custom", "ledger", "A3", "B4ISO", "B5ISO", "B4JIS", "B5JIS", "hagakiCard", "screen16x9", "screen16x10"});
    }
}
