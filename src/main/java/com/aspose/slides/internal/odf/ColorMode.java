package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * Maps colour mode names to ints and back through one EnumTable: the drawing colour modes
 * (greyscale, mono, watermark, standard) and the web page colour modes (none, browser,
 * presentationText, presentationAccent, whiteTextOnBlack, blackTextOnWhite).
 */
public class ColorMode
{
    private static final EnumTable kindNames;

    public static int parse(String kind)
    {
        // Any name outside the list parses to 0 rather than throwing.
        return ColorMode.kindNames.containsName(kind) ? kindNames.getValue(kind) : 0;
    }

    /**
     * Formatting does no range check of its own and leaves that to the table.
     */
    public static String format(int kind)
    {
        return ColorMode.kindNames.getName(kind);
    }

    static {
        kindNames = new EnumTable(1, new String[] { "greyscale", "mono", "watermark", "standard",
                "none", "browser", "presentationText", "presentationAccent", "whiteTextOnBlack",
                "blackTextOnWhite" });
    }
}
