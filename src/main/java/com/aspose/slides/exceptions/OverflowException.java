package com.aspose.slides.exceptions;

/**
 * Thrown when a value does not fit the type it is converted to.
 */
public class OverflowException extends Exception {
    public OverflowException(String message) {
        super(message);
    }
}
