/*
 * Converts placeholder type names such as title, body, sldNum and pic to byte codes and back,
 * through a package-visible EnumTable.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class PlaceholderType {
	static final EnumTable mapping = new EnumTable(new String[] { "title", "body", "ctrTitle", "subTitle", "dt",
			"sldNum", "ftr", "hdr", "obj", "chart", "tbl", "clipArt", "dgm", "media", "sldImg", "pic" });

	public static byte parse(String s) {
		// There is no contains check here, so an unknown name gives whatever indexOf returns,
		// narrowed to a byte.
		return (byte) mapping.indexOf(s);
	}

	public static String format(byte index) {
		return mapping.nameOf(index);
	}
}
