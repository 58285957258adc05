/*
 * Maps the text values on and off to integer codes and back; unrecognized text parses to 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class OnOffValue
{
	private static final EnumTable values = new EnumTable(1, new String[]{"on", "off"});
	public static int parse(String val)
	{
		return values.contains(val) ? values.getValue(val) : 0;
	}
	
	public static String format(int val)
	{
		return values.getName(val);
	}
}
