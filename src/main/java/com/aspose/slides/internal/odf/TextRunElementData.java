package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A DrawingML text run (a:r) under the name TextParagraphParser gives it; it is read and written
 * by {@link RegularTextRun}.
 */
public class TextRunElementData extends RegularTextRun {

    public TextRunElementData() {
        super();
    }

    public TextRunElementData(XmlReader reader) {
        super(reader);
    }
}
