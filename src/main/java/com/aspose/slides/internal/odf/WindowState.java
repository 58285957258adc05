/*
 * Maps the window-state keywords minimized, restored and maximized to integer codes and back
 * through a static EnumTable, and parse returns 0 for anything else.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class WindowState
{
    private static final EnumTable states = new EnumTable(1, new String[] {
    
        "minimized",
    
        "restored",
    
        "maximized"
    
    });

    public static int parse(String value)
    {
        return states.contains(value) ? states.getIndex(value) : 0;
    }

    public static String toString(int value)
    {
        return states.getName(value);
    }

}
