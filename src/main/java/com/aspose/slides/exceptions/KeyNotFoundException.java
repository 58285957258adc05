package com.aspose.slides.exceptions;

/**
 * Thrown when a key asked for is not in a dictionary.
 */
public class KeyNotFoundException extends Exception {
    public KeyNotFoundException(String message) {
        super(message);
    }
}
