package com.aspose.slides.ms.System.Xml;

/**
 * An {@link XmlReader} over XML text from a character reader or a byte stream.
 */
public class XmlTextReader extends XmlReader {
    public XmlTextReader(java.io.Reader reader) {
        super(reader);
    }

    public XmlTextReader(java.io.InputStream stream) {
        super(stream);
    }
}
