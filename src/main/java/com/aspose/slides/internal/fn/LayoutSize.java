package com.aspose.slides.internal.fn;

/**
 * Size of the box that text is laid out in, in points. A value type: copy() returns an
 * independent instance.
 */
public class LayoutSize extends TextSize {
    public LayoutSize(float width, float height) {
        super(width, height);
    }

    public final LayoutSize copy() {
        return new LayoutSize(getWidth(), getHeight());
    }
}
