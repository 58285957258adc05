/*
 * Maps material names to table positions and back, with both directions forwarding to one
 * EnumTable built from the fifteen names listed.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class MaterialNames {
    /**
     * Adding, removing or reordering names here changes the mapping that indexOf and nameAt share.
     */
    private static final EnumTable materialNames = new EnumTable(new String[]{
            "clear",
            "dkEdge",
            "flat",
            "legacyMatte",
            "legacyMetal",
            "legacyPlastic",
            "legacyWireframe",
            "matte",
            "metal",
            "plastic",
            "powder",
            "softEdge",
            "softmetal",
            "translucentPowder",
            "warmMatte"
    });

    public static int indexOf(String value) {
        return materialNames.indexOf(value);
    }

    public static String nameAt(int index) {
        return materialNames.nameAt(index);
    }
}
