package com.aspose.slides.exceptions;

/**
 * Thrown when an argument lies outside the range of allowed values.
 */
public class ArgumentOutOfRangeException extends ArgumentException {
    public ArgumentOutOfRangeException(String message) {
        super(message);
    }
}
