package com.aspose.slides;

/**
 * <p>What a line draws: its fill and its width in points. A fill of type -1 (not defined) or 0
 * (no fill) draws no line.</p>
 */
final class LineFormatEffectiveData
{
    private final FillParams fill;

    private final double width;

    LineFormatEffectiveData(FillParams fill, double width)
    {
        this.fill = fill;
        this.width = width;
    }

    final FillParams getFill()
    {
        return fill;
    }

    final double getWidth()
    {
        return width;
    }
}
