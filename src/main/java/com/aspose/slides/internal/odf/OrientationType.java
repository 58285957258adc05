package com.aspose.slides.internal.odf;

/**
 * Page orientations of a sheet page setup (orientation) under the name PageSetup gives them:
 * {@link PageOrientation2}'s table, with parse and format for its parseValue and nameOf.
 */
public class OrientationType extends PageOrientation2
{
    public static int parse(String xmlValue)
    {
        return parseValue(xmlValue);
    }

    public static String format(int value)
    {
        return nameOf(value);
    }
}
