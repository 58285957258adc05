/*
 * Converts the chart build keywords allAtOnce, series, category, seriesEl and categoryEl into
 * integer codes and back through a static EnumTable; parse returns 0 for an unlisted keyword.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class ChartBuildType
{
    private static final EnumTable types = new EnumTable(1, new String[] {
    
        "allAtOnce",
    
        "series",
    
        "category",
    
        "seriesEl",
    
        "categoryEl"
    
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
