/*
 * Converts between font-stretch keywords and the integer codes an EnumTable assigns to them.
 * parseFontStretch returns 0 for any string not in the table, and formatFontStretch maps a code
 * back to its keyword.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class FontStretch {

	public static int parseFontStretch(String str) {
		EnumTable table = FONT_STRETCH_VALUES;
		return table.contains(str) ? table.getValue(str) : 0;
	}

	public static String formatFontStretch(int value) {
		return FONT_STRETCH_VALUES.getName(value);
	}

	private static final EnumTable FONT_STRETCH_VALUES = new EnumTable(
		1,
		new String[] {
			"normal",
			"ultra-condensed",
			"extra-condensed",
			"condensed",
			"semi-condensed",
			"semi-expanded",
			"expanded",
			"extra-expanded",
			"ultra-expanded"
		}
	);
}
