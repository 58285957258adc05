/*
 * Holds an int taken from the "val" attribute of an element, with 100 as the default. Parsing
 * reads the attribute with XmlConvert and ignores all nested content up to the matching end tag.
 * Serialising writes an empty element and includes "val" only when the value differs from 100.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DefaultOneHundredElement extends ElementBase
{
    private final static AttributeNameTable valueKey = new AttributeNameTable("val");
    private int value;

    public DefaultOneHundredElement() {
        init();
    }

    public DefaultOneHundredElement(XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    private void readAttributes(XmlReader xmlReader) {
        // Namespace declarations are ignored. "val" matches by local name or by resolved qualified
        // name, and the last matching attribute decides the value.
        while (xmlReader.moveToNextAttribute()) {
            if ("xmlns".equals(xmlReader.getAttributeName())) {
                continue;
            }

            // index 0 is "val"
            if (valueKey.indexOf(xmlReader.getLocalName()) == 0 ||
                valueKey.indexOf(resolveQualifiedName(xmlReader)) == 0) {
                value = XmlConvert.parseInt(xmlReader.getValue());
            }
        }
        // Returns to the element node so that the emptiness test and the content loop in
        // readElement start from the element itself.
        xmlReader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // The default of 100 is the value that writeElement does not write out.
        value = 100;
    }

    public static abstract class DefaultOneHundredElementFactory extends DelegateBase
    {
        public abstract DefaultOneHundredElement create();
    }

    public static abstract class ValueSetter extends DelegateBase
    {
    }

    public final void setValue(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    @Override
    protected void readElement(XmlReader xmlReader) {
        String elementBaseName = xmlReader.getName();

        readAttributes(xmlReader);

        if (xmlReader.isEmptyElement())
            return;

        // Each pass of the outer loop reads one node. The inner loop handles a node the reader is
        // already on after a skip, and it exits on the matching end tag or at the end of content.
        while (xmlReader.read()) {
            do {
                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT &&
                    StringHelper.isEqual(xmlReader.getName(), elementBaseName)) {
                    return;
                }

                if (xmlReader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                // No child names are listed, so every element child is skipped together with its
                // subtree.
                switch (valueKey.indexOf(xmlReader.getLocalName())) {
                    default:
                        xmlReader.skip();
                        break;
                }
            } while (!xmlReader.isEndOfContent());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter xmlWriter, String elementName) {
        xmlWriter.writeStartElement(prefix, elementName, null);

        // The low 16 bits are compared with 100. A value of 100 produces no attribute, while 0 or
        // -5 are written.
        if ((value & 0xFFFF) != 100) {
            xmlWriter.writeAttributeString("val", XmlConvert.formatInt(value));
        }

        xmlWriter.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }
}
