/*
 * Maps the projection names perspective and parallel to int codes and back via a static EnumTable;
 * any other string parses to 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class ProjectionType
{
    private static final EnumTable projectionValues = new EnumTable(1, new String[]{"perspective", "parallel"});

    public static int parseProjection(String value)
    {
    	if (projectionValues.contains(value)) return projectionValues.getValue(value);
        return 0;
    }

    public static String formatProjection(int value)
    {
    	return projectionValues.getName(value);
    }
}
