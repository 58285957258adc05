/*
 * Holds three tri-state flags, seriesName, categoryName and value, which are read from and written
 * to the attributes of one XML element. Parsing walks the attributes by local name, then by
 * qualified name, and stores each flag as a byte. It skips every child node. Writing emits only
 * the flags that are set: -1 marks a flag as absent, 1 is written as true and any other value as
 * false.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringExt;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DataValueElement extends ElementBase {
    /**
     * The readAttributes switch relies on this order: index 0 is seriesName, 1 is categoryName and
     * 2 is value.
     */
    private static final AttributeNameTable attributeNames
            = new AttributeNameTable("seriesName", "categoryName", "value");
    /**
     * Each flag uses -1 for not set, so a getter can return -1, and writeElement then leaves that
     * attribute out.
     */
    private byte seriesName;
    private byte value;
    private byte categoryName;

    public DataValueElement() {
        init();
    }

    public DataValueElement(XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader reader) {
        // Attributes with the xmlns prefix are namespace declarations, so they are skipped before
        // any name lookup.
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributePrefix())) {
                continue;
            }
            switch (attributeNames.indexOf(reader.getAttributeLocalName())) {
                case 0:
                    seriesName = parseBoolean(reader.readAttributeValue());
                    break;
                case 1:
                    categoryName = parseBoolean(reader.readAttributeValue());
                    break;
                case 2:
                    value = parseBoolean(reader.readAttributeValue());
                    break;
                default:
                    // fall back to the attribute's qualified name
                    switch (attributeNames.indexOf(resolveQualifiedName(reader))) {
                        case 0:
                            seriesName = parseBoolean(reader.readAttributeValue());
                            break;
                        case 1:
                            categoryName = parseBoolean(reader.readAttributeValue());
                            break;
                        case 2:
                            value = parseBoolean(reader.readAttributeValue());
                    }
            }
        }
        // Returns the reader from the last attribute to the element node, which readElement needs
        // before it checks isEmptyElement and moves to the children.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // -1 is the absent marker that writeElement checks, so an element reset here writes no
        // attributes.
        seriesName = -1;
        categoryName = -1;
        value = -1;
    }

    public final void setSeriesName(byte seriesName) {
        this.seriesName = seriesName;
    }

    @Override
    protected void readElement(XmlReader reader) {
        String elementName = reader.getElementName();
        readAttributes(reader);
        // A self-closing element has no children or end tag, so parsing ends after the attributes.
        if (reader.isEmptyElement()) {
            return;
        }

        // Every child element is skipped with skipNode. The loop returns on this element's own end
        // tag, matched by name, and a non-element node breaks back to moveToNextChild.
        while (reader.moveToNextChild()) {
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringExt.isEqual(reader.getElementName(), elementName)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                switch (attributeNames.indexOf(reader.getLocalName())) {
                }
                reader.skipNode();
            } while ((reader.isAtEndElement() != true));
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        if (seriesName != -1) {
            // Any stored value other than 1, for example 0 or 2, is written as 0.
            writer.writeAttributeString("seriesName", seriesName == 1 ? "1" : "0");
        }
        if (categoryName != -1) {
            writer.writeAttributeString("categoryName", categoryName == 1 ? "1" : "0");
        }
        if (value != -1) {
            writer.writeAttributeString("value", value == 1 ? "1" : "0");
        }
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    public final void setValue(byte value) {
        this.value = value;
    }

    @Override
    protected void initDelegates() {
    }

    public final void setCategoryName(byte categoryName) {
        this.categoryName = categoryName;
    }

    public final byte getSeriesName() {
        return seriesName;
    }

    public final byte getCategoryName() {
        return categoryName;
    }

    public final byte getValue() {
        return value;
    }

    public abstract static class DataValueSetter extends Delegate {
    }

    public abstract static class DataValueFactory extends Delegate {
        public abstract DataValueElement create();
    }
}
