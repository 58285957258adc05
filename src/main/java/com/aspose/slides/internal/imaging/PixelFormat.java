package com.aspose.slides.internal.imaging;

/**
 * Layout of one pixel: how many bits it takes and how many channels (colour components, or one
 * for a palette index or a gray level) it holds.
 */
public final class PixelFormat {
    private final int bitsPerPixel;
    private final int channelCount;

    public PixelFormat(int bitsPerPixel, int channelCount) {
        this.bitsPerPixel = bitsPerPixel;
        this.channelCount = channelCount;
    }

    public int getBitsPerPixel() {
        return bitsPerPixel;
    }

    public int getChannelCount() {
        return channelCount;
    }
}
