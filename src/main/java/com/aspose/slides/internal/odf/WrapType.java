/*
 * Converts the wrap keywords full and outside to integer codes and back through an EnumTable;
 * unknown strings parse to 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class WrapType {
	private static final EnumTable mapping = new EnumTable(1, new String[] { "full", "outside" });

	public static int parse(String s) {
		EnumTable mapping = WrapType.mapping;
		return (mapping.contains(s)) ? mapping.indexOf(s) : 0;
	}

	public static String format(int i) {
		return mapping.nameOf(i);
	}
}
