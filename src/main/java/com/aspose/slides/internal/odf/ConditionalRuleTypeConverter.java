/*
 * Maps conditional rule type names such as expression, cellIs, colorScale, dataBar and
 * aboveAverage to integer codes and back through one static table of eighteen names; parse falls
 * back to 0 for any string outside the table, and format uses the same table for the reverse
 * lookup.
 */
package com.aspose.slides.internal.odf;

public class ConditionalRuleTypeConverter
{
    private static final com.aspose.slides.internal.paths.EnumTable table =
        new com.aspose.slides.internal.paths.EnumTable(
            1,
            new String[]{
                "expression", "cellIs", "colorScale", "dataBar", "iconSet", "top10", "uniqueValues",
                "duplicateValues", "containsText", "notContainsText", "beginsWith", "endsWith",
                "containsBlanks", "notContainsBlanks", "containsErrors", "notContainsErrors",
                "timePeriod", "aboveAverage"});


    public static int parse(String xmlValue)
    {
        return table.contains(xmlValue) ? table.getValue(xmlValue) : 0;
    }


    public static String format(int value)
    {
        return table.getName(value);
    }
}
