/*
 * Converts the reading-direction keywords right and left to integer codes and back; unknown
 * strings parse to 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class ReadingDirection {
	private static final EnumTable mapping = new EnumTable(1, new String[] { "right", "left" });

	public static int parse(String s) {
		EnumTable mapping = ReadingDirection.mapping;
		return (mapping.contains(s)) ? mapping.indexOf(s) : 0;
	}

	public static String format(int i) {
		return mapping.nameOf(i);
	}
}
