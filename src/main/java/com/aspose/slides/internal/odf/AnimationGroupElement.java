/*
 * Holds an ordered list of animation child elements, reading them from an XmlReader and writing
 * them back out. readElement walks the nodes under the start tag, turns each of six known tag
 * names into the matching element (each built from the reader) and appends it to children,
 * skipping any other element. createChild does the same for callers that add children by name,
 * reached through childFactory. writeElement emits the wrapper tag, then each child under the
 * "presentation" prefix in list order. The same name table picks the element type in all three
 * places, so children that are read in are written back under the same names.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeHelper;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class AnimationGroupElement extends OpenXmlElementBase {
    /**
     * The position of each name is what the switches in createChild, readElement and writeElement
     * branch on, so this order must match cases 0 to 5 in all three; adding a name means adding a
     * case to each.
     */
    private static final AttributeNameTable ANIMATION_NAMES = new AttributeNameTable(
            "show-shape", "show-text", "hide-shape", "hide-text", "dim", "play");

    /**
     * Children in the order they were read or created, and writeElement emits them in that order.
     * The list is assigned only in resetAttributes, which must have run before it is used.
     */
    private List<ChildElement> children;
    private ChildElement.ElementFactory childFactory;

    public AnimationGroupElement() {
        init();
    }

    public AnimationGroupElement(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Builds an empty element for a known tag name, appends it to children and returns it, so the
     * caller must not add it again. For example "dim" is index 4 and yields a DimElement stored
     * under "dim"; a name outside the table throws before anything is added.
     */
    private ChildElement createChild(String tagName) {
        ChildElement child;

        switch (ANIMATION_NAMES.indexOf(tagName)) {
            case 0: {
                child = new ChildElement("show-shape", new ShowShapeElement());
                break;
            }

            case 1: {
                child = new ChildElement("show-text", new ShowTextElement());
                break;
            }

            case 2: {
                child = new ChildElement("hide-shape", new HideShapeElementData());
                break;
            }

            case 3: {
                child = new ChildElement("hide-text", new HideTextElementData());
                break;
            }

            case 4: {
                child = new ChildElement("dim", new DimElement());
                break;
            }

            case 5: {
                child = new ChildElement("play", new ShowShapeSpeedElement());
                break;
            }

            default: {
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concatValues(
                        "Wrong element: ",
                        tagName
                ));
            }
        }

        this.children.addItem(child);

        return child;
    }

    /**
     * Reads no attributes, and writeElement writes none, so the group element's own attributes are
     * dropped on a round trip.
     */
    private void readAttributes(XmlReader reader) {
    }

    @Override
    protected void resetAttributes() {
        children = new List<ChildElement>();
    }

    @Override
    protected void readElement(XmlReader reader) {
        // Kept so that only an end tag with this same name ends parsing; end tags with other names
        // fall through to the next read().
        String originalElemName = reader.getElementName();
        readAttributes(reader);

        // A self-closing tag has no children, so the list stays as it was reset.
        if (reader.isEmptyElement()) {
            return;
        }

        // The outer loop reads the next node and the inner loop examines the current one, leaving
        // through the final break. The exception is a node reached by skip(), which is examined
        // again without another read(). Nodes that are neither elements nor end tags, such as
        // text, are ignored.
        while (reader.read()) {
            loop:
            while (true) {
                switch (reader.getNodeType()) {
                    case XmlReader.END_ELEMENT: {
                        if (StringHelper.equals(reader.getElementName(), originalElemName)) {
                            return;
                        }

                        break;
                    }

                    case XmlReader.ELEMENT: {
                        String tagName = reader.getElementName();

                        switch (ANIMATION_NAMES.indexOf(tagName)) {
                            case 0: {
                                // Each known child is built from the reader so that it parses its
                                // own subtree, and it is stored under its table name for
                                // writeElement.
                                Object elem = new ShowShapeElement(reader);
                                children.addItem(new ChildElement("show-shape", (ElementBase) elem));
                                break;
                            }

                            case 1: {
                                Object elem = new ShowTextElement(reader);
                                children.addItem(new ChildElement("show-text", (ElementBase) elem));
                                break;
                            }

                            case 2: {
                                Object elem = new HideShapeElementData(reader);
                                children.addItem(new ChildElement("hide-shape", (OpenXmlElementBase) elem));
                                break;
                            }

                            case 3: {
                                Object elem = new HideTextElementData(reader);
                                children.addItem(new ChildElement("hide-text", (OpenXmlElementBase) elem));
                                break;
                            }

                            case 4: {
                                Object elem = new DimElement(reader);
                                children.addItem(new ChildElement("dim", (ElementBase) elem));
                                break;
                            }

                            case 5: {
                                Object elem = new ShowShapeSpeedElement(reader);
                                children.addItem(new ChildElement("play", (ElementBase) elem));
                                break;
                            }

                            default: {
                                // skip() leaves the reader on the following node; unless the
                                // document has ended, loop again on it without read() so a
                                // following sibling or this element's end tag is not missed.
                                reader.skip();

                                if (reader.isEndElement()) {
                                    break loop;
                                } else
                                    continue;
                            }
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String elementName) {
        // Only the start tag and the children go out; the group element carries no attributes.
        writer.writeStartElement(prefix, elementName, null);

        // A child whose stored name is not in the table matches no case and produces no output.
        Iterator iterator = this.children.iterator();
        try {
            while (iterator.hasNext()) {
                ChildElement child = (ChildElement) iterator.next();
                switch (ANIMATION_NAMES.indexOf(child.getName())) {
                    case 0: {
                        ((ShowShapeElement) child.getElement()).writeElement("presentation", writer, child.getName());
                        break;
                    }

                    case 1: {
                        ((ShowTextElement) child.getElement()).writeElement("presentation", writer, child.getName());
                        break;
                    }

                    case 2: {
                        ((HideShapeElementData) child.getElement()).writeElement("presentation", writer, child.getName());
                        break;
                    }

                    case 3: {
                        ((HideTextElementData) child.getElement()).writeElement("presentation", writer, child.getName());
                        break;
                    }

                    case 4: {
                        ((DimElement) child.getElement()).writeElement("presentation", writer, child.getName());
                        break;
                    }

                    case 5: {
                        ((ShowShapeSpeedElement) child.getElement()).writeElement("presentation", writer, child.getName());
                        break;
                    }
                }
            }
        } finally {
            // Release the iterator if it holds resources.
            if (TypeHelper.isInstanceOf(iterator, IDisposable.class)) {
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
        // The factory forwards each create call to createChild, so a child made through it is
        // already in this element's children, and an unknown tag name makes it throw.
        childFactory = new ChildElement.ElementFactory() {
            @Override
            public ChildElement create(String tagName) {
                return createChild(tagName);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser." +
                        "XmlParser.odfpres_CT_AnimationGroupElementData.AddAnimationElementsInternal" +
                        "(System.String)";
            }
        };
    }
}
