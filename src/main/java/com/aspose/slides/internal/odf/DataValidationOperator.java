package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * The comparison operators of a data validation (its operator attribute). A name's code is its
 * position in this list (the first is 0); a name outside the list parses to 0.
 */
public final class DataValidationOperator
{
	private static final EnumTable names = new EnumTable(new String[] { "between", "notBetween", "equal", "notEqual", "lessThan", "lessThanOrEqual", "greaterThan", "greaterThanOrEqual" });

	private DataValidationOperator()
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
