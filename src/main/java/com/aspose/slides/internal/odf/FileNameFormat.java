/*
 * Translates full, path, name, name-and-extension, area and title into int codes and back through
 * one EnumTable, giving 0 for unlisted input.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class FileNameFormat {

    public static int parse(String str) {
        return names.contains(str) ? names.getValue(str) : 0;
    }

    public static String format(int x) {
        return names.getName(x);
    }

    private static final EnumTable names = new EnumTable(1, new String[]{"full", "path", "name", "name-and-extension", "area", "title"});
}
