package com.aspose.slides;

/**
 * <p>The format of a portion of text.</p>
 */
public interface IPortionFormat
{
    /**
     * <p>Returns the fill of the text's glyphs.</p>
     */
    IFillFormat getFillFormat();

    /**
     * <p>Returns the font height in points, or NaN when it is not set (inherited).</p>
     */
    float getFontHeight();

    /**
     * <p>Sets the font height in points; NaN unsets it.</p>
     */
    void setFontHeight(float value);
}
