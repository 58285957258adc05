package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * Alignments by name: parse/format map a tab stop's four types (left, center, right, char) to
 * ints and back, parseKind/formatKind the six text alignments.
 */
public class TextAlignment
{
    private static final EnumTable kindNames;

	private static final EnumTable mapping = new EnumTable(1, new String[] { "left", "center", "right", "char" });

	public static int parse(String s) {
		// Unrecognised alignment names fall back to 0 rather than being rejected.
		return mapping.contains(s) ? mapping.indexOf(s) : 0;
	}

	public static String format(int i) {
		return mapping.nameOf(i);
	}

    public static int parseKind(String kind)
    {
        // Six alignment names are accepted; anything outside the table parses to 0 instead of
        // failing.
        return TextAlignment.kindNames.containsName(kind) ? kindNames.getValue(kind) : 0;
    }

    public static String formatKind(int kind)
    {
        return kindNames.getName(kind);
    }

    static {
        kindNames = new EnumTable(1, new String[] { "start", "end", "left", "right", "center", "justify" });
    }
}
