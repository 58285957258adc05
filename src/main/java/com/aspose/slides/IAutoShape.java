package com.aspose.slides;

/**
 * <p>A shape with a preset geometry that can hold text.</p>
 */
public interface IAutoShape
{
    /**
     * <p>Replaces the shape's text with the given text, one paragraph of one portion per line,
     * and returns the shape's text frame.</p>
     */
    ITextFrame addTextFrame(String text);

    /**
     * <p>Returns the shape's text frame, or null before {@link #addTextFrame(String)}.</p>
     */
    ITextFrame getTextFrame();

    /**
     * <p>Sets whether the shape is filled with the slide's background instead of its own fill.</p>
     */
    void setUseBackgroundFill(boolean value);

    /**
     * <p>Returns the shape's locks.</p>
     */
    IAutoShapeLock getAutoShapeLock();
}
