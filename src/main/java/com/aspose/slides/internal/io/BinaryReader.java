package com.aspose.slides.internal.io;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/**
 * Reads little-endian primitive values from a stream. Unsigned values come back in the next wider
 * type (readUInt16 as int, readUInt32 as long). Reading past the end of the stream throws an
 * UncheckedIOException caused by an EOFException; other read errors are wrapped the same way.
 */
public class BinaryReader {
    private final InputStream stream;

    public BinaryReader(InputStream stream) {
        this.stream = stream;
    }

    public final byte readByte() {
        try {
            int value = stream.read();
            if (value < 0) {
                throw new EOFException("Unable to read beyond the end of the stream.");
            }
            return (byte) value;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Reads exactly count bytes; fewer bytes left in the stream is an end-of-stream error.
     */
    public final byte[] readBytes(int count) {
        byte[] bytes = new byte[count];
        for (int i = 0; i < count; i++) {
            bytes[i] = readByte();
        }
        return bytes;
    }

    public final int readUInt16() {
        return (readByte() & 0xFF) | (readByte() & 0xFF) << 8;
    }

    public final int readInt32() {
        return readUInt16() | readUInt16() << 16;
    }

    public final long readUInt32() {
        return readInt32() & 0xFFFFFFFFL;
    }

    public final long readInt64() {
        return readUInt32() | (long) readInt32() << 32;
    }
}
