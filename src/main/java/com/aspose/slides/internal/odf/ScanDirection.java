/*
 * Converts the scan-direction names "from-top" and "from-bottom" to integer codes through an
 * EnumTable and back; unknown names parse as 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class ScanDirection
{
	public static int parseScanDirection(final String value)
	{
		return scanDirectionNames.isDefined(value) ? scanDirectionNames.getValue(value) : 0;
	}

	public static String formatScanDirection(int value)
	{
		return scanDirectionNames.getName(value);
	}

	private static final EnumTable scanDirectionNames = new EnumTable(1, new String[] {
		"from-top",     // from-top
		"from-bottom"   // from-bottom
	});
}
