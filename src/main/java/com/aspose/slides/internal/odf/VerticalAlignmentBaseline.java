/*
 * Converts the vertical alignment keywords top, middle, bottom, auto and baseline to integer codes
 * and back through an EnumTable; unlisted strings parse to 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class VerticalAlignmentBaseline {
	private static final EnumTable mapping = new EnumTable(1,
			new String[] { "top", "middle", "bottom", "auto", "baseline" });

	public static int parse(String s) {
		EnumTable mapping = VerticalAlignmentBaseline.mapping;
		return (mapping.contains(s)) ? mapping.indexOf(s) : 0;
	}

	public static String format(int i) {
		return mapping.nameOf(i);
	}
}
