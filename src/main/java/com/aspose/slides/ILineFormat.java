package com.aspose.slides;

/**
 * <p>A line: a border, an outline, a chart line.</p>
 */
public interface ILineFormat
{
    /**
     * <p>Returns the line's fill; fill type -1 (not defined) or 0 (no fill) draws no line of its
     * own.</p>
     */
    IFillFormat getFillFormat();

    /**
     * <p>Returns the line's width in points.</p>
     */
    double getWidth();

    /**
     * <p>Sets the line's width in points.</p>
     */
    void setWidth(double value);
}
