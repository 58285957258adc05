/*
 * Converts the vertical alignment keywords top, middle and bottom to integer codes and back;
 * unlisted strings parse to 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class VerticalAlignment2 {
	private static final EnumTable mapping = new EnumTable(1, new String[] { "top", "middle", "bottom" });

	public static int parse(String s) {
		EnumTable mapping = VerticalAlignment2.mapping;
		return (mapping.contains(s)) ? mapping.indexOf(s) : 0;
	}

	public static String format(int i) {
		return mapping.nameOf(i);
	}
}
