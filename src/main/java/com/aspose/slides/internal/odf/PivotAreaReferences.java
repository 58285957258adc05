/*
 * Reads and writes a container element that has an optional unsigned `count` attribute and
 * repeated `reference` children, each parsed into a `PivotAreaReference`. `readElement` takes the
 * attributes through `parseAttributes`, then collects the `reference` children in order until the
 * matching end tag, skipping any other element. `writeElement` writes `count` unless it holds the
 * absent marker, then writes each child under the local name `reference` with the `ssml` prefix.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

public class PivotAreaReferences extends OpenXmlElementBase {
    public PivotAreaReferences() {
        init();
    }

    public abstract static class AppendDelegate extends Delegate {

    }

    public abstract static class AddDelegate extends Delegate {

    }

    /**
     * Position 0 is the child name `reference` and position 1 is the `count` attribute;
     * `parseAttributes` and `readElement` both rely on these positions.
     */
    private static final AttributeNameTable attributeNames;
    /**
     * Stores an unsigned 32-bit value in a long; `0xffffffffL` means absent.
     */
    private long count;
    private PivotAreaReference.AddDelegate addReferenceDelegate;
    private List<PivotAreaReference> references;
    private PivotAreaReference.AppendDelegate appendReferenceDelegate;

    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributeName())) {
                continue;
            }

            // Only position 1 (`count`) is handled; any other local name, `reference` included,
            // falls through to the lookup of the qualified name, and attributes that match neither
            // are ignored.
            switch (attributeNames.indexOf(reader.getLocalName())) {
                case 1: {
                    count = XmlConvert.parseUnsignedInt(reader.getValue()) & 0xffffffffL;
                    break;
                }
                default: {
                    switch (attributeNames.indexOf(resolveQualifiedName(reader))) {
                        case 1: {
                            count = XmlConvert.parseUnsignedInt(reader.getValue()) & 0xffffffffL;
                            break;
                        }

                    }
                    break;
                }
            }
        }
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // Sets `count` to the absent marker and starts an empty child list, dropping any children
        // read before.
        count = 0xffffffffL;
        references = new List<PivotAreaReference>();
    }

    @Override
    protected void readElement(XmlReader reader) {
        final String name = reader.getName();
        parseAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }

        PivotAreaReference pivotAreaReference;
        while ((reader.read())) {
            // The do-while loop re-checks the node reached by `skip` without calling `read` again,
            // and stops at end of file; each `break` returns to the outer `read` for the next
            // node.
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), name)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                // The `PivotAreaReference` constructor parses this child from the reader, and the
                // child is appended so document order is kept.
                if (attributeNames.indexOf(reader.getName()) == 0) {
                    pivotAreaReference = new PivotAreaReference(reader);
                    references.addItem(pivotAreaReference);
                    break;
                }
                // Any element other than `reference` is skipped along with its whole subtree.
                reader.skip();
            } while (!reader.isEof());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        // The attribute is omitted when the value is the absent marker; for example, a `count` of
        // 4294967295 read from input is not written back.
        if ((count & 0xffffffffL) != 0xffffffffL) {
            writer.writeAttribute("count", XmlConvert.toUnsignedString(count));
        }
        // The iterator is disposed in `finally` when it implements `IDisposable`.
        Iterator iterator = references.iterator();
        try {
            while (iterator.hasNext()) {
                ((PivotAreaReference) iterator.next()).writeElement("ssml", writer, "reference");
            }
        } finally {
            if (TypeCheck.isInstance(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }

        writer.writeEndElement();
    }

    public PivotAreaReferences(XmlReader reader) {
        parseFrom(reader);
    }

    @Override
    protected void initChildren() {
    }

    /**
     * Both delegates only report fixed id strings; neither overrides any other method.
     */
    @Override
    protected void initDelegates() {
        this.addReferenceDelegate = new PivotAreaReference.AddDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_PivotAreaReferencesElementData.AddReferenceInternal()";
            }
        };
        this.appendReferenceDelegate = new PivotAreaReference.AppendDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_PivotAreaReferencesElementData.AppendReferenceInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_PivotAreaReferenceElementData)";
            }
        };
    }

    static {
        attributeNames = new AttributeNameTable("reference", "count");
    }
}
