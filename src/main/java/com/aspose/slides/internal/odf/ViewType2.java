/*
 * Converts between the eight view names, from sldView to sldThumbnailView, and integer codes in a
 * shared EnumTable; parse returns 0 for any name not in the table, and format looks a code back up
 * to its name.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

	public class ViewType2 {
	    private static final EnumTable viewNames = new EnumTable(
	            1,
	            new String[] { 
	                    "sldView",
	                    "sldMasterView",
	                    "notesView",
	                    "handoutView",
	                    "notesMasterView",
	                    "outlineView",
	                    "sldSorterView",
	                    "sldThumbnailView"
	    });

	    public static int parse(String str) {
	        return viewNames.contains(str) ? viewNames.getValue(str) : 0;
	    }

	    public static String format(int val) {
	        return viewNames.getName(val);
	    }
	}
