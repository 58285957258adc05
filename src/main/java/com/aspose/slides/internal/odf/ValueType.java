/*
 * Converts the value-type names "text" and "number" to integer codes via an EnumTable and back,
 * parsing any other name as 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class ValueType
{
	public static int parseValueType(final String value)
	{
		return valueTypeNames.isDefined(value) ? valueTypeNames.getValue(value) : 0;
	}

	public static String formatValueType(int value)
	{
		return valueTypeNames.getName(value);
	}

	private static final EnumTable valueTypeNames = new EnumTable(1, new String[] {
		"text",   // text
		"number"  // number
	});
}
