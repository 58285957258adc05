/*
 * Holds an ordered list of custom shows that are read from, or written as, custShow child
 * elements. Parsing turns each custShow child into a CustomShowElement through that element's
 * reader constructor and appends it, so the list follows document order. writeElement emits the
 * shows in the same order inside one wrapping element. The factory delegate lets outside code
 * append an empty custom show through addCustomShow.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.common.Operators;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class CustomShowListElement extends ElementBase {
    private static final AttributeNameTable childNames;
    /**
     * Kept in document or insertion order; resetAttributes replaces it with a new empty list.
     */
    private List<CustomShowElement> customShows;
    private CustomShowElement.ExtListSetter appender;
    private CustomShowElement.ExtListFactory factory;

    static {
        childNames = new AttributeNameTable("custShow");
    }

    public CustomShowListElement() {
        init();
    }

    public CustomShowListElement(XmlReader reader) {
        parseFrom(reader);
    }

    @Override
    protected void resetAttributes() {
        customShows = new List<CustomShowElement>();
    }

    @Override
    protected void initChildren() {

    }

    public final CustomShowElement.ExtListFactory getFactory() {
        return factory;
    }

    public final CustomShowElement[] getCustomShows() {
        // Returns the shows as an array in list order.
        return customShows.toArray(new CustomShowElement[0]);
    }

    public abstract static class Factory extends Delegate {
        public abstract CustomShowListElement create();
    }

    public abstract static class Appender extends Delegate {
    }

    private void parseAttributes(XmlReader reader) {
    }

    /**
     * Creates an empty custom show, appends it to the end of the list and returns it so the caller
     * can fill it in; no limit is placed on how many are added.
     */
    private CustomShowElement addCustomShow() {
        CustomShowElement c = new CustomShowElement();
        customShows.addItem(c);
        return c;
    }

    @Override
    protected void readElement(XmlReader reader) {
        String name = reader.getLocalName();
        parseAttributes(reader);
        if (reader.isEmptyElement())
            return;
        // The outer loop reads the next node; the inner do-while lets a node left current by skip
        // be examined again without reading past it.
        while (reader.read()) do {
            if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), name))
                return;
            if (reader.getNodeType() != XmlReader.ELEMENT)
                break;
            // Each custShow child becomes its own CustomShowElement, which reads that child's
            // attributes and content from the reader.
            if (childNames.indexOf(reader.getLocalName()) == 0) {
                customShows.addItem(new CustomShowElement(reader));
                break;
            }
            reader.skip();
        } while (!reader.isEOF());
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        Iterator iterator = customShows.iterator();
        try {
            while (iterator.hasNext())
                ((CustomShowElement) iterator.next()).writeElement("p", writer, "custShow");
        } finally {
            // The iterator is disposed in the finally block when it implements IDisposable, even
            // if writing one of the custom shows throws.
            if (Operators.is(iterator, IDisposable.class))
                ((IDisposable) iterator).dispose();
        }
        writer.writeEndElement();
    }

    @Override
    protected void initDelegates() {
        // Exposed through getFactory; each create call appends one new empty custom show.
        factory = new CustomShowElement.ExtListFactory() {
            @Override
            public CustomShowElement create() {
                return addCustomShow();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_CustomShowListElementData.AddCustShowInternal()";
            }
        };
        appender = new CustomShowElement.ExtListSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_CustomShowListElementData.AppendCustShowInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_CustomShowElementData)";
            }
        };
    }
}
