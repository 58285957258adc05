package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * How a morph transition matches what it morphs (option), as the schema's ST_MorphOption lists
 * them: whole objects, words or characters; "byObject" is the schema's default.
 */
public class OptionCodec
{
    private static final EnumTable table = new EnumTable(new String[]{"byObject", "byWord", "byChar"});

    /**
     * The value's position in the table; text outside the table gives 0.
     */
    public static int parse(String xmlValue)
    {
        return (table.contains(xmlValue) ? table.getValue(xmlValue) : 0);
    }

    public static String format(int value)
    {
        return table.getName(value);
    }
}
