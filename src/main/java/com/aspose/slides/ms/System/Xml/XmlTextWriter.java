package com.aspose.slides.ms.System.Xml;

import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

/**
 * An {@link com.aspose.slides.internal.paths.XmlWriter} writing XML text to a character writer,
 * or to a byte stream in UTF-8.
 */
public class XmlTextWriter extends com.aspose.slides.internal.paths.XmlWriter {
    public XmlTextWriter(java.io.Writer writer) {
        super(writer);
    }

    public XmlTextWriter(java.io.OutputStream stream) {
        super(new OutputStreamWriter(stream, StandardCharsets.UTF_8));
    }
}
