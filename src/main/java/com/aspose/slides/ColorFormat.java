package com.aspose.slides;

import java.awt.Color;

/**
 * <p>The colour of a text run's solid fill, written to the text run read by POI.</p>
 */
public class ColorFormat implements IColorFormat
{
    private final org.apache.poi.sl.usermodel.TextRun run;

    ColorFormat(org.apache.poi.sl.usermodel.TextRun run)
    {
        this.run = run;
    }

    /**
     * <p>Sets the run's font colour from an ARGB value: alpha in the top byte, then red, green
     * and blue. A .ppt run keeps no alpha.</p>
     */
    @Override
    public final void setColor(int value)
    {
        run.setFontColor(new Color(value, true));
    }
}
