package com.aspose.slides.exceptions;

/**
 * Thrown when memory for an operation cannot be had.
 */
public class OutOfMemoryException extends Exception {
    public OutOfMemoryException() {
        super();
    }

    public OutOfMemoryException(String message) {
        super(message);
    }

    public OutOfMemoryException(String message, Throwable innerException) {
        super(message, innerException);
    }
}
