package com.aspose.slides.exceptions;

/**
 * Thrown for an error that the library itself detects.
 */
public class ApplicationException extends Exception {
    public ApplicationException(String message) {
        super(message);
    }
}
