/*
 * Reads an ODF scripts container from a shared XmlReader and writes it back out. Each "script"
 * child becomes a ScriptElement, appended in document order. An "event-listeners" child is kept in
 * a single field, so a later one replaces an earlier one. Every other child element is skipped.
 * Writing uses the caller's prefix and tag, then writes all scripts under the "office" prefix,
 * then the event listeners if any, then the end tag.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class OdfScriptsElement extends ElementBase {
    /**
     * Child names are matched by position: index 0 is a script and index 1 is the event listeners.
     * Any name not in the table takes the default branch and is skipped.
     */
    private static final AttributeNameTable scriptNames = new AttributeNameTable("script", "event-listeners");

    private List<ScriptElement> scripts;

    public abstract static class AddScriptsDelegate extends DelegateBase {
    }

    private ScriptElement.AddScriptDelegate addScriptDelegate;

    public abstract static class SetScriptsDelegate extends DelegateBase {
    }

    private EventListenersElement eventListeners;

    private ScriptElement.AppendScriptDelegate appendScriptDelegate;

    private EventListenersElement.AddEventListenersDelegate addEventListenersDelegate;

    private EventListenersElement.SetEventListenersDelegate setEventListenersDelegate;

    public OdfScriptsElement() {
        init();
    }

    public OdfScriptsElement(XmlReader xmlReader) {
        // Hands the reader to the inherited parseFrom, which does the reading for this element.
        parseFrom(xmlReader);
    }

    private void readAttributes(XmlReader _reader) {
    }

    @Override
    protected void resetAttributes() {
        scripts = new List<ScriptElement>();
    }

    @Override
    protected void readElement(XmlReader _reader) {
        // The container's own local name is kept so the loop can recognise its matching end tag.
        String localName = _reader.getLocalName();

        readAttributes(_reader);

        // A self-closing element has no children and no end tag, so reading further would take in
        // nodes that belong to the parent.
        if (_reader.isEmptyElement()) {
            return;
        }

        // Each outer pass reads one node. The inner loop then handles that node, and also any node
        // a skip leaves current.
        while (_reader.read()) {
            children:
            do {
                // Reaching the matching end tag ends parsing, with the reader left on that tag.
                if (_reader.getNodeType() == XmlReader.END_ELEMENT
                        && StringHelper.areEqual(_reader.getLocalName(), localName)) {
                    return;
                }

                // Text, whitespace and comments break out to the outer loop, which reads past
                // them.
                if (_reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                int index = scriptNames.indexOf((_reader.getLocalName()));

                switch (index) {
                    case 0: {
                        // The child's constructor reads from the same reader, and the labelled
                        // break hands control back to the outer read.
                        ScriptElement item = new ScriptElement(_reader);
                        scripts.addItem(item);
                        break children;
                    }
                    case 1:
                        eventListeners = (new EventListenersElement(_reader));
                        break children;
                    default:
                        break;
                }

                // skip moves past the unknown element's whole subtree and leaves the reader on the
                // next node. The inner loop checks that node directly, because calling read here
                // would pass over it.
                _reader.skip();
            }
            while (!_reader.isEof());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter xmlWriter, String tag) {
        xmlWriter.writeStartElement(prefix, tag, null);

        // Scripts are written in list order, which is the order they were read.
        Iterator iterator = scripts.iterator();
        try {
            while (iterator.hasNext()) {
                ((ScriptElement) iterator.next()).writeElement("office", xmlWriter, "script");
            }
        } finally {
            // The iterator is disposed if it supports it, even when writing a child throws.
            if (TypeCheck.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }

        // When no event-listeners child was read, nothing is written for it.
        if (eventListeners != null) {
            eventListeners.writeElement("office", xmlWriter, "event-listeners");
        }
        xmlWriter.writeEndElement();
    }


    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // Each delegate built here overrides only getDelegateId, which returns a fixed identifier
        // string.
        addScriptDelegate = new ScriptElement.AddScriptDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_ScriptsElementData.AddScriptInternal()";
            }
        };

        appendScriptDelegate = new ScriptElement.AppendScriptDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_ScriptsElementData.AppendScriptInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_ScriptElementData)";
            }
        };
        addEventListenersDelegate = new EventListenersElement.AddEventListenersDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_ScriptsElementData.AddEventListenersInternal()";
            }
        };

        setEventListenersDelegate = new EventListenersElement.SetEventListenersDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_ScriptsElementData.SetEventListenersInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_EventListenersElementData)";
            }
        };
    }
}
