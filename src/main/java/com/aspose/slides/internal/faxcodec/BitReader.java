package com.aspose.slides.internal.faxcodec;

import com.aspose.slides.internal.images.ImageSource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/**
 * Reads the coded bits of an image's strips. The data is read from the stream once, from
 * startOffset to its end; bit positions (the cursor) count from there. With a fill order other
 * than 0 each byte's bits are taken least significant first.
 */
public class BitReader {
    private final byte[] data;
    private final int bitCount;
    private final long[] stripOffsets;
    private final int startOffset;
    private int cursor;

    /**
     * @param rowBytes   bytes of one decoded row; the coded data is read whatever its length
     * @param stripCount how many of the image's strip offsets count when telling which strip the
     *                   cursor is in
     */
    public BitReader(InputStream stream, ImageSource params, int rowBytes, int stripCount, int startOffset) {
        this.data = readFrom(stream, startOffset, params.getFillOrder() != 0);
        this.bitCount = data.length * 8;
        long[] offsets = params.getOffsets();
        this.stripOffsets = java.util.Arrays.copyOf(offsets, Math.min(stripCount, offsets.length));
        this.startOffset = startOffset;
    }

    private static byte[] readFrom(InputStream stream, int startOffset, boolean reverseBits) {
        try {
            long skipped = 0;
            while (skipped < startOffset && stream.read() >= 0) {
                skipped++;
            }
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int read;
            while ((read = stream.read(chunk)) > 0) {
                buffer.write(chunk, 0, read);
            }
            byte[] bytes = buffer.toByteArray();
            if (reverseBits) {
                for (int i = 0; i < bytes.length; i++) {
                    bytes[i] = (byte) (Integer.reverse(bytes[i] & 0xFF) >>> 24);
                }
            }
            return bytes;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public final int getCursor() {
        return cursor;
    }

    /**
     * Moves to bit position, kept within the data, and returns where the cursor now is.
     */
    public final int setCursor(int position) {
        cursor = Math.max(0, Math.min(position, bitCount));
        return cursor;
    }

    /**
     * Looks at the next count bits (at most 24) without moving. Fewer bits left than count gives
     * status 1 and a message, unless pad is true and at least one bit is left: the missing bits
     * are then zeros.
     * A cursor outside the data (moved past its end by skipBits) gives status 2.
     */
    public final LookupResult peek(int count, boolean pad) {
        LookupResult result = new LookupResult();
        if (cursor < 0 || cursor > bitCount) {
            result.status = 2;
            result.message = "The coded data ended inside a code at bit " + bitCount + ".";
        } else if (bitCount - cursor < count && (!pad || cursor == bitCount)) {
            result.status = 1;
            result.message = "The coded data ended at bit " + bitCount + " before the strip was complete.";
        } else {
            result.value = peekBits(count);
        }
        return result;
    }

    /**
     * The next count bits (at most 24) as a number, first bit highest; bits past the end are
     * zeros.
     */
    public final int peekBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++) {
            int position = cursor + i;
            int bit = 0;
            if (position >= 0 && position < bitCount) {
                bit = (data[position >> 3] >> (7 - (position & 7))) & 1;
            }
            value = value << 1 | bit;
        }
        return value;
    }

    public final void skipBits(int count) {
        cursor += count;
    }

    /**
     * Moves the cursor on to the next byte boundary, unless it is on one.
     */
    public final void alignToByte() {
        cursor = (cursor + 7) & ~7;
    }

    /**
     * Moves the cursor to the first bit of the next EOL code (eleven zeros and a one) at or after
     * from (or the cursor, if that is later) and returns it; without one, to the end of the data.
     */
    public final int findPosition(int from) {
        int position = Math.max(Math.max(from, cursor), 0);
        int zeros = 0;
        for (int i = position; i < bitCount; i++) {
            int bit = (data[i >> 3] >> (7 - (i & 7))) & 1;
            if (bit == 0) {
                zeros++;
            } else if (zeros >= 11) {
                cursor = i - 11;
                return cursor;
            } else {
                zeros = 0;
            }
        }
        cursor = bitCount;
        return cursor;
    }

    /**
     * The index of the strip the cursor is in: the last strip whose offset is at or before it.
     */
    public final int getStripIndex() {
        int index = 0;
        for (int i = 0; i < stripOffsets.length; i++) {
            if ((stripOffsets[i] - startOffset) * 8 <= cursor) {
                index = i;
            }
        }
        return index;
    }
}
