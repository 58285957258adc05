package com.aspose.slides.exceptions;

/**
 * Thrown when a call is not valid for the object's current state.
 */
public class InvalidOperationException extends Exception {
    public InvalidOperationException(String message) {
        super(message);
    }
}
