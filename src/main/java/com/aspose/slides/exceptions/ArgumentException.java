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

    /**
     * The message names the parameter as .NET's does: "message (Parameter 'paramName')".
     */
    public ArgumentException(String message, String paramName) {
        super(message + " (Parameter '" + paramName + "')");
    }

    public ArgumentException(String message, Throwable innerException) {
        super(message, innerException);
    }
}
