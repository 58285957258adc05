/*
 * Maps the single keyword "objectBoundingBox" to and from its EnumTable code. Parsing any other
 * string returns 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class GradientUnits {

	public static int parseGradientUnits(String str) {
		EnumTable table = GRADIENT_UNIT_VALUES;
		return table.contains(str) ? table.getValue(str) : 0;
	}

	public static String formatGradientUnits(int value) {
		return GRADIENT_UNIT_VALUES.getName(value);
	}

	private static final EnumTable GRADIENT_UNIT_VALUES = new EnumTable(
		1,
		new String[] {
			"objectBoundingBox"
		}
	);
}
