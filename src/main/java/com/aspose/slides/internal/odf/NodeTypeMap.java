package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class NodeTypeMap {
    /**
     * Converts between the node keywords node, asst, doc, pres, parTrans and sibTrans and integer
     * codes; parse returns 0 for any other string.
     */
    private static final EnumTable VALUES = new EnumTable(1,new String[]{"node", "asst", "doc", "pres", "parTrans", "sibTrans"});

    public static int parse(String value) {
        return VALUES.contains(value) ? VALUES.indexOf(value) : 0;
    }

    public static String format(int value) {
        return VALUES.nameOf(value);
    }
}
