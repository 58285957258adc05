/*
 * Turns the t, true, f and false tokens into integer codes and back. Unrecognised text gives 0,
 * which BorderElement stores as unset and omits when writing.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class BoolConverter
{
    private static final EnumTable TOKENS = new EnumTable(1, new String[] {
            "t",
            "true",
            "f",
            "false"
            });
    
    public static int parseBoolean(String str)
    {
        return TOKENS.contains(str) ? TOKENS.indexOf(str) : 0;
    }
    
    public static String formatBoolean(int i)
    {
        return TOKENS.nameAt(i);
    }
    
}
