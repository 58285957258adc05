/*
 * Maps the strings in valueMap to integer codes and maps codes back to strings, with both
 * directions using that one EnumTable.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class CryptoProviderConverter {
    public static int parse(String value) {
        // Any string missing from the table yields 0 and no error.
        return valueMap.contains(value)
                ? valueMap.getValue(value)
                : 0;
    }

    public static String format(int value) {
        return valueMap.getName(value);
    }

    private static final EnumTable valueMap = new EnumTable(1,
            new String[] {
            "rsaAES",
            "rsaFull",
            "invalid",
        });
}
