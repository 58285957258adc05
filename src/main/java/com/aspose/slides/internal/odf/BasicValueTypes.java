/*
 * Converts in both directions between value-type names such as "float" or "string" and their
 * indices in one EnumTable.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class BasicValueTypes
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
				"string"});

	public static int parseTypeIndex(String typeName)
	{
		// A name the table does not contain yields 0 rather than an error.
		return TYPE_NAMES.contains(typeName) ? TYPE_NAMES.indexOf(typeName) : 0;
	}
	
	public static String getTypeName(int typeIndex)
	{
		return TYPE_NAMES.getName(typeIndex);
	}
}
