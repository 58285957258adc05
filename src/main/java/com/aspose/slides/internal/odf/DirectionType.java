/*
 * Converts between the animation direction keywords first, last and all and integer codes kept in
 * one shared EnumTable; parse gives 0 for any string the table does not contain.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

	public class DirectionType {
	    private static final EnumTable directionNames = new EnumTable(
	            1,
	            new String[] { 
	                    "first",
	                    "last",
	                    "all"
	    });

	    public static int parse(String str) {
	        return directionNames.contains(str) ? directionNames.getValue(str) : 0;
	    }

	    public static String format(int val) {
	        return directionNames.getName(val);
	    }
	}
