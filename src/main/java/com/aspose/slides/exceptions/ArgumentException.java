package com.aspose.slides.exceptions;

/**
 * Thrown when an argument is not valid.
 */
public class ArgumentException extends Exception {
    public ArgumentException() {
        super();
    }

    public ArgumentException(String message) {
        super(message);
    }

    public ArgumentException(String message, Throwable innerException) {
        super(message, innerException);
    }
}
