package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

/**
 * Ordered list of slide relationship entries, written as repeated "sld" children with the "p"
 * prefix.
 */
public class SlideRelationshipList extends ElementBase {
    private static final AttributeNameTable sldKey = new AttributeNameTable("sld");
    private SlideRelationshipListEntry.RIdAdder adder;
    private List<SlideRelationshipListEntry> slides;
    private SlideRelationshipListEntry.RIdSetter appender;
    
    public SlideRelationshipList() {
        init();
    }
    
    public SlideRelationshipList(XmlReader node) {
        super();
        parseFrom(node);
    }
    
    private void readAttributes(XmlReader node) {
    }
    
    @Override
    protected void resetAttributes() {
        // The list is created only here, so this must run before parsing or addSlide add anything.
        slides = new List<>();
    }
    
    @Override
    protected void readElement(XmlReader node) {
        String name = node.getLocalName();
        readAttributes(node);
        if (node.isEmptyElement()) {
            return;
        }
        
        while (node.read()) {
            children:
            do {
                // Parsing ends at an end tag that has this element's own name.
                if (node.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(node.getLocalName(), name)) {
                    return;
                }
                if (node.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // Only "sld" children become entries. Any other element is skipped along with its
                // content.
                switch (sldKey.indexOf(node.getLocalName())) {
                    case 0:
                        SlideRelationshipListEntry slide = new SlideRelationshipListEntry(node);
                        slides.addItem(slide);
                        // Leave the inner loop so the outer read() moves past the parsed child.
                        break children;
                    default:
                        // skip() has already advanced the reader, so the inner loop re-examines
                        // the new current node.
                        node.skip();
                        break;
                }
            } while (!node.atEnd());
        }
    }
    
    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        Iterator iterator = slides.iterator();
        try {
            while (iterator.hasNext()) {
                ((SlideRelationshipListEntry) iterator.next()).writeElement("p", writer, "sld");
            }
        } finally {
            // Release the iterator even when writing an entry throws.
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
        // create() appends a new empty entry and returns it, so the caller fills in an entry
        // already in the list.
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
    
    private SlideRelationshipListEntry addSlide() {
        SlideRelationshipListEntry slide = new SlideRelationshipListEntry();
        slides.addItem(slide);
        return slide;
    }
    
    public final SlideRelationshipListEntry.RIdAdder getAdder() {
        return adder;
    }
    
    public final SlideRelationshipListEntry[] toArray() {
        return slides.toArray(new SlideRelationshipListEntry[0]);
    }
}
