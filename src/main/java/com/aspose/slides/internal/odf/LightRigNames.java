/*
 * Converts between light rig names and their positions in a fixed name table, in both directions.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class LightRigNames {
    /**
     * There are 27 names in fixed order; for example, "balanced" is first, "flat" is fifth and
     * "twoPt" is last.
     */
    private static final EnumTable lightRigNames = new EnumTable(new String[]{"balanced", "brightRoom", "chilly", "contrasting", "flat", "flood", "freezing", "glow", "harsh", "legacyFlat1", "legacyFlat2", "legacyFlat3", "legacyFlat4", "legacyHarsh1", "legacyHarsh2", "legacyHarsh3", "legacyHarsh4", "legacyNormal1", "legacyNormal2", "legacyNormal3", "legacyNormal4", "morning", "soft", "sunrise", "sunset", "threePt", "twoPt"});

    /**
     * Looks the name up in the table to get its index.
     */
    public static int parseLightRig(String s) {
        return lightRigNames.getIndex(s);
    }

    /**
     * Reverses parseLightRig by mapping an index back to a name.
     */
    public static String formatLightRig(int i) {
        switch (i) {
            default:
                return lightRigNames.getName(i);
        }
    }
}
