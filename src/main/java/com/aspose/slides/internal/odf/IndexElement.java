/*
 * Carries a single unsigned idx attribute, parsed into a long and always written back through
 * XmlConvert. Child elements are skipped when reading.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringExt;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class IndexElement extends ElementBase {

    private static final AttributeNameTable attributeNames = new AttributeNameTable("idx");
    /**
     * Stored as a long so that values above 2147483647 stay non-negative.
     */
    private long idx;

    public IndexElement() {
        init();
    }

    public IndexElement(XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributePrefix())) {
                continue;
            }
            // The qualified-name lookup runs only when the local name misses, because || stops at
            // the first true test. If parseUnsignedInt yields a Java int, a value such as
            // 4294967295 arrives as -1 and widens to -1L, and the mask turns it back into
            // 4294967295L. Values up to 2147483647 pass unchanged.
            if (attributeNames.indexOf(reader.getAttributeLocalName()) == 0
                    || attributeNames.indexOf(resolveQualifiedName(reader)) == 0) {
                // kept as an unsigned 32-bit value
                idx = XmlConvert.parseUnsignedInt(reader.readAttributeValue()) & 4294967295L;
            }
        }
        // Moves back from the attributes to the element so readElement can test for a self-closing
        // tag.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
    }

    public final void setIdx(long idx) {
        this.idx = idx;
    }

    @Override
    protected void readElement(XmlReader reader) {
        String elementName = reader.getElementName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }

        while (reader.moveToNextChild()) {
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringExt.isEqual(reader.getElementName(), elementName)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // Children are looked up by full element name rather than local name, but no case
                // is handled, so every child element is skipped.
                switch (attributeNames.indexOf(reader.getElementName())) {
                }
                reader.skipNode();
            } while ((reader.isAtEndElement() != true));
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        // idx is written on every call; if no idx attribute was read, it carries whatever value
        // the field already held.
        writer.writeAttributeString("idx", XmlConvert.toString(idx));
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    public final long getIdx() {
        return idx;
    }

    public abstract static class IndexSetter extends Delegate {
    }

    public abstract static class IndexFactory extends Delegate {
        public abstract IndexElement create();
    }
}
