/*
 * Maps the grouping names "percentStacked", "standard" and "stacked" to integer codes and back
 * through one static EnumTable.
 */
package com.aspose.slides.internal.odf;

public class GroupingType
{
    private static final com.aspose.slides.internal.paths.EnumTable table = new com.aspose.slides.internal.paths.EnumTable(
            1, new String[] { "percentStacked", "standard", "stacked" });

    public static int parse(String text)
    {
        int value;

        if ((table.contains(text)))
        {
            value = table.getValue(text);
            return value;
        }
        else
        {
            // Text the table does not hold, such as "clustered", parses to 0.
            return 0;
        }
    }

    public static String format(int value)
    {
        return table.getName(value);
    }
}
