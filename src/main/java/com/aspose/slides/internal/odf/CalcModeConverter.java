package com.aspose.slides.internal.odf;

public class CalcModeConverter
{
    private static final com.aspose.slides.internal.paths.EnumTable table =
        new com.aspose.slides.internal.paths.EnumTable(
            1,
            new String[]{"manual", "auto", "autoNoTable"});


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
