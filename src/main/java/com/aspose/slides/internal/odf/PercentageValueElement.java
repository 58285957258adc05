/*
 * Holds an int in the "val" attribute, converted by PercentageConverter in both directions and
 * reset to the constant parsed from "percentage". writeElement always writes the attribute,
 * including the default. Reading takes the attribute and skips all nested elements up to the
 * matching end tag.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class PercentageValueElement extends ElementBase {
    /**
     * Computed once, when the class loads, by parsing the text "percentage". It serves as the
     * reset value and as a public constant callers can compare with.
     */
    public final static int PERCENTAGE = PercentageConverter.parse("percentage");
    private static final AttributeNameTable valueKey = new AttributeNameTable("val");

    private int value;

    public PercentageValueElement() {
        init();
    }

    public PercentageValueElement(XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    private void readAttributes(XmlReader xmlReader) {
        while (xmlReader.moveToNextAttribute()) {
            if ("xmlns".equals(xmlReader.getAttributeName())) {
                continue;
            }

            // index 0 is "val"
            if (valueKey.indexOf(resolveQualifiedName(xmlReader)) == 0) {
                value = PercentageConverter.parse(xmlReader.getValue());
            }
        }
        // Moves back to the element node, which the isEmptyElement check and the read loop in
        // readElement need.
        xmlReader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // The default is the parsed "percentage" value; writeElement still writes it out.
        value = PERCENTAGE;
    }

    public final void setValue(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    @Override
    protected void readElement(XmlReader xmlReader) {
        // Captured first so the loop can detect this element's end tag by name.
        String elementBaseName = xmlReader.getName();

        readAttributes(xmlReader);

        if (xmlReader.isEmptyElement())
            return;

        while (xmlReader.read()) {
            do {
                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT &&
                    StringHelper.isEqual(xmlReader.getName(), elementBaseName)) {
                    return;
                }

                if (xmlReader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                // No child names are registered, so any nested element is skipped with its
                // subtree.
                switch (valueKey.indexOf(xmlReader.getName())) {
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

        // Written on every call with no default check, so the stored value always appears in the
        // output.
        xmlWriter.writeAttributeString("val", PercentageConverter.format(value));

        xmlWriter.writeEndElement();
    }

    @Override
    protected void initChildren() {

    }

    @Override
    protected void initDelegates() {

    }
}
