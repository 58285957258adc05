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
     * <p>Sets the font height in points.</p>
     */
    void setFontHeight(float value);
}
