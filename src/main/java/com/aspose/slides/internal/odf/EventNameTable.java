package com.aspose.slides.internal.odf;

public class EventNameTable {
    private static final com.aspose.slides.internal.paths.EnumTable names = new com.aspose.slides.internal.paths.EnumTable(1, new String[]{"onLoad"});

    /**
     * Unknown names map to 0 instead of failing; nameOf passes the value straight to the table.
     */
    public static int indexOfName(String value) {
        if (names.contains(value))
            return names.indexOf(value);
        return 0;
    }

    public static String nameOf(int value) {
        return names.getName(value);
    }

}
