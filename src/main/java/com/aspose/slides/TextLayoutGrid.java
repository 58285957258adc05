package com.aspose.slides;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>The lines of a text frame as laid out: each line's text, font height and baseline (in
 * points from the text's top), the text's height, and the height the text is placed in.</p>
 */
final class TextLayoutGrid
{
    private final List<String> lines = new ArrayList<String>();

    private final List<Float> fontHeights = new ArrayList<Float>();

    private final List<Float> baselines = new ArrayList<Float>();

    private float textHeight;

    private float height;

    private float top;

    /**
     * <p>Adds a line below the others, as tall as 1.2 times its font height, with its baseline
     * at its font height below the line's top.</p>
     */
    final void addLine(String text, float fontHeight)
    {
        lines.add(text);
        fontHeights.add(fontHeight);
        baselines.add(textHeight + fontHeight);
        textHeight += fontHeight * 1.2F;
    }

    final int getLineCount()
    {
        return lines.size();
    }

    final String getLine(int index)
    {
        return lines.get(index);
    }

    final float getFontHeight(int index)
    {
        return fontHeights.get(index);
    }

    /**
     * <p>Returns the line's baseline in points from the top of the height the text is placed
     * in.</p>
     */
    final float getBaseline(int index)
    {
        return top + baselines.get(index);
    }

    /**
     * <p>Returns the lines' total height in points.</p>
     */
    final float getTextHeight()
    {
        return textHeight;
    }

    /**
     * <p>Returns the height the text is placed in; 0 until set, which sets no limit.</p>
     */
    final float getHeight()
    {
        return height;
    }

    /**
     * <p>Places the text in the given height, its first line starting top points down.</p>
     */
    final void setHeight(float height, float top)
    {
        this.height = height;
        this.top = top;
    }
}
