/*
 * An extension entry built either empty or parsed from a reader, with all behaviour inherited from
 * XmlDocumentElementData.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class ExtensionItem extends XmlDocumentElementData
{
    public ExtensionItem() {
        super();
    }

    public ExtensionItem(XmlReader xmlReader) {
        super(xmlReader);
    }
}
