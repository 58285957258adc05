package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * The grayscale transform of a colour (a:gray). It has no attributes and no children, so it is
 * read and written as an {@link EmptyElement}.
 */
public class GrayscaleTransform extends EmptyElement {
    public GrayscaleTransform() {
        super();
    }

    public GrayscaleTransform(XmlReader reader) {
        super(reader);
    }
}
