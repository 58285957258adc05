package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class TextAlignment {
	private static final EnumTable mapping = new EnumTable(1, new String[] { "left", "center", "right", "char" });

	public static int parse(String s) {
		EnumTable mapping = TextAlignment.mapping;
		// Unrecognised alignment names fall back to 0 rather than being rejected.
		return (mapping.contains(s)) ? mapping.indexOf(s) : 0;
	}

	public static String format(int i) {
		return mapping.nameOf(i);
	}
}
