package com.aspose.slides.internal.odf;

/**
 * The true/false values of VML office attributes (o:detectmouseclick, o:extrusionok, ...) under
 * the name FillElement, ImageData and ShapeTypeData give them: {@link BooleanType}'s table, "t",
 * "f", "true" and "false" as the codes 1 to 4, with 0 for "not set".
 */
public final class OfficeBooleanType extends BooleanType
{
    private OfficeBooleanType()
    {
    }

    /**
     * The same as {@link #parse(String)}.
     */
    public static int parseBoolean(String value)
    {
        return parse(value);
    }

    /**
     * The same as {@link #format(int)}.
     */
    public static String formatBoolean(int code)
    {
        return format(code);
    }
}
