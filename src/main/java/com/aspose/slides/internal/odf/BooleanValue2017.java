/*
 * Holds one boolean taken from the val attribute and writes it back as an element with the p1710
 * prefix in the 2017/10 namespace. Reading enters through the inherited parseFrom, while the
 * no-argument constructor calls the inherited init. readElement takes the attributes and then
 * passes over any child nodes until the end tag with the same name. Only the local name given to
 * writeElement is used; the prefix and namespace are fixed.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class BooleanValue2017 extends ElementBase {
    private static final AttributeNameTable valName = new AttributeNameTable("val");

    private boolean value;

    public BooleanValue2017() {
        super();
        init();
    }

    public BooleanValue2017(XmlReader reader) {
        super();
        this.parseFrom(reader);
    }

    /**
     * Every attribute except xmlns is tested against val, first by local name and then by resolved
     * qualified name, and the text is converted with XmlConvert.toBoolean. moveToElement returns
     * the reader to the element so the later isEmptyElement check refers to it.
     */
    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributeName())) {
            } else if ((valName.indexOf(reader.getLocalName()) == 0)
                    || (valName.indexOf(this.resolveQualifiedName(reader)) == 0)) {
                this.value = XmlConvert.toBoolean(reader.getValue());
            }
        }
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(XmlReader reader) {
        // Stored before the attributes are read because the loop compares each end tag's name
        // against it.
        String str = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        while (reader.hasMoreContent()) {
            do {
                if ((reader.getNodeType() == XmlReader.END_ELEMENT)
                        && StringHelper.equals(reader.getName(), str)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                valName.indexOf(reader.getName());
                reader.readNode();
            } while (!reader.isEndOfLevel());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter output, String local) {
        // The value is always written, so an element read without val is written back with val set
        // to "0".
        output.writeStartElement("p1710", local, "http://schemas.microsoft.com/office/powerpoint/2017/10/main");
        output.writeAttributeString("val", this.value ? "1" : "0");
        output.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    public final boolean getValue() {
        return this.value;
    }
}
