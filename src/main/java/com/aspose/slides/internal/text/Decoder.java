package com.aspose.slides.internal.text;

/**
 * Turns a sequence of bytes into characters. A decoder may keep state between calls (for example
 * a lead byte seen as the last byte of one call), so a sequence split across several calls decodes
 * as the whole sequence would. The forms without a flush argument keep that state; reset() drops
 * it.
 */
public abstract class Decoder {

    /**
     * Returns how many characters decoding count bytes from index would produce.
     */
    public abstract int getCharCount(byte[] bytes, int index, int count);

    /**
     * As getCharCount(bytes, index, count), and when flush is true also counts the characters that
     * held state gives at the end.
     */
    public int getCharCount(byte[] bytes, int index, int count, boolean flush) {
        return getCharCount(bytes, index, count);
    }

    /**
     * Decodes byteCount bytes from byteIndex into chars from charIndex and returns the number of
     * characters written.
     */
    public abstract int getChars(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex);

    /**
     * As getChars without flush; with flush true, held state is written out and cleared.
     */
    public int getChars(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex, boolean flush) {
        return getChars(bytes, byteIndex, byteCount, chars, charIndex);
    }

    /**
     * Returns the decoder to its initial state. The base decoder holds no state.
     */
    public void reset() {
    }
}
