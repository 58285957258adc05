/*
 * Reads and writes an element whose only content is a list of sequence-decl children, each held as
 * a ChapterElement in document order. Reading goes through readElement, which collects matching
 * children and skips any other element. Writing emits a start tag, then each stored child as
 * text:sequence-decl, then the end tag. The element has no attributes of its own, so
 * parseAttributes does nothing, and the two delegates built in initDelegates only report an id
 * string.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SequenceDeclsData extends OpenXmlElementBase {
    public SequenceDeclsData() {
        init();
    }

    public SequenceDeclsData(com.aspose.slides.ms.System.Xml.XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader xmlReader) {
    }

    @Override
    protected void resetAttributes() {
        // Starts from an empty list, so an element with no sequence-decl children yields an empty
        // list and is written as just its start and end tags.
        this.sequenceDecls = new List<ChapterElement>();
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader xmlReader) {
        // The name is kept so the loop stops at this element's own end tag rather than at a
        // child's.
        String name = xmlReader.getElementName();
        parseAttributes(xmlReader);
        if (xmlReader.isEmptyElement()) {
            return;
        }

        while (xmlReader.hasNextNode()) {
            // after a skip the reader already stands on the next node, so it is examined without reading again
            do {
                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.equals(xmlReader.getElementName(), name)) {
                    return;
                }

                if (xmlReader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                // Only the first name in the table counts; a ChapterElement is built from the
                // reader at this child, and the break sends control back to hasNextNode for the
                // following node.
                if (sequenceDeclNames.indexOf(xmlReader.getElementName()) == 0) {
                    ChapterElement element = new ChapterElement(xmlReader);
                    this.sequenceDecls.addItem(element);
                    break;
                }

                // Any other child element is skipped together with its subtree.
                xmlReader.skip();
            } while (!xmlReader.isAtEnd());
        }
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        this.addDelegate = new ChapterElement.SequenceDeclAdder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_SequenceDeclsElementData.AddSequenceDeclInternal()";
            }
        };
        this.appendDelegate = new ChapterElement.SequenceDeclAppender() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_SequenceDeclsElementData.AppendSequenceDeclInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_SequenceDeclElementData)";
            }
        };
    }

    @Override
    public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        Iterator<ChapterElement> enumerator = this.sequenceDecls.iterator();

        try {
            while (enumerator.hasNext()) {
                ChapterElement current = enumerator.next();
                // The prefix and local name are fixed, so children are always written as
                // text:sequence-decl, whatever form they were read in.
                current.writeElement("text", writer, "sequence-decl");
            }
        } finally {
            // Runs in finally so the iterator is released even if a child write throws; it is
            // disposed only when it implements IDisposable.
            if (com.aspose.slides.internal.util.TypeCheck.isInstance(enumerator, IDisposable.class)) {
                ((IDisposable) enumerator).dispose();
            }

        }

        writer.writeEndElement();
    }

    private static final com.aspose.slides.internal.util.AttributeNameTable sequenceDeclNames = new com.aspose.slides.internal.util.AttributeNameTable(
            "sequence-decl");
    private List<ChapterElement> sequenceDecls;
    private ChapterElement.SequenceDeclAppender appendDelegate;
    private ChapterElement.SequenceDeclAdder addDelegate;

    public abstract static class AppenderDelegate extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class AdderDelegate extends com.aspose.slides.ms.System.Delegate {
    }
}
