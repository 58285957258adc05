/*
 * Converts wrap type tokens, from topAndBottom to through, into integer codes and back. Any token
 * outside the table parses to 0, which WrapElement leaves unwritten.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class WrapTypeConverter
{
    private static final EnumTable TOKENS = new EnumTable(1, new String[] {
            "topAndBottom",
            "square",
            "none",
            "tight",
            "through"
            });
    
    public static int parseWrapType(String str)
    {
        return TOKENS.contains(str) ? TOKENS.indexOf(str) : 0;
    }
    
    public static String formatWrapType(int i)
    {
        return TOKENS.nameAt(i);
    }
    
}
