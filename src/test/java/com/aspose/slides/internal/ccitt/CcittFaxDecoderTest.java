/*
 * Tests CcittFaxDecoder on Modified Huffman, T.4 and T.6 strips, chosen by compression codes 2, 3
 * and 4. The coded data comes from three places: a Group 4 stream that PDFBox makes from a seeded
 * random bitmap, TIFF files the JDK writes with least-significant-bit-first fill order, and bit
 * strings built by hand from T.4 codes. Both decode helpers run one strip and return the pixel
 * array handed to writeRows, row after row, 1 for black and 0 for white. Other tests cover
 * truncated data, coding errors and refused options, and the nested block that cuts a narrower
 * strip out of decoded rows.
 */
package com.aspose.slides.internal.ccitt;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.aspose.slides.internal.dispatch.StripParams;
import com.aspose.slides.internal.errors.DecoderException;
import com.aspose.slides.internal.images.ImageSource;
import com.aspose.slides.internal.pipeline.AnyElementData;
import com.aspose.slides.internal.pipeline.Decodable;
import com.aspose.slides.internal.streams.StreamSource;
import com.aspose.slides.internal.strips.StripInfo;
import com.aspose.slides.internal.strips.StripSpan;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Constructor;
import java.util.Random;
import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.ImageTypeSpecifier;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.plugins.tiff.BaselineTIFFTagSet;
import javax.imageio.plugins.tiff.TIFFDirectory;
import javax.imageio.plugins.tiff.TIFFField;
import javax.imageio.stream.ImageOutputStream;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.graphics.image.CCITTFactory;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.junit.Test;

public class CcittFaxDecoderTest {

    /** An 8 x 2 image: 3 white, 2 black, 3 white, then a row like it (white 0, black 1). */
    private static final int[] TWO_ROWS = {0, 0, 0, 1, 1, 0, 0, 0, 0, 0, 0, 1, 1, 0, 0, 0};

    /**
     * The T.4 end-of-line code: eleven zeros and then a one.
     */
    private static final String EOL = "000000000001";
    /** White 3, black 2, white 3 in T.4 one-dimensional codes. */
    private static final String RUNS = "1000" + "11" + "1000";

    /** Packs a string of 0 and 1, first bit highest, zero-padded to whole bytes. */
    private static byte[] bits(String bits) {
        // (length + 7) / 8 rounds up, so ten bits take two bytes. Bit i goes to byte i / 8 at
        // position i % 8 counted from the top, so "101" packs to 0xA0.
        byte[] bytes = new byte[(bits.length() + 7) / 8];
        for (int i = 0; i < bits.length(); i++) {
            if (bits.charAt(i) == '1') {
                bytes[i / 8] |= (byte) (0x80 >> (i % 8));
            }
        }
        return bytes;
    }

    /**
     * The coded bytes are the whole input, so the single strip offset is 0. Fill order 0 is passed
     * where the TIFF test passes the file's fill order.
     */
    private static int[] decode(int compression, long options, StripParams recovery, byte[] coded, int width, int height) {
        return decode(new ImageSource(compression, 0, options, new long[]{0}), recovery, coded, width, height);
    }

    private static int[] decode(ImageSource source, StripParams recovery, byte[] coded, int width, int height) {
        // A one-element array lets the anonymous output record the values the decoder writes. It
        // keeps only the last call's values and stays null if nothing is written.
        final int[][] rows = new int[1][];
        CcittFaxDecoder decoder = new CcittFaxDecoder(source, width, height, recovery);
        // The strip covers the whole image from row 0, width by height pixels.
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
        // A fixed seed makes the bitmap the same on every run. Each row starts black or white at
        // random and alternates runs of 1 to 40 or 1 to 3000 pixels, and the last run is cut at
        // the row's end.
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
            // PDFBox encodes the bilevel image as CCITT Group 4. The raw stream gives the coded
            // bytes without undoing that filter, so they can go straight to compression 4.
            PDImageXObject encoded = CCITTFactory.createFromImage(document, image);
            coded = encoded.getCOSObject().createRawInputStream().readAllBytes();
        }
        assertArrayEquals(expected, decode(4, 0, null, coded, width, height));
    }

    /** A 116 x 70 bilevel TIFF of one strip, written by the JDK with fill order 2 (least significant bit first). */
    private static byte[] tiffLsbFirst(BufferedImage image, String compression) throws Exception {
        ImageWriter writer = ImageIO.getImageWritersByFormatName("tiff").next();
        ImageWriteParam param = writer.getDefaultWriteParam();
        param.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
        param.setCompressionType(compression);
        TIFFDirectory directory = TIFFDirectory.createFromMetadata(
                writer.getDefaultImageMetadata(ImageTypeSpecifier.createFromRenderedImage(image), param));
        BaselineTIFFTagSet tags = BaselineTIFFTagSet.getInstance();
        // Fill order 2 is added, and rows per strip is set to the image height so the whole image
        // is one strip.
        directory.addTIFFField(new TIFFField(tags.getTag(BaselineTIFFTagSet.TAG_FILL_ORDER), 2));
        directory.addTIFFField(new TIFFField(tags.getTag(BaselineTIFFTagSet.TAG_ROWS_PER_STRIP), image.getHeight()));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ImageOutputStream stream = ImageIO.createImageOutputStream(out)) {
            writer.setOutput(stream);
            writer.write(null, new IIOImage(image, null, directory.getAsMetadata()), param);
        }
        return out.toByteArray();
    }

    @Test
    public void leastSignificantBitFirstStripsDecodeAsTheJdkReadsThem() throws Exception {
        BufferedImage image = new BufferedImage(116, 70, BufferedImage.TYPE_BYTE_BINARY);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(Color.WHITE);
        graphics.fillRect(0, 0, 116, 70);
        graphics.setColor(Color.BLACK);
        graphics.drawString("Fax 17", 10, 40);
        graphics.fillOval(60, 10, 40, 50);
        graphics.dispose();
        String[] types = {"CCITT RLE", "CCITT T.4", "CCITT T.6"};
        // Compressions 2, 3 and 4 select the RLE, T.4 and T.6 writers through the types array.
        for (int compression = 2; compression <= 4; compression++) {
            byte[] tiff = tiffLsbFirst(image, types[compression - 2]);
            ImageReader reader = ImageIO.getImageReadersByFormatName("tiff").next();
            reader.setInput(ImageIO.createImageInputStream(new ByteArrayInputStream(tiff)));
            TIFFDirectory directory = TIFFDirectory.createFromMetadata(reader.getImageMetadata(0));
            // The JDK reader's decoding is the reference: each black pixel becomes 1 and every
            // other pixel 0.
            BufferedImage reference = reader.read(0);
            int[] expected = new int[116 * 70];
            for (int i = 0; i < expected.length; i++) {
                expected[i] = reference.getRGB(i % 116, i / 116) == Color.BLACK.getRGB() ? 1 : 0;
            }
            // The T.4 options field may be absent, and then 0 is used. Fill order and the first
            // strip offset come from the file's directory, and the whole file is passed as the
            // coded data.
            TIFFField t4Options = directory.getTIFFField(BaselineTIFFTagSet.TAG_T4_OPTIONS);
            ImageSource source = new ImageSource(compression,
                    directory.getTIFFField(BaselineTIFFTagSet.TAG_FILL_ORDER).getAsInt(0),
                    t4Options == null ? 0 : t4Options.getAsLong(0),
                    new long[]{directory.getTIFFField(BaselineTIFFTagSet.TAG_STRIP_OFFSETS).getAsLong(0)});
            assertArrayEquals(types[compression - 2], expected, decode(source, null, tiff, 116, 70));
        }
    }

    /**
     * In the Modified Huffman case, RUNS is ten bits, so six zeros pad it to 16 and the second row
     * starts at the third byte.
     */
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
    public void dataEndingBeforeTheStripIsCompleteSaysSo() {
        // T.6, and T.4 with two-dimensional rows, where the row's tag bit is missing
        for (int[] codec : new int[][]{{4, 0}, {3, 1}}) {
            // With no coded bytes at all, strip 0 cannot be read, and the message must say the
            // data ended.
            try {
                decode(codec[0], codec[1], null, new byte[0], 8, 2);
                fail();
            } catch (DecoderException expected) {
                assertTrue(expected.getMessage(), expected.getMessage().startsWith("Cannot decode strip 0. Details: The coded data ended"));
            }
        }
    }

    @Test
    public void codingErrorThrowsOrIsSkippedAsTheRecoveryModeSays() {
        // the first row is two-dimensional, with no row before it to refer to
        byte[] coded = bits(EOL + "0" + "111" + EOL + "1" + RUNS);
        // Without recovery parameters, the coding error becomes an exception.
        try {
            decode(3, 1, null, coded, 8, 2);
            fail();
        } catch (DecoderException expected) {
            assertTrue(expected.getMessage().startsWith("Cannot decode strip 0."));
        }
        // mode 2 ends the broken row in white and goes on with the next one
        assertArrayEquals(new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 0, 0, 0},
                decode(3, 1, new StripParams(2, 0), coded, 8, 2));

        // The same bytes show that option 2 and compression 5 are each refused with a message of
        // their own.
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

    @Test
    public void narrowerStripIsCutFromTheDecodedRowsPixelForPixel() throws Exception {
        // a block decoded 16 pixels wide from row 0, two rows, pixel i holding i
        int[] decoded = new int[32];
        for (int i = 0; i < decoded.length; i++) {
            decoded[i] = i;
        }
        final int[][] rows = new int[1][];
        // Keeps the values from the last writeRows call so that each cut can be checked.
        AnyElementData output = new AnyElementData() {
            @Override
            public void writeRows(StripInfo strip, int[] values, int stride, StripSpan span) {
                rows[0] = values;
            }
        };
        // Reflection opens the nested block's constructor, which takes the decoded pixels, the
        // output and the strip they were decoded for.
        Constructor<?> constructor = Class.forName(CcittFaxDecoder.class.getName() + "$StripDecoder$RowCopyBlock")
                .getDeclaredConstructor(int[].class, AnyElementData.class, StripInfo.class);
        constructor.setAccessible(true);
        // The block holds 32 decoded pixels: two rows of 16, starting at row 0.
        Decodable block = (Decodable) constructor.newInstance(decoded, output, new StripInfo(0, 16, 2, 0));
        // 8 pixels wide (one byte a row, not two) at the same start row: the first 8 of each row
        block.decode(new StripInfo(0, 8, 2, 0));
        assertArrayEquals(new int[]{0, 1, 2, 3, 4, 5, 6, 7, 16, 17, 18, 19, 20, 21, 22, 23}, rows[0]);
        // the same from the second row
        block.decode(new StripInfo(1, 8, 1, 0));
        assertArrayEquals(new int[]{16, 17, 18, 19, 20, 21, 22, 23}, rows[0]);
    }
}
