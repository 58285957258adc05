/*
 * Reads and writes a rows block holding at most one soft page break and one table row. The block
 * is either parsed from the reader or, through init, given an empty row by initChildren. Output
 * puts the soft page break, if any, ahead of the row, regardless of the order seen when reading.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TableRows extends OpenXmlElementBase {
    private ElementText softPageBreak;
    private TableRow tableRow;
    private static final com.aspose.slides.internal.util.AttributeNameTable childNames = new com.aspose.slides.internal.util.AttributeNameTable("soft-page-break", "table-row");

    public TableRows() {
        init();
    }

    public TableRows(XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader reader) {
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(XmlReader reader) {
        // Captured before readAttributes so the end tag of this element can be recognised; no
        // attributes are read, since readAttributes is empty.
        String selfName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        // read moves to each next node. After skip has already advanced the reader, the inner
        // do-while lets the default case examine the new node without another read.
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
                    case 0:
                        softPageBreak = new ElementText(reader);
                        break;
                    case 1:
                        // Assignment replaces any earlier row, so with several table-row children
                        // only the last one is kept and written.
                        tableRow = new TableRow(reader);
                        break;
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
        if (softPageBreak != null) {
            softPageBreak.writeElement("text", writer, "soft-page-break");
        }
        tableRow.writeElement("table", writer, "table-row");
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
        // Without this empty row, an instance built with the no-argument constructor would have no
        // row for writeElement to write.
        tableRow = new TableRow();
    }

    private ElementText.AttributeHandler addSoftPageBreakDelegate;
    private ElementText.ElementHandler setSoftPageBreakDelegate;

    @Override
    protected void initDelegates() {
        // The handlers only expose identifier strings through getDelegateId and define no other
        // behavior.
        this.addSoftPageBreakDelegate = new ElementText.AttributeHandler() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_TableRowsElementData.AddSoftPageBreakInternal()";
            }
        };

        this.setSoftPageBreakDelegate = new ElementText.ElementHandler() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_TableRowsElementData.SetSoftPageBreakInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_SoftPageBreakElementData)";
            }
        };
    }
}
