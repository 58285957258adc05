package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class StringValueData extends OpenXmlElementBase {
    public StringValueData() {
        init();
    }

    public StringValueData(XmlReader reader) {
        parseFrom(reader);
    }

    private long idx;
    private String value;
    private static final AttributeNameTable indexKey = new AttributeNameTable("idx");

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributePrefix())) {
                // nop
            } else if (indexKey.indexOf(reader.getLocalName()) == 0
                    || indexKey.indexOf(resolveQualifiedName(reader)) == 0) {
                // The mask keeps the low 32 bits as a non-negative long; an int of -1 from the
                // parse becomes 4294967295.
                idx = 0xFFFFFFFFL & XmlConvert.parseUnsignedInt(reader.getValue());
            }
        }
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {

    }

    public final void setIdx(long value) {
        idx = value;
    }

    @Override
    protected void readElement(XmlReader reader) {
        reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        // The text is taken from the single node that follows the start tag. An empty element
        // leaves the value null.
        reader.read();
        this.value = reader.getValue();
    }

    public final void setValue(String value) {
        this.value = value;
    }

    @Override
    public void writeElement(String ns, XmlWriter writer, String name) {
        writer.writeStartElement(ns, name, null);
        // idx is always written; it stays 0 after construction unless it is read or set.
        writer.writeAttribute("idx", XmlConvert.formatUnsignedLong(idx));
        writer.writeString(this.value);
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

    public final String getValue() {
        return value;
    }

    /**
     * Implemented by StringLevelData to append a new point and return it.
     */
    public abstract static class ValueAdder extends com.aspose.slides.ms.System.Delegate {
        public abstract StringValueData create();
    }

    public abstract static class ValueAppender extends com.aspose.slides.ms.System.Delegate {
    }
}
