/*
 * Converts marker symbol names to integer codes and back through one shared table.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/// Maps marker style names to their values and back.
public class MarkerSymbol {
	private static final EnumTable symbols = new EnumTable(1,
			new String[] { "circle", "dash", "diamond", "dot", "plus",
					"square", "star", "triangle", "x" });

	public static int parseSymbol(String key)
    {
		// Names missing from the table map to 0 instead of reaching getValue.
		return symbols.containsName(key) ? symbols.getValue(key) : 0;
	}

	public static String symbolName(int key)
    {
		return symbols.getName(key);
	}
}
