package com.aspose.slides;

/**
 * <p>A run of text sharing one format, wrapping the text run read by POI.</p>
 */
public class Portion implements IPortion
{
    private final PortionFormat portionFormat;

    Portion(org.apache.poi.sl.usermodel.TextRun run)
    {
        portionFormat = new PortionFormat(run);
    }

    /**
     * <p>Returns the portion's format; what is set there is written to the text run.</p>
     */
    @Override
    public final IPortionFormat getPortionFormat()
    {
        return portionFormat;
    }
}
