package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

	/**
	 * Maps the six colour mode names to ints and back through one EnumTable.
	 */
	public class ColorMode {
	    private static final EnumTable colorModeNames = new EnumTable(
	            1,
	            new String[] { 
	                    "none",
	                    "browser",
	                    "presentationText",
	                    "presentationAccent",
	                    "whiteTextOnBlack",
	                    "blackTextOnWhite"
	    });

	    /**
	     * Any name outside the list parses as 0; getValue is only called for known names.
	     */
	    public static int parse(String str) {
	        return colorModeNames.contains(str) ? colorModeNames.getValue(str) : 0;
	    }

	    /**
	     * Formatting does no range check of its own and leaves that to the table.
	     */
	    public static String format(int val) {
	        return colorModeNames.getName(val);
	    }
	}
