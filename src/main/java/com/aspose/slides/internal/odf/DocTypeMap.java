/*
 * Converts between keywords such as all, doc, node, norm, nonAsst, parTrans and sibTrans and
 * integer codes; parse returns 0 for any string outside the table.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class DocTypeMap {
    private static final EnumTable VALUES = new EnumTable(1, new String[]{"all", "doc", "node", "norm", "nonNorm", "asst", "nonAsst", "parTrans", "pres", "sibTrans"});

    public static int parse(String value) {
        return VALUES.contains(value) ? VALUES.indexOf(value) : 0;
    }

    public static String format(int value) {
        return VALUES.nameOf(value);
    }
}
