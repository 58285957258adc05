package com.aspose.slides.internal.io;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/**
 * Writes little-endian primitive values to a stream. Unsigned values are taken from the next wider
 * type and only their low bits are written. A char is written in UTF-8, so an ASCII char takes one
 * byte. Write errors are thrown as UncheckedIOException.
 */
public class BinaryWriter {
    private final OutputStream stream;

    public BinaryWriter(OutputStream stream) {
        this.stream = stream;
    }

    /**
     * The stream written to; its position is known for a ByteStream only, so this is for a writer
     * made on one.
     */
    public final ByteStream getStream() {
        return (ByteStream) stream;
    }

    public final void writeByte(byte value) {
        try {
            stream.write(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public final void write(byte value) {
        writeByte(value);
    }

    public final void write(char value) {
        writeBytes(String.valueOf(value).getBytes(StandardCharsets.UTF_8));
    }

    public final void writeBytes(byte[] bytes) {
        try {
            stream.write(bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public final void writeInt16(short value) {
        writeByte((byte) value);
        writeByte((byte) (value >> 8));
    }

    public final void writeUInt16(int value) {
        writeInt16((short) value);
    }

    public final void writeInt32(int value) {
        writeUInt16(value);
        writeUInt16(value >>> 16);
    }

    public final void writeUInt32(long value) {
        writeInt32((int) value);
    }

    public final void writeInt64(long value) {
        writeInt32((int) value);
        writeInt32((int) (value >>> 32));
    }
}
