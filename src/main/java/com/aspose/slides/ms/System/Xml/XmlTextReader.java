package com.aspose.slides.ms.System.Xml;

/**
 * An {@link XmlReader} over XML text from a character reader.
 */
public class XmlTextReader extends XmlReader {
    public XmlTextReader(java.io.Reader reader) {
        super(reader);
    }
}
