package com.aspose.slides.internal.codepages;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;

/**
 * Encoding for code page 50227 that writes double-byte characters as lead-byte sequences.
 * Bytes that cannot be decoded produce question marks.
 */

public class LeadByteEncoding extends CodePageEncoding {
    public LeadByteEncoding() {
        super(50227);
    }

    /**
     * Returns maximum number of characters produced by decoding a sequence of bytes.
     *
     * @param byteCount Number of bytes
     * @return Maximum number of characters
     */
    @Override
    public int getMaxCharCount(int byteCount) {
        if (byteCount < 0)
            throw new ArgumentOutOfRangeException("byteCount");
        // Each byte gives at most one character, plus one '?' written at flush for a lead byte
        // held from an earlier call. For example, 4 bytes allow 5 characters.
        return byteCount + 1;
    }

    /**
     * Returns maximum number of bytes produced by encoding characters
     *
     * @param charCount Number of characters
     * @return Maximum number of bytes
     */
    @Override
    public int getMaxByteCount(int charCount) {
        if (charCount < 0)
            throw new ArgumentOutOfRangeException("charCount");
        // Each character encodes to one or two bytes. For example, 5 characters allow 12 bytes,
        // the same size LeadByteEncoder uses as scratch.
        return charCount * 2 + 2;
    }

    /**
     * Returns a decoder.
     *
     * @return A new decoder
     */
    @Override
    public com.aspose.slides.internal.text.Decoder getDecoder() {
        return new LeadByteDecoder();
    }

    /**
     * Returns an encoder.
     *
     * @return A new encoder
     */
    @Override
    public com.aspose.slides.internal.text.Encoder getEncoder() {
        return new LeadByteEncoder();
    }
}
