/*
 * Holds one integer read from an element's val attribute and writes it back as an element carrying
 * only w:val. Reading takes the value from the attributes, then passes over the element's content,
 * skipping any child elements whole.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Strings;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class IntValueElement2 extends OpenXmlElementBase {
    /**
     * Starts at 0 and stays 0 when no val attribute is read; writeElement still writes that 0 out.
     */
    private int value;
    private static final AttributeNameTable attrNames = new AttributeNameTable("val");

    public IntValueElement2() {
        init();
    }

    public IntValueElement2(XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    /**
     * An attribute counts as val when its raw name, or the name resolveQualifiedName gives for it,
     * sits at index 0; if several match, the last one read wins. Namespace declarations are passed
     * over.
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
        // Returns the reader to the element node, so the isEmptyElement check in readElement tests
        // the element rather than its last attribute.
        xmlReader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(XmlReader xmlReader) {
        String elementName = xmlReader.getLocalName();
        readAttributes(xmlReader);
        // A self-closing element has no end tag to wait for, so reading on would run into the
        // following siblings.
        if (xmlReader.isEmptyElement()) {
            return;
        }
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
