/*
 * Reads and writes a list element whose "border" children are kept in document order, together
 * with an unsigned 32-bit "count" attribute. The no-argument constructor calls the inherited init,
 * and the reader constructor calls the inherited parseFrom. readElement fills count through
 * readAttributes, then appends one BorderElement2 per "border" child until it reaches the
 * element's own end tag. writeElement emits count only when it differs from the marker 4294967295,
 * then writes each stored border in order with the "ssml" prefix.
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

public class Borders extends ElementBase {
    private static final AttributeNameTable ATTRIBUTES =
            new AttributeNameTable("border", "count");

    /**
     * Held in a long so the whole unsigned 32-bit range stays non-negative; 4294967295 serves as
     * the not-set marker.
     */
    private long count;
    private List<BorderElement2> borders;

    private BorderElement2.AddBorderSideDelegate addBorderDelegate;
    private BorderElement2.SetBorderSideDelegate appendBorderDelegate;

    public Borders() {
        init();
    }

    public Borders(XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader xReader) {
        while (xReader.moveToNextAttribute()) {
            if ("xmlns".equals(xReader.getPrefix())) continue;

            switch (ATTRIBUTES.indexOf(xReader.getLocalName())) {
                case 1: {
                    // The mask keeps only the low 32 bits as a non-negative long, so a parser
                    // result of -1 becomes 4294967295, while "5" simply gives 5.
                    count = XmlConvert.parseUnsignedInt((xReader.getValue())) & 0xFFFFFFFFL;
                    break;
                }
                default:
                    // Fallback for attributes whose local name is not "count": the resolved
                    // qualified name is tried with the same mapping, and unmatched attributes are
                    // dropped.
                    switch (ATTRIBUTES.indexOf(resolveQualifiedName(xReader))) {
                        case 1: {
                            count = XmlConvert.parseUnsignedInt((xReader.getValue())) & 0xFFFFFFFFL;
                            break;
                        }
                        default:
                            break;
                    }
                    break;
            }
        }

        // Moves back from the last attribute to the element, so the isEmptyElement check in
        // readElement tests the element itself.
        xReader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // The largest unsigned 32-bit value marks count as unset. borders starts as an empty list,
        // which readElement and writeElement use without null checks.
        count = 4294967295L;
        borders = new List<BorderElement2>();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        addBorderDelegate = new BorderElement2.AddBorderSideDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_BordersElementData.AddBorderInternal()";
            }

        };
        appendBorderDelegate = new BorderElement2.SetBorderSideDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_BordersElementData.AppendBorderInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_BorderElementData)";
            }
        };
    }

    @Override
    protected void readElement(XmlReader xReader) {
        final String elementName = xReader.getName();
        readAttributes(xReader);
        // A self-closing element has no children, so the border list stays as reset.
        if (xReader.isEmptyElement()) return;

        while (xReader.hasMoreNodes()) {
            // after a skip the current node is examined again
            do {
                if ((xReader.getNodeType() == XmlReader.END_ELEMENT) && StringHelper.equals(xReader.getName(), elementName)) {
                    return;
                }
                if (xReader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // Each "border" child is appended in document order, duplicates included, and
                // BorderElement2 reads it from the reader's current position.
                if (ATTRIBUTES.indexOf(xReader.getName()) == 0) {
                    BorderElement2 border = new BorderElement2(xReader);
                    borders.addItem(border);
                    break;
                }
                xReader.skip();
            } while (!xReader.isAtEnd());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter xWriter, String name) {
        xWriter.writeStartElement(prefix, name, null);
        // For example, a parsed count of 3 writes count="3". An absent count keeps 4294967295 and
        // is omitted, and so is an explicit "4294967295".
        if ((this.count & 0xFFFFFFFFL) != 4294967295L)
            xWriter.writeAttributeString("count", XmlConvert.formatUnsignedInt(this.count));
        Iterator<BorderElement2> iterator = this.borders.iterator();
        try {
            while (iterator.hasNext()) {
                iterator.next().writeElement("ssml", xWriter, "border");
            }
        } finally {
            // Disposal sits in finally and runs only when the iterator implements IDisposable, so
            // it happens even if writing a border throws.
            if (TypeCheck.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
        xWriter.writeEndElement();
    }

    public abstract static class AppendBorderDelegate extends com.aspose.slides.ms.System.Delegate {
        /**
         * Subclasses supply appendBorder, which receives the Borders instance to act on.
         */
        public abstract void appendBorder(Borders self);

    }

    public abstract static class AddBorderDelegate extends com.aspose.slides.ms.System.Delegate {
    }

}
