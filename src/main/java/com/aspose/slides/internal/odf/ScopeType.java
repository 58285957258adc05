/*
 * Converts the scope names "self" and "cell-range" to integer codes via an EnumTable and back,
 * parsing any other name as 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class ScopeType
{
	public static int parseScopeType(final String value)
	{
		return scopeTypeNames.isDefined(value) ? scopeTypeNames.getValue(value) : 0;
	}

	public static String formatScopeType(int value)
	{
		return scopeTypeNames.getName(value);
	}

	private static final EnumTable scopeTypeNames = new EnumTable(1, new String[] {
		"self",      // self
		"cell-range" // cell-range
	});
}
