/*
 * Reads and writes a container whose children are animation entries (show-shape, show-text,
 * hide-shape, hide-text, dim, play, animation-group), kept in order as name/element pairs. When
 * reading, each recognised child element is parsed from the shared reader by its own element class
 * and appended to the list, and any other child element is skipped. When writing, the list is
 * walked in order and each entry writes itself under the presentation prefix, using its stored
 * name. The positions in ANIMATION_NAMES link the three switches, and resetAttributes replaces the
 * list with an empty one.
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

public class AnimationsElement extends ElementBase {
    /**
     * Ordered child entries. Each pairs an element name with its parsed object, and writeElement
     * uses the name to choose the cast.
     */
    private List<ChildElement> children;

    public AnimationsElement() {
        init();
    }

    public AnimationsElement(XmlReader reader) {
        parseFrom(reader);
    }


    private ChildElement createChild(String name) {
        ChildElement childElement;

        // The index into ANIMATION_NAMES selects the element class. An unknown name throws here,
        // whereas readElement skips it. The new entry is appended, so the order of creation is the
        // order of output.
        switch (ANIMATION_NAMES.indexOf(name)) {
            case 0:
                childElement = new ChildElement("show-shape", new ShowShapeElement());
                break;
            case 1:
                childElement = new ChildElement("show-text", new ShowTextElement());
                break;
            case 2:
                childElement = new ChildElement("hide-shape", new HideShapeElementData());
                break;
            case 3:
                childElement = new ChildElement("hide-text", new HideTextElementData());
                break;
            case 4:
                childElement = new ChildElement("dim", new DimElement());
                break;
            case 5:
                childElement = new ChildElement("play", new ShowShapeSpeedElement());
                break;
            case 6:
                childElement = new ChildElement("animation-group", new AnimationGroupElement());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(StringHelper.combine("Wrong element: ", name));
        }
        this.children.addItem(childElement);
        return childElement;
    }

    private void readAttributes(XmlReader reader) {
    }

    @Override
    protected void resetAttributes() {
        // Starts a fresh empty list, which drops any children held before.
        this.children = new List();
    }

    @Override
    protected void readElement(XmlReader reader) {
        // Keeps the opening element's name so the loop stops at the matching end tag.
        String str = reader.getLocalName();
        readAttributes(reader);
        // A self-closing element has no children and no end tag to wait for.
        if (reader.isEmptyElement()) {
            return;
        }
        outer:
        while (reader.read()) {
            // The inner loop looks at the current node again without reading. It ends either with
            // break, so the outer loop reads the next node, or with return at the end tag.
            while (true) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), str)) {
                    return;
                }
                if (reader.getNodeType() == XmlReader.ELEMENT) {
                    // Each known child builds itself from the reader while it is on that child's
                    // start tag. After the break, the outer read() moves on from wherever the
                    // child's parser stopped. Example: <presentation:dim> has local name "dim",
                    // which is index 4, so a DimElement is stored under "dim".
                    switch (ANIMATION_NAMES.indexOf(reader.getLocalName())) {
                        case 0:
                            this.children.addItem(new ChildElement("show-shape", new ShowShapeElement(reader)));
                            break;
                        case 1:
                            this.children.addItem(new ChildElement("show-text", new ShowTextElement(reader)));
                            break;
                        case 2:
                            this.children.addItem(new ChildElement("hide-shape", new HideShapeElementData(reader)));
                            break;
                        case 3:
                            this.children.addItem(new ChildElement("hide-text", new HideTextElementData(reader)));
                            break;
                        case 4:
                            this.children.addItem(new ChildElement("dim", new DimElement(reader)));
                            break;
                        case 5:
                            this.children.addItem(new ChildElement("play", new ShowShapeSpeedElement(reader)));
                            break;
                        case 6:
                            this.children.addItem(new ChildElement("animation-group", new AnimationGroupElement(reader)));
                            break;
                        default:
                            // Unknown element: skip it and look at the node after it
                            reader.skip();
                            // At end of input the outer read() fails and the loop ends. Otherwise
                            // the node after the skipped element is checked directly, because skip
                            // has already moved onto it.
                            if (reader.isEof()) {
                                continue outer;
                            } else {
                                continue;
                            }
                    }
                    break;
                } else {
                    // Text, whitespace and other non-element nodes are passed over by reading the
                    // next node.
                    break;
                }
            }
        }
    }


    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        Iterator<ChildElement> it = this.children.iterator();
        try {
            while (it.hasNext()) {
                ChildElement next = it.next();
                // Uses the same index order as readElement. The stored name picks the cast, and a
                // name that is not in the table writes nothing.
                switch (ANIMATION_NAMES.indexOf(next.getName())) {
                    case 0:
                        ((ShowShapeElement) next.getElement()).writeElement("presentation", writer, next.getName());
                        break;
                    case 1:
                        ((ShowTextElement) next.getElement()).writeElement("presentation", writer, next.getName());
                        break;
                    case 2:
                        ((HideShapeElementData) next.getElement()).writeElement("presentation", writer, next.getName());
                        break;
                    case 3:
                        ((HideTextElementData) next.getElement()).writeElement("presentation", writer, next.getName());
                        break;
                    case 4:
                        ((DimElement) next.getElement()).writeElement("presentation", writer, next.getName());
                        break;
                    case 5:
                        ((ShowShapeSpeedElement) next.getElement()).writeElement("presentation", writer, next.getName());
                        break;
                    case 6:
                        ((AnimationGroupElement) next.getElement()).writeElement("presentation", writer, next.getName());
                        break;
                }
            }
        } finally {
            // Disposes the iterator if it supports that, even when a child's write throws.
            if (TypeCheck.isInstanceOf(it, IDisposable.class)) {
                ((IDisposable) it).dispose();
            }
        }
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    /**
     * A position in this table is the case number in all three switches. Reordering the names or
     * inserting one changes which class each name maps to.
     */
    private static final AttributeNameTable ANIMATION_NAMES = new AttributeNameTable("show-shape", "show-text", "hide-shape", "hide-text", "dim", "play", "animation-group");

    @Override
    protected void initDelegates() {
        // The factory forwards to createChild, so every child it creates is also appended to
        // children. getDelegateId supplies only an identifier string.
        this.childFactory = new ChildElement.ElementFactory() {
            @Override
            public ChildElement create(String ChildName) {
                return AnimationsElement.this.createChild(ChildName);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfpres_CT_AnimationsElementData.AddAnimationElementsInternal(System.String)";
            }
        };
    }

    private ChildElement.ElementFactory childFactory;
}
