package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * The functions of a data consolidation (the function attribute of dataConsolidate). A name's code
 * is its position in this list (the first is 0); a name outside the list parses to 0.
 */
public final class DataConsolidateFunction
{
	private static final EnumTable names = new EnumTable(new String[] { "average", "count", "countNums", "max", "min", "product", "stdDev", "stdDevp", "sum", "var", "varp" });

	private DataConsolidateFunction()
	{
	}

	public static int parse(String value)
	{
		return names.contains(value) ? names.getValue(value) : 0;
	}

	public static String format(int code)
	{
		return names.getName(code);
	}
}
