package com.aspose.slides.internal.odf;

/**
 * Left and right directions of a slide transition (dir) under the names DirectionElement calls:
 * the same list and codes as {@link HorizontalSide} ("l" 1, "r" 2, 0 for text outside it).
 */
public class HorizontalDirectionType extends HorizontalSide
{
    public static int parse(String xmlValue)
    {
        return parseValue(xmlValue);
    }

    public static String toXmlString(int value)
    {
        return nameOf(value);
    }
}
