/*
 * Maps anchorx attribute tokens to integer codes and back with one static EnumTable. parseAnchorX
 * returns 0 for any string the table lacks, and WrapElement treats 0 as unset.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class AnchorXConverter
{
    private static final EnumTable TOKENS = new EnumTable(1, new String[] {
            "margin",
            "page",
            "text",
            "char"
            });
    
    public static int parseAnchorX(String str)
    {
        return TOKENS.contains(str) ? TOKENS.indexOf(str) : 0;
    }
    
    public static String formatAnchorX(int i)
    {
        return TOKENS.nameAt(i);
    }
    
}
