package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * The transition (transition) of an animation effect: in, out or none.
 * A value's code is its name's position in the table; names the table does not hold parse to 0.
 */
public class AnimEffectTransition
{
    private static final EnumTable table = new EnumTable(new String[] { "in", "out", "none" });

    public static byte parse(String value)
    {
        return (byte) (table.contains(value) ? table.getValue(value) : 0);
    }

    public static String toXmlString(int value)
    {
        return table.getName(value);
    }
}
