/*
 * Converts slide-transition effect names such as "fade-from-left", "dissolve" or "melt" to integer
 * codes through an EnumTable, and back with toName. parse checks membership first, so an unlisted
 * name such as "zoom" yields 0. ShowTextElement reads its effects through TransitionType2, not
 * through this table.
 */
package com.aspose.slides.internal.odf;

public class TransitionType {
    /**
     * Names are grouped by effect family, each listed once per direction, for example
     * "roll-from-top" through "roll-from-bottom"; parse and toName both read this one list.
     */
    private static final com.aspose.slides.internal.paths.EnumTable table = new com.aspose.slides.internal.paths.EnumTable(1, new String[]{"none", "fade-from-left", "fade-from-top", "fade-from-right", "fade-from-bottom", "fade-from-upperleft", "fade-from-upperright", "fade-from-lowerleft", "fade-from-lowerright", "move-from-left", "move-from-top", "move-from-right", "move-from-bottom", "move-from-upperleft", "move-from-upperright", "move-from-lowerleft", "move-from-lowerright", "uncover-to-left", "uncover-to-top", "uncover-to-right", "uncover-to-bottom", "uncover-to-upperleft", "uncover-to-upperright", "uncover-to-lowerleft", "uncover-to-lowerright", "fade-to-center", "fade-from-center", "vertical-stripes", "horizontal-stripes", "clockwise", "counterclockwise", "open-vertical", "open-horizontal", "close-vertical", "close-horizontal", "wavyline-from-left", "wavyline-from-top", "wavyline-from-right", "wavyline-from-bottom", "spiralin-left", "spiralin-right", "spiralout-left", "spiralout-right", "roll-from-top", "roll-from-left", "roll-from-right", "roll-from-bottom", "stretch-from-left", "stretch-from-top", "stretch-from-right", "stretch-from-bottom", "vertical-lines", "horizontal-lines", "dissolve", "random", "vertical-checkerboard", "horizontal-checkerboard", "interlocking-horizontal-left", "interlocking-horizontal-right", "interlocking-vertical-top", "interlocking-vertical-bottom", "fly-away", "open", "close", "melt"});

    public static int parse(String name) {
        return table.contains(name) ? table.indexOf(name) : 0;
    }

    public static String toName(int index) {
        return table.nameOf(index);
    }

}
