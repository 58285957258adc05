package com.aspose.slides.internal.images;

/**
 * The coding of an image stored in strips, as a TIFF file states it: the compression (a
 * CompressionType value), the fill order (0 when the first pixel of a byte is its most
 * significant bit, any other value when it is the least significant one), the T.4/T.6 options
 * (bit 0 two-dimensional coding, bit 1 uncompressed mode) and the byte offset of each strip in
 * the stream.
 */
public class ImageSource {
    private final int compression;
    private final int fillOrder;
    private final long options;
    private final long[] offsets;

    public ImageSource(int compression, int fillOrder, long options, long[] offsets) {
        this.compression = compression;
        this.fillOrder = fillOrder;
        this.options = options;
        this.offsets = offsets.clone();
    }

    public final int getCompression() {
        return compression;
    }

    public final int getFillOrder() {
        return fillOrder;
    }

    public final long getOptions() {
        return options;
    }

    public final long[] getOffsets() {
        return offsets.clone();
    }
}
