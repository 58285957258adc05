package com.aspose.slides.internal.odf;

/**
 * Calculation modes: a workbook's (manual, auto, autoNoTable) and an animation's (discrete, lin,
 * fmla), in one table.
 */
public class CalcModeConverter
{
    private static final com.aspose.slides.internal.paths.EnumTable table =
        new com.aspose.slides.internal.paths.EnumTable(
            1,
            new String[]{"manual", "auto", "autoNoTable", "discrete", "lin", "fmla"});


    /**
     * Names the table does not hold return 0; getValue only sees names accepted by contains.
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
