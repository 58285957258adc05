/*
 * Maps the three reference-origin names to integer codes through an EnumTable and back; parse
 * consults isDefined before getValue, so any name outside the table returns 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class ReferenceOrigin
{
	public static int parseReferenceOrigin(final String value)
	{
		return referenceOriginNames.isDefined(value) ? referenceOriginNames.getValue(value) : 0;
	}

	public static String formatReferenceOrigin(int value)
	{
		return referenceOriginNames.getName(value);
	}

	private static final EnumTable referenceOriginNames = new EnumTable(1, new String[] {
		"from-another-table", // from-another-table
		"to-another-table",   // to-another-table
		"from-same-table"     // from-same-table
	});
}
