/*
 * Holds the list of named cell styles, each a CellStyle2, plus an optional count attribute, read
 * from XML and written back. readElement parses count through parseAttributes and, for each
 * cellStyle child, builds a CellStyle2 from the reader and appends it, skipping other children.
 * resetAttributes creates the list and sets count to its unset marker, so it must have run before
 * readElement adds entries. writeElement emits count unless it is unset, then writes each style
 * under the tag cellStyle with the ssml prefix. The two delegate fields carry only id strings.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CellStyles extends ElementBase {
    /**
     * Index 0 is the cellStyle child tag and index 1 is the count attribute.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable ATTRIBUTES = new com.aspose.slides.internal.util.AttributeNameTable(
            "cellStyle", "count");
    private long count;
    private CellStyle2.AddExtLstDelegate addCellStyleDelegate;
    private List<CellStyle2> cellStyles;
    private CellStyle2.SetExtLstDelegate appendCellStyleDelegate;

    public CellStyles() {

        init();
    }

    public CellStyles(com.aspose.slides.ms.System.Xml.XmlReader r) {

        parseFrom(r);
    }

    private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            // count is matched by its local name first, then by the name from
            // resolveQualifiedName, and any other attribute is ignored.
            switch (ATTRIBUTES.indexOf(reader.getLocalName())) {
                case 1:
                {
                    // Masking keeps the unsigned 32-bit value non-negative in the long.
                    count = com.aspose.slides.ms.System.Xml.XmlConvert.toUInt32(reader.getValue())
                            & 4294967295L;
                    break;
                }
                default:
                {
                    switch (ATTRIBUTES.indexOf(resolveQualifiedName(reader))) {
                        case 1:
                        {
                            count = com.aspose.slides.ms.System.Xml.XmlConvert.toUInt32(reader.getValue())
                                    & 4294967295L;
                            break;
                        }
                    }

                    break;
                }
            }

        }

        // Puts the reader back on the element node before readElement continues.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // 4294967295 is the unset marker. count is private and assigned only in parseAttributes,
        // so only a parsed count replaces it.
        this.count = 4294967295L;
        this.cellStyles = new List<CellStyle2>();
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
                // A cellStyle child becomes a CellStyle2 whose constructor consumes it from the
                // reader, and appending keeps document order.
                if (ATTRIBUTES.indexOf(reader.getName()) == 0) {
                    CellStyle2 el = new CellStyle2(reader);
                    cellStyles.addItem(el);
                    break;
                }
                // Other child elements are skipped whole before the node after them is examined.
                reader.skip();
            } while (!reader.atEndElement());
        }
    }

    @Override
    public void writeElement(String namespacePrefix, com.aspose.slides.internal.paths.XmlWriter writer,
                             String elemName) {
        writer.writeStartElement(namespacePrefix, elemName, null);
        // A parsed count="4" is written back as count="4" even if a different number of styles is
        // held, because the list size is not consulted.
        if ((this.count & 4294967295L) != 4294967295L)
            writer.writeAttributeString("count", com.aspose.slides.ms.System.Xml.XmlConvert.fromUInt32(this.count));
        Iterator iterator = this.cellStyles.iterator();
        try {
            while (iterator.hasNext()) {
                ((CellStyle2) iterator.next()).writeElement("ssml", writer, "cellStyle");
            }
        } finally {
            // The iterator is disposed only if it implements IDisposable, even when writing a
            // style throws.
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
        // Both delegates only answer getDelegateId, and they reuse the CellStyle2 delegate base
        // types.
        this.addCellStyleDelegate = new CellStyle2.AddExtLstDelegate() {
            @Override
            public final String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CellStylesElementData.AddCellStyleInternal()";
            }
        };
        this.appendCellStyleDelegate = new CellStyle2.SetExtLstDelegate() {
            @Override
            public final String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CellStylesElementData.AppendCellStyleInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CellStyleElementData)";
            }
        };
    }

    public abstract static class AddCellStyleDelegate
            extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class AppendCellStyleDelegate
            extends com.aspose.slides.ms.System.Delegate {
        public abstract void apply(CellStyles item);
    }
}
