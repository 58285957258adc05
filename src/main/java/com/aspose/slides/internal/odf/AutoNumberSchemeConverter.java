/*
 * Converts between auto-numbering scheme names and byte codes through one EnumTable. parse narrows
 * the table's int to byte with a cast, which keeps only its low 8 bits. format widens the byte
 * back to int for the reverse lookup.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class AutoNumberSchemeConverter
{
	static final EnumTable table = new EnumTable(new String[] { "alphaLcPeriod", "alphaUcPeriod", "arabicParenR", "arabicPeriod", "romanLcParenBoth", "romanLcParenR", "romanLcPeriod", "romanUcPeriod", "alphaLcParenBoth", "alphaLcParenR", "alphaUcParenBoth", "alphaUcParenR", "arabicParenBoth", "arabicPlain", "romanUcParenBoth", "romanUcParenR", "ea1ChsPlain", "ea1ChsPeriod", "circleNumDbPlain", "circleNumWdWhitePlain", "circleNumWdBlackPlain", "ea1ChtPlain", "ea1ChtPeriod", "arabic1Minus", "arabic2Minus", "hebrew2Minus", "ea1JpnKorPlain", "ea1JpnKorPeriod", "arabicDbPlain", "arabicDbPeriod", "thaiAlphaPeriod", "thaiAlphaParenR", "thaiAlphaParenBoth", "thaiNumPeriod", "thaiNumParenR", "thaiNumParenBoth", "hindiAlphaPeriod", "hindiNumPeriod", "ea1JpnChsDbPeriod", "hindiNumParenR", "hindiAlpha1Period" });

	public static byte parse(String t)
	{
		// There is no contains check here, unlike the converters that return 0, so an unknown name
		// goes straight to getValue.
		return (byte) table.getValue(t);
	}

	public static String format(byte value)
	{
		return table.getName(value);
	}
}
