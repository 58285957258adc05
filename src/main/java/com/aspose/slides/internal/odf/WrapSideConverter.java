/*
 * Converts wrap side tokens (both, left, right, largest) to integer codes and back. An unknown
 * string parses to 0, which WrapElement treats as unset and omits.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class WrapSideConverter
{
    private static final EnumTable TOKENS = new EnumTable(1, new String[] {
            "both",
            "left",
            "right",
            "largest"
            });
    
    public static int parseWrapSide(String str)
    {
        return TOKENS.contains(str) ? TOKENS.indexOf(str) : 0;
    }
    
    public static String formatWrapSide(int i)
    {
        return TOKENS.nameAt(i);
    }
    
}
