package com.aspose.slides.exceptions;

/**
 * Thrown when memory for an operation cannot be had.
 */
public class OutOfMemoryException extends Exception {
    public OutOfMemoryException() {
        super();
    }
}
