/*
 * Converts the text build keywords allAtOnce, p, cust and whole into integer codes and back using
 * a static EnumTable; parse gives 0 for any keyword it does not list.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class TextBuildType
{
    private static final EnumTable types = new EnumTable(1, new String[] {
    
        "allAtOnce",
    
        "p",
    
        "cust",
    
        "whole"
    
    });

    public static int parse(String value)
    {
        return types.contains(value) ? types.getIndex(value) : 0;
    }

    public static String toString(int value)
    {
        return types.getName(value);
    }

}
