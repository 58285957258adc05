package com.aspose.slides.internal.fn;

/**
 * Width and height of measured text, in points. A value type: copyTo writes both values into
 * another instance.
 */
public class TextSize {
    private float width;
    private float height;

    public TextSize() {
    }

    public TextSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public final float getWidth() {
        return width;
    }

    public final float getHeight() {
        return height;
    }

    public final void copyTo(TextSize target) {
        target.width = width;
        target.height = height;
    }
}
