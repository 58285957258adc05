/*
 * Maps the keywords translate, scale, rotate, skewX and skewY to and from their EnumTable codes.
 * parseTransformType returns 0 for any other string.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class TransformType {

	public static int parseTransformType(String str) {
		return TRANSFORM_VALUES.contains(str) ? TRANSFORM_VALUES.getValue(str) : 0;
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
