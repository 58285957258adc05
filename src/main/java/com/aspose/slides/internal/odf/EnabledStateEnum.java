/*
 * Maps the attribute words "enabled" and "disabled" to integer codes through an EnumTable and back
 * again; any word the table lacks parses as 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class EnabledStateEnum
{
	private static final EnumTable enabledDisabledMap = new EnumTable(1, new String[]{"enabled", "disabled"});

	public static int parseEnabledState(String value)
	{
		return enabledDisabledMap.contains(value) ? enabledDisabledMap.indexOf(value) : 0;
	}

	public static String formatEnabledState(int value)
	{
		return enabledDisabledMap.nameAt(value);
	}
}
