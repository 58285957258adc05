package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * Colour modes by name: parse/format map the six web colour mode names (WebProperties' clr) to
 * ints and back, parseKind/formatKind the four drawing colour modes.
 */
public class ColorMode
{
    private static final EnumTable kindNames;

    private static final EnumTable colorModeNames = new EnumTable(
            1,
            new String[] {
                    "none",
                    "browser",
                    "presentationText",
                    "presentationAccent",
                    "whiteTextOnBlack",
                    "blackTextOnWhite"
    });

    /**
     * Any name outside the list parses as 0; getValue is only called for known names.
     */
    public static int parse(String str) {
        return colorModeNames.contains(str) ? colorModeNames.getValue(str) : 0;
    }

    /**
     * Formatting does no range check of its own and leaves that to the table.
     */
    public static String format(int val) {
        return colorModeNames.getName(val);
    }

    public static int parseKind(String kind)
    {
        // Four colour mode names are recognised; anything else parses to 0 rather than throwing.
        return ColorMode.kindNames.containsName(kind) ? kindNames.getValue(kind) : 0;
    }

    public static String formatKind(int kind)
    {
        return ColorMode.kindNames.getName(kind);
    }

    static {
        kindNames = new EnumTable(1, new String[] { "greyscale", "mono", "watermark", "standard" });
    }
}
