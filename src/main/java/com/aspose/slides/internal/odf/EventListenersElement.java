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
     * Index 0 is the script listener and 1 the presentation listener; readElement and
     * writeElement switch on these positions.
     */
    private static final AttributeNameTable childNames = new AttributeNameTable(
            "script:event-listener", "presentation:event-listener");

    private List<ChildElement> listeners;

    public EventListenersElement() {
        init();
    }

    public EventListenersElement(XmlReader reader) {
        parseFrom(reader);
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
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), elementName)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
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
