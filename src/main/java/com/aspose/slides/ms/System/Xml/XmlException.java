package com.aspose.slides.ms.System.Xml;

/**
 * Thrown when XML text is not well formed or a reader is asked for what the node does not hold.
 */
public class XmlException extends com.aspose.slides.exceptions.Exception {
    public XmlException(String message) {
        super(message);
    }

    public XmlException(String message, Throwable innerException) {
        super(message, innerException);
    }
}
