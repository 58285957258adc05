/*
 * Converts between preset camera names and int codes through one shared EnumTable: parse looks a
 * name up, and format maps a code back to its name. Because both directions use the same table,
 * format turns a code from parse back into its name.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class PresetCameraType {
    /**
     * The ints handed out depend on the contents and order of this array, so inserting, removing
     * or reordering names changes what stored codes mean.
     */
    private static final EnumTable presetNames = new EnumTable(new String[] { "isometricBottomDown",
            "isometricBottomUp", "isometricLeftDown", "isometricLeftUp", "isometricOffAxis1Left",
            "isometricOffAxis1Right", "isometricOffAxis1Top", "isometricOffAxis2Left", "isometricOffAxis2Right",
            "isometricOffAxis2Top", "isometricOffAxis3Bottom", "isometricOffAxis3Left", "isometricOffAxis3Right",
            "isometricOffAxis4Bottom", "isometricOffAxis4Left", "isometricOffAxis4Right", "isometricRightDown",
            "isometricRightUp", "isometricTopDown", "isometricTopUp", "legacyObliqueBottom", "legacyObliqueBottomLeft",
            "legacyObliqueBottomRight", "legacyObliqueFront", "legacyObliqueLeft", "legacyObliqueRight",
            "legacyObliqueTop", "legacyObliqueTopLeft", "legacyObliqueTopRight", "legacyPerspectiveBottom",
            "legacyPerspectiveBottomLeft", "legacyPerspectiveBottomRight", "legacyPerspectiveFront",
            "legacyPerspectiveLeft", "legacyPerspectiveRight", "legacyPerspectiveTop", "legacyPerspectiveTopLeft",
            "legacyPerspectiveTopRight", "obliqueBottom", "obliqueBottomLeft", "obliqueBottomRight", "obliqueLeft",
            "obliqueRight", "obliqueTop", "obliqueTopLeft", "obliqueTopRight", "orthographicFront", "perspectiveAbove",
            "perspectiveAboveLeftFacing", "perspectiveAboveRightFacing", "perspectiveBelow",
            "perspectiveContrastingLeftFacing", "perspectiveContrastingRightFacing", "perspectiveFront",
            "perspectiveHeroicExtremeLeftFacing", "perspectiveHeroicExtremeRightFacing", "perspectiveHeroicLeftFacing",
            "perspectiveHeroicRightFacing", "perspectiveLeft", "perspectiveRelaxed", "perspectiveRelaxedModerately",
            "perspectiveRight" });

    /**
     * What parse returns for a name not in the table depends on EnumTable.indexOf; this method
     * adds no check of its own.
     */
    public static int parse(String value) {
        return presetNames.indexOf(value);
    }

    /**
     * format passes the code straight to nameAt, with no range check in this method.
     */
    public static String format(int value) {
        return presetNames.nameAt(value);
    }
}
