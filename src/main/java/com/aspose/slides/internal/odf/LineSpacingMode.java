/*
 * Converts the line-spacing keywords fixed and line-height to integer codes and back; strings not
 * in the table parse to 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class LineSpacingMode {
	private static final EnumTable mapping = new EnumTable(1, new String[] { "fixed", "line-height" });

	public static int parse(String s) {
		EnumTable mapping = LineSpacingMode.mapping;
		return (mapping.contains(s)) ? mapping.indexOf(s) : 0;
	}

	public static String format(int i) {
		return mapping.nameOf(i);
	}
}
