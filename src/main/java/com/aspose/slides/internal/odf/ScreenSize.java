/*
 * Converts screen-size keywords of the form widthxheight, such as 1024x768, into integer codes and
 * back through a static EnumTable.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class ScreenSize
{
    private static final EnumTable sizes = new EnumTable(1, new String[] {
    
        "544x376",
    
        "640x480",
    
        "720x512",
    
        "800x600",
    
        "1024x768",
    
        "1152x882",
    
        "1152x900",
    
        "1280x1024",
    
        "1600x1200",
    
        "1800x1400",
    
        "1920x1200"
    
    });

    public static int parse(String value)
    {
        // A size not in the list, such as 1366x768, is not rejected but parsed as 0.
        return sizes.contains(value) ? sizes.getIndex(value) : 0;
    }

    public static String toString(int value)
    {
        return sizes.getName(value);
    }

}
