package com.aspose.slides.exceptions;

/**
 * Thrown when an operation is not supported.
 */
public class NotSupportedException extends Exception {
    public NotSupportedException() {
        super();
    }

    public NotSupportedException(String message) {
        super(message);
    }
}
