/*
 * Converts between the listed layout names and integer indices in both directions, through a
 * single EnumTable built from the array below.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class ElementTypeCodec {
	/**
	 * toIndex and toName both go through this one table, so any edit to the list changes encoding
	 * and decoding together.
	 */
	private static final EnumTable names = new EnumTable(new String[]{
		"alignOff",
		"b",
		"begMarg",
		"begPad",
		"bendDist",
		"bMarg",
		"bOff",
		"connDist",
		"ctrX",
		"ctrXOff",
		"ctrY",
		"ctrYOff",
		"diam",
		"endMarg",
		"endPad",
		"h",
		"hArH",
		"hOff",
		"l",
		"lMarg",
		"lOff",
		"none",
		"primFontSz",
		"pyraAcctRatio",
		"r",
		"rMarg",
		"rOff",
		"secFontSz",
		"secSibSp",
		"sibSp",
		"sp",
		"stemThick",
		"t",
		"tMarg",
		"tOff",
		"userA",
		"userB",
		"userC",
		"userD",
		"userE",
		"userF",
		"userG",
		"userH",
		"userI",
		"userJ",
		"userK",
		"userL",
		"userM",
		"userN",
		"userO",
		"userP",
		"userQ",
		"userR",
		"userS",
		"userT",
		"userU",
		"userV",
		"userW",
		"userX",
		"userY",
		"userZ",
		"w",
		"wArH",
		"wOff"});

	public static int toIndex(String value) {
		return names.indexOf(value);
	}

	public static String toName(int index) {
		return names.nameOf(index);
	}
}
