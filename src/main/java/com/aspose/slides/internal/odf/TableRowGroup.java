/*
 * Models a table row group whose ordered children can be nested row groups, row blocks, single
 * rows, header rows or soft page breaks, each wrapped in a ChildElement with its element name.
 * readElement builds the children recursively by handing the reader to each child's constructor.
 * When building in code, createChild, reached through the factory made in initDelegates, appends
 * empty children instead. writeElement walks the list in order and uses each wrapper's name to
 * pick the cast and the namespace prefix. The only attribute kept is the display flag.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class TableRowGroup extends OpenXmlElementBase {

    private ChildElement.ElementFactory rowFactory;
    private List<ChildElement> children;
    private boolean displayed;
    /**
     * Indices 0 to 4 are child element names and index 5 is the only attribute. readAttributes,
     * createChild, readElement and writeElement all switch on these positions, so reordering the
     * table breaks every one of them.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable childNames = new com.aspose.slides.internal.util.AttributeNameTable(
            "table-row-group", "table-rows", "table-row", "table-header-rows", "soft-page-break", "table:display");

    public TableRowGroup() {
        init();
    }

    public TableRowGroup(XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            int index = childNames.indexOf(reader.getName());
            // Any name other than table:display, for example one written under another prefix, is
            // retried after resolution; if that still fails the attribute is ignored.
            if (index != 5) {
                // fall back to the name with its namespace prefix resolved
                index = childNames.indexOf(resolveQualifiedName(reader));
            }
            switch (index) {
                case 5:
                    // Parsed as an XML Schema boolean, so both "false" and "0" clear the flag;
                    // writeElement then writes it back as "false".
                    displayed = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
                    break;
            }
        }
        reader.moveToElement();
    }

    /**
     * Adds an empty child of the named kind and returns its wrapper; an unknown name, including
     * "table:display", throws. The children list must already exist, which resetAttributes
     * provides.
     */
    private ChildElement createChild(String name) {
        ChildElement child = null;
        switch (childNames.indexOf(name)) {
            case 0:
                child = new ChildElement("table-row-group", new TableRowGroup());
                break;
            case 1:
                child = new ChildElement("table-rows", new TableRows());
                break;
            case 2:
                child = new ChildElement("table-row", new TableRow());
                break;
            case 3:
                child = new ChildElement("table-header-rows", new TableHeaderRows());
                break;
            case 4:
                child = new ChildElement("soft-page-break", new ElementText());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(com.aspose.slides.ms.System.StringHelper.concat("Wrong element: ", name));
        }
        this.children.addItem(child);
        return child;
    }

    @Override
    protected void resetAttributes() {
        // The group counts as displayed unless the source says otherwise, and only the hidden
        // state is written out.
        displayed = true;
        children = new List<ChildElement>();
    }

    @Override
    protected void readElement(XmlReader reader) {
        String selfName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        // Each recognised child is parsed by its own constructor from the current position, so
        // nested row groups recurse. Unknown elements are skipped, and continue re-checks the node
        // skip landed on rather than reading past it.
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
                        children.addItem(new ChildElement("table-row-group", new TableRowGroup(reader)));
                        break;
                    }
                    case 1: {
                        children.addItem(new ChildElement("table-rows", new TableRows(reader)));
                        break;
                    }
                    case 2: {
                        children.addItem(new ChildElement("table-row", new TableRow(reader)));
                        break;
                    }
                    case 3: {
                        children.addItem(new ChildElement("table-header-rows", new TableHeaderRows(reader)));
                        break;
                    }
                    case 4: {
                        children.addItem(new ChildElement("soft-page-break", new ElementText(reader)));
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

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        if (!displayed) {
            writer.writeAttribute("table:display", displayed ? "true" : "false");
        }
        Iterator iterator = children.iterator();
        try {
            while (iterator.hasNext()) {
                ChildElement child = (ChildElement) iterator.next();
                // Soft page breaks are written under the text prefix and all other children under
                // the table prefix; a wrapper whose name is not in 0 to 4 writes nothing.
                switch (childNames.indexOf(child.getName())) {
                    case 0:
                        ((TableRowGroup)child.getElement()).writeElement("table", writer,
                                child.getName());
                        break;
                    case 1:
                        ((TableRows)child.getElement()).writeElement("table", writer,
                                child.getName());
                        break;
                    case 2:
                        ((TableRow)child.getElement()).writeElement("table", writer,
                                child.getName());
                        break;
                    case 3:
                        ((TableHeaderRows)child.getElement()).writeElement("table",
                                writer, child.getName());
                        break;
                    case 4:
                        ((ElementText)child.getElement()).writeElement("text", writer,
                                child.getName());
                        break;
                }
            }
        } finally {
            // Disposes the iterator if it is IDisposable, whether or not writing a child threw.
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
        this.rowFactory = new ChildElement.ElementFactory() {
            @Override
            public ChildElement create(String name) {
                return TableRowGroup.this.createChild(name);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_TableRowGroupElementData.AddRowsAndGroupsInternal(System.String)";
            }
        };
    }
}
