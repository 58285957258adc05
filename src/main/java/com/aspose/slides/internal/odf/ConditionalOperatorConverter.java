/*
 * Maps comparison operator names, from lessThan through endsWith, to integer codes and back with
 * one static lookup table; parse returns 0 for names the table lacks, and format returns the name
 * the table holds for a code.
 */
package com.aspose.slides.internal.odf;

public class ConditionalOperatorConverter
{
    private static final com.aspose.slides.internal.paths.EnumTable table =
        new com.aspose.slides.internal.paths.EnumTable(
            1,
            new String[]{
                "lessThan", "lessThanOrEqual", "equal", "notEqual", "greaterThanOrEqual", "greaterThan",
                "between", "notBetween", "containsText", "notContains", "beginsWith", "endsWith"});


    public static int parse(String xmlValue)
    {
        return table.contains(xmlValue) ? table.getValue(xmlValue) : 0;
    }


    public static String format(int value)
    {
        return table.getName(value);
    }
}
