package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * Maps entity type names to the integer codes stored by the geo elements.
 */
public class EntityTypes
{
    private static final EnumTable typeValues = new EnumTable(
            1,
            new String [] {"Address", "AdminDistrict", "AdminDistrict2", "AdminDistrict3", "Continent", "CountryRegion",
                    "Locality", "Ocean", "Planet", "PostalCode", "Region", "Unsupported"}
            );
    
    /**
     * Parse string to integer value.
     * @param rawValue String
     * @return Integer value.
     */
    public static int parseType(String rawValue)
    {
        // Any string not in the table yields 0, the same value the elements use when they reset
        // entityType.
        return typeValues.contains(rawValue) ? typeValues.indexOf(rawValue) : 0;
    }

    /**
     * Convert integer value to string.
     * @param value Integer.
     * @return String representation.
     */
    public static String formatType(int value)
    {
        return typeValues.getName(value);
    }
}
