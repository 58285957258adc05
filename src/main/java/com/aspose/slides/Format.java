package com.aspose.slides;

/**
 * <p>The format of a part of a chart (a series, up and down bars, drop lines, ...) or of a table
 * style: its fill, line and effects.</p>
 */
public class Format
{
    private final FillFormat fill;

    private final LineFormat line;

    private final EffectFormat effect;

    Format(ShapeContainer parent)
    {
        this.fill = new FillFormat(parent);
        this.line = new LineFormat(parent);
        this.effect = new EffectFormat();
    }

    /**
     * <p>Returns the fill; -1 (not defined) until set, which draws the automatic colour.</p>
     */
    public final FillFormat getFill()
    {
        return fill;
    }

    /**
     * <p>Returns the line.</p>
     */
    public final ILineFormat getLine()
    {
        return line;
    }

    /**
     * <p>Returns the effects.</p>
     */
    public final EffectFormat getEffect()
    {
        return effect;
    }
}
