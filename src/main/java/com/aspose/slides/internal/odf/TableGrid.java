/*
 * Models a table grid as an ordered list of column elements. readElement creates a TableColElement
 * for each gridCol child in document order, and writeElement writes the columns back in the same
 * order under the "a" prefix. resetAttributes is the only place that creates the list, so it must
 * run before readElement or addGridCol use it. addGridCol is reached through the delegate built in
 * initDelegates and appends a fresh column built with the no-argument constructor.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class TableGrid extends OpenXmlElementBase {
    private static final AttributeNameTable gridColName = new AttributeNameTable("gridCol");

    public TableGrid() {
        init();
    }

    public TableGrid(XmlReader reader) {
        parseFrom(reader);
    }

    private TableColElement.AddExtLstDelegate addGridColDelegate;
    private TableColElement.SetExtLstDelegate appendGridColDelegate;
    /**
     * Has no limit on the number of columns, unlike the single-valued add methods of the other
     * elements: each call appends another column.
     */
    private TableColElement addGridCol() {
        TableColElement o = new TableColElement();
        gridCols.addItem(o);
        return o;
    }

    private List<TableColElement> gridCols;

    private void readAttributes(XmlReader reader) {
    }

    @Override
    protected void resetAttributes() {
        gridCols = new List<TableColElement>();
    }

    @Override
    protected void readElement(XmlReader reader) {
        String parentNodeName = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement())
            return;

        // The inner loop ends on a non-element node or after one gridCol is parsed, and control
        // returns to this outer check; the end tag named like the parent ends the whole read.
        while (reader.isContentAvailable()) {
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), parentNodeName))
                    return;

                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                // Each gridCol child becomes a new column at the end of the list, so repeated
                // columns are all kept in their original order.
                if (gridColName.indexOf(reader.getName()) == 0) {
                    TableColElement o = new TableColElement(reader);
                    gridCols.addItem(o);
                    break;
                }
                // Any child other than gridCol is skipped together with its subtree and is not
                // kept, so it is not written out again.
                reader.skip();
            } while (!reader.isEof());
        }
    }

    public final TableColElement.AddExtLstDelegate getAddGridColDelegate() {
        return addGridColDelegate;
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);

        // The finally block disposes the iterator when it implements IDisposable, even if writing
        // a column throws.
        Iterator iterator = gridCols.iterator();
        try {
            while (iterator.hasNext()) {
                ((TableColElement) iterator.next()).writeElement("a", writer, "gridCol");
            }
        } finally {
            if (TypeCheck.isInstanceOf(iterator, IDisposable.class))
                ((IDisposable) iterator).dispose();
        }

        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    public final TableColElement[] getGridCols() {
        return gridCols.toArray(new TableColElement[0]);
    }

    @Override
    protected void initDelegates() {
        addGridColDelegate = new TableColElement.AddExtLstDelegate() {
            public TableColElement invoke() {
                return addGridCol();
            }

            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableGridElementData.AddGridColInternal()";
            }
        };
        // This delegate carries only an identifier and declares no method that reaches gridCols.
        appendGridColDelegate = new TableColElement.SetExtLstDelegate() {
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableGridElementData.AppendGridColInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableColElementData)";
            }
        };
    }
}
