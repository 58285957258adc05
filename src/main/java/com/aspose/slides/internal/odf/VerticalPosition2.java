/*
 * Converts the vertical position keywords top, middle, bottom, from-top and below to integer codes
 * and back; strings not in the table parse to 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class VerticalPosition2 {
	private static final EnumTable mapping = new EnumTable(1,
			new String[] { "top", "middle", "bottom", "from-top", "below" });

	public static int parse(String s) {
		EnumTable mapping = VerticalPosition2.mapping;
		return (mapping.contains(s)) ? mapping.indexOf(s) : 0;
	}

	public static String format(int i) {
		return mapping.nameOf(i);
	}
}
