/*
 * Reads an integer from the val attribute of an element and writes it back as an empty element
 * with a single w:val attribute. Any content between the start and end tags is read past and
 * dropped, so only the attribute value survives a round trip.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Strings;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class IntValueElementAlt extends OpenXmlElementBase {
    /**
     * Defaults to 0, which is written as w:val="0" when no val attribute was read.
     */
    private int value;
    private static final AttributeNameTable attrNames = new AttributeNameTable("val");

    public IntValueElementAlt() {
        init();
    }

    public IntValueElementAlt(XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    /**
     * Matching tries the raw attribute name first, then the name resolveQualifiedName returns,
     * both against index 0 of the table; xmlns declarations never match. A repeated val leaves the
     * last value.
     */
    private void readAttributes(XmlReader xmlReader) {
        while (xmlReader.moveToNextAttribute()) {
            if ("xmlns".equals(xmlReader.getPrefix())) {
                continue;
            }
            // index 0 of the name table is "val"
            if (attrNames.indexOf(xmlReader.getName()) == 0 || attrNames.indexOf(resolveQualifiedName(xmlReader)) == 0) {
                this.value = com.aspose.slides.ms.System.Xml.XmlConvert.toInt32(xmlReader.getValue());
            }
        }
        xmlReader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(XmlReader xmlReader) {
        String elementName = xmlReader.getLocalName();
        readAttributes(xmlReader);
        // With no end tag to look for, the element is complete once its attributes are read.
        if (xmlReader.isEmptyElement()) {
            return;
        }
        // Each outer read moves one node forward; after skip the reader already stands on the next
        // node, so the inner loop checks it without another read and stops at end of input.
        while (xmlReader.read()) {
            do {
                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && Strings.areEqual(xmlReader.getLocalName(), elementName)) {
                    return;
                }
                if (xmlReader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                attrNames.indexOf(xmlReader.getLocalName());
                xmlReader.skip();
            } while (!xmlReader.isEOF());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter xmlWriter, String localName) {
        xmlWriter.writeStartElement(prefix, localName, null);
        xmlWriter.writeAttributeString("w:val", XmlConvert.toString(this.value));
        xmlWriter.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    public static abstract class ValueDelegate extends Delegate {
    }

    public static abstract class WriteDelegate extends Delegate {
    }

    public static abstract class ReadDelegate extends Delegate {
    }
}
