/*
 * Holds the row children of a sheet-data element as RowElement objects, read from XML or added
 * empty through the rowAdder factory, and writes them back in order. readElement builds each row
 * from the reader and skips other child elements. getRowAdder exposes the factory created in
 * initDelegates, whose invoke calls addRow. toRowArray returns the rows as an array.
 * resetAttributes creates the list that all of these use.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.common.Operators;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class SheetData extends OpenXmlElementBase {

    private static final AttributeNameTable ROW_NAMES = new AttributeNameTable("row");

    public SheetData() {
        init();
    }

    public SheetData(XmlReader r) {
        parseFrom(r);
    }

    /**
     * Rows from parsing and rows from addRow share this one list, in the order they were added.
     */
    private List<RowElement> rows;

    private RowElement.RowFactory rowAdder;
    /**
     * Returns the factory created in initDelegates; each invoke of it appends a new empty row.
     */
    public final RowElement.RowFactory getRowAdder() {
        return this.rowAdder;
    }

    private RowElement.RowCallback rowAppender;

    /**
     * Builds an array from the current rows. With no rows, the result is an empty array, not null.
     */
    public final RowElement[] toRowArray() {
        return rows.toArray(new RowElement[0]);
    }

    private void readAttributes(XmlReader r) {
    }

    /**
     * Creates a RowElement with the no-argument constructor, appends it, and returns it so the
     * caller can fill it in. Three calls give three rows, at positions 0, 1 and 2.
     */
    private RowElement addRow() {
        RowElement newElement = new RowElement();
        rows.addItem(newElement);
        return newElement;
    }

    @Override
    protected void resetAttributes() {
        rows = new List<RowElement>();
    }

    @Override
    protected void readElement(XmlReader r) {
        String name = r.getLocalName();
        readAttributes(r);
        if (r.isEmptyElement())
            return;
        // After a RowElement has consumed its subtree, the inner loop breaks to read the next
        // node. After a skip, it re-checks the node already reached.
        while (r.read()) {
            do {
                if (r.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(r.getLocalName(), name)) {
                    return;
                }
                if (r.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                if (ROW_NAMES.indexOf(r.getLocalName()) == 0) {
                    RowElement element = new RowElement(r);
                    rows.addItem(element);
                    break;
                }
                // skip() already moves to the next node, so examine it before reading again
                r.skip();
            } while (!r.isEof());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter w, String name) {
        // Rows are written as ssml-prefixed row elements in list order, so parsed rows keep their
        // order and added rows follow them.
        w.writeStartElement(prefix, name, null);
        Iterator iterator = rows.iterator();
        try {
            while (iterator.hasNext()) {
                ((RowElement) iterator.next()).writeElement("ssml", w, "row");
            }
        } finally {
            // The iterator is disposed in finally only if it implements IDisposable.
            if (Operators.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
        w.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        rowAdder = new RowElement.RowFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_SheetDataElementData.AddRowInternal()";
            }

            @Override
            public RowElement invoke() {
                return addRow();
            }
        };

        rowAppender = new RowElement.RowCallback() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_SheetDataElementData.AppendRowInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_RowElementData)";
            }
        };
    }

}
