package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * Preset fill patterns (prst of a pattern fill). Code 0 stands for no preset, so the codes of the
 * presets start at 1.
 */
public class EnumConverter
{
    private static final EnumTable presetPatterns = new EnumTable(new String[]{"", "pct5", "pct10", "pct20", "pct25", "pct30", "pct40", "pct50", "pct60", "pct70", "pct75", "pct80", "pct90", "horz", "vert", "ltHorz", "ltVert", "dkHorz", "dkVert", "narHorz", "narVert", "dashHorz", "dashVert", "cross", "dnDiag", "upDiag", "ltDnDiag", "ltUpDiag", "dkDnDiag", "dkUpDiag", "wdDnDiag", "wdUpDiag", "dashDnDiag", "dashUpDiag", "diagCross", "smCheck", "lgCheck", "smGrid", "lgGrid", "dotGrid", "smConfetti", "lgConfetti", "horzBrick", "diagBrick", "solidDmnd", "openDmnd", "dotDmnd", "plaid", "sphere", "weave", "divot", "shingle", "wave", "trellis", "zigZag"});

    /**
     * The preset's code; text that names no preset gives 0.
     */
    public static byte parsePresetPattern(String xmlValue)
    {
        return (byte) (presetPatterns.contains(xmlValue) ? presetPatterns.getValue(xmlValue) : 0);
    }

    public static String presetPatternToString(byte value)
    {
        return presetPatterns.getName(value);
    }
}
