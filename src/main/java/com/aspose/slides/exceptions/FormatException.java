package com.aspose.slides.exceptions;

/**
 * Thrown when a string does not have the format a parse expects.
 */
public class FormatException extends Exception {
    public FormatException(String message) {
        super(message);
    }
}
