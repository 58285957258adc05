package com.aspose.slides.internal.io;

import com.aspose.slides.ms.System.IDisposable;

import java.io.OutputStream;
import java.util.Arrays;

/**
 * A stream in memory, in the manner of .NET's MemoryStream: writes go to the position, which they
 * advance, overwriting bytes there or growing the stream; toArray gives every byte written.
 */
public class ByteStream extends OutputStream implements IDisposable {
    private byte[] buffer = new byte[64];
    private int length;
    private int position;

    public long getPosition() {
        return this.position;
    }

    public void setPosition(long position) {
        this.position = (int) position;
    }

    public void writeByte(byte value) {
        if (this.position >= this.buffer.length)
            this.buffer = Arrays.copyOf(this.buffer, Math.max(this.buffer.length * 2, this.position + 1));
        this.buffer[this.position++] = value;
        this.length = Math.max(this.length, this.position);
    }

    @Override
    public void write(int value) {
        writeByte((byte) value);
    }

    /**
     * The bytes from 0 to the length, whatever the position.
     */
    public byte[] toArray() {
        return Arrays.copyOf(this.buffer, this.length);
    }

    @Override
    public void dispose() {
    }
}
