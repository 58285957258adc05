/*
 * Represents an element with four optional string attributes, size, height, width and units, and
 * keeps no child content. readElement stores the attributes and skips any child elements.
 * writeElement writes back only the non-null attributes, in a fixed order. Values are stored and
 * written as raw strings, with no parsing or validation.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DspSizeElement extends OpenXmlElementBase {
    /**
     * Here the table lists attribute names rather than children: indices 0 to 3 map to size,
     * height, width and units.
     */
    private static final AttributeNameTable childNames = new AttributeNameTable("size", "height", "width", "units");
    private String size;
    private String width;
    private String height;
    private String units;

    public DspSizeElement() {
        init();
    }

    public DspSizeElement(XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            // The attribute name as written is tried first. On a miss, the name from
            // resolveQualifiedName is tried, and an attribute that matches neither is dropped.
            switch (childNames.indexOf(reader.getName())) {
                case 0: {
                    size = reader.getValue();
                    break;
                }
                case 1: {
                    height = reader.getValue();
                    break;
                }
                case 2: {
                    width = reader.getValue();
                    break;
                }
                case 3: {
                    units = reader.getValue();
                    break;
                }
                default: {
                    switch (childNames.indexOf(resolveQualifiedName(reader))) {
                        case 0: {
                            size = reader.getValue();
                            break;
                        }
                        case 1: {
                            height = reader.getValue();
                            break;
                        }
                        case 2: {
                            width = reader.getValue();
                            break;
                        }
                        case 3: {
                            units = reader.getValue();
                            break;
                        }
                    }
                    break;
                }
            }
        }

        // Puts the reader back on the element so that readElement can test isEmptyElement and
        // continue from there.
        reader.moveToElement();
    }

    public final String getUnits() {
        return units;
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(XmlReader reader) {
        String elementName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement())
            return;
        while (reader.read()) {
            // After skip the reader already sits on the next node, so the do-while re-checks that
            // node without another read unless the input has ended.
            do {
                // stop at the closing tag of this element
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isEqual(reader.getLocalName(), elementName))
                    return;
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                // The switch has only a default branch, so every child element is skipped, even
                // one whose name appears in the table, and child content never reaches a field.
                switch (childNames.indexOf(reader.getLocalName())) {
                    default: {
                        reader.skip();
                        break;
                    }
                }
            } while (!reader.atEnd());
        }
    }

    /**
     * The setters store the string as given; setting null removes that attribute from the next
     * write.
     */
    public final void setSize(String value) {
        size = value;
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        // Attributes come out as size, height, width, units regardless of input order. For
        // example, width "5" with the other three null gives a start tag holding only width.
        writer.writeStartElement(prefix, localName, null);
        if (size != null)
            writer.writeAttributeString("size", size);
        if (height != null)
            writer.writeAttributeString("height", height);
        if (width != null)
            writer.writeAttributeString("width", width);
        if (units != null)
            writer.writeAttributeString("units", units);
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    public final void setWidth(String value) {
        width = value;
    }

    @Override
    protected void initDelegates() {
    }

    public final void setHeight(String value) {
        height = value;
    }

    public final String getSize() {
        return size;
    }

    public final void setUnits(String value) {
        units = value;
    }

    public final String getHeight() {
        return height;
    }

    public final String getWidth() {
        return width;
    }

    /**
     * Abstract delegate types: SizeSetter.apply receives an element to store, and SizeFactory adds
     * no members beyond DelegateBase.
     */
    public static abstract class SizeFactory extends DelegateBase {
    }

    public static abstract class SizeSetter extends DelegateBase {
        public abstract void apply(com.aspose.slides.internal.odf.DspSizeElement element);
    }
}
