/*
 * Maps acceptance-state names to integer codes through an EnumTable and back; a name missing from
 * the table parses as 0, and InsertionElement derives its pending default here.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class AcceptanceState
{
	public static int parseAcceptanceState(final String value)
	{
		return acceptanceStateNames.isDefined(value) ? acceptanceStateNames.getValue(value) : 0;
	}

	public static String formatAcceptanceState(int value)
	{
		return acceptanceStateNames.getName(value);
	}

	private static final EnumTable acceptanceStateNames = new EnumTable(1, new String[] {
		"accepted", // accepted
		"rejected", // rejected
		"pending"   // pending
	});
}
