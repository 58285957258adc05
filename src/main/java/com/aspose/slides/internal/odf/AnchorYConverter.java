/*
 * Converts anchory tokens to integer codes and back through a static EnumTable. An unknown token
 * parses to 0, which WrapElement then leaves out when writing.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class AnchorYConverter
{
    private static final EnumTable TOKENS = new EnumTable(1, new String[] {
            "margin",
            "page",
            "text",
            "line"
            });
    
    public static int parseAnchorY(String str)
    {
        return TOKENS.contains(str) ? TOKENS.indexOf(str) : 0;
    }
    
    public static String formatAnchorY(int i)
    {
        return TOKENS.nameAt(i);
    }
    
}
