/*
 * Reads and writes a table sort field, an element whose attributes give the field number, data
 * type and sort order. Parsing tries each attribute's qualified name and then its resolved name,
 * and skips any children. Writing always emits the field number and data type, and writes the
 * order only when it is not ascending.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class TableSortField extends ElementBase {
    /**
     * Default order code; resetAttributes sets it and writeElement compares against it to decide
     * whether table:order is written.
     */
    public static final int ORDER_ASCENDING = SortOrderType.parse("ascending");
    /**
     * Index order fixes the case numbers in readAttributes: 0 is the field number, 1 the data
     * type, 2 the order.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable ATTRIBUTE_NAMES = new com.aspose.slides.internal.util.AttributeNameTable("table:field-number", "table:data-type", "table:order");
    private String dataType;
    /**
     * Held in a long so the full unsigned 32-bit range, 0 to 4294967295, fits without turning
     * negative.
     */
    private long fieldNumber;
    private int order;

    public TableSortField() {
        init();
    }

    public TableSortField(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getName())) {
                continue;
            }
            switch (ATTRIBUTE_NAMES.indexOf(reader.getName())) {
            case 0: {
                // the field number is an unsigned 32-bit value
                fieldNumber = com.aspose.slides.ms.System.Xml.XmlConvert.parseUnsignedInt(reader.getValue()) & 0xffffffffL;
                continue;
            }
            case 1: {
                dataType = reader.getValue();
                continue;
            }
            case 2: {
                order = SortOrderType.parse(reader.getValue());
                continue;
            }
            }
            // Second lookup with the namespace-resolved name; as above, masking with 0xffffffffL
            // keeps the low 32 bits, so a 32-bit all-ones result is stored as 4294967295 rather
            // than -1.
            switch (ATTRIBUTE_NAMES.indexOf(resolveQualifiedName(reader))) {
            case 0: {
                fieldNumber = com.aspose.slides.ms.System.Xml.XmlConvert.parseUnsignedInt(reader.getValue()) & 0xffffffffL;
                continue;
            }
            case 1: {
                dataType = reader.getValue();
                continue;
            }
            case 2: {
                order = SortOrderType.parse(reader.getValue());
                continue;
            }
            }
        }
        // Moves the reader back to the element before readElement tests for emptiness.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        order = ORDER_ASCENDING;
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        String name = reader.getElementName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        // Skip child elements until the matching end element
        while (reader.read()) {
            // No child is kept: each element is skipped, and the loop checks the node that skip
            // lands on before reading again.
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringExtensions.equals(reader.getElementName(), name)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                ATTRIBUTE_NAMES.indexOf(reader.getElementName());
                reader.skip();
            } while (!reader.isAtEnd());
        }
    }

    @Override
    public void writeElement(String ns, com.aspose.slides.internal.paths.XmlWriter writer, String name) {
        writer.writeStartElement(ns, name, null);
        writer.writeAttributeString("table:field-number", com.aspose.slides.ms.System.Xml.XmlConvert.formatLong(fieldNumber));
        writer.writeAttributeString("table:data-type", dataType);
        // An ascending order stays implicit; descending or any other parsed code is written
        // through SortOrderType.format.
        if (order != ORDER_ASCENDING) {
            writer.writeAttributeString("table:order", SortOrderType.format(order));
        }
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    public abstract static class AppendSortByInternalHandler extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class AddSortByInternalHandler extends com.aspose.slides.ms.System.Delegate {
    }
}
