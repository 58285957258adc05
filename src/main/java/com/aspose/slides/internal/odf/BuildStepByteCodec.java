package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * Build steps of an animated diagram element (bldStep).
 */
public class BuildStepByteCodec
{
    private static final EnumTable table = new EnumTable(new String[]{"sp", "bg"});

    /**
     * The value's position in the table; text outside the table gives 0.
     */
    public static byte parse(String xmlValue)
    {
        return (byte) (table.contains(xmlValue) ? table.getValue(xmlValue) : 0);
    }

    public static String format(byte value)
    {
        return table.getName(value);
    }
}
