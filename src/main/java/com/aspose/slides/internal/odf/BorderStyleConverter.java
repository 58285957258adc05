/*
 * Translates border style tokens, from none through HTMLInset, into integer codes and back with
 * one static EnumTable. parseBorderStyle checks contains before indexOf, so a token outside the
 * list, such as "dotted", yields 0. BorderElement stores that as unset and omits it when writing.
 * formatBorderStyle is the reverse lookup through nameAt.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class BorderStyleConverter
{
    private static final EnumTable TOKENS = new EnumTable(1, new String[] {
            "none",
            "single",
            "thick",
            "double",
            "hairline",
            "dot",
            "dash",
            "dotDash",
            "dashDotDot",
            "triple",
            "thinThickSmall",
            "thickThinSmall",
            "thickBetweenThinSmall",
            "thinThick",
            "thickThin",
            "thickBetweenThin",
            "thinThickLarge",
            "thickThinLarge",
            "thickBetweenThinLarge",
            "wave",
            "doubleWave",
            "dashedSmall",
            "dashDotStroked",
            "threeDEmboss",
            "threeDEngrave",
            "HTMLOutset",
            "HTMLInset"
            });
    
    public static int parseBorderStyle(String str)
    {
        return TOKENS.contains(str) ? TOKENS.indexOf(str) : 0;
    }
    
    public static String formatBorderStyle(int i)
    {
        return TOKENS.nameAt(i);
    }
    
}
