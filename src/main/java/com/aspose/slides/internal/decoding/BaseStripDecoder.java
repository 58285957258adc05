package com.aspose.slides.internal.decoding;

import com.aspose.slides.internal.images.ImageSource;
import com.aspose.slides.internal.pipeline.AnyElementData;
import com.aspose.slides.internal.streams.StreamSource;
import com.aspose.slides.internal.strips.StripInfo;

/**
 * Base of the decoders of images stored in strips. The coded data starts at the first strip's
 * offset; each strip's start bit counts from there.
 */
public abstract class BaseStripDecoder {
    private final ImageSource imageSource;
    private final int width;

    /**
     * @param height rows of the whole image; each strip brings its own row count
     */
    protected BaseStripDecoder(ImageSource imageSource, int width, int height) {
        this.imageSource = imageSource;
        this.width = width;
    }

    /**
     * Decodes one strip read from stream and hands its rows to output.
     */
    public abstract void decodeStrip(StreamSource stream, StripInfo params, AnyElementData output);

    public final ImageSource getParams() {
        return imageSource;
    }

    public final int getCompressionType() {
        return imageSource.getCompression();
    }

    /**
     * Pixels in one row.
     */
    public final int getColumns() {
        return width;
    }

    /**
     * Bytes of one row packed one bit a pixel.
     */
    public final int getRowBytes() {
        return (width + 7) / 8;
    }

    /**
     * The byte in the stream where the coded data starts: the first strip's offset, 0 without
     * strips.
     */
    public final int getStartOffset() {
        long[] offsets = imageSource.getOffsets();
        return offsets.length == 0 ? 0 : (int) offsets[0];
    }
}
