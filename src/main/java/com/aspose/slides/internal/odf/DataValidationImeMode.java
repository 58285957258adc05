package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * The input method modes of a data validation (its imeMode attribute). A name's code is its
 * position in this list (the first is 0); a name outside the list parses to 0.
 */
public final class DataValidationImeMode
{
	private static final EnumTable names = new EnumTable(new String[] { "noControl", "off", "on", "disabled", "hiragana", "fullKatakana", "halfKatakana", "fullAlpha", "halfAlpha", "fullHangul", "halfHangul" });

	private DataValidationImeMode()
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
