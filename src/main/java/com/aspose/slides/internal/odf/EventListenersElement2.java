/*
 * Models an element that holds an optional text:name attribute and an ordered mix of nested
 * event-listeners elements and text runs, read from an XmlReader and written back through an
 * XmlWriter. Parsing runs readElement, which calls readAttributes for the name and then a node
 * loop. That loop turns each event-listeners child into an EventListenersElement and each text or
 * whitespace node into a "_TEXT" entry, appending all of them to children in document order. The
 * knownAttributes table indexes attribute names, child names and the "_TEXT" marker, so
 * createChild, readElement and writeElement all dispatch on the same indices. writeElement replays
 * children in their stored order.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeHelper;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class EventListenersElement2 extends OpenXmlElementBase {
    /**
     * Ordered entries, each tagged "event-listeners" with an EventListenersElement value or
     * "_TEXT" with a String value. resetAttributes creates a new list, so it must run before
     * anything is added.
     */
    private List<ChildElement> children;

    private String name;

    /**
     * Indices 0 and 2 are child tags and index 1 is the only attribute; every switch in this class
     * depends on this order.
     */
    private static final AttributeNameTable knownAttributes = new AttributeNameTable(
        "event-listeners",
        "text:name",
        "_TEXT"
    );

    public EventListenersElement2() {
        init();
    }

    public EventListenersElement2(XmlReader reader) {
        parseFrom(reader);
    }


    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // The factory forwards to createChild, so children built through it go into the same
        // children list as parsed ones.
        childFactory = new ChildElement.ElementFactory() {
            @Override
            public ChildElement create(String name) {
                return EventListenersElement2.this.createChild(name);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_ExecuteMacroElementData.AddMixedContentElementInternal(System.String)";
            }
        };
    }

    /**
     * Builds an empty child for a tag name and appends it to children: "event-listeners" gets a
     * new EventListenersElement and "_TEXT" gets an empty string. "text:name" has index 1, which
     * is an attribute and not a child, so it reaches the exception just like an unknown name.
     */
    private ChildElement createChild(String name) {
        switch (knownAttributes.indexOf(name)) {
            case 0: {
                ChildElement child = new ChildElement(
                    "event-listeners",
                    new EventListenersElement()
                );
                children.addItem(child);
                return child;
            }
            case 2: {
                ChildElement child = new ChildElement("_TEXT", com.aspose.slides.ms.System.StringHelper.EMPTY);
                children.addItem(child);
                return child;
            }
            default: {
                throw new com.aspose.slides.exceptions.Exception(
                    com.aspose.slides.ms.System.StringHelper.concatValues("Wrong element: ", name)
                );
            }
        }
    }
    private ChildElement.ElementFactory childFactory;

    /**
     * Sets name from text:name, matching first the name as written and then the name from
     * resolveQualifiedName. Namespace declarations and any other attributes are ignored, and a
     * repeated text:name overwrites the earlier value.
     */
    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            switch (knownAttributes.indexOf(reader.getName())) {
                case 1: {
                    name = reader.getValue();
                    break;
                }
                default: {
                    switch (knownAttributes.indexOf(resolveQualifiedName(reader))) {
                        case 1: {
                            name = reader.getValue();
                            break;
                        }
                    }
                    break;
                }
            }
        }
        // Moves the reader from the last attribute back to the element node so readElement can
        // test isEmptyElement.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        children = new List<ChildElement>();
    }

    @Override
    protected void readElement(XmlReader reader) {
        String elementName = reader.getName();
        readAttributes(reader);
        { // empty element?
            // A self-closing element has no end tag, so the loop's exit test would never match it.
            if (reader.isEmptyElement()) {
                return;
            }
            while (reader.read()) {
                // after skip() the reader already stands on the next node, which is examined without another read()
                while (true) {
                    // Parsing stops only at the end tag whose name, prefix included, equals this
                    // element's own name.
                    if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.equals(reader.getName(), elementName)) {
                        return;
                    }
                    if (reader.getNodeType() == XmlReader.ELEMENT) {
                        // Child elements are matched by local name, so any prefix is accepted; any
                        // other element is skipped together with its content.
                        if (knownAttributes.indexOf(reader.getLocalName()) != 0) {
                            reader.skip();
                            if (reader.isEndOfElement()) {
                                break;
                            }
                            continue;
                        }
                        // The nested element's constructor consumes its subtree; the break then
                        // lets the outer read() move past it.
                        EventListenersElement eventListenersElement = new EventListenersElement(reader);
                        children.addItem(new ChildElement("event-listeners", eventListenersElement));
                        break;
                    }
                    // Comments, processing instructions and other node types are dropped.
                    // Whitespace is kept as text so it is written back unchanged.
                    if (reader.getNodeType() != XmlReader.TEXT && reader.getNodeType() != XmlReader.WHITESPACE && reader.getNodeType() != XmlReader.SIGNIFICANT_WHITESPACE) {
                        break;
                    }
                    String text = reader.getValue();
                    children.addItem(new ChildElement("_TEXT", text));
                    break;
                }
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        if (name != null) {
            writer.writeAttributeString("text:name", name);
        }
        Iterator<ChildElement> iterator = children.iterator();
        try {
            while (iterator.hasNext()) {
                ChildElement child = iterator.next();
                switch (knownAttributes.indexOf(child.getName())) {
                    // Nested listeners are always written with the office prefix, whatever prefix
                    // they were read with.
                    case 0: {
                        ((EventListenersElement) child.getValue()).writeElement("office", writer, child.getName());
                        break;
                    }
                    case 2: {
                        writer.writeString((String) child.getValue());
                        break;
                    }
                }
            }
        } finally {
            // Disposes the iterator only when it implements IDisposable, and does so even if
            // writing a child throws.
            if (TypeHelper.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
        writer.writeEndElement();
    }

}
