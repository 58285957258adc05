package com.aspose.slides.internal.paths;

import com.aspose.slides.internal.io.ByteStream;

/**
 * Little-endian integers read from and written into byte arrays and streams.
 */
public class BinaryIo {
    public static short toInt16(byte[] data, int offset) {
        return (short) ((data[offset] & 0xFF) | (data[offset + 1] & 0xFF) << 8);
    }

    public static int readInt(byte[] data, int offset) {
        return (data[offset] & 0xFF) | (data[offset + 1] & 0xFF) << 8
                | (data[offset + 2] & 0xFF) << 16 | (data[offset + 3] & 0xFF) << 24;
    }

    /**
     * Writes the low 16 bits of value.
     */
    public static void writeShort(byte[] data, int offset, int value) {
        data[offset] = (byte) value;
        data[offset + 1] = (byte) (value >> 8);
    }

    public static void writeInt(byte[] data, int offset, int value) {
        writeShort(data, offset, value);
        writeShort(data, offset + 2, value >> 16);
    }

    /**
     * Appends the low 16 bits of value to the stream.
     */
    public static void writeShort(ByteStream stream, int value) {
        stream.writeByte((byte) value);
        stream.writeByte((byte) (value >> 8));
    }
}
