/*
 * Maps the geographic level names, dataOnly through world, to EnumTable integer codes and back;
 * parseValue returns 0 for any name the table lacks.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class GeoLevel
{
    private static final EnumTable VALUES;

    static
    {
        VALUES = new EnumTable(1, new String[]{"dataOnly", "postalCode", "county", "state", "countryRegion", "countryRegionList", "world"});
    }

    public static int parseValue(String str)
    {
        return VALUES.contains(str) ? VALUES.indexOf(str) : 0;
    }

    public static String nameOf(int value)
    {
        return VALUES.getName(value);
    }

}
