package com.aspose.slides;

import java.awt.Color;

/**
 * <p>A colour: of a text run's solid fill, written to the text run read by POI, or of a fill of
 * the library's own objects (tables, lines, charts), held here.</p>
 */
public class ColorFormat implements IColorFormat
{
    private final org.apache.poi.sl.usermodel.TextRun run;

    private int color = 0xFF000000;

    ColorFormat(org.apache.poi.sl.usermodel.TextRun run)
    {
        this.run = run;
    }

    /**
     * <p>A colour held here, black until set.</p>
     */
    ColorFormat()
    {
        this.run = null;
    }

    /**
     * <p>Returns the colour last set as an ARGB value; black (0xFF000000) until set.</p>
     */
    @Override
    public final int getColor()
    {
        return color;
    }

    /**
     * <p>Sets the colour from an ARGB value: alpha in the top byte, then red, green and blue. Of a
     * text run, the run's font colour is set; a .ppt run keeps no alpha.</p>
     */
    @Override
    public final void setColor(int value)
    {
        color = value;
        if (run != null)
            run.setFontColor(new Color(value, true));
    }
}
