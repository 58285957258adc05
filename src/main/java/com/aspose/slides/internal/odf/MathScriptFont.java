/*
 * Maps the six script font names, from roman to monospace, to integer codes and back; unrecognized
 * text parses to 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class MathScriptFont
{
	private static final EnumTable values = new EnumTable(1, new String[]{"roman", "script", "fraktur", "double-struck", "sans-serif", "monospace"});
	public static int parse(String val)
	{
		return values.contains(val) ? values.getValue(val) : 0;
	}
	
	public static String format(int val)
	{
		return values.getName(val);
	}
}
