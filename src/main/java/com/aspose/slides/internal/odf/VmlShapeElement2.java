/*
 * Adds no behaviour to UnsupportedOuterXmlElementData; both constructors just rely on the base
 * class's parsing.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class VmlShapeElement2 extends UnsupportedOuterXmlElementData {
    public VmlShapeElement2() {
    }


    public VmlShapeElement2(XmlReader reader) {
        super(reader);
    }
}
