/*
 * Models a text run. It reads the run's three revision-id attributes, an optional run-properties
 * child and an ordered list of content children, and writes them back. One static name table
 * drives every path: index 0 is the properties child, 1 to 32 are the content children and 33 to
 * 35 are the attributes, so parsing, the factory and writing must agree on those numbers. Each
 * content child is stored as a ChildElement that pairs its tag name with a typed element, and
 * writing uses the stored name to choose the cast. The factory delegate built in initDelegates
 * creates empty content children through createRunContent and appends them to the same list that
 * parsing fills.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class RunElement extends ElementBase {
    public RunElement() {
        init();
    }

    public RunElement(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Order matters here, because createRunContent, readElement, parseRunAttributes and
     * writeElement all hard-code these indices, so inserting or reordering a name shifts every
     * case. For example, "t" is index 2 and "rsidR" is index 35.
     */
    private static final AttributeNameTable elementNames;
    /**
     * Revision ids are parsed as integers. A value of 0 stands for absent, because writeElement
     * omits any attribute whose value is 0.
     */
    private int rsidRPr;
    private int rsidR;
    private int rsidDel;
    /**
     * Stays null unless an rPr child was read. If a run has several, the last one read replaces
     * the earlier ones.
     */
    private RunPropertiesElement rPrElement;
    /**
     * Content children in document order. Only resetAttributes creates this list, so every add
     * made by createRunContent or readElement needs that method to have run first.
     */
    private List<ChildElement> innerContents;
    /**
     * Both properties delegates carry only their identifier strings here.
     */
    private RunPropertiesElement.AddRPrDelegate addRPrDelegate;
    private RunPropertiesElement.SetRPrDelegate setRPrDelegate;
    /**
     * Its create call forwards to createRunContent, so the children it builds end up in
     * innerContents.
     */
    private ChildElement.ElementFactory contentFactory;

    static {
        elementNames = new AttributeNameTable(
                new String[] { "rPr", "br", "t", "delText", "instrText", "delInstrText", "noBreakHyphen", "softHyphen",
                        "dayShort", "monthShort", "yearShort", "dayLong", "monthLong", "yearLong", "annotationRef",
                        "footnoteRef", "endnoteRef", "separator", "continuationSeparator", "sym", "pgNum", "cr", "tab",
                        "object", "pict", "fldChar", "ruby", "footnoteReference", "endnoteReference", "commentReference",
                        "drawing", "ptab", "lastRenderedPageBreak", "rsidRPr", "rsidDel", "rsidR" });
    }

    /**
     * Builds an empty content child for a tag name and appends it to innerContents before
     * returning it, so the caller receives the same object that will later be written. For
     * example, "sym" maps to index 19 and yields a FontCharElement stored under the name "sym".
     */
    private ChildElement createRunContent(String qualifiedName) {
        ChildElement content;
        switch (elementNames.indexOf(qualifiedName)) {
            case 1:
                content = new ChildElement("br", new BreakElement());
                break;
            case 2:
                // The four text-like tags "t", "delText", "instrText" and "delInstrText" share
                // XmlSpaceElement and differ only by their stored name.
                content = new ChildElement("t", new XmlSpaceElement());
                break;
            case 3:
                content = new ChildElement("delText", new XmlSpaceElement());
                break;
            case 4:
                content = new ChildElement("instrText", new XmlSpaceElement());
                break;
            case 5:
                content = new ChildElement("delInstrText", new XmlSpaceElement());
                break;
            case 6:
                // Tags without a payload of their own share EmptyElement, so only the stored name
                // tells them apart on output.
                content = new ChildElement("noBreakHyphen", new EmptyElement());
                break;
            case 7:
                content = new ChildElement("softHyphen", new EmptyElement());
                break;
            case 8:
                content = new ChildElement("dayShort", new EmptyElement());
                break;
            case 9:
                content = new ChildElement("monthShort", new EmptyElement());
                break;
            case 10:
                content = new ChildElement("yearShort", new EmptyElement());
                break;
            case 11:
                content = new ChildElement("dayLong", new EmptyElement());
                break;
            case 12:
                content = new ChildElement("monthLong", new EmptyElement());
                break;
            case 13:
                content = new ChildElement("yearLong", new EmptyElement());
                break;
            case 14:
                content = new ChildElement("annotationRef", new EmptyElement());
                break;
            case 15:
                content = new ChildElement("footnoteRef", new EmptyElement());
                break;
            case 16:
                content = new ChildElement("endnoteRef", new EmptyElement());
                break;
            case 17:
                content = new ChildElement("separator", new EmptyElement());
                break;
            case 18:
                content = new ChildElement("continuationSeparator", new EmptyElement());
                break;
            case 19:
                content = new ChildElement("sym", new FontCharElement());
                break;
            case 20:
                content = new ChildElement("pgNum", new EmptyElement());
                break;
            case 21:
                content = new ChildElement("cr", new EmptyElement());
                break;
            case 22:
                content = new ChildElement("tab", new EmptyElement());
                break;
            case 23:
                content = new ChildElement("object", new ObjectData());
                break;
            case 24:
                content = new ChildElement("pict", new PictureElementData());
                break;
            case 25:
                content = new ChildElement("fldChar", new FldCharElement());
                break;
            case 26:
                content = new ChildElement("ruby", new Ruby());
                break;
            case 27:
                // Footnote and endnote references share one element type and are told apart only
                // by their stored name.
                content = new ChildElement("footnoteReference", new CustomMarkFollowsElement());
                break;
            case 28:
                content = new ChildElement("endnoteReference", new CustomMarkFollowsElement());
                break;
            case 29:
                content = new ChildElement("commentReference", new IdElement());
                break;
            case 30:
                content = new ChildElement("drawing", new DrawingContainerElement());
                break;
            case 31:
                content = new ChildElement("ptab", new PositionalTab());
                break;
            case 32:
                content = new ChildElement("lastRenderedPageBreak", new EmptyElement());
                break;
            // Names without a content case are rejected here rather than ignored. This includes
            // "rPr" at index 0 and the three attribute names at 33 to 35.
            default:
                throw new com.aspose.slides.exceptions.Exception(
                        StringExtensions.concat("Wrong element: ", qualifiedName));
        }
        this.innerContents.addItem(content);
        return content;
    }

    /**
     * Each attribute that is not a namespace declaration is matched first by its local name and,
     * only if that misses, by its resolved qualified name. Attributes that match neither, or that
     * match a content name, are ignored. XmlConvert.toInt32 is called without a catch, so a value
     * it cannot parse ends the parse with its exception.
     */
    private void parseRunAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if (!"xmlns".equals(reader.getPrefix())) {
                switch (elementNames.indexOf(reader.getLocalName())) {
                    case 33:
                        this.rsidRPr = XmlConvert.toInt32(reader.getValue());
                        break;
                    case 34:
                        this.rsidDel = XmlConvert.toInt32(reader.getValue());
                        break;
                    case 35:
                        this.rsidR = XmlConvert.toInt32(reader.getValue());
                        break;
                    default:
                        // Fallback for attributes whose local name did not match: the lookup is
                        // retried with the name returned by resolveQualifiedName.
                        switch (elementNames.indexOf(resolveQualifiedName(reader))) {
                            case 33:
                                this.rsidRPr = XmlConvert.toInt32(reader.getValue());
                                break;
                            case 34:
                                this.rsidDel = XmlConvert.toInt32(reader.getValue());
                                break;
                            case 35:
                                this.rsidR = XmlConvert.toInt32(reader.getValue());
                        }
                }
            }
        }

        // Returns the reader to the element node before readElement checks isEmptyElement.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        this.rsidRPr = 0;
        this.rsidDel = 0;
        this.rsidR = 0;
        this.innerContents = new List<>();
    }

    @Override
    protected void readElement(XmlReader reader) {
        // The qualified name is kept so that this run's own end tag can be recognised.
        String lName = reader.getName();
        this.parseRunAttributes(reader);
        // An empty-element form has no children, so only its attributes are read.
        if (!reader.isEmptyElement()) {
            nextNode:
            while (reader.read()) {
                // This inner loop re-checks the current node without reading, which is needed
                // after skip() has already moved the reader forward.
                while (true) {
                    // Reaching our own end tag finishes the run.
                    if (reader.getNodeType() == XmlReader.END_ELEMENT && StringExtensions.equals(reader.getName(), lName)) {
                        return;
                    }
                    // Text, whitespace and other non-element nodes are passed over by going back
                    // to read().
                    if (reader.getNodeType() != XmlReader.ELEMENT) {
                        break;
                    }
                    // Each recognised tag is handed to its typed constructor, which reads from the
                    // reader's current position. The new child is appended, so innerContents keeps
                    // the document order.
                    switch (elementNames.indexOf(reader.getName())) {
                        case 0:
                            // A later rPr replaces an earlier one instead of being added to the
                            // list.
                            this.rPrElement = new RunPropertiesElement(reader);
                            break;
                        case 1:
                            this.innerContents.addItem(new ChildElement("br", new BreakElement(reader)));
                            break;
                        case 2:
                            this.innerContents.addItem(new ChildElement("t", new XmlSpaceElement(reader)));
                            break;
                        case 3:
                            this.innerContents.addItem(new ChildElement("delText", new XmlSpaceElement(reader)));
                            break;
                        case 4:
                            this.innerContents.addItem(new ChildElement("instrText", new XmlSpaceElement(reader)));
                            break;
                        case 5:
                            this.innerContents.addItem(new ChildElement("delInstrText", new XmlSpaceElement(reader)));
                            break;
                        case 6:
                            this.innerContents.addItem(new ChildElement("noBreakHyphen", new EmptyElement(reader)));
                            break;
                        case 7:
                            this.innerContents.addItem(new ChildElement("softHyphen", new EmptyElement(reader)));
                            break;
                        case 8:
                            this.innerContents.addItem(new ChildElement("dayShort", new EmptyElement(reader)));
                            break;
                        case 9:
                            this.innerContents.addItem(new ChildElement("monthShort", new EmptyElement(reader)));
                            break;
                        case 10:
                            this.innerContents.addItem(new ChildElement("yearShort", new EmptyElement(reader)));
                            break;
                        case 11:
                            this.innerContents.addItem(new ChildElement("dayLong", new EmptyElement(reader)));
                            break;
                        case 12:
                            this.innerContents.addItem(new ChildElement("monthLong", new EmptyElement(reader)));
                            break;
                        case 13:
                            this.innerContents.addItem(new ChildElement("yearLong", new EmptyElement(reader)));
                            break;
                        case 14:
                            this.innerContents.addItem(new ChildElement("annotationRef", new EmptyElement(reader)));
                            break;
                        case 15:
                            this.innerContents.addItem(new ChildElement("footnoteRef", new EmptyElement(reader)));
                            break;
                        case 16:
                            this.innerContents.addItem(new ChildElement("endnoteRef", new EmptyElement(reader)));
                            break;
                        case 17:
                            this.innerContents.addItem(new ChildElement("separator", new EmptyElement(reader)));
                            break;
                        case 18:
                            this.innerContents.addItem(new ChildElement("continuationSeparator", new EmptyElement(reader)));
                            break;
                        case 19:
                            this.innerContents.addItem(new ChildElement("sym", new FontCharElement(reader)));
                            break;
                        case 20:
                            this.innerContents.addItem(new ChildElement("pgNum", new EmptyElement(reader)));
                            break;
                        case 21:
                            this.innerContents.addItem(new ChildElement("cr", new EmptyElement(reader)));
                            break;
                        case 22:
                            this.innerContents.addItem(new ChildElement("tab", new EmptyElement(reader)));
                            break;
                        case 23:
                            this.innerContents.addItem(new ChildElement("object", new ObjectData(reader)));
                            break;
                        case 24:
                            this.innerContents.addItem(new ChildElement("pict", new PictureElementData(reader)));
                            break;
                        case 25:
                            this.innerContents.addItem(new ChildElement("fldChar", new FldCharElement(reader)));
                            break;
                        case 26:
                            this.innerContents.addItem(new ChildElement("ruby", new Ruby(reader)));
                            break;
                        case 27:
                            this.innerContents.addItem(new ChildElement("footnoteReference", new CustomMarkFollowsElement(reader)));
                            break;
                        case 28:
                            this.innerContents.addItem(new ChildElement("endnoteReference", new CustomMarkFollowsElement(reader)));
                            break;
                        case 29:
                            this.innerContents.addItem(new ChildElement("commentReference", new IdElement(reader)));
                            break;
                        case 30:
                            this.innerContents.addItem(new ChildElement("drawing", new DrawingContainerElement(reader)));
                            break;
                        case 31:
                            this.innerContents.addItem(new ChildElement("ptab", new PositionalTab(reader)));
                            break;
                        case 32:
                            this.innerContents.addItem(new ChildElement("lastRenderedPageBreak", new EmptyElement(reader)));
                            break;
                        default:
                            // Skip the unknown element; unless at the end, examine the node the reader stopped on
                            reader.skip();
                            if (reader.isEndOfElement()) {
                                continue nextNode;
                            }
                            continue;
                    }
                    // After a recognised child the inner loop ends, and the outer read() moves on
                    // to the next node.
                    break;
                }
            }

        }

    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String lName) {
        // The given prefix applies only to the run's own tag. The properties and content children
        // are always written with the "w" prefix.
        writer.writeStartElement(prefix, lName, null);

        // Attributes are written in the fixed order rsidRPr, rsidDel, rsidR. For example, rsidR of
        // 5 with the others at 0 gives only w:rsidR="5".
        if (this.rsidRPr != 0) {
            writer.writeAttributeString("w:rsidRPr", XmlConvert.toString(this.rsidRPr));
        }

        if (this.rsidDel != 0) {
            writer.writeAttributeString("w:rsidDel", XmlConvert.toString(this.rsidDel));
        }

        if (this.rsidR != 0) {
            writer.writeAttributeString("w:rsidR", XmlConvert.toString(this.rsidR));
        }

        // rPr is written before any content, wherever it appeared in the input.
        if (this.rPrElement != null) {
            this.rPrElement.writeElement("w", writer, "rPr");
        }

        // The iterator is raw, so each item is cast back to ChildElement.
        Iterator iterator = this.innerContents.iterator();

        try {
            while (iterator.hasNext()) {
                ChildElement item = (ChildElement) iterator.next();
                // The stored name chooses the cast. For example, an item named "delText" gives
                // index 3 and is written as an XmlSpaceElement, while a name with no case here,
                // such as "rPr", produces no output.
                switch (elementNames.indexOf(item.getName())) {
                    case 1:
                        ((BreakElement) item.getElement()).writeElement("w", writer, item.getName());
                        break;
                    case 2:
                        ((XmlSpaceElement) item.getElement()).writeElement("w", writer, item.getName());
                        break;
                    case 3:
                        ((XmlSpaceElement) item.getElement()).writeElement("w", writer, item.getName());
                        break;
                    case 4:
                        ((XmlSpaceElement) item.getElement()).writeElement("w", writer, item.getName());
                        break;
                    case 5:
                        ((XmlSpaceElement) item.getElement()).writeElement("w", writer, item.getName());
                        break;
                    case 6:
                        ((EmptyElement) item.getElement()).writeElement("w", writer, item.getName());
                        break;
                    case 7:
                        ((EmptyElement) item.getElement()).writeElement("w", writer, item.getName());
                        break;
                    case 8:
                        ((EmptyElement) item.getElement()).writeElement("w", writer, item.getName());
                        break;
                    case 9:
                        ((EmptyElement) item.getElement()).writeElement("w", writer, item.getName());
                        break;
                    case 10:
                        ((EmptyElement) item.getElement()).writeElement("w", writer, item.getName());
                        break;
                    case 11:
                        ((EmptyElement) item.getElement()).writeElement("w", writer, item.getName());
                        break;
                    case 12:
                        ((EmptyElement) item.getElement()).writeElement("w", writer, item.getName());
                        break;
                    case 13:
                        ((EmptyElement) item.getElement()).writeElement("w", writer, item.getName());
                        break;
                    case 14:
                        ((EmptyElement) item.getElement()).writeElement("w", writer, item.getName());
                        break;
                    case 15:
                        ((EmptyElement) item.getElement()).writeElement("w", writer, item.getName());
                        break;
                    case 16:
                        ((EmptyElement) item.getElement()).writeElement("w", writer, item.getName());
                        break;
                    case 17:
                        ((EmptyElement) item.getElement()).writeElement("w", writer, item.getName());
                        break;
                    case 18:
                        ((EmptyElement) item.getElement()).writeElement("w", writer, item.getName());
                        break;
                    case 19:
                        ((FontCharElement) item.getElement()).writeElement("w", writer, item.getName());
                        break;
                    case 20:
                        ((EmptyElement) item.getElement()).writeElement("w", writer, item.getName());
                        break;
                    case 21:
                        ((EmptyElement) item.getElement()).writeElement("w", writer, item.getName());
                        break;
                    case 22:
                        ((EmptyElement) item.getElement()).writeElement("w", writer, item.getName());
                        break;
                    case 23:
                        ((ObjectData) item.getElement()).writeElement("w", writer, item.getName());
                        break;
                    case 24:
                        ((PictureElementData) item.getElement()).writeElement("w", writer, item.getName());
                        break;
                    case 25:
                        ((FldCharElement) item.getElement()).writeElement("w", writer, item.getName());
                        break;
                    case 26:
                        ((Ruby) item.getElement()).writeElement("w", writer, item.getName());
                        break;
                    case 27:
                        ((CustomMarkFollowsElement) item.getElement()).writeElement("w", writer, item.getName());
                        break;
                    case 28:
                        ((CustomMarkFollowsElement) item.getElement()).writeElement("w", writer, item.getName());
                        break;
                    case 29:
                        ((IdElement) item.getElement()).writeElement("w", writer, item.getName());
                        break;
                    case 30:
                        ((DrawingContainerElement) item.getElement()).writeElement("w", writer, item.getName());
                        break;
                    case 31:
                        ((PositionalTab) item.getElement()).writeElement("w", writer, item.getName());
                        break;
                    case 32:
                        ((EmptyElement) item.getElement()).writeElement("w", writer, item.getName());
                }
            }
        } finally {
            // The iterator is disposed only if it implements IDisposable, and the finally block
            // disposes it even when writing a child throws.
            if (TypeCheck.isInstance(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }

        }

        // Closes the run after its attributes, properties and every content child.
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // The two properties delegates are given only their identifier strings, while the content
        // factory also routes create to this instance.
        this.addRPrDelegate = new RunPropertiesElement.AddRPrDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_RElementData.AddRPrInternal()";
            }
        };
        this.setRPrDelegate = new RunPropertiesElement.SetRPrDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_RElementData.SetRPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_RPrElementData)";
            }
        };
        this.contentFactory = new ChildElement.ElementFactory() {
            @Override
            public ChildElement create(String qualifiedName) {
                // Calls the enclosing instance, so children built through the factory join this
                // run's innerContents.
                return RunElement.this.createRunContent(qualifiedName);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_RElementData.AddRunInnerContentInternal(System.String)";
            }
        };
    }
}
