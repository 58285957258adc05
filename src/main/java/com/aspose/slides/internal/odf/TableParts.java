/*
 * Holds a list of table-part child elements and an optional unsigned count attribute, and reads
 * and writes them as XML through the ElementBase hooks. The reader constructor hands the reader to
 * parseFrom, whose readElement override takes the count through readAttributes and turns each
 * tablePart child into a RelationshipIdElement. writeElement emits the count only when it was set,
 * then each child in list order. Parts can also be added in code through the factory from
 * getTablePartAdder, which appends to the same list that writeElement walks.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class TableParts extends ElementBase {
    /**
     * Index 0 names the child element and index 1 the count attribute, so one table serves both
     * the lookups in readElement and those in readAttributes.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable("tablePart", "count");
    private long count;
    private RelationshipIdElement.Factory tablePartAdder;
    private List<RelationshipIdElement> tableParts;
    private RelationshipIdElement.Callback tablePartAppender;

    public TableParts() {
        init();
    }

    public abstract static class AddTablePartDelegate extends com.aspose.slides.ms.System.DelegateBase {
        public abstract TableParts createTablePart();
    }

    public abstract static class AppendTablePartDelegate extends com.aspose.slides.ms.System.DelegateBase {
    }

    public TableParts(XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if (!"xmlns".equals(reader.getAttributeName())) {
                int n = attributeNames.indexOf(reader.getAttributeLocalName());
                // The local name is tried first; only when it is not "count" is the
                // namespace-resolved name looked up again.
                if (n == 1 || (n = attributeNames.indexOf(resolveQualifiedName(reader))) == 1) {
                    // Masking keeps the value in the unsigned 32-bit range 0 to 4294967295, so a
                    // count of 4294967295 in the input equals the unset marker and is not written
                    // back.
                    count = XmlConvert.parseUnsignedInt(reader.getValue()) & 0xffffffffL;
                }
            }
        }
        // Moves the reader back from the last attribute to the element, so that isEmptyElement and
        // the child loop see the element itself.
        reader.moveToElement();
    }

    /**
     * Creates an empty part and registers it in the list before returning it, so whatever the
     * caller fills in is later written by writeElement.
     */
    private RelationshipIdElement createTablePart() {
        RelationshipIdElement tablePart = new RelationshipIdElement();
        tableParts.addItem(tablePart);
        return tablePart;
    }

    @Override
    protected void resetAttributes() {
        // 4294967295 marks an unset count
        count = 4294967295L;
        tableParts = new List<RelationshipIdElement>();
    }

    @Override
    protected void readElement(XmlReader reader) {
        String elementName = reader.getElementName();
        readAttributes(reader);
        // A self-closing element has no end tag, so the loop below would wait for one that never
        // comes.
        if (reader.isEmptyElement()) {
            return;
        }
        while (reader.hasMoreChildren()) {
            // after a skip the reader already stands on the next node, which is examined without reading on
            do {
                // The end tag carrying this element's own name finishes the read.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getElementName(), elementName)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // Each tablePart child is parsed by its own constructor, which consumes it from
                // the reader.
                if (attributeNames.indexOf(reader.getElementName()) == 0) {
                    tableParts.addItem(new RelationshipIdElement(reader));
                    break;
                }
                // Any other element is skipped together with its whole subtree.
                reader.skip();
            } while (!reader.isAtEnd());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        if ((count & 0xffffffffL) != 4294967295L) {
            writer.writeAttributeString("count", XmlConvert.formatUnsignedInt(count));
        }
        Iterator<RelationshipIdElement> it = tableParts.iterator();
        try {
            while (it.hasNext()) {
                RelationshipIdElement tablePart = it.next();
                // Children always get the "ssml" prefix and the name "tablePart", whatever prefix
                // this element itself was written with.
                tablePart.writeElement("ssml", writer, "tablePart");
            }
        } finally {
            if (TypeCheck.isInstance(it, IDisposable.class)) {
                ((IDisposable) it).dispose();
            }
        }
        writer.writeEndElement();
    }

    @Override
    protected void initDelegates() {
        tablePartAdder = new RelationshipIdElement.Factory() {
            @Override
            public RelationshipIdElement create() {
                // The factory only forwards to createTablePart, so parts made through it land in
                // this element's list.
                return TableParts.this.createTablePart();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_TablePartsElementData.AddTablePartInternal()";
            }
        };
        tablePartAppender = new RelationshipIdElement.Callback() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_TablePartsElementData.AppendTablePartInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_TablePartElementData)";
            }
        }
        ;
    }

    @Override
    protected void initChildren() {
    }

    public final RelationshipIdElement.Factory getTablePartAdder() {
        return tablePartAdder;
    }

    public final RelationshipIdElement[] getTableParts() {
        return tableParts.toArray(new RelationshipIdElement[0]);
    }
}
