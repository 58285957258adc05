package com.aspose.slides.internal.pixelconvert;

import static org.junit.Assert.assertArrayEquals;

import com.aspose.slides.internal.imaging.ColorContext;
import com.aspose.slides.internal.imaging.DefaultColorContexts;
import com.aspose.slides.internal.imaging.PixelFormat;
import com.aspose.slides.internal.palette.Palette;
import com.aspose.slides.internal.pixelpolicy.AlphaPolicy;
import org.junit.Test;

public class PixelConverterTest {

    private static final PixelFormat RGB24 = new PixelFormat(24, 3);
    private static final PixelFormat RGB32 = new PixelFormat(32, 4);
    private static final PixelFormat CMYK32 = new PixelFormat(32, 4);
    private static final PixelFormat RGB555 = new PixelFormat(16, 3);
    private static final PixelFormat INDEXED4 = new PixelFormat(4, 1);
    private static final PixelFormat GRAY8 = new PixelFormat(8, 1);
    private static final AlphaPolicy ALPHA = AlphaPolicy.UNSPECIFIED;

    /** Converts one row of width pixels into a buffer of destLength bytes. */
    private static byte[] convertRow(PixelConverter converter, int width, int destLength, int... src) {
        byte[] source = new byte[src.length];
        for (int i = 0; i < src.length; i++) {
            source[i] = (byte) src[i];
        }
        byte[] dest = new byte[destLength];
        converter.convertRows(source, 0, 0, width, 1, dest, 0, dest.length);
        return dest;
    }

    private static byte[] bytes(int... values) {
        byte[] result = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = (byte) values[i];
        }
        return result;
    }

    @Test
    public void rgbPixelsConvertTo555PackedAndToYCbCr() {
        // white is 0x7FFF; (100, 0, 255) gives red 12, green 0, blue 31: 0x301F, low byte first
        assertArrayEquals(bytes(0xFF, 0x7F, 0x1F, 0x30), convertRow(
                new Rgb24ToRgb555Converter(2, 1, 0, RGB24, ALPHA, RGB555, 96), 2, 4, 255, 255, 255, 100, 0, 255));
        // 32-bit pixels are read B, G, R: this pixel is pure red
        assertArrayEquals(bytes(0x00, 0x7C), convertRow(
                new Argb32ToRgb555Converter(1, 1, 0, RGB32, ALPHA, RGB555, 96), 1, 2, 0, 0, 255, 9));
        assertArrayEquals(bytes(1, 2, 3, 5, 6, 7), convertRow(
                new Argb32ToRgb24Converter(2, 1, 0, RGB32, ALPHA, RGB24, 96), 2, 6, 1, 2, 3, 4, 5, 6, 7, 8));
        // white is Y 255 with neutral chroma 128; red is Y 76, Cb 85, Cr 255
        assertArrayEquals(bytes(255, 128, 128, 76, 85, 255), convertRow(
                new Rgb24ToYCbCrConverter(2, 1, 0, RGB24, ALPHA, RGB24, 96), 2, 6, 255, 255, 255, 255, 0, 0));
        assertArrayEquals(bytes(76, 85, 255), convertRow(
                new Rgb32ToYCbCrConverter(1, 1, 0, RGB32, ALPHA, RGB24, 96), 1, 3, 0, 0, 255, 0));
        assertArrayEquals(bytes(10, 128, 128, 20, 128, 128), convertRow(
                new GrayscalePixelConverter(2, 1, 0, GRAY8, ALPHA, RGB24, 96), 2, 6, 10, 20));
    }

    @Test
    public void cmykPixelsConvertFromAndToRgb() {
        // orange takes no black: C 0, M 127, Y 255, K 0; black is K alone
        assertArrayEquals(bytes(0, 127, 255, 0, 0, 0, 0, 255), convertRow(
                new RgbToCmykConverter(2, 1, 0, RGB32, ALPHA, CMYK32, 96), 2, 8, 255, 128, 0, 255, 0, 0, 0, 255));
        // each output channel is the channel times K / 255, written Y, M, C
        assertArrayEquals(bytes(0, 0, 255, 0, 0, 0), convertRow(
                new Cmyk32ToRgb24Converter(2, 1, 0, CMYK32, ALPHA, RGB24, 96), 2, 6, 255, 0, 0, 255, 255, 255, 255, 0));
        assertArrayEquals(bytes(0x00, 0x7C), convertRow(
                new Cmyk32ToRgb555Converter(1, 1, 0, CMYK32, ALPHA, RGB555, 96), 1, 2, 255, 0, 0, 255));
        assertArrayEquals(bytes(255, 128, 128), convertRow(
                new YCbCrPixelConverter(1, 1, 0, CMYK32, ALPHA, RGB24, 96), 1, 3, 255, 255, 255, 255));
    }

    @Test
    public void indexedPixelsArePackedLookedUpAndCopied() {
        Palette palette = new Palette(new int[]{0xFF000000, 0xFFFFFFFF, 0xFFFF0000});
        // white, red, black and a near-white (nearest entry white), stored B, G, R, A
        assertArrayEquals(bytes(0x12, 0x01), convertRow(
                new IndexedPixelConverter(4, 1, 0, RGB32, ALPHA, INDEXED4, 96, palette, 0), 4, 2,
                255, 255, 255, 255, 0, 0, 255, 255, 0, 0, 0, 255, 250, 250, 250, 255));
        // indices 1, 2, 0 become the luminance of blue (18), of red (54) and black
        Palette colours = new Palette(new int[]{0xFF000000, 0xFF0000FF, 0xFFFF0000});
        assertArrayEquals(bytes(18, 18, 18, 54, 54, 54, 0, 0, 0), convertRow(
                new GrayPaletteConverter(3, 1, 0, INDEXED4, ALPHA, RGB24, 96, colours), 3, 9, 0x12, 0x00));

        // 10 one-bit pixels a row, source rows padded by one byte
        PixelFormat bilevel = new PixelFormat(1, 1);
        byte[] dest = new byte[4];
        new BitPackedCopyConverter(10, 2, 1, ALPHA, 96, bilevel)
                .convertRows(bytes(0xAB, 0xC0, 0xEE, 0x12, 0x40, 0xEE), 0, 0, 10, 2, dest, 0, 2);
        assertArrayEquals(bytes(0xAB, 0xC0, 0x12, 0x40), dest);
    }

    @Test
    public void grayRowsSkipTheSourcePaddingAndStartAtTheOutputOffset() {
        // two rows of two samples, each source row padded by one byte; output rows 7 bytes apart
        // from offset 1
        byte[] dest = new byte[15];
        new GrayscalePixelConverter(2, 2, 1, GRAY8, ALPHA, RGB24, 96)
                .convertRows(bytes(10, 20, 99, 30, 40, 99), 0, 0, 2, 2, dest, 1, 7);
        assertArrayEquals(bytes(0, 10, 128, 128, 20, 128, 128, 0, 30, 128, 128, 40, 128, 128, 0), dest);
    }

    @Test
    public void iccConverterTransformsBetweenProfilesAndFallsBackOnARejectedOne() {
        byte[] gray = new byte[128];
        System.arraycopy("GRAY".getBytes(), 0, gray, 16, 4);
        System.arraycopy("acsp".getBytes(), 0, gray, 36, 4);
        IccTransformConverter converter = new IccTransformConverter(2, 1, 0, RGB24, ALPHA, GRAY8, 96,
                DefaultColorContexts.sourceDefault(), new ColorContext(gray));
        assertArrayEquals(bytes(54, 0), convertRow(converter, 2, 2, 255, 0, 0, 0, 0, 0));

        IccTransformConverter fallback = new IccTransformConverter(1, 1, 0, RGB24, ALPHA, RGB24, 96,
                new ColorContext(new byte[0]), new ColorContext(gray.clone()));
        assertArrayEquals(bytes(54, 0, 0), convertRow(fallback, 1, 3, 255, 0, 0));
    }
}
