/*
 * Reads and writes a container of table columns. It has no attributes of its own and keeps only
 * table-column children, each parsed into a TableColumn2 and stored in document order.
 * writeElement writes those children back under the table prefix, so any other child element in
 * the input does not appear in the output.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class TableColumns2 extends OpenXmlElementBase {
    private List<TableColumn2> columns;
    /**
     * The table has a single entry, so index 0 is the only recognised child name.
     */
    private static final AttributeNameTable childNames = new AttributeNameTable("table-column");
    private TableColumn2.AppendDelegate appendTableColumn;
    private TableColumn2.AddDelegate addTableColumn;

    public TableColumns2() {
        init();
    }

    public TableColumns2(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Reads no attributes, so the reader is left on the element, which readElement's empty-element
     * check needs.
     */
    private void readAttributes(XmlReader reader) {
    }

    @Override
    protected void resetAttributes() {
        // The list must exist before readElement appends to it or writeElement iterates it.
        columns = new List<TableColumn2>();
    }

    @Override
    protected void readElement(XmlReader reader) {
        String headingTag = reader.getLocalName();
        readAttributes(reader);

        if (reader.isEmptyElement()) {
            return;
        }

        while (reader.read()) {
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), headingTag)) {
                    return;
                }

                // Non-element nodes such as whitespace are passed over by going back to the outer
                // read.
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                int index = childNames.indexOf(reader.getLocalName());

                if (index == 0) {
                    TableColumn2 tableColumn = new TableColumn2(reader);
                    columns.addItem(tableColumn);
                    break;
                }

                // Other elements are skipped along with their content, and the loop re-examines
                // the node skip lands on, until the end tag or end of input.
                reader.skip();
            } while (!reader.isEof());
        }
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // Both delegates only supply identifier strings through getDelegateId.
        addTableColumn = new TableColumn2.AddDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_TableColumnsElementData.AddTableColumnInternal()";
            }
        };
        appendTableColumn = new TableColumn2.AppendDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_TableColumnsElementData.AppendTableColumnInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_TableColumnElementData)";
            }
        };
    }

    @Override
    public void writeElement(String prefixTag, XmlWriter writer, String tagName) {
        writer.writeStartElement(prefixTag, tagName, null);

        Iterator iterator = columns.iterator();
        try {
            while (iterator.hasNext()) {
                TableColumn2 itemElement = (TableColumn2) iterator.next();
                // Each column writes only the attributes that differ from its defaults, as
                // TableColumn2.writeElement decides.
                itemElement.writeElement("table", writer, "table-column");
            }
        } finally {
            // Runs even if writing a column throws, and disposes the iterator only when it
            // implements IDisposable.
            if (TypeCheck.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }

        writer.writeEndElement();
    }
}
