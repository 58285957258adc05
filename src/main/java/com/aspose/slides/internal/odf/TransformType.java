package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class TransformType {

	/**
	 * Names not among the five transform kinds give 0 instead of failing.
	 */
	public static int parseTransformType(String str) {
		EnumTable table = TRANSFORM_VALUES;
		return table.contains(str) ? table.getValue(str) : 0;
	}

	public static String formatTransformType(int value) {
		return TRANSFORM_VALUES.getName(value);
	}

	private static final EnumTable TRANSFORM_VALUES = new EnumTable(
		1,
		new String[] {
			"translate",
			"scale",
			"rotate",
			"skewX",
			"skewY"
		}
	);
}
