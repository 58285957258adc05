package com.aspose.slides.internal.fn;

/**
 * Size of the box that text is laid out in, in points. A value type: copy() returns an
 * independent instance.
 */
public class LayoutSize {
    private final float width;
    private final float height;

    public LayoutSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public final float getWidth() {
        return width;
    }

    public final LayoutSize copy() {
        return new LayoutSize(width, height);
    }
}
