/*
 * Converts between system color names and their positions in a fixed table, so that "scrollBar" is
 * 0, "background" is 1, and so on up to "menuBar".
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class SystemColors {

    private static final EnumTable SYSTEM_COLORS = new EnumTable(new String[] {
            "scrollBar", "background", "activeCaption", "inactiveCaption", "menu", "window", "windowFrame", "menuText",
            "windowText", "captionText", "activeBorder", "inactiveBorder", "appWorkspace", "highlight", "highlightText", "btnFace", "btnShadow",
            "grayText", "btnText", "inactiveCaptionText", "btnHighlight", "3dDkShadow", "3dLight", "infoText", "infoBk", "hotLight",
            "gradientActiveCaption", "gradientInactiveCaption", "menuHighlight", "menuBar"
    });

    /**
     * The result is the position of the name in SYSTEM_COLORS, so "menu" gives 4.
     */
    public static int indexOfColor(String value) {
        return SYSTEM_COLORS.indexOf(value);
    }

    /**
     * This is the reverse of indexOfColor: position 13 gives "highlight".
     */
    public static String colorName(int value) {
        return SYSTEM_COLORS.nameAt(value);
    }

}
