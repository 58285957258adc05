/*
 * Reads and writes a slide list whose sld children each become a SlideRelationshipListEntry, kept
 * in document order. readElement appends one entry per sld child and skips other child elements.
 * writeElement writes the entries back in list order as p:sld, disposing the iterator if it
 * implements IDisposable. The adder delegate appends a new empty entry, and toArray copies the
 * list out. The slides list exists only after resetAttributes has run, and every other method
 * relies on it.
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

public class SlideRelationshipList extends ElementBase {
    /**
     * A one-name table, so index 0 is the only match for a sld child.
     */
    private static final AttributeNameTable sldKey = new AttributeNameTable("sld");
    /**
     * Delegate whose create() calls addSlide; exposed through getAdder.
     */
    private SlideRelationshipListEntry.RIdAdder adder;
    private List<SlideRelationshipListEntry> slides;
    private SlideRelationshipListEntry.RIdSetter appender;
    
    public SlideRelationshipList() {
        init();
    }
    
    public SlideRelationshipList(XmlReader reader) {
        super();
        parseFrom(reader);
    }
    
    private void readAttributes(XmlReader reader) {
    }
    
    @Override
    protected void resetAttributes() {
        // Each reset starts from an empty list, so a second parse does not append to earlier
        // entries.
        slides = new List<>();
    }
    
    @Override
    protected void readElement(XmlReader reader) {
        // Captured before attributes are read, because it is the name matched against end tags
        // below.
        String name = reader.getLocalName();
        readAttributes(reader);
        // A self-closed list has no children and no end tag to wait for.
        if (reader.isEmptyElement()) {
            return;
        }
        
        while (reader.read()) {
            children:
            do {
                // Parsing ends at an end tag that has this element's own name.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getLocalName(), name)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                switch (sldKey.indexOf(reader.getLocalName())) {
                    case 0:
                        // The entry constructor consumes the whole sld child; leaving the inner
                        // loop lets read() fetch the next node.
                        SlideRelationshipListEntry slide = new SlideRelationshipListEntry(reader);
                        slides.addItem(slide);
                        break children;
                    default:
                        // skip() already moves to the following node, so the inner loop checks it
                        // without another read().
                        reader.skip();
                        break;
                }
            } while (!reader.atEnd());
        }
    }
    
    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        // The finally block disposes the iterator when it implements IDisposable, even if writing
        // an entry throws.
        Iterator iterator = slides.iterator();
        try {
            while (iterator.hasNext()) {
                ((SlideRelationshipListEntry) iterator.next()).writeElement("p", writer, "sld");
            }
        } finally {
            if (TypeCheck.isInstanceOf(iterator, IDisposable.class)) {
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
        appender = new SlideRelationshipListEntry.RIdSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideRelationshipListElementData.AppendSldInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideRelationshipListEntryElementData)";
            }
            
        };
        adder = new SlideRelationshipListEntry.RIdAdder() {
            @Override
            public SlideRelationshipListEntry create() {
                return addSlide();
            }
            
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideRelationshipListElementData.AddSldInternal()";
            }
            
        };
    }
    
    /**
     * Appends an empty entry with no rId and returns it so the caller can fill it in.
     */
    private SlideRelationshipListEntry addSlide() {
        SlideRelationshipListEntry slide = new SlideRelationshipListEntry();
        slides.addItem(slide);
        return slide;
    }
    
    public final SlideRelationshipListEntry.RIdAdder getAdder() {
        return adder;
    }
    
    public final SlideRelationshipListEntry[] toArray() {
        // Returns a new array in list order; an empty list gives a zero-length array.
        return slides.toArray(new SlideRelationshipListEntry[0]);
    }
}
