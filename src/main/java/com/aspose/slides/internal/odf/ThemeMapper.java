package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * Theme fonts of run fonts (w:asciiTheme and the like); 0 stands for no theme font, which the run fonts leave out.
 */
public class ThemeMapper
{
    private static final EnumTable table = new EnumTable(new String[]{"", "majorEastAsia", "majorBidi", "majorAscii", "majorHAnsi", "minorEastAsia", "minorBidi", "minorAscii", "minorHAnsi"});

    /**
     * The value's position in the table; text outside the table gives 0.
     */
    public static int parse(String xmlValue)
    {
        return table.contains(xmlValue) ? table.getValue(xmlValue) : 0;
    }

    public static String format(int value)
    {
        return table.getName(value);
    }
}
