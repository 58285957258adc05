/*
 * Models a table row: four optional attributes (repeat count, style, default cell style,
 * visibility) and an ordered list of cells. Each cell is wrapped in a ChildElement that pairs a
 * name with a TableCell or CoveredTableCell. Parsing fills the fields through readAttributes and
 * then readElement. Building from scratch relies on resetAttributes and on the factory from
 * getCellFactory, whose create method appends a new empty cell. The childNames table is shared:
 * indices 0 and 1 name cell elements and indices 2 to 5 name attributes, and every switch in the
 * class relies on that split.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class TableRow extends OpenXmlElementBase {
    /**
     * Visibility value for "visible", used as the default and as the value that writeElement
     * leaves unwritten.
     */
    public static final int visibleValue = RowVisibility.parse("visible");
    private ChildElement.ElementFactory cellFactory;
    private String styleName;
    private long repeatedCount;
    private String defaultCellStyleName;
    private List<ChildElement> cells;
    private int visibility;
    private static final com.aspose.slides.internal.util.AttributeNameTable childNames = new com.aspose.slides.internal.util.AttributeNameTable("table-cell", "covered-table-cell", "table:number-rows-repeated", "table:style-name", "table:default-cell-style-name", "table:visibility");

    public TableRow() {
        init();
    }

    public TableRow(XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            int index = childNames.indexOf(reader.getName());
            // Only indices 2 to 5 are attributes, so a hit on a cell element name or a miss
            // triggers the retry. A result still outside 2 to 5 after the retry matches no case
            // and the attribute is ignored.
            if (index < 2 || index > 5) {
                // fall back to the name with its namespace prefix resolved
                index = childNames.indexOf(resolveQualifiedName(reader));
            }
            switch (index) {
                case 2:
                    // Masking with 0xFFFFFFFFL reads the 32-bit result as unsigned, so a value
                    // with the top bit set, if returned as int -1, is stored as 4294967295 instead
                    // of a negative count.
                    repeatedCount = com.aspose.slides.ms.System.Xml.XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
                    break;
                case 3:
                    styleName = reader.getValue();
                    break;
                case 4:
                    defaultCellStyleName = reader.getValue();
                    break;
                case 5:
                    visibility = RowVisibility.parse(reader.getValue());
                    break;
            }
        }
        // Returns the reader from the last attribute to the element node, so isEmptyElement and
        // the child loop work on the element itself.
        reader.moveToElement();
    }

    /**
     * Appends a new, empty cell for the given element name and returns its wrapper. Any name other
     * than table-cell or covered-table-cell throws, including the attribute names held in the same
     * table. Requires cells to exist, which resetAttributes ensures.
     */
    private ChildElement createCell(String name) {
        ChildElement child = null;
        switch (childNames.indexOf(name)) {
            case 0:
                child = new ChildElement("table-cell", new TableCell());
                break;
            case 1:
                child = new ChildElement("covered-table-cell", new CoveredTableCell());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(com.aspose.slides.ms.System.StringHelper.concat("Wrong element: ", name));
        }
        this.cells.addItem(child);
        return child;
    }

    @Override
    protected void resetAttributes() {
        // Defaults match what writeElement omits: a count of 1 and a visible row produce no
        // attribute, so a row read with number-rows-repeated="1" is written back without it.
        repeatedCount = 1;
        visibility = visibleValue;
        cells = new List<ChildElement>();
    }

    @Override
    protected void readElement(XmlReader reader) {
        String selfName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        // Each cell is parsed by its own constructor from the current position; unknown elements
        // are skipped, and continue re-checks the node that skip landed on.
        while (reader.read()) {
            do {
                if ((reader.getNodeType() == XmlReader.END_ELEMENT) && com.aspose.slides.ms.System.StringHelper.areEqual(reader.getLocalName(), selfName)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                String name = reader.getLocalName();
                switch (childNames.indexOf(name)) {
                    case 0: {
                        cells.addItem(new ChildElement("table-cell", new TableCell(reader)));
                        break;
                    }
                    case 1: {
                        cells.addItem(new ChildElement("covered-table-cell", new CoveredTableCell(reader)));
                        break;
                    }
                    default:
                        reader.skip();
                        if (!reader.isEOF()) {
                            // skipping already moved to the next node
                            continue;
                        }
                        break;
                }
                break;
            } while (true);
        }
    }

    public final void setStyleName(String value) {
        this.styleName = value;
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        if (repeatedCount != 1) {
            writer.writeAttribute("table:number-rows-repeated", com.aspose.slides.ms.System.Xml.XmlConvert.toString(repeatedCount));
        }
        if (styleName != null) {
            writer.writeAttribute("table:style-name", styleName);
        }
        if (defaultCellStyleName != null) {
            writer.writeAttribute("table:default-cell-style-name", defaultCellStyleName);
        }
        if (visibility != visibleValue) {
            writer.writeAttribute("table:visibility", RowVisibility.format(visibility));
        }
        Iterator iterator = cells.iterator();
        try {
            while (iterator.hasNext()) {
                ChildElement child = (ChildElement) iterator.next();
                // The name stored in each wrapper decides the cast, which matches because every
                // wrapper is created with the name of the element type it holds; names outside 0
                // and 1 write nothing.
                switch (childNames.indexOf(child.getName())) {
                    case 0:
                        ((TableCell)child.getElement()).writeElement("table", writer, child.getName());
                        break;
                    case 1:
                        ((CoveredTableCell)child.getElement()).writeElement("table", writer, child.getName());
                        break;
                }
            }
        } finally {
            // Disposes the iterator when it implements IDisposable, even if writing a cell throws.
            if (com.aspose.slides.internal.util.TypeHelper.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        this.cellFactory = new ChildElement.ElementFactory() {
            @Override
            public ChildElement create(String name) {
                return TableRow.this.createCell(name);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_TableRowElementData.AddCellsInternal(System.String)";
            }
        };
    }

    public final ChildElement.ElementFactory getCellFactory() {
        return cellFactory;
    }

    /**
     * Returns the cells as an array in list order.
     */
    public final ChildElement[] getCells() {
        return cells.toArray(new ChildElement[0]);
    }

    public final String getStyleName() {
        return styleName;
    }

    public final String getDefaultCellStyleName() {
        return defaultCellStyleName;
    }
}
