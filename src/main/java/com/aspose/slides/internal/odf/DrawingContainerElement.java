/*
 * Holds an ordered list of drawing placements, each either an "anchor" (AnchorDrawingElement) or
 * an "inline" (InlineParser) child, and writes them back out. resetAttributes creates the list.
 * readElement appends each recognised child in document order, and addEntry, reached through the
 * factory from initDelegates, appends entries built in code. writeElement emits the list in order
 * under the "wp" prefix. addEntry and readElement append without creating the list, so they depend
 * on resetAttributes having run first.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.common.Operators;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class DrawingContainerElement extends ElementBase {
    private List<ChildElement> entries;
    private ChildElement.ElementFactory addEntryDelegate;

    @Override
    protected void initDelegates() {
        // create forwards to addEntry, and getDelegateId returns a fixed identifier string.
        this.addEntryDelegate = new ChildElement.ElementFactory() {
            @Override
            public ChildElement create(String name) {
                return addEntry(name);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_DrawingElementData.AddDrawingInternal(System.String)";
            }
        };
    }

    @Override
    protected void initChildren() {
    }

    private ChildElement addEntry(String name) {
        // An unlisted name throws; a valid name is appended at once and also returned, so the
        // caller fills in the same object that sits in the list.
        int index = placementNames.indexOf(name);
        ChildElement el = null;
        switch (index) {
            case 0: {
                el = new ChildElement("anchor", new AnchorDrawingElement());
                break;
            }

            case 1: {
                el = new ChildElement("inline", new InlineParser());
                break;
            }

            default: {
                throw new Exception(StringHelper.concat("Wrong element: ", name));
            }
        }
        entries.addItem(el);
        return el;
    }

    private static final AttributeNameTable placementNames = new AttributeNameTable("anchor", "inline");

    private void readAttributes(XmlReader xr) {
    }

    @Override
    protected void resetAttributes() {
        // This class has no attributes, so resetting consists only of starting a fresh, empty
        // list.
        this.entries = new List<ChildElement>();
    }

    @Override
    protected void readElement(XmlReader xr) {
        final String name = xr.getLocalName();
        readAttributes(xr);
        if (xr.isEmptyElement()) return;
        while (xr.read()) {
            // This loop lets the node that skip() leaves the reader on be tested without another
            // read() that would pass over it.
            while (true) {
                if (xr.getNodeType() == XmlReader.END_ELEMENT
                        && StringHelper.equals(xr.getLocalName(), name)) return;
                if (xr.getNodeType() != XmlReader.ELEMENT) break;
                switch (placementNames.indexOf(xr.getLocalName())) {
                    case 0: {
                        AnchorDrawingElement a = new AnchorDrawingElement(xr);
                        // Duplicates and document order are kept; for example, children anchor,
                        // inline, anchor give three entries in that order.
                        this.entries.addItem(new ChildElement("anchor", a));
                        break;
                    }

                    case 1: {
                        InlineParser inline = new InlineParser(xr);
                        this.entries.addItem(new ChildElement("inline", inline));
                        break;
                    }

                    default: {
                        // An unknown child is skipped; if the reader is not then on an end
                        // element, the new node is examined in the same pass.
                        xr.skip();
                        if (!xr.isEndElement()) continue;
                        break;
                    }
                }
                break;
            }
        }
    }

    public DrawingContainerElement() {
        init();
    }

    public DrawingContainerElement(XmlReader xr) {
        parseFrom(xr);
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        Iterator<ChildElement> iterator = this.entries.iterator();
        try {
            while (iterator.hasNext()) {
                ChildElement ent = iterator.next();
                // Only the names "anchor" and "inline" are ever stored, so every entry matches one
                // of these cases.
                switch (placementNames.indexOf(ent.getName())) {
                    case 0:
                        ((AnchorDrawingElement) ent.getElement()).writeElement("wp", writer, ent.getName());
                        break;
                    case 1:
                        ((InlineParser) ent.getElement()).writeElement("wp", writer, ent.getName());
                        break;
                }
            }
        } finally {
            // The iterator is disposed in finally only if it implements IDisposable, so disposal
            // also happens when a child write throws.
            if (Operators.is(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
        writer.writeEndElement();
    }

}
