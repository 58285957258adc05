/*
 * Holds one page layout style: its name, an optional display name and an ordered list of
 * placeholder children, read from XML and written back. The reader constructor hands the reader to
 * parseFrom. When readElement runs on the current element, it takes the two attributes through
 * readAttributes and turns each child named placeholder into a ShowObjectElement appended to
 * placeholders. writeElement emits the start tag, style:name, style:display-name when set, each
 * placeholder in list order and the end tag. The placeholders list made by resetAttributes is
 * shared by both directions, so it must exist before either runs.
 */
package com.aspose.slides.internal.odf;

import java.util.Iterator;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 Presentation page layout element holding its placeholder children.
 */
public class PlaceholderStyle extends com.aspose.slides.internal.odf.OpenXmlElementBase {
                           
    /**
     Child element ( placeholder), attributes ( style:name, style:display-name?)
     */
    
    private static final com.aspose.slides.internal.util.AttributeNameTable attributeKeys = new com.aspose.slides.internal.util.AttributeNameTable(
        new String[] {
            "placeholder", 
            "style:name", 
            "style:display-name"
        });
    
    /**
     * Placeholder children in document order; readElement appends to it and writeElement writes in
     * the same order. It is created by resetAttributes, not at declaration.
     */
    private com.aspose.slides.Collections.Generic.List<ShowObjectElement> placeholders;
    
    /**
     * Value of style:name; null until an attribute sets it.
     */
    private String name;
    public final String getName() {
        return name;
    }
    
    /**
     * Value of style:display-name; null means absent, and writeElement then omits it.
     */
    private String displayName;
    
    public PlaceholderStyle()
    {
        init();
    }
    
    /**
     * Builds the element from the reader by handing it to parseFrom instead of calling init.
     */
    public PlaceholderStyle(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Copies style:name and style:display-name into fields. Each attribute is matched first by its
     * local name and, if no case takes it, by the name resolveQualifiedName returns; attributes
     * matching neither are ignored.
     */
    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader
    ) {
        
        while (reader.moveToNextAttribute()) {
            // Attributes named exactly xmlns are passed over before any lookup.
            if ("xmlns".equals(reader.getName())) {
                continue;
            }
        
            switch (attributeKeys.indexOf(reader.getLocalName())) {
        
                case 1: {
                    this.name = reader.getValue();
                    continue;
                }
        
                case 2: {
                    this.displayName = reader.getValue();
                    continue;
                }
            }
        
            // Fallback lookup; since every case above ends with continue, this runs only when the
            // local name matched neither index 1 nor 2. Index 0 is an element name, so an
            // attribute matching it is ignored here as well.
            switch (attributeKeys.indexOf(resolveQualifiedName(reader))) {
        
                case 1: {
                    this.name = reader.getValue();
                    continue;
                }
        
                case 2: {
                    this.displayName = reader.getValue();
                    continue;
                }
            }
        
        }
        
        
        reader.close();
        
    }

    @Override
    protected void resetAttributes() {
        // Fresh empty list that readElement appends to and writeElement iterates; with a null list
        // both would throw, so this must have run first.
        placeholders = new com.aspose.slides.Collections.Generic.List<ShowObjectElement>();
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        // Kept so the loop can recognise this element's own end tag and stop there.
        String elementName = reader.getElementName();
        
        readAttributes(reader);
        
        // A self-closing element has no children, so reading stops after the attributes.
        if (reader.isEmptyElement())
            return;
        
        // Each pass starts at the reader's current node: this element's end tag returns, a node
        // that is not an element leaves the inner loop, a placeholder element is parsed, and any
        // other element is skipped.
        for (;reader.hasMoreChildren();) {
        
            // after a skip the current node is examined again
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringExtensions.isSameString(reader.getElementName(), elementName)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
        
                // Only index 0 (placeholder) counts as a child; an element whose name matches an
                // attribute key gets index 1 or 2 and is skipped like any unknown one.
                if (attributeKeys.indexOf(reader.getElementName()) == 0) {
                    // ShowObjectElement reads the child from the same reader; after adding it, the
                    // loop goes back to hasMoreChildren instead of re-examining the node.
                    ShowObjectElement temp = new ShowObjectElement(reader);
                    this.placeholders.addItem(temp);
                    break;
                }
                
                // Unknown elements are skipped whole; if that leaves the reader at the end of this
                // element, control returns to hasMoreChildren.
                reader.skipElement();
            } while (!reader.atEndOfElement());
        }
        
        
    }

    @Override
    public void writeElement(String prefix, 
        com.aspose.slides.internal.paths.XmlWriter writer, 
        String elementName
    ) {
        
        // The namespace argument is null, so only the prefix and elementName name the tag.
        writer.writeStartElement(prefix, elementName, null);
        
        
        // style:name is written on every call, with no null check, unlike display-name below.
        writer.writeAttribute("style:name", 
            this.name);
        
        if (this.displayName != null) {
            writer.writeAttribute("style:display-name", 
                this.displayName);
        }
        
        {
            Iterator placeholders_itr = this.placeholders.iterator();
            try {
                for (;placeholders_itr.hasNext();) {
                    ShowObjectElement item = (ShowObjectElement)placeholders_itr.next();
                    
                    // Each child is written as presentation:placeholder regardless of how it was
                    // named in the input.
                    item.writeElement("presentation", writer, "placeholder");
                }
            } finally {
                // Runs in finally, so the iterator is disposed when it implements IDisposable,
                // even if writing a child throws.
                if (com.aspose.slides.internal.util.TypeCheck.instanceOf(placeholders_itr, com.aspose.slides.ms.System.IDisposable.class)) {
                   ((com.aspose.slides.ms.System.IDisposable) placeholders_itr).dispose();
                }
            }
        }
        
        
        
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
        
    }

    /**
     * Both anonymous delegates built here only supply a fixed identifier through getDelegateId.
     */
    @Override
    protected void initDelegates() {
        
        {
            
            addPlaceholderDelegate = new ShowObjectElement.ObjectAddDelegate() {
                
                @Override
                public String getDelegateId() {
                    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfstyle_CT_PresentationPageLayoutElementData.AddPlaceholderInternal()";
                }
            };

        }
        {
            
            appendPlaceholderDelegate = new ShowObjectElement.ObjectSetDelegate() {
                
                @Override
                public String getDelegateId() {
                    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfstyle_CT_PresentationPageLayoutElementData.AppendPlaceholderInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfpres_CT_PlaceholderElementData)";
                }
            };

        }
    }

    private ShowObjectElement.ObjectAddDelegate addPlaceholderDelegate;
    private ShowObjectElement.ObjectSetDelegate appendPlaceholderDelegate;
    
}
