/*
 * An ext entry whose storage and parsing come entirely from XmlDocumentElementData.
 */
package com.aspose.slides.internal.odf;

public class ExtElement extends XmlDocumentElementData {
    public ExtElement() {
    }
    
    public ExtElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        super(reader);
    }
}
