package com.aspose.slides.internal.text;

/**
 * Turns characters into a sequence of bytes. An encoder may keep state between calls (for example
 * the shift mode of an escape-sequence encoding); flush ends the sequence and reset() drops the
 * state.
 */
public abstract class Encoder {

    /**
     * Returns how many bytes encoding count characters from index would produce.
     */
    public abstract int getByteCount(char[] chars, int index, int count, boolean flush);

    /**
     * Encodes charCount characters from charIndex into bytes from byteIndex and returns the number
     * of bytes written.
     */
    public abstract int getBytes(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex, boolean flush);

    /**
     * Returns the encoder to its initial state. The base encoder holds no state.
     */
    public void reset() {
    }
}
