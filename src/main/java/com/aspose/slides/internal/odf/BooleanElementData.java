/*
 * Holds one byte that is read from and written to the val attribute of an XML element. Parsing
 * goes through readElement, which reads the attributes and then skips any children up to the
 * matching end tag. writeElement emits an empty element that carries only val.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class BooleanElementData extends ElementBase {
    public static abstract class BooleanElementFactory extends com.aspose.slides.ms.System.Delegate {
        public abstract BooleanElementData create();
    }

    public static abstract class BooleanElementReader extends com.aspose.slides.ms.System.Delegate {
    }

    /**
     * Index 0 of this table is the val attribute name. readAttributes accepts an attribute only
     * when its local name or its resolved name maps to index 0.
     */
    private static final AttributeNameTable valueNames = new AttributeNameTable("val");
    /**
     * Stays 0 until a val attribute is parsed or setValue is called, because resetAttributes
     * leaves it untouched.
     */
    private byte value;

    public BooleanElementData() {

        init();
    }

    public BooleanElementData(XmlReader reader) {

        parseFrom(reader);
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Namespace declarations carry no data, so they are passed over.
            if ("xmlns".equals(reader.getAttributeName()))
                continue;

            // only the "val" attribute (index 0) is read
            if (valueNames.indexOf(reader.getLocalName()) != 0 && valueNames.indexOf(resolveQualifiedName(reader)) != 0)
                continue;

            // If val appears more than once, the last occurrence wins.
            this.value = XmlConvert.parseByte(reader.getValue());
        }

        // Moves the reader from the attributes back to the element node, so the isEmptyElement
        // check in readElement tests the element itself.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {

    }

    @Override
    protected void readElement(XmlReader reader) {
        final String elementName = reader.getName();
        readAttributes(reader);

        if (reader.isEmptyElement()) {
            return;
        }

        while (reader.read()) {
            // skip moves the reader past a child and onto the next node, so this inner loop
            // re-examines that node without another read. Text or other non-element nodes break
            // out, and the outer read advances past them.
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), elementName)) {
                    return;
                }
                // child elements are not known here and get skipped
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                valueNames.indexOf(reader.getName());
                reader.skip();
            } while (!reader.isAtEnd());
        }
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {

    }

    @Override
    public void writeElement(String nsPrefix, XmlWriter writer, String elementName) {
        writer.writeStartElement(nsPrefix, elementName, null);
        writer.writeAttributeString("val", XmlConvert.formatByte(value));
        writer.writeEndElement();
    }

    public final byte getValue() {

        return value;
    }

    public final void setValue(byte value) {
        this.value = value;
    }

}
