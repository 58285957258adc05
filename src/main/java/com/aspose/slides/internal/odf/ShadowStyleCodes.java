/*
 * Maps shadow code names to int values and back through one static EnumTable; parseShadowCode and
 * formatShadowCode are its two lookups.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class ShadowStyleCodes
{
	private static final EnumTable shadowNames;
	
	public static int parseShadowCode(String shadowCode)
	{
		return shadowNames.getValue(shadowCode);
	}
	
	public static String formatShadowCode(int enumValue)
	{
		return shadowNames.getName(enumValue);
	}
	
	static
	{
		// Names are listed in string order, so shdw10 to shdw19 come before shdw2.
		shadowNames = new EnumTable(new String[]{
			"shdw1", 
			"shdw10", 
			"shdw11", 
			"shdw12", 
			"shdw13", 
			"shdw14", 
			"shdw15", 
			"shdw16", 
			"shdw17", 
			"shdw18", 
			"shdw19", 
			"shdw2", 
			"shdw20", 
			"shdw3", 
			"shdw4", 
			"shdw5", 
			"shdw6", 
			"shdw7", 
			"shdw8", 
			"shdw9"
		});
	}
}
