/*
 * Reads and writes a list element whose sldMasterId children each become a SlideMasterIdListEntry,
 * kept in document order. readElement appends one entry per sldMasterId child and skips any other
 * child element. writeElement writes the entries back in list order as p:sldMasterId inside the
 * start and end tags. The adder delegate lets callers create and append an empty entry, and
 * toArray copies the entries out. The entries list is created only in resetAttributes, so that
 * must have run before readElement, addEntry, writeElement or toArray use it.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class SlideMasterIdList extends ElementBase {
    public abstract static class SlideMasterIdAppender extends DelegateBase {
    }
    
    public abstract static class SlideMasterIdAdder extends DelegateBase {
        public abstract SlideMasterIdList create();
    }
    
    /**
     * Delegate whose create() calls addEntry, so callers reached through getAdder append to this
     * list.
     */
    private SlideMasterIdListEntry.ExtLstAdder adder;
    /**
     * A one-name table, so index 0 means a sldMasterId child and any other name falls to the
     * default branch.
     */
    private static final AttributeNameTable sldMasterIdTag = new AttributeNameTable("sldMasterId");
    private List<SlideMasterIdListEntry> entries;
    private SlideMasterIdListEntry.ExtLstSetter appender;
    
    public SlideMasterIdList() {
        init();
    }
    
    public SlideMasterIdList(XmlReader reader) {
        super();
        parseFrom(reader);
    }
    
    /**
     * The list element carries no attributes, so nothing is read here.
     */
    private void readAttributes(XmlReader reader) {
    }
    
    @Override
    protected void resetAttributes() {
        // Each reset starts from an empty list, so entries from an earlier parse do not carry
        // over.
        entries = new List<SlideMasterIdListEntry>();
    }
    
    @Override
    protected void readElement(XmlReader reader) {
        // The name is captured before attributes are read, because it is what identifies this
        // element's own end tag below.
        String name = reader.getLocalName();
        readAttributes(reader);
        // An empty element such as a self-closed list has no children and no end tag, so reading
        // on would consume the parent's nodes.
        if (reader.isEmptyElement()) {
            return;
        }
        
        // The loop stops at an end tag that has this element's own name. Any node other
        // than an element leaves the inner loop so the outer read() can fetch the next node.
        while (reader.read()) {
            children:
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getLocalName(), name)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                switch (sldMasterIdTag.indexOf(reader.getLocalName())) {
                    case 0:
                        // The entry constructor parses the whole child; leaving the inner loop
                        // lets the outer read() move past it.
                        SlideMasterIdListEntry entry = new SlideMasterIdListEntry(reader);
                        entries.addItem(entry);
                        break children;
                    default:
                        // skip() already leaves the reader on the node after the unknown element,
                        // so the inner loop checks that node directly instead of calling read()
                        // and losing it.
                        reader.skip();
                        break;
                }
            } while (!reader.atEnd());
        }
    }
    
    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        
        // The iterator is disposed in finally when it implements IDisposable, even if writing an
        // entry throws.
        Iterator iterator = entries.iterator();
        try {
            while (iterator.hasNext()) {
                ((SlideMasterIdListEntry) iterator.next()).writeElement("p", writer, "sldMasterId");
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
        appender = new SlideMasterIdListEntry.ExtLstSetter() {
            
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideMasterIdListElementData.AppendSldMasterIdInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideMasterIdListEntryElementData)";
            }
            
        };
        adder = new SlideMasterIdListEntry.ExtLstAdder() {
            @Override
            public SlideMasterIdListEntry create() {
                return addEntry();
            }
            
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideMasterIdListElementData.AddSldMasterIdInternal()";
            }
            
        };
    }
    
    /**
     * Appends a new empty entry and returns it so the caller can fill it in; the entry is written
     * with the others on the next writeElement.
     */
    private SlideMasterIdListEntry addEntry() {
        SlideMasterIdListEntry entry = new SlideMasterIdListEntry();
        entries.addItem(entry);
        return entry;
    }
    
    public final SlideMasterIdListEntry.ExtLstAdder getAdder() {
        return adder;
    }
    
    public final SlideMasterIdListEntry[] toArray() {
        // Returns a new array in list order; an empty list gives a zero-length array.
        return entries.toArray(new SlideMasterIdListEntry[0]);
    }
}
