/*
 * Maps the keywords pad, reflect and repeat to and from their EnumTable codes. parseSpreadMethod
 * returns 0 for any other string.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class SpreadMethod {

	public static int parseSpreadMethod(String str) {
		return SPREAD_METHOD_VALUES.contains(str) ? SPREAD_METHOD_VALUES.getValue(str) : 0;
	}

	public static String formatSpreadMethod(int value) {
		return SPREAD_METHOD_VALUES.getName(value);
	}

	private static final EnumTable SPREAD_METHOD_VALUES = new EnumTable(
		1,
		new String[] {
			"pad",
			"reflect",
			"repeat"
		}
	);
}
