/*
 * Models one sldMasterId entry: an unsigned 32-bit id, a relationship id and an optional extLst
 * child. readAttributes fills id and rId, and readElement then parses an extLst child and skips
 * other children. writeElement emits id only when it is not the all-ones unset value, then r:id,
 * declaring the relationships namespace when the writer has no prefix for it, then extLst. The
 * extLst delegates let callers either replace the extension list or create it at most once.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SlideMasterIdListEntry extends ElementBase {
    public abstract static class ExtLstSetter extends DelegateBase {
    }
    
    public abstract static class ExtLstAdder extends DelegateBase {
        public abstract SlideMasterIdListEntry create();
    }
    
    /**
     * Delegate whose apply() hands its argument to setExtLst, which casts it, so anything other
     * than an ExtensionListElement fails with a ClassCastException.
     */
    private EffectNode.EffectNodeSetter extLstSetter;
    /**
     * Factory delegate whose create() calls addExtLst, so a second create() throws.
     */
    private EffectNode.EffectNodeFactory extLstAdder;
    private ExtensionListElement extLst;
    private String rId;
    /**
     * Holds an unsigned 32-bit value in a long; 4294967295 (0xFFFFFFFF) is the unset marker.
     */
    private long id;
    /**
     * One table serves both lookups: index 0 (extLst) for child elements, 1 (id) and 2 (r:id) for
     * attributes.
     */
    private static final AttributeNameTable attributeKeys = new AttributeNameTable("extLst", "id", "r:id");
    
    public SlideMasterIdListEntry() {
        init();
    }
    
    public SlideMasterIdListEntry(XmlReader reader) {
        super();
        parseFrom(reader);
    }
    
    /**
     * Only one extension list may be created this way; a parsed extLst counts too, so create()
     * after parsing one throws.
     */
    private EffectNode addExtLst() {
        if (extLst != null) {
            throw new Exception("Only one <extLst> element can be added.");
        }
        
        extLst = new ExtensionListElement();
        return extLst;
    }
    
    private void setExtLst(EffectNode value) {
        extLst = (ExtensionListElement)value;
    }
    
    /**
     * Namespace declarations are ignored. A name is first matched by its local name. If that gives
     * neither index 1 nor index 2, or gives index 1 for a prefixed name, it is matched again using
     * the qualified name from resolveQualifiedName. Names that match neither way are ignored.
     */
    private void readAttributes(XmlReader reader) {
        while (true) {
            if (reader.moveToNextAttribute() == false) {
                break;
            }
            
            // Namespace declarations are not data attributes.
            if ("xmlns".equals(reader.getAttributePrefix()))
                continue;
            
            int index = attributeKeys.indexOf(reader.getAttributeLocalName());
            // Example: r:id has local name id (index 1) but a prefix, so it goes on to the
            // qualified-name lookup, where a result of r:id gives index 2 and sets rId; a plain id
            // skips this block and is parsed below.
            if (index != 1 || (reader.getAttributePrefix() != null && reader.getAttributePrefix().length() != 0)) {
                if (index == 2) {
                    rId = reader.getAttributeValue();
                    continue;
                }
                
                // Retry with the resolved qualified name
                index = attributeKeys.indexOf(resolveQualifiedName(reader));
                if (index != 1) {
                    if (index == 2) {
                        rId = reader.getAttributeValue();
                    }
                    continue;
                }
            }
            
            // Masking keeps the low 32 bits, so "5" stays 5 while "-1" becomes 4294967295, the
            // unset marker.
            id = XmlConvert.parseLong(reader.getAttributeValue()) & 0xFFFFFFFFL;
        }
        // Returns the reader from the last attribute to the element node, so readElement's
        // isEmptyElement and read() start from the element.
        reader.moveToElement();
    }
    
    @Override
    protected void resetAttributes() {
        // Starts unset, so an entry without an id attribute writes no id.
        id = 4294967295L;
    }
    
    @Override
    protected void readElement(XmlReader reader) {
        String name = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        
        while (reader.read()) {
            children:
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getLocalName(), name)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                switch (attributeKeys.indexOf(reader.getLocalName())) {
                    case 0:
                        // A repeated extLst child replaces the earlier one here, with no once-only
                        // check as in addExtLst.
                        extLst = new ExtensionListElement(reader);
                        break children;
                    default:
                        reader.skip();
                        break;
                }
            } while (!reader.atEnd());
        }
    }
    
    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        // 0xFFFFFFFF marks an unset id
        if ((id & 0xFFFFFFFFL) != 0xFFFFFFFFL) {
            // The unmasked value is formatted, so a value set outside 0 to 4294967295 through
            // setId is written as it stands.
            writer.writeAttributeString("id", XmlConvert.formatLong(id));
        }
        
        
        // The r prefix is declared only when the writer has none in scope for the relationships
        // namespace, so no duplicate declaration is written.
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null) {
            writer.writeAttributeStringNs("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
        }
        
        // Written unconditionally, whatever rId holds.
        writer.writeAttributeString("r:id", rId);
        if (extLst != null) {
            extLst.writeElement("p", writer, "extLst");
        }
        
        writer.writeEndElement();
    }
    
    @Override
    protected void initChildren() {
    }
    
    @Override
    protected void initDelegates() {
        extLstSetter = new EffectNode.EffectNodeSetter() {
            @Override
            public void apply(EffectNode element) {
                setExtLst(element);
            }
            
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideMasterIdListEntryElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
            
        };
        extLstAdder = new EffectNode.EffectNodeFactory() {
            @Override
            public EffectNode create() {
                return addExtLst();
            }
            
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideMasterIdListEntryElementData.AddExtLstInternal()";
            }
            
        };
    }
    
    public final EffectNode.EffectNodeSetter getExtLstSetter() {
        return extLstSetter;
    }
    
    public final EffectNode getExtLst() {
        return extLst;
    }
    
    /**
     * Stored as given without masking; only the unset check in writeElement masks it.
     */
    public final void setId(long value) {
        id = value;
    }
    
    public final long getId() {
        return id;
    }
    
    public final void setRId(String value) {
        rId = value;
    }
    
    public final String getRId() {
        return rId;
    }
}
