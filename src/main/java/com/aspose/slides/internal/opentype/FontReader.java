package com.aspose.slides.internal.opentype;

/**
 * Reads big-endian values from the bytes of a font.
 */
public class FontReader {
    private final byte[] data;
    private long position;

    public FontReader(byte[] data) {
        this.data = data;
    }

    public final long getPosition() {
        return this.position;
    }

    public final void seek(long position) {
        this.position = position;
    }

    /**
     * Reads a signed 16-bit value.
     */
    public final short readInt16() {
        return (short) readUInt16();
    }

    /**
     * Reads an unsigned 16-bit value.
     */
    public final int readUInt16() {
        return (readByte() << 8) | readByte();
    }

    /**
     * Reads an unsigned 32-bit value.
     */
    public final long readUInt32() {
        return ((long) readUInt16() << 16) | readUInt16();
    }

    /**
     * Reads a 4-character tag such as "GSUB".
     */
    public final String readTag() {
        char[] tag = new char[4];
        for (int i = 0; i < 4; i++)
            tag[i] = (char) readByte();
        return new String(tag);
    }

    private int readByte() {
        if (this.position < 0 || this.position >= this.data.length)
            throw new FontTableException("Read past the end of the font data at " + this.position);
        return this.data[(int) this.position++] & 0xFF;
    }
}
