package com.aspose.slides.internal.opentype;

/**
 * Thrown when a font table holds values that its format does not allow.
 */
public class FontTableException extends RuntimeException {
    public FontTableException(String message) {
        super(message);
    }
}
