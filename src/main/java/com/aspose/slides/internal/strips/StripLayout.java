package com.aspose.slides.internal.strips;

/**
 * How decoded rows are laid out in the output: the stride is the number of values from the start
 * of one row to the next.
 */
public class StripLayout {
    int stride;

    public final int getStride() {
        return stride;
    }
}
