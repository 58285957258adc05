/*
 * Holds a list of CellWatch entries read from cellWatch child elements and writes them back in
 * order. The element has no attributes: parseAttributes does nothing and the reader stays on the
 * element node. resetAttributes creates the list that readElement appends to, and without it
 * addItem would meet a null list. The delegate fields use the CellWatch delegate types and carry
 * only id strings.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CellWatches extends ElementBase {
    /**
     * TAG lists the only child tag that is kept, cellWatch, at index 0.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable TAG = new com.aspose.slides.internal.util.AttributeNameTable(
            "cellWatch");
    private List<CellWatch> cellWatches;
    private CellWatch.AppendCellWatchDelegate appendCellWatchDelegate;
    private CellWatch.AddCellWatchDelegate addCellWatchDelegate;

    public CellWatches() {

        init();
    }

    public CellWatches(com.aspose.slides.ms.System.Xml.XmlReader r) {

        parseFrom(r);
    }

    /**
     * No attributes are read, so the call in readElement leaves the reader where it is.
     */
    private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
    }

    @Override
    protected void resetAttributes() {
        this.cellWatches = new List<CellWatch>();
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        final String elemName = reader.getName();
        parseAttributes(reader);
        // A self-closing element leaves the list empty.
        if (reader.isEmptyElement()) return;
        while (reader.read()) {
            // after skip() the reader stands on the following node, which is examined without another read
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.equals(reader.getName(), elemName))
                    return;
                if (reader.getNodeType() != XmlReader.ELEMENT) break;
                // Each cellWatch child is consumed by the CellWatch constructor and appended in
                // document order. Other element children are skipped whole.
                if (TAG.indexOf(reader.getName()) == 0) {
                    CellWatch el = new CellWatch(reader);
                    cellWatches.addItem(el);
                    break;
                }
                reader.skip();
            } while (!reader.atEndElement());
        }
    }

    @Override
    public void writeElement(String namespacePrefix, com.aspose.slides.internal.paths.XmlWriter writer,
                             String elemName) {
        // No attributes are written, and each entry follows under the tag cellWatch with the ssml
        // prefix, whatever namespacePrefix is.
        writer.writeStartElement(namespacePrefix, elemName, null);
        Iterator iterator = this.cellWatches.iterator();
        try {
            while (iterator.hasNext()) {
                ((CellWatch) iterator.next()).writeElement("ssml", writer, "cellWatch");
            }
        } finally {
            // The iterator is disposed only if it implements IDisposable, even when a write
            // throws.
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
        // Both delegates only supply getDelegateId, and neither touches the list.
        this.addCellWatchDelegate = new CellWatch.AddCellWatchDelegate() {
            @Override
            public final String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CellWatchesElementData.AddCellWatchInternal()";
            }
        };
        this.appendCellWatchDelegate = new CellWatch.AppendCellWatchDelegate() {
            @Override
            public final String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CellWatchesElementData.AppendCellWatchInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CellWatchElementData)";
            }
        };
    }

    /**
     * These nested types are separate from the CellWatch delegate types that the fields use.
     * AppendCellWatchDelegate declares apply taking a CellWatches.
     */
    public abstract static class AddCellWatchDelegate
            extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class AppendCellWatchDelegate
            extends com.aspose.slides.ms.System.Delegate {

        public abstract void apply(CellWatches item);
    }
}
