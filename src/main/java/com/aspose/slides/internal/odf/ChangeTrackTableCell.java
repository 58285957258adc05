/*
 * Reads and writes one change-tracking table cell element: an optional table:id attribute plus a
 * single nested change-track-table-cell child held as ChangeTrackTableCellData. Parsing reads the
 * attributes first, then walks the children, keeping the matching child and skipping the rest.
 * Writing emits the id only when it is set, then always hands off to the held child.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class ChangeTrackTableCell extends ElementBase {
    /**
     * Index 0 is the child element name and index 1 the id attribute; readAttributes and
     * readElement both look names up here, so reordering the entries changes both.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable CELL_ATTRIBUTES;
    private String tableId;
    private ChangeTrackTableCellData cellContent;

    static {
        CELL_ATTRIBUTES = new com.aspose.slides.internal.util.AttributeNameTable("change-track-table-cell", "table:id");
    }

    public ChangeTrackTableCell() {
        init();
    }

    public ChangeTrackTableCell(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getName())) {
                continue;
            }
            // The qualified name is tried first; the prefixed name is resolved and tried only when the
            // qualified name matches nothing.
            switch (CELL_ATTRIBUTES.indexOf(reader.getName())) {
            case 1: {
                tableId = reader.getValue();
                continue;
            }
            default:
                break;
            }
            switch (CELL_ATTRIBUTES.indexOf(resolveQualifiedName(reader))) {
            case 1: {
                tableId = reader.getValue();
                continue;
            }
            default:
                break;
            }
        }
        // Moves back from the last attribute to the owning element, which readElement needs before
        // it calls isEmptyElement and read.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        String name = reader.getElementName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        // Read child elements until the matching end element
        while (reader.read()) {
            // The inner loop checks the current node again without another read after reader.skip,
            // because skip already moves past the unwanted subtree onto the next node; a text or
            // other non-element node falls back to the outer read.
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringExtensions.equals(reader.getElementName(), name)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // Only a child named by entry 0 is kept; a later child of the same name replaces
                // the earlier one.
                if (CELL_ATTRIBUTES.indexOf(reader.getElementName()) == 0) {
                    cellContent = new ChangeTrackTableCellData(reader);
                    break;
                }
                reader.skip();
            } while (!reader.isAtEnd());
        }
    }

    @Override
    public void writeElement(String ns, com.aspose.slides.internal.paths.XmlWriter writer, String name) {
        String str;
        writer.writeStartElement(ns, name, null);
        if (tableId != null) {
            str = tableId;
            writer.writeAttributeString("table:id", str);
        }
        cellContent.writeElement("table", writer, "change-track-table-cell");
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
        // Gives a default-built cell an empty data child, which writeElement then writes out.
        cellContent = new ChangeTrackTableCellData();
    }

    @Override
    protected void initDelegates() {
    }
}
