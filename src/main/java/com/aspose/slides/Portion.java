package com.aspose.slides;

/**
 * <p>A run of text sharing one format: wrapping the text run read by POI, or, in the text of
 * the library's own objects (table cells), holding its text and format here.</p>
 */
public class Portion implements IPortion
{
    private final org.apache.poi.sl.usermodel.TextRun run;

    private final String text;

    private final PortionFormat portionFormat;

    Portion(org.apache.poi.sl.usermodel.TextRun run)
    {
        this.run = run;
        this.text = null;
        portionFormat = new PortionFormat(run);
    }

    /**
     * <p>A portion holding the given text, with nothing of its format set.</p>
     */
    Portion(String text)
    {
        this.run = null;
        this.text = text;
        portionFormat = new PortionFormat();
    }

    /**
     * <p>Returns the portion's format; what is set on a text run's format is written to the
     * run.</p>
     */
    @Override
    public final IPortionFormat getPortionFormat()
    {
        return portionFormat;
    }

    final PortionFormat getPortionFormatInternal()
    {
        return portionFormat;
    }

    /**
     * <p>Returns the portion's text.</p>
     */
    final String getText()
    {
        return run == null ? text : run.getRawText();
    }
}
