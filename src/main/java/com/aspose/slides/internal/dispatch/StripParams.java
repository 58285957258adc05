package com.aspose.slides.internal.dispatch;

/**
 * How strip decoding recovers from coding errors. Encoding mode 0 throws, 1 resynchronises at the
 * next EOL code the reader finds, 2 moves one position on; after 1 or 2 the broken row is ended in
 * its current colour. byteAlignment, when above 0, rounds the position resumed from up to a
 * multiple of that many bytes.
 */
public class StripParams {
    private final int encodingMode;
    private final int byteAlignment;

    public StripParams(int encodingMode, int byteAlignment) {
        this.encodingMode = encodingMode;
        this.byteAlignment = byteAlignment;
    }

    public final int getEncodingMode() {
        return encodingMode;
    }

    public final int getByteAlignment() {
        return byteAlignment;
    }
}
