package com.aspose.slides;

/**
 * <p>The format of a portion of text, written to the text run read by POI.</p>
 */
public class PortionFormat implements IPortionFormat
{
    private final org.apache.poi.sl.usermodel.TextRun run;

    private final FillFormat fillFormat;

    PortionFormat(org.apache.poi.sl.usermodel.TextRun run)
    {
        this.run = run;
        this.fillFormat = new FillFormat(run);
    }

    /**
     * <p>Returns the fill of the text's glyphs.</p>
     */
    @Override
    public final IFillFormat getFillFormat()
    {
        return fillFormat;
    }

    /**
     * <p>Sets the run's font size in points.</p>
     */
    @Override
    public final void setFontHeight(float value)
    {
        run.setFontSize((double)value);
    }
}
