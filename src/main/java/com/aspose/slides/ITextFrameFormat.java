package com.aspose.slides;

/**
 * <p>The format of a text frame: its margins, where its text is anchored and how it runs. A
 * property that is not set is inherited: margins NaN, anchoring and vertical type -1.</p>
 */
public interface ITextFrameFormat
{
    /** <p>Returns the left margin in points, NaN when not set.</p> */
    double getMarginLeft();

    void setMarginLeft(double value);

    /** <p>Returns the right margin in points, NaN when not set.</p> */
    double getMarginRight();

    /** <p>Returns the top margin in points, NaN when not set.</p> */
    double getMarginTop();

    /** <p>Returns the bottom margin in points, NaN when not set.</p> */
    double getMarginBottom();

    /** <p>Returns where the text is anchored: -1 not set, 0 top, 1 centre, 2 bottom.</p> */
    byte getAnchoringType();

    /**
     * <p>Returns how the text runs: -1 not set, 0 horizontal; 1, 4, 5 and 6 turned 90 degrees,
     * 2 turned 270 degrees.</p>
     */
    byte getTextVerticalType();
}
