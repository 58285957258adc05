/*
 * Holds an integer point with no setters; toLong puts y in the high 32 bits and x, masked against
 * sign extension, in the low 32.
 */
package com.aspose.slides.internal.path;

public class IntPoint {
    private int x;
    private int y;

    public IntPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return this.x;
    }

    public long toLong() {
        return (long) this.getY() << 32 | (long) this.getX() & 4294967295L;
    }

    public int getY() {
        return this.y;
    }
}
