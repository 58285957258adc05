/*
 * Converts calendar type names such as gregorian, japan or hebrew to integer codes and back
 * through one static lookup table; parse returns 0 for any string the table does not contain, and
 * format asks the table for a code's name.
 */
package com.aspose.slides.internal.odf;

public class CalendarTypeConverter
{
    private static final com.aspose.slides.internal.paths.EnumTable table =
        new com.aspose.slides.internal.paths.EnumTable(
            1,
            new String[]{
                "none", "gregorian", "gregorianUs", "japan", "taiwan", "korea", "hijri", "thai", "hebrew",
                "gregorianMeFrench", "gregorianArabic", "gregorianXlitEnglish", "gregorianXlitFrench"});


    public static int parse(String xmlValue)
    {
        return table.contains(xmlValue) ? table.getValue(xmlValue) : 0;
    }


    public static String format(int value)
    {
        return table.getName(value);
    }
}
