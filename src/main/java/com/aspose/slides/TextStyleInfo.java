package com.aspose.slides;

/**
 * <p>The style a table cell is drawn with: the fill behind its text.</p>
 */
final class TextStyleInfo
{
    private final FillParams brush;

    TextStyleInfo(FillParams brush)
    {
        this.brush = brush;
    }

    /**
     * <p>Returns the fill behind the cell's text.</p>
     */
    final FillParams getBrush()
    {
        return brush;
    }
}
