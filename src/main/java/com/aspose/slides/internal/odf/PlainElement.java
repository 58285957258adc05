/*
 * An element type with no fields of its own; the reader constructor passes the reader straight to
 * its base class.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class PlainElement extends UnsupportedOuterXmlElementData {
    public PlainElement() {
    }
    
    public PlainElement(XmlReader reader) {
        super(reader);
        
    }
    
}
