package com.aspose.slides;

/**
 * <p>The format of a portion of text: written to the text run read by POI, or, for the text of
 * the library's own objects (table cells) and for a format made to be applied elsewhere, held
 * here. A property that is not set is inherited: font height NaN, fill type -1.</p>
 */
public class PortionFormat implements IPortionFormat
{
    /**
     * <p>The font height that text takes when neither it nor what it inherits from sets one.</p>
     */
    static final float DEFAULT_FONT_HEIGHT = 18.0F;

    private final org.apache.poi.sl.usermodel.TextRun run;

    private final FillFormat fillFormat;

    private float fontHeight = Float.NaN;

    PortionFormat(org.apache.poi.sl.usermodel.TextRun run)
    {
        this.run = run;
        this.fillFormat = new FillFormat(run);
    }

    /**
     * <p>A format held here, with nothing set.</p>
     */
    public PortionFormat()
    {
        this.run = null;
        this.fillFormat = new FillFormat((ShapeContainer)null);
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
     * <p>Returns the font height in points: of a text run, its font size; NaN when not set.</p>
     */
    @Override
    public final float getFontHeight()
    {
        if (run == null)
            return fontHeight;
        Double size = run.getFontSize();
        return size == null ? Float.NaN : size.floatValue();
    }

    /**
     * <p>Sets the font height in points, on a text run its font size; NaN unsets it.</p>
     */
    @Override
    public final void setFontHeight(float value)
    {
        if (run == null)
            fontHeight = value;
        else
            run.setFontSize(Float.isNaN(value) ? null : (double)value);
    }

    /**
     * <p>Takes every property that the given format sets: its font height unless NaN, its fill
     * type unless -1 with the solid colour of a solid fill. What it doesn't set stays as it
     * is.</p>
     */
    final void applyFormat(IPortionFormat format)
    {
        if (!Float.isNaN(format.getFontHeight()))
            setFontHeight(format.getFontHeight());
        IFillFormat fill = format.getFillFormat();
        if (fill.getFillType() != -1)
        {
            fillFormat.setFillType(fill.getFillType());
            if (fill.getFillType() == 1)
                fillFormat.getSolidFillColor().setColor(fill.getSolidFillColor().getColor());
        }
    }

    /**
     * <p>Multiplies the font height by scale, when it is set.</p>
     */
    final void scaleFont(float scale)
    {
        float height = getFontHeight();
        if (!Float.isNaN(height))
            setFontHeight(height * scale);
    }

    /**
     * <p>Returns the format as drawn: the font height set, or 18 points when none is set.</p>
     */
    final PortionFormatEffectiveData getEffective()
    {
        float height = getFontHeight();
        return new PortionFormatEffectiveData(Float.isNaN(height) ? DEFAULT_FONT_HEIGHT : height);
    }
}
