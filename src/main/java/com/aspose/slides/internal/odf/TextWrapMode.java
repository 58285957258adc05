/*
 * Converts text wrap keywords such as none, parallel, dynamic, run-through and biggest to integer
 * codes and back; strings not in the table parse to 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class TextWrapMode {
	private static final EnumTable mapping = new EnumTable(1,
			new String[] { "none", "left", "right", "parallel", "dynamic", "run-through", "biggest" });

	public static int parse(String s) {
		EnumTable mapping = TextWrapMode.mapping;
		return (mapping.contains(s)) ? mapping.indexOf(s) : 0;
	}

	public static String format(int i) {
		return mapping.nameOf(i);
	}
}
