package com.aspose.slides.internal.ccitt;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.aspose.slides.internal.dispatch.StripParams;
import com.aspose.slides.internal.errors.DecoderException;
import com.aspose.slides.internal.images.ImageSource;
import com.aspose.slides.internal.pipeline.AnyElementData;
import com.aspose.slides.internal.streams.StreamSource;
import com.aspose.slides.internal.strips.StripInfo;
import com.aspose.slides.internal.strips.StripSpan;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.Random;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.graphics.image.CCITTFactory;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.junit.Test;

public class CcittFaxDecoderTest {

    /** An 8 x 2 image: 3 white, 2 black, 3 white, then a row like it (white 0, black 1). */
    private static final int[] TWO_ROWS = {0, 0, 0, 1, 1, 0, 0, 0, 0, 0, 0, 1, 1, 0, 0, 0};

    private static final String EOL = "000000000001";
    /** White 3, black 2, white 3 in T.4 one-dimensional codes. */
    private static final String RUNS = "1000" + "11" + "1000";

    /** Packs a string of 0 and 1, first bit highest, zero-padded to whole bytes. */
    private static byte[] bits(String bits) {
        byte[] bytes = new byte[(bits.length() + 7) / 8];
        for (int i = 0; i < bits.length(); i++) {
            if (bits.charAt(i) == '1') {
                bytes[i / 8] |= (byte) (0x80 >> (i % 8));
            }
        }
        return bytes;
    }

    private static int[] decode(int compression, long options, StripParams recovery, byte[] coded, int width, int height) {
        final int[][] rows = new int[1][];
        CcittFaxDecoder decoder = new CcittFaxDecoder(
                new ImageSource(compression, 0, options, new long[]{0}), width, height, recovery);
        decoder.decodeStrip(new StreamSource(new ByteArrayInputStream(coded)), new StripInfo(0, width, height, 0),
                new AnyElementData() {
                    @Override
                    public void writeRows(StripInfo strip, int[] values, int stride, StripSpan span) {
                        rows[0] = values;
                    }
                });
        return rows[0];
    }

    @Test
    public void group4StripDecodesToTheBitmapItWasMadeFrom() throws Exception {
        // runs up to 3000 pixels need make-up codes of every kind; rows differ, so all modes occur
        int width = 3100;
        int height = 24;
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_BYTE_BINARY);
        int[] expected = new int[width * height];
        Random random = new Random(7);
        for (int y = 0; y < height; y++) {
            boolean black = random.nextBoolean();
            for (int x = 0; x < width; ) {
                int run = 1 + random.nextInt(random.nextBoolean() ? 40 : 3000);
                for (int end = Math.min(width, x + run); x < end; x++) {
                    image.setRGB(x, y, black ? 0xFF000000 : 0xFFFFFFFF);
                    expected[y * width + x] = black ? 1 : 0;
                }
                black = !black;
            }
        }
        byte[] coded;
        try (PDDocument document = new PDDocument()) {
            PDImageXObject encoded = CCITTFactory.createFromImage(document, image);
            coded = encoded.getCOSObject().createRawInputStream().readAllBytes();
        }
        assertArrayEquals(expected, decode(4, 0, null, coded, width, height));
    }

    @Test
    public void group3AndModifiedHuffmanRowsDecode() {
        // one-dimensional: an EOL before each row
        assertArrayEquals(TWO_ROWS, decode(3, 0, null, bits(EOL + RUNS + EOL + RUNS), 8, 2));
        // two-dimensional: tag 1 for a one-dimensional row, tag 0 and three V0 codes to repeat it
        assertArrayEquals(TWO_ROWS, decode(3, 1, null, bits(EOL + "1" + RUNS + EOL + "0" + "111"), 8, 2));
        // Modified Huffman: no EOL, each row starting on a byte
        assertArrayEquals(TWO_ROWS, decode(2, 0, null, bits(RUNS + "000000" + RUNS), 8, 2));
    }

    @Test
    public void codingErrorThrowsOrIsSkippedAsTheRecoveryModeSays() {
        // the first row is two-dimensional, with no row before it to refer to
        byte[] coded = bits(EOL + "0" + "111" + EOL + "1" + RUNS);
        try {
            decode(3, 1, null, coded, 8, 2);
            fail();
        } catch (DecoderException expected) {
            assertTrue(expected.getMessage().startsWith("Cannot decode strip 0."));
        }
        // mode 2 ends the broken row in white and goes on with the next one
        assertArrayEquals(new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 0, 0, 0},
                decode(3, 1, new StripParams(2, 0), coded, 8, 2));

        try {
            decode(3, 2, null, coded, 8, 2);
            fail();
        } catch (DecoderException expected) {
            assertTrue(expected.getMessage().startsWith("Uncompressed mode"));
        }
        try {
            decode(5, 0, null, coded, 8, 2);
            fail();
        } catch (DecoderException expected) {
            assertTrue(expected.getMessage().equals("The compression Lzw is not supported"));
        }
    }
}
