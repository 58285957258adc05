/*
 * Holds an externalReferences element as an ordered list of ExternalReferenceElement children.
 * readElement, through parseFrom, builds one child per externalReference element and appends it,
 * skipping anything else. writeElement writes them back in list order as ssml externalReference
 * elements. The element has no attributes of its own, and the list is recreated on every reset.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ExternalReferencesElement extends OpenXmlElementBase {
    /**
     * The only child name recognised; its index 0 is the single case in readElement.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable childNames = new com.aspose.slides.internal.util.AttributeNameTable(new String[] {"externalReference"});
    private List<ExternalReferenceElement> externalReferences;
    
    public ExternalReferencesElement() {
        init();
    }
    
    public ExternalReferencesElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }

    public static abstract class ExternalReferencesAdder extends com.aspose.slides.ms.System.Delegate {
    }
    
    /**
     * Abstract delegate whose appendTo receives a complete ExternalReferencesElement.
     */
    public static abstract class ExternalReferencesAppender extends com.aspose.slides.ms.System.Delegate {
        public abstract void appendTo(ExternalReferencesElement value);
    }
    
    private ExternalReferenceElement.ExternalReferenceSetter appendExternalReferenceDelegate;
    private ExternalReferenceElement.ExternalReferenceAdder addExternalReferenceDelegate;
    
    @Override
    protected void resetAttributes() {
        // Recreated on each reset so a reused instance starts with no references.
        this.externalReferences = new List<ExternalReferenceElement>();
    }
    
    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
    }
    
    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        String initialName;
        initialName = reader.getLocalName();
        readAttributes(reader);
        // An empty externalReferences tag yields an empty list, which writeElement still writes as
        // an empty element.
        if (reader.isEmptyElement()) {
            return;
        }
        
        while (reader.read()) {
        LAB_CONTENT:
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT) {
                    if (com.aspose.slides.ms.System.StringHelper.equals(reader.getLocalName(), initialName)) { return; }
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break LAB_CONTENT;
                }
                switch (childNames.indexOf(reader.getLocalName())) {
                    case 0:
                        // The child parses its own r:id and skips its own children; break
                        // LAB_CONTENT then hands control to the outer read for the next sibling.
                        ExternalReferenceElement value = new ExternalReferenceElement(reader);
                        externalReferences.addItem(value);
                        break LAB_CONTENT;
                    default:
                        // skip leaves the reader on the node after the unknown element, which the
                        // do-while examines next unless the input has ended.
                        reader.skip();
                }
            } while (!reader.isEof());
        }
    }
    
    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);

        // Writing follows list order, which is document order for parsed references.
        Iterator<ExternalReferenceElement> iterator = externalReferences.iterator();
        try {
            while (iterator.hasNext()) {
                iterator.next().writeElement("ssml", writer, "externalReference");
            }
        } finally {
            // Disposal runs in finally whether or not a child write throws.
            if (com.aspose.slides.internal.common.Operators.is(iterator, IDisposable.class)) {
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
        // Both delegates only return fixed identifier strings; neither adds to nor changes
        // externalReferences.
        addExternalReferenceDelegate = new ExternalReferenceElement.ExternalReferenceAdder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ExternalReferencesElementData.AddExternalReferenceInternal()";
            }
        };
        appendExternalReferenceDelegate = new ExternalReferenceElement.ExternalReferenceSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ExternalReferencesElementData.AppendExternalReferenceInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ExternalReferenceElementData)";
            }
        };
    }
}
