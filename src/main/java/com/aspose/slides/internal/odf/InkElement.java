/*
 * Holds an InkML ink element as an ordered list of named children and carries it from XML and
 * back. readElement keeps only the documentID attribute. It then builds one typed child for each
 * recognized child element, in document order, and skips any other element. writeElement emits the
 * element in the InkML namespace and then writes each list entry in the order it was added,
 * choosing the writer by the entry's name. addElement and the createElement factory append to the
 * same list that parsing fills.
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

public class InkElement extends ElementBase {

    /**
     * Children in document order. Each ChildElement pairs a tag name with its typed element, and
     * only the name decides how the entry is written.
     */
    private List<ChildElement> elements;
    private String documentId;

    /**
     * Indexes 0 to 6 name child elements and index 7 is the documentID attribute. Every switch in
     * this class relies on this order, so inserting a name shifts every case.
     */
    private static final AttributeNameTable ELEMENT_NAMES = new AttributeNameTable("definitions", "context", "trace",
            "traceGroup", "traceView", "annotation", "annotationXML", "documentID");
    private ChildElement.ElementFactory elementCreator;

    public InkElement() {
        init();
    }

    public InkElement(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Appends a new empty child for a known tag name and returns it; for example "trace" gives
     * index 2 and a TraceElement. Any other name, documentID included, throws before anything is
     * added.
     */
    private ChildElement createElement(String name) {
        ChildElement element;
        switch (ELEMENT_NAMES.indexOf(name)) {
        case 0:
            element = new ChildElement("definitions", new DefinitionsElement());
            break;
        case 1:
            element = new ChildElement("context", new InkContextElement());
            break;
        case 2:
            element = new ChildElement("trace", new TraceElement());
            break;
        case 3:
            element = new ChildElement("traceGroup", new TraceGroupElementData());
            break;
        case 4:
            element = new ChildElement("traceView", new TraceViewElementData());
            break;
        case 5:
            element = new ChildElement("annotation", new DspTypedElement());
            break;
        case 6:
            element = new ChildElement("annotationXML", new AnnotationXmlElement());
            break;
        default:
            throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", name));
        }
        elements.addItem(element);
        return element;
    }

    private void readAttributes(XmlReader reader) {
        // Namespace declarations are skipped. documentID matches either by its local name or by
        // the resolved qualified name, and a later match overwrites an earlier one.
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            if (ELEMENT_NAMES.indexOf(reader.getLocalName()) == 7 || ELEMENT_NAMES.indexOf(resolveQualifiedName(reader)) == 7) {
                documentId = reader.getValue();
            }
        }
        // Moves the reader back to the element node, so the caller's isEmptyElement check tests
        // the element rather than the last attribute.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // The child list is assigned only here, so addElement, getElements and writeElement need
        // this to have run first.
        elements = new List<ChildElement>();
    }

    public final void addElement(ChildElement value) {
        elements.addItem(value);
    }

    public final ChildElement[] getElements() {
        return elements.toArray(new ChildElement[0]);
    }

    @Override
    protected void readElement(XmlReader reader) {
        String elementName = reader.getName();

        this.readAttributes(reader);
        // A self-closing element has no children and no end tag to wait for.
        if (reader.isEmptyElement()) {
            return;
        }
        readLoop:
        while (reader.read()) {
            // The outer loop reads one node. The inner loop examines the current node, and it runs
            // again without reading when skip has already moved the reader on.
            while (true) {
                // Only the end tag with this element's own name stops parsing.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isEqual(reader.getName(), elementName)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // A known child is built from the reader and appended, and the break after the
                // switch returns to the outer loop to read the next node.
                switch (ELEMENT_NAMES.indexOf(reader.getName())) {
                case 0:
                    elements.addItem(new ChildElement("definitions", new DefinitionsElement(reader)));
                    break;
                case 1:
                    elements.addItem(new ChildElement("context", new InkContextElement(reader)));
                    break;
                case 2:
                    elements.addItem(new ChildElement("trace", new TraceElement(reader)));
                    break;
                case 3:
                    elements.addItem(new ChildElement("traceGroup", new TraceGroupElementData(reader)));
                    break;
                case 4:
                    elements.addItem(new ChildElement("traceView", new TraceViewElementData(reader)));
                    break;
                case 5:
                    elements.addItem(new ChildElement("annotation", new DspTypedElement(reader)));
                    break;
                case 6:
                    elements.addItem(new ChildElement("annotationXML", new AnnotationXmlElement(reader)));
                    break;
                default:
                    // An unknown child is dropped with its whole subtree, and an end tag reached
                    // by skipping sends control back to the outer read.
                    reader.skip();
                    if (reader.isEndElement()) {
                        continue readLoop;
                    }
                    // the reader already stands on the next node, so examine it without reading
                    continue;
                }
                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String nodeName) {
        // The element is always written with the inkml prefix and the InkML namespace, and the
        // prefix argument is not used. Children also get the inkml prefix.
        writer.writeStartElement("inkml", nodeName, "http://www.w3.org/2003/InkML");

        // Declares the xml prefix only when the writer has no prefix in scope for the XML
        // namespace, so an enclosing declaration is not repeated.
        if (writer.lookupPrefix("http://www.w3.org/XML/1998/namespace") == null) {
            writer.writeAttributeString("xmlns", "xml", null, "http://www.w3.org/XML/1998/namespace");
        }

        // documentID is written only when one was read, because this class has no setter for it.
        if (documentId != null) {
            writer.writeAttributeString("documentID", documentId);
        }

        Iterator iterator = elements.iterator();
        try {
            while (iterator.hasNext()) {
                ChildElement element = (ChildElement) iterator.next();
                // Entries are written in list order. A name outside indexes 0 to 6 matches no case
                // and is left out of the output.
                switch (ELEMENT_NAMES.indexOf(element.getName())) {
                case 0:
                    ((DefinitionsElement) element.getElement()).writeElement("inkml", writer, element.getName());
                    break;
                case 1:
                    ((InkContextElement) element.getElement()).writeElement("inkml", writer, element.getName());
                    break;
                case 2:
                    ((TraceElement) element.getElement()).writeElement("inkml", writer, element.getName());
                    break;
                case 3:
                    ((TraceGroupElementData) element.getElement()).writeElement("inkml", writer, element.getName());
                    break;
                case 4:
                    ((TraceViewElementData) element.getElement()).writeElement("inkml", writer, element.getName());
                    break;
                case 5:
                    ((DspTypedElement) element.getElement()).writeElement("inkml", writer, element.getName());
                    break;
                case 6:
                    ((AnnotationXmlElement) element.getElement()).writeElement("inkml", writer, element.getName());
                    break;
                }
            }
        } finally {
            // The iterator is disposed if it implements IDisposable, even when writing a child
            // throws.
            if (Operators.is(iterator, IDisposable.class)) {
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
        // Exposes createElement through a factory object that has a fixed identifier string, so
        // callers can add children by tag name.
        elementCreator = new ChildElement.ElementFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.InkElementData.AddinkInternal(System.String)";
            }

            @Override
            public ChildElement create(String name) {
                return createElement(name);
            }
        };
    }
}
