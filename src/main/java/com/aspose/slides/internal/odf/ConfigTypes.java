/*
 * Converts config:type strings to integer codes through a fixed name table and back again.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * Converts config:type attribute values to numbers and back; unknown values parse to 0.
 */
public class ConfigTypes
{
    private static final EnumTable TYPE_NAMES = new EnumTable(1, new String[] {
        "boolean",
        "short",
        "int",
        "long",
        "double",
        "string",
        "datetime",
        "base64Binary"});

    public static int parseType(String type)
    {
        // The contains check runs first, so a name outside the table yields 0.
        return TYPE_NAMES.contains(type) ? TYPE_NAMES.indexOf(type) : 0;
    }

    public static String formatType(int type)
    {
        return TYPE_NAMES.getName(type);
    }

}
