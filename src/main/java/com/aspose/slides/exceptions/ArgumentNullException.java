package com.aspose.slides.exceptions;

/**
 * Thrown when an argument is null where a value is required.
 */
public class ArgumentNullException extends ArgumentException {
    public ArgumentNullException() {
        super();
    }

    public ArgumentNullException(String message) {
        super(message);
    }
}
