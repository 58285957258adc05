package com.aspose.slides.internal.errors;

import com.aspose.slides.exceptions.Exception;

/**
 * Thrown when coded image data cannot be decoded.
 */
public class DecoderException extends Exception {
    public DecoderException(String message) {
        super(message);
    }
}
