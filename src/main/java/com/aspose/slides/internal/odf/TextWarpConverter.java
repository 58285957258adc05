/*
 * Converts between text-warp preset names and byte codes through one EnumTable. parse narrows the
 * table's int to byte with a cast that keeps its low 8 bits, and format widens the byte back to
 * int for the reverse lookup.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class TextWarpConverter
{
	private static final EnumTable table = new EnumTable(new String[] { "textNoShape", "textPlain", "textStop", "textTriangle", "textTriangleInverted", "textChevron", "textChevronInverted", "textRingInside", "textRingOutside", "textArchUp", "textArchDown", "textCircle", "textButton", "textArchUpPour", "textArchDownPour", "textCirclePour", "textButtonPour", "textCurveUp", "textCurveDown", "textCanUp", "textCanDown", "textWave1", "textWave2", "textDoubleWave1", "textWave4", "textInflate", "textDeflate", "textInflateBottom", "textDeflateBottom", "textInflateTop", "textDeflateTop", "textDeflateInflate", "textDeflateInflateDeflate", "textFadeRight", "textFadeLeft", "textFadeUp", "textFadeDown", "textSlantUp", "textSlantDown", "textCascadeUp", "textCascadeDown" });

	public static byte parse(String t)
	{
		// There is no contains check here, so an unknown name goes straight to getValue instead of
		// mapping to 0.
		return (byte) table.getValue(t);
	}

	public static String format(byte value)
	{
		return table.getName(value);
	}
}
