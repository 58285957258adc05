package com.aspose.slides;

/**
 * <p>The format of a portion of text as it is drawn, with what it inherits filled in.</p>
 */
final class PortionFormatEffectiveData
{
    private final float fontHeight;

    PortionFormatEffectiveData(float fontHeight)
    {
        this.fontHeight = fontHeight;
    }

    /**
     * <p>Returns the font height in points.</p>
     */
    final float getFontHeight()
    {
        return fontHeight;
    }
}
