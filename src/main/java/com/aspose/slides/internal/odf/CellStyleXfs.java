/*
 * Holds the list of cell style format records (the xf children) and an optional count attribute,
 * read from XML and written back. readElement parses count through parseAttributes and builds one
 * CellFormat from the reader for each xf child, skipping other children. addXf, reached through
 * addXfDelegate, appends an empty CellFormat for a caller to fill in. The list is created only in
 * resetAttributes, so resetAttributes must have run before readElement or addXf, or addItem meets
 * a null list. writeElement emits count unless it holds the unset marker, then writes each entry
 * in list order.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CellStyleXfs extends ElementBase {
    /**
     * Index 0 is the child tag xf and index 1 is the count attribute.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable ATTRIBUTES = new com.aspose.slides.internal.util.AttributeNameTable(
            "xf", "count");
    private long count;
    private CellFormat.Factory addXfDelegate;
    private List<CellFormat> xfs;
    private CellFormat.Setter appendXfDelegate;

    public CellStyleXfs() {

        init();
    }

    public CellStyleXfs(com.aspose.slides.ms.System.Xml.XmlReader r) {

        parseFrom(r);
    }

    private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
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

        // Puts the reader back on the element node after the attribute walk.
        reader.moveToElement();
    }

    /**
     * Appends a new, empty CellFormat at the end of the list and returns it for the caller to fill.
     * addXfDelegate reaches it through create().
     */
    private CellFormat addXf() {


        CellFormat el = new CellFormat();

        xfs.addItem(el);
        return el;
    }

    @Override
    protected void resetAttributes() {
        // 4294967295 marks count as unset, so writeElement leaves it out until a count is parsed
        // or set.
        this.count = 4294967295L;
        this.xfs = new List<CellFormat>();
    }

    /**
     * Stores the value as given, and nothing ties it to the size of xfs. setCount(2) with three
     * entries still writes count="2", and a value of 4294967295 hides the attribute.
     */
    public final void setCount(long value) {
        this.count = value;
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        final String elemName = reader.getName();
        parseAttributes(reader);
        // A self-closing element ends here with an empty list.
        if (reader.isEmptyElement()) return;
        while (reader.read()) {
            // after skip() the reader stands on the following node, which is examined without another read
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.equals(reader.getName(), elemName))
                    return;
                if (reader.getNodeType() != XmlReader.ELEMENT) break;
                // Each xf child becomes a new CellFormat read from the reader and appended, so
                // document order is kept.
                if (ATTRIBUTES.indexOf(reader.getName()) == 0) {
                    CellFormat el = new CellFormat(reader);
                    xfs.addItem(el);
                    break;
                }
                // Unknown child elements are skipped whole.
                reader.skip();
            } while (!reader.atEndElement());
        }
    }

    @Override
    public void writeElement(String namespacePrefix, com.aspose.slides.internal.paths.XmlWriter writer,
                             String elemName) {
        writer.writeStartElement(namespacePrefix, elemName, null);
        if ((this.count & 4294967295L) != 4294967295L)
            writer.writeAttributeString("count", com.aspose.slides.ms.System.Xml.XmlConvert.fromUInt32(this.count));
        // Entries are written with the ssml prefix and the tag xf, whatever namespacePrefix is.
        Iterator iterator = this.xfs.iterator();
        try {
            while (iterator.hasNext()) {
                ((CellFormat) iterator.next()).writeElement("ssml", writer, "xf");
            }
        } finally {
            // The iterator is disposed only if it implements IDisposable, and this runs even when
            // a write throws.
            if (com.aspose.slides.internal.util.TypeCheck.isInstanceOf(iterator, IDisposable.class)) {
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
        // Each addXfDelegate.create() call goes to addXf and so adds one more empty entry.
        // appendXfDelegate carries only its id string.
        this.addXfDelegate = new CellFormat.Factory() {
            @Override
            public final CellFormat create() {
                return addXf();
            }

            @Override
            public final String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CellStyleXfsElementData.AddXfInternal()";
            }
        };
        this.appendXfDelegate = new CellFormat.Setter() {
            @Override
            public final String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CellStyleXfsElementData.AppendXfInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_XfElementData)";
            }
        };
    }

    /**
     * Hands out the factory, which is null until initDelegates has run.
     */
    public final CellFormat.Factory getAddXfDelegate() {
        return addXfDelegate;
    }

    public abstract static class AddXfDelegate
            extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class AppendXfDelegate
            extends com.aspose.slides.ms.System.Delegate {
        public abstract void apply(CellStyleXfs item);
    }
}
