package com.aspose.slides.internal.text;

import java.nio.charset.StandardCharsets;

/**
 * UTF-16 little-endian text in byte arrays.
 */
public class Utf16Codec {
    /**
     * Decodes byteCount bytes from offset.
     */
    public final String decode(byte[] data, int offset, int byteCount) {
        return new String(data, offset, byteCount, StandardCharsets.UTF_16LE);
    }

    /**
     * Encodes charCount characters of text from charIndex into destination at destinationIndex
     * and returns the number of bytes written.
     */
    public final int encode(String text, int charIndex, int charCount, byte[] destination, int destinationIndex) {
        byte[] bytes = text.substring(charIndex, charIndex + charCount).getBytes(StandardCharsets.UTF_16LE);
        System.arraycopy(bytes, 0, destination, destinationIndex, bytes.length);
        return bytes.length;
    }
}
