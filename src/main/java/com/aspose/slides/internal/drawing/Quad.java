package com.aspose.slides.internal.drawing;

/**
 * A rectangle given by two corners, (x1, y1) and (x2, y2); width and height are negative when the
 * second corner lies left of or above the first.
 */
public class Quad {
    private final float x1;
    private final float y1;
    private final float x2;
    private final float y2;

    public Quad(float x1, float y1, float x2, float y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    public final float getWidth() {
        return this.x2 - this.x1;
    }

    public final float getHeight() {
        return this.y2 - this.y1;
    }
}
