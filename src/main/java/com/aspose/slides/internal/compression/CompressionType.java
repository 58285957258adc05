package com.aspose.slides.internal.compression;

/**
 * TIFF compression values.
 */
public final class CompressionType {
    private CompressionType() {
    }

    public static final int None = 1;
    public static final int CcittRle = 2;
    public static final int CcittFax3 = 3;
    public static final int CcittFax4 = 4;
    public static final int Lzw = 5;
    public static final int OJpeg = 6;
    public static final int Jpeg = 7;
    public static final int AdobeDeflate = 8;
    public static final int PackBits = 32773;
    public static final int Deflate = 32946;
}
