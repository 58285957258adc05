/*
 * Models a sheet entry with a name, an unsigned 32-bit sheet id, a visibility state code and a
 * relationship id, all carried as attributes. readElement hands the attributes to readAttributes,
 * which fills fields through the name table, then skips child elements up to the matching end tag.
 * writeElement always emits name, sheetId and r:id, and emits state only when it differs from the
 * visible code. Before writing r:id it declares the r prefix if the writer has none for the
 * relationships namespace.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SheetEntry extends ElementBase {
    /**
     * Delegate type for producing SheetEntry instances; nothing in this class invokes it.
     */
    public abstract static class Factory extends Delegate {
        public abstract SheetEntry create();
    }

    public abstract static class Visitor extends Delegate {
    }

    /**
     * Positions 0 to 3 are the case labels in readAttributes, so reordering these names changes
     * which field each attribute fills; r:id is stored with its prefix and compared as one string.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable("name", "sheetId", "state", "r:id");

    /**
     * Computed once through SheetStateCodec; resetAttributes uses it as the default state and
     * writeElement compares against it to leave a visible state out.
     */
    public static final int VISIBLE_STATE = SheetStateCodec.parse("visible");

    private String name;
    private long sheetId;
    private int state;
    private String relId;

    public SheetEntry() {
        init();
    }

    public SheetEntry(XmlReader reader) {
        parseFrom(reader);
    }

    @Override
    protected void resetAttributes() {
        // Only state gets a non-default value here; name, sheetId and relId are not touched.
        state = VISIBLE_STATE;
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                // Skip xmlns attribute.
                continue;
            }
            final int attribute = attributeNames.indexOf(reader.getName());
            // A match on the raw name sets the field and continues to the next attribute; only
            // unmatched names fall through to the resolved-name lookup below.
            switch (attribute) {
                case 0:
                    setName(reader.getValue());
                    continue;

                case 1:
                    // The mask keeps the low 32 bits as a non-negative long: if the parse returns
                    // the int -1, the stored id is 4294967295.
                    sheetId = XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL;
                    continue;

                case 2:
                    state = SheetStateCodec.parse(reader.getValue());
                    continue;

                case 3:
                    relId = reader.getValue();
                    continue;
            }

            switch (attributeNames.indexOf(resolveQualifiedName(reader))) {
                case 0:
                    setName(reader.getValue());
                    break;

                case 1:
                    sheetId = XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL;
                    break;

                case 2:
                    state = SheetStateCodec.parse(reader.getValue());
                    break;

                case 3:
                    relId = reader.getValue();
                    break;

                default:
                    // Unknown attribute. Ignore.
                    break;
            }
        }
        reader.moveToElement();
    }

    @Override
    protected void readElement(XmlReader reader) {
        String elementName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        // After a non-element node the inner loop breaks and read advances. After skip the reader
        // already sits on the following node, so the inner loop checks that node again without
        // another read, and a sibling right after a skipped child is not passed over.
        while (reader.read()) {
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), elementName)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                attributeNames.indexOf(reader.getLocalName());
                // Skip child elements; the reader is then already on the next node.
                reader.skip();
            } while (!reader.isEof());
        }
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        writer.writeAttribute("name", this.name);
        writer.writeAttribute("sheetId", XmlConvert.fromUInt32(sheetId));
        if (state != VISIBLE_STATE) {
            writer.writeAttribute("state", SheetStateCodec.format(state));
        }
        // Declares xmlns:r bound to the relationships namespace only when the writer reports no
        // prefix for it, so that the r:id written next has a declared prefix.
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null) {
            writer.writeNamespacedAttribute("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
        }
        writer.writeAttribute("r:id", relId);
        writer.writeEndElement();
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    public final void setSheetId(long sheetId) {
        this.sheetId = sheetId;
    }

    public final long getSheetId() {
        return sheetId;
    }

    public final void setRelId(String relId) {
        this.relId = relId;
    }

    public final String getRelId() {
        return relId;
    }
}
