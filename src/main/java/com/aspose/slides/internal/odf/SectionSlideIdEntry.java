/*
 * Holds one slide id read from the id attribute and writes it back as a single id attribute under
 * the caller's prefix and local name. The id is kept as a long. The nested AddDelegate and
 * AppendDelegate types let a parent element hand out callbacks: AddDelegate declares create, which
 * returns an entry, and AppendDelegate declares no method of its own. Child content inside the
 * element is passed over until the matching end tag.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SectionSlideIdEntry extends ElementBase {
    private static final AttributeNameTable idName = new AttributeNameTable("id");

    private long id;

    /**
     * In SectionSlideIdList, create builds a fresh entry and appends it to that list before
     * returning it.
     */
    abstract public static class AddDelegate extends Delegate {
        public abstract SectionSlideIdEntry create();
    }

    abstract public static class AppendDelegate extends Delegate {
    }

    public SectionSlideIdEntry() {
        super();
        init();
    }

    public SectionSlideIdEntry(XmlReader reader) {
        super();
        this.parseFrom(reader);
    }

    /**
     * The 0xFFFFFFFF mask keeps the stored value between 0 and 4294967295, so an id of 4294967295
     * stays that number in the long instead of becoming -1. Only the id attribute is read; xmlns
     * and any other attribute are ignored.
     */
    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributeName())) {
            } else if ((idName.indexOf(reader.getLocalName()) == 0) || (idName.indexOf(this.resolveQualifiedName(reader)) == 0)) {
                // id is an unsigned 32-bit value
                this.id = XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFl;
            }
        }
        reader.moveToElement();
    }

    /**
     * Nothing is reset, so id starts at the long default of 0 unless an attribute or setId sets
     * it.
     */
    @Override
    protected void resetAttributes() {
    }

    public final void setId(long value) {
        this.id = value;
    }

    @Override
    protected void readElement(XmlReader reader) {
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
                idName.indexOf(reader.getName());
                reader.readNode();
            } while (!reader.isEndOfLevel());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter output, String local) {
        output.writeStartElement(prefix, local, null);
        // The id is always written in decimal; setId accepts any long, so a value outside the
        // 32-bit range is written exactly as given.
        output.writeAttributeString("id", XmlConvert.toString(this.id));
        output.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    public final long getId() {
        return this.id;
    }
}
