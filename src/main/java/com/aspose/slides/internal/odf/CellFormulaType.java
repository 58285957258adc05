package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * The types of a cell formula (the t attribute of f). A name's code is its position in this list
 * (the first is 0); a name outside the list parses to 0.
 */
public final class CellFormulaType
{
	private static final EnumTable names = new EnumTable(new String[] { "normal", "array", "dataTable", "shared" });

	private CellFormulaType()
	{
	}

	public static int parse(String value)
	{
		return names.contains(value) ? names.getValue(value) : 0;
	}

	public static String toXmlValue(int code)
	{
		return names.getName(code);
	}
}
