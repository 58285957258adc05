/*
 * Converts the view keywords (slides, notes, outline and the handouts variants) into integer codes
 * and back through a static EnumTable; parse returns 0 for an unlisted keyword such as handouts5.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class ViewType
{
    private static final EnumTable views = new EnumTable(1, new String[] {
    
        "slides",
    
        "handouts1",
    
        "handouts2",
    
        "handouts3",
    
        "handouts4",
    
        "handouts6",
    
        "handouts9",
    
        "notes",
    
        "outline"
    
    });

    public static int parse(String value)
    {
        return views.contains(value) ? views.getIndex(value) : 0;
    }

    public static String toString(int value)
    {
        return views.getName(value);
    }

}
