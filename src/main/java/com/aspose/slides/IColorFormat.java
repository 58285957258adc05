package com.aspose.slides;

/**
 * <p>A colour.</p>
 */
public interface IColorFormat
{
    /**
     * <p>Returns the colour as an ARGB value.</p>
     */
    int getColor();

    /**
     * <p>Sets the colour as an ARGB value: alpha in the top byte, then red, green and blue.</p>
     */
    void setColor(int value);
}
