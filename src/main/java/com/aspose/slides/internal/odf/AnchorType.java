/*
 * Converts anchor keywords such as page, paragraph, char and text to integer codes and back
 * through one shared EnumTable; any string not in the table parses to 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class AnchorType {
	private static final EnumTable mapping = new EnumTable(1, new String[] { "page", "page-content", "frame",
			"frame-content", "paragraph", "paragraph-content", "char", "line", "baseline", "text" });

	public static int parse(String s) {
		return (mapping.contains(s)) ? mapping.indexOf(s) : 0;
	}

	public static String format(int i) {
		return mapping.nameOf(i);
	}
}
