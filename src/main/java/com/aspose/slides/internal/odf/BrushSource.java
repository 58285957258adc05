/*
 * Models one element whose only data is an unsigned 32-bit "val" attribute, kept in a long.
 * readElement takes the attribute through readAttributes, then steps over any child elements
 * without keeping them. writeElement writes the element back with just that attribute in decimal.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class BrushSource extends ElementBase {

    public BrushSource() {
        init();
    }

    public BrushSource(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Walks every attribute of the current element. Any attribute other than xmlns whose local
     * name or resolved qualified name is the table's first entry, "val", sets value, and a later
     * match overwrites an earlier one.
     */
    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // The mask keeps only the low 32 bits, so a result that arrives as the int -1 is
            // stored as 4294967295.
            if (!"xmlns".equals(reader.getAttributeName()) &&
                    (valKey.indexOf(reader.getName()) == 0 || valKey.indexOf(resolveQualifiedName(reader)) == 0))
                this.value = com.aspose.slides.ms.System.Xml.XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
        }
        // Returns from the last attribute to the element node, so isEmptyElement and the reads in
        // readElement start from the element itself.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {

    }

    private static final AttributeNameTable valKey = new AttributeNameTable("val");

    private long value;

    public final long getValue() {
        return value;
    }

    public final void setValue(long value) {
        this.value = value;
    }

    @Override
    protected void readElement(XmlReader reader) {

        String elName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement())
            return;

        // Child content is not kept. Each child element is skipped whole, non-element nodes break
        // out to the outer read, and only the end tag named like this element stops the loop.
        while (reader.read()) {
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getLocalName(), elName))
                    return;

                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                valKey.indexOf(reader.getLocalName());
                reader.skip();
            } while (!reader.isEndOfElement());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        // The value is written as a decimal string, e.g. 4294967295, and the element gets no
        // namespace argument.
        writer.writeAttributeString("val", XmlConvert.toString(value));
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {

    }

    @Override
    protected void initDelegates() {

    }

    /**
     * Delegate base for code that produces a BrushSource through create; the reader and writer
     * bases add no members.
     */
    public static abstract class ValueFactory extends com.aspose.slides.ms.System.DelegateBase {
        public abstract BrushSource create();

    }

    public static abstract class ValueReader extends com.aspose.slides.ms.System.DelegateBase {

    }

    public static abstract class ValueWriter extends com.aspose.slides.ms.System.DelegateBase {

    }
}
