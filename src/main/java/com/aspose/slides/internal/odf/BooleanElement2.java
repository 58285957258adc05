/*
 * Holds one boolean taken from the "val" attribute of an XML element and writes it back, with true
 * as the default. Attributes are matched by local name first and then by resolved qualified name,
 * and every child element is skipped. On output the attribute appears only when the value differs
 * from the default, so a true value gives an element with no attributes.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class BooleanElement2 extends ElementBase {
    /**
     * Single-entry table, so indexOf yields 0 only for "val" and any other name falls to the
     * default branch.
     */
    private static final AttributeNameTable valueName = new AttributeNameTable("val");

    private boolean value;

    public BooleanElement2() {
        this.init();
    }

    public BooleanElement2(XmlReader reader) {
        this.parseFrom(reader);
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Namespace declarations carry no value for this element and are passed over.
            if ("xmlns".equals(reader.getAttributeName()))
                continue;
            switch (valueName.indexOf(reader.getLocalName())) {
            case 0: {
                this.value = XmlConvert.parseBoolean(reader.getValue());
                break;
            }
            default: {
                switch (valueName.indexOf(this.resolveQualifiedName(reader))) {
                case 0: {
                    this.value = XmlConvert.parseBoolean(reader.getValue());
                    break;
                }
                default: {
                    break;
                }
                }
                break;
            }
            }
        }
        // Returns the reader from the last attribute to the element node, so the child scan in
        // readElement starts at the element.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // True is the default, matching writeElement, which omits "val" when the value is true.
        value = true;
    }

    @Override
    protected void readElement(XmlReader reader) {
        String elementName = reader.getName();
        this.readAttributes(reader);
        if (reader.isEmptyElement())
            return;
        while (reader.hasMoreChildren()) {
            do {
                // end tag of this element
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), elementName)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                // No case exists here, so every child element is skipped whole, even one named
                // "val".
                switch (valueName.indexOf(reader.getName())) {
                default: {
                    reader.skip();
                    break;
                }
                }
            } while (!reader.isEof());
        }
    }

    @Override
	public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        if (!value) {
            // Reached only when value is false, so this always writes "0".
            writer.writeAttribute("val", value ? "1" : "0");
        }
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }
}
