/*
 * Holds the same two keywords as ChapterScope, document and chapter, in its own EnumTable; parse
 * returns 0 for any other text.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class DocumentOrChapter {

    public static int parse(String str) {
        return names.contains(str) ? names.getValue(str) : 0;
    }

    public static String format(int x) {
        return names.getName(x);
    }

    private static final EnumTable names = new EnumTable(1, new String[]{"document", "chapter"});
}
