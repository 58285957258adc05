/*
 * Converts the vertical alignment keywords top, middle, bottom and automatic to integer codes and
 * back; unlisted strings parse to 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class VerticalAlignmentAuto {
	private static final EnumTable mapping = new EnumTable(1, new String[] { "top", "middle", "bottom", "automatic" });

	public static int parse(String s) {
		EnumTable mapping = VerticalAlignmentAuto.mapping;
		return (mapping.contains(s)) ? mapping.indexOf(s) : 0;
	}

	public static String format(int i) {
		return mapping.nameOf(i);
	}
}
