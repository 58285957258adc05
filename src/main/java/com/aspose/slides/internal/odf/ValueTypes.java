/*
 * Converts in both directions between value-type names and their EnumTable indices; unlike
 * BasicValueTypes, its table also accepts "void".
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class ValueTypes
{
	private static final EnumTable TYPE_NAMES =
		new EnumTable(
			1,
			new String[]{
				"float",
				"percentage",
				"currency",
				"date",
				"time",
				"boolean",
				"string",
				"void"});

	public static int parseTypeIndex(String typeName)
	{
		// A name not in the table yields 0 instead of an error.
		return TYPE_NAMES.contains(typeName) ? TYPE_NAMES.indexOf(typeName) : 0;
	}
	
	public static String getTypeName(int typeIndex)
	{
		return TYPE_NAMES.getName(typeIndex);
	}
}
