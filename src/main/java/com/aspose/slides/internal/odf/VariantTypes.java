package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * Conversions for VT variant types.
 */
public class VariantTypes
{
    /**
     * The order of names defines the type codes (counted from 1) and must match the first 21
     * entries of the name table in VtVectorElement, which switches on the same order.
     */
    private static final EnumTable TYPE_NAMES = new EnumTable(1, new String[] {
            "variant",
            "i1",
            "i2",
            "i4",
            "i8",
            "ui1",
            "ui2",
            "ui4",
            "ui8",
            "r4",
            "r8",
            "lpstr",
            "lpwstr",
            "bstr",
            "date",
            "filetime",
            "bool",
            "cy",
            "error",
            "clsid",
            "cf" });

    /**
     * Get a type code from its name.
     * 
     * @param value The name.
     * @return The type code.
     */
    public static int typeCodeOf(String value)
    {
        // Names not in the table map to 0 instead of raising an error.
        return TYPE_NAMES.contains(value) ? TYPE_NAMES.indexOf(value) : 0;
    }

    /**
     * Get a type name from its code.
     * 
     * @param value The type code.
     * @return The name.
     */
    public static String typeNameOf(int value)
    {
        // The inverse of typeCodeOf, used when writing the baseType attribute.
        return TYPE_NAMES.nameAt(value);
    }
}
