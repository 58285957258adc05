/*
 * Fills a caller-owned array with big-endian integers; seek sets where the next write begins.
 */
package com.aspose.slides.internal.opentype;

/**
 * Writes big-endian values into a byte array at a position that each write advances.
 */
public class ByteArrayWriter {
    private final byte[] data;
    private int position;

    public ByteArrayWriter(byte[] data) {
        this.data = data;
    }

    public final void seek(int position) {
        this.position = position;
    }

    public final void writeShort(short value) {
        write(value, 2);
    }

    public final void writeInt(int value) {
        write(value, 4);
    }

    public final void writeLong(long value) {
        write(value, 8);
    }

    /**
     * Stores the most significant byte first, so writeShort(0x1234) writes 0x12 then 0x34 and
     * advances the position by 2. A write running past the array's end throws.
     */
    private void write(long value, int length) {
        for (int i = length - 1; i >= 0; i--)
            this.data[this.position++] = (byte) (value >> (8 * i));
    }
}
