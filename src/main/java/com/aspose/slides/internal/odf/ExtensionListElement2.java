/*
 * Keeps an extension list as an ordered list of ExtElement entries. readElement, through
 * parseFrom, turns each ext child into an ExtElement and skips other elements; writeElement writes
 * them back in list order as ssml ext elements. addExtDelegate's create is a second way to grow
 * the list: it appends an empty ExtElement and returns it to the caller.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ExtensionListElement2 extends OpenXmlElementBase {
    private static final com.aspose.slides.internal.util.AttributeNameTable extNames = new com.aspose.slides.internal.util.AttributeNameTable(new String[] {"ext"});
    private List<ExtElement> exts;
    
    public ExtensionListElement2() {
        init();
    }
    
    public ExtensionListElement2(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }
    
    public static abstract class ExtLstAdder extends com.aspose.slides.ms.System.Delegate {
    }
    
    /**
     * Implemented by DxfElement, whose appendTo replaces its extLst with the given list.
     */
    public static abstract class ExtLstSetter extends com.aspose.slides.ms.System.Delegate {
        public abstract void appendTo(ExtensionListElement2 value);
    }
    
    private XmlDocumentElementData.XmlDocumentAdder addExtDelegate;
    /**
     * The new entry is appended before it is returned, so the caller fills an element that is
     * already in the list.
     */
    private XmlDocumentElementData addExt() {
        ExtElement value = new ExtElement();
        exts.addItem(value);
        return value;
    }
    
    @Override
    protected void resetAttributes() {
        // A fresh list on each reset keeps entries from a previous parse out of this one.
        this.exts = new List<ExtElement>();
    }
    
    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        String initialName;
        initialName = reader.getLocalName();
        readAttributes(reader);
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
                switch (extNames.indexOf(reader.getLocalName())) {
                    case 0:
                        // After the ext is parsed, break leaves only the switch, so the do-while
                        // tests isEof and re-examines the reader's current node before any further
                        // read.
                        ExtElement value = new ExtElement(reader);
                        exts.addItem(value);
                        break;
                    default:
                        // Unknown elements are skipped whole, and the node after them is examined
                        // next without an extra read.
                        reader.skip();
                }
            } while (!reader.isEof());
        }
    }
    
    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
    }
    
    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);

        // Iterator disposal in finally runs even when a child write throws.
        Iterator<ExtElement> iterator = exts.iterator();
        try {
            while (iterator.hasNext()) {
                iterator.next().writeElement("ssml", writer, "ext");
            }
        } finally {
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
        addExtDelegate = new XmlDocumentElementData.XmlDocumentAdder() {
            @Override 
            public XmlDocumentElementData create() {
                return addExt();
            }
            
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ExtensionListElementData.AddExtInternal()";
            }
        };
    }
    
}
