package com.aspose.slides.exceptions;

/**
 * Base of the library's exceptions, in the style of .NET's System.Exception. It is unchecked, so
 * callers throw it without declaring it.
 */
public class Exception extends RuntimeException {
    public Exception() {
        super();
    }

    public Exception(String message) {
        super(message);
    }

    public Exception(String message, Throwable innerException) {
        super(message, innerException);
    }
}
