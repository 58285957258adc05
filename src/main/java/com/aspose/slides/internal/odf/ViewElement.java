/*
 * Has no members of its own: both constructors defer to UnsupportedOuterXmlElementData, one taking
 * no arguments and one reading from an XmlReader.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class ViewElement extends UnsupportedOuterXmlElementData {
    public ViewElement() {
        super();
    }

    public ViewElement(XmlReader reader) {
        super(reader);
    }
}
