/*
 * Holds one user-defined field of an ODF document as a name and value pair, read from and written
 * back as the draw:name and draw:value attributes. readElement fills both fields through
 * readAttributes and then skips any content up to the element's end tag. writeElement writes the
 * name always and the value only when it is non-null.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class UserDefinedAttribute extends ElementBase {
    private String name;
    private String value;

    public UserDefinedAttribute() {
        init();
    }

    public UserDefinedAttribute(XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    /**
     * Unlike ShapeAttributes, the first lookup uses the qualified name from getName, with
     * resolveQualifiedName as fallback. Namespace declarations and any names other than draw:name
     * and draw:value are ignored.
     */
    private void readAttributes(XmlReader xmlReader) {
        while (xmlReader.moveToNextAttribute()) {
            if ("xmlns".equals(xmlReader.getPrefix())) continue;

            switch (attributeNames.indexOf(xmlReader.getName())) {
                case 0:
                    name = xmlReader.getValue();
                    break;

                case 1:
                    value = xmlReader.getValue();
                    break;

                default:
                    switch (attributeNames.indexOf(resolveQualifiedName(xmlReader))) {
                        case 0:
                            name = xmlReader.getValue();
                            break;

                        case 1:
                            value = xmlReader.getValue();
                            break;
                    }
                    break;
            }
        }
        xmlReader.moveToElement();
    }

    /**
     * Nothing is reset, because both fields are strings and writeElement checks value against
     * null.
     */
    @Override
    protected void resetAttributes() {

    }

    @Override
    protected void readElement(XmlReader xmlReader) {
        String value = xmlReader.getName();
        readAttributes(xmlReader);
        if (xmlReader.isEmptyElement()) return;

        // Skips child elements until the end tag of this element.
        while (xmlReader.read()) {
            // Each child element is skipped whole, and non-element nodes go back to the outer read.
            do {
                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(xmlReader.getName(), value)) return;
                if (xmlReader.getNodeType() != XmlReader.ELEMENT) break;

                attributeNames.indexOf(xmlReader.getName());
                // moveNext passes over the child element; the loop then rechecks the node it lands
                // on until isEnd, after which the outer read continues.
                xmlReader.moveNext();
            } while (!xmlReader.isEnd());
        }
    }

    @Override
    public void writeElement(String elementNamespace, XmlWriter xmlWriter, String elementName) {
        xmlWriter.writeStartElement(elementNamespace, elementName, null);
        // draw:name is written without a null check, while draw:value is written only when set.
        xmlWriter.writeAttributeString("draw:name", name);
        if (value != null) {
            xmlWriter.writeAttributeString("draw:value", value);
        }

        xmlWriter.writeEndElement();
    }

    @Override
    protected void initDelegates() {

    }

    @Override
    protected void initChildren() {

    }

    public static abstract class NameAttributeBase extends Delegate {
    }

    public static abstract class ValueAttributeBase extends Delegate {

    }

    /**
     * Index 0 is draw:name and index 1 is draw:value, matching the cases in readAttributes.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable("draw:name", "draw:value");
}
