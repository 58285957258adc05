/*
 * Converts between the words "correct" and "attractive" and integer codes held in an EnumTable;
 * parsing any word the table lacks yields 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class RenderModeEnum
{
	private static final EnumTable renderModeMap = new EnumTable(1, new String[]{"correct", "attractive"});

	public static int parseRenderMode(String value)
	{
		return renderModeMap.contains(value) ? renderModeMap.indexOf(value) : 0;
	}

	public static String formatRenderMode(int value)
	{
		return renderModeMap.nameAt(value);
	}
}
