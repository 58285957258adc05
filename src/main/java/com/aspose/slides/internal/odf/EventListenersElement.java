package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

/**
 * The office:event-listeners element: an ordered list of script:event-listener (ScriptElement2)
 * and presentation:event-listener (EventListenerElement) children, written back in the order they
 * were read or added. Other children are skipped and not kept.
 */
public class EventListenersElement extends OpenXmlElementBase {
    /**
     * Index 0 is the script listener and 1 the presentation listener; createListener, readElement
     * and writeElement switch on these positions.
     */
    private static final AttributeNameTable childNames = new AttributeNameTable(
            "script:event-listener", "presentation:event-listener");

    private List<ChildElement> listeners;
    private ChildElement.ElementFactory listenerFactory;

    public EventListenersElement() {
        init();
    }

    public EventListenersElement(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Creates an empty listener of the named kind ("script:event-listener" or
     * "presentation:event-listener") and appends it; any other name throws.
     */
    private ChildElement createListener(String name) {
        ChildElement listener;
        switch (childNames.indexOf(name)) {
            case 0:
                listener = new ChildElement(name, new ScriptElement2());
                break;
            case 1:
                listener = new ChildElement(name, new EventListenerElement());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", name));
        }
        listeners.addItem(listener);
        return listener;
    }

    @Override
    protected void resetAttributes() {
        listeners = new List<ChildElement>();
    }

    @Override
    protected void readElement(XmlReader reader) {
        String elementName = reader.getName();
        // the element has no attributes of its own
        if (reader.isEmptyElement()) {
            return;
        }
        while (reader.read()) {
            while (true) {
                // 15: end element, 1: element
                if (reader.getNodeType() == 15 && StringHelper.equals(reader.getName(), elementName)) {
                    return;
                }
                if (reader.getNodeType() != 1) {
                    break;
                }
                switch (childNames.indexOf(reader.getName())) {
                    case 0:
                        listeners.addItem(new ChildElement(reader.getName(), new ScriptElement2(reader)));
                        break;
                    case 1:
                        listeners.addItem(new ChildElement(reader.getName(), new EventListenerElement(reader)));
                        break;
                    default:
                        // skip() leaves the reader on the next node, which is examined without
                        // another read()
                        reader.skip();
                        if (reader.isEof()) {
                            break;
                        }
                        continue;
                }
                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        Iterator<ChildElement> iterator = listeners.iterator();
        try {
            while (iterator.hasNext()) {
                ChildElement listener = iterator.next();
                switch (childNames.indexOf(listener.getName())) {
                    case 0:
                        ((ScriptElement2) listener.getElement()).writeElement("script", writer, "event-listener");
                        break;
                    case 1:
                        ((EventListenerElement) listener.getElement()).writeElement("presentation", writer, "event-listener");
                        break;
                    default:
                        break;
                }
            }
        } finally {
            if (TypeCheck.isInstance(iterator, IDisposable.class)) {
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
        listenerFactory = new ChildElement.ElementFactory() {
            @Override
            public ChildElement create(String name) {
                return createListener(name);
            }
        };
    }

    /**
     * Creates a listener by element name and appends it (see createListener).
     */
    public final ChildElement.ElementFactory getListenerFactory() {
        return listenerFactory;
    }

    public final ChildElement[] getListeners() {
        return listeners.toArray(new ChildElement[0]);
    }

    /**
     * The delegate an owning element gives out to add its event-listeners child.
     */
    public abstract static class AddEventListenersDelegate extends Delegate {
    }

    /**
     * The delegate an owning element gives out to set its event-listeners child.
     */
    public abstract static class SetEventListenersDelegate extends Delegate {
    }
}
