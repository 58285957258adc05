/*
 * Holds a single unsigned 32-bit id that is read from and written to an id attribute. Reading
 * takes only that attribute and skips any child elements. Writing always emits id, so an element
 * read without one writes out the field's default of 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class IdElement2 extends ElementBase {
    private static final AttributeNameTable attrNames;
    private long idValue;

    static {
        attrNames = new AttributeNameTable("id");
    }

    public IdElement2() {
        init();
    }

    public IdElement2(XmlReader reader) {
        parseFrom(reader);
    }

    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;
            // the id is read as an unsigned 32-bit value
            if (attrNames.indexOf(reader.getName()) == 0 || attrNames.indexOf(resolveQualifiedName(reader)) == 0)
                idValue = XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL;
        }
        reader.moveToElement();
    }


    @Override
    protected void resetAttributes() {

    }


    @Override
    protected void initChildren() {
    }


    @Override
    protected void readElement(XmlReader reader) {
        String name = reader.getLocalName();
        parseAttributes(reader);
        if (reader.isEmptyElement())
            return;
        while (reader.read()) do {
            if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), name))
                return;
            if (reader.getNodeType() != XmlReader.ELEMENT)
                break;
            // Child elements carry no data here and are skipped whole.
            attrNames.indexOf(reader.getLocalName());
            reader.skip();
        } while (!reader.isEOF());
    }


    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        // id is written every time, even when it is still 0.
        writer.writeAttributeString("id", XmlConvert.toString(idValue));
        writer.writeEndElement();
    }


    @Override
    protected void initDelegates() {
    }
}
