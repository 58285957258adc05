/*
 * Translates bibliography field keywords such as author, isbn, title or year to integer codes and
 * back through one static table. parse checks membership first and returns 0 for any string the
 * table lacks, so 0 stands for no recognized field.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class BibliographyField {
    private static final EnumTable names = new EnumTable(1, new String[]{"address", "annote", "author", "bibliography-type", "booktitle", "chapter", "custom1", "custom2", "custom3", "custom4", "custom5", "edition", "editor", "howpublished", "identifier", "institution", "isbn", "issn", "journal", "month", "note", "number", "organizations", "pages", "publisher", "report-type", "school", "series", "title", "url", "volume", "year"});

    public static int parse(String str) {
        return names.contains(str) ? names.getValue(str) : 0;
    }

    public static String format(int i) {
        return names.getName(i);
    }
}
