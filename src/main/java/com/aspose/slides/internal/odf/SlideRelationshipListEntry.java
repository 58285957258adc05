package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A single "sld" entry. It holds only the relationship id written as "r:id" and has no child
 * elements.
 */
public class SlideRelationshipListEntry extends ElementBase {
    public abstract static class RIdSetter extends DelegateBase {
    }
    
    public abstract static class RIdAdder extends DelegateBase {
        public abstract SlideRelationshipListEntry create();
    }
    
    private static final AttributeNameTable rIdKey = new AttributeNameTable("r:id");
    private String rId;
    
    public SlideRelationshipListEntry() {
        init();
    }
    
    public SlideRelationshipListEntry(XmlReader node) {
        super();
        parseFrom(node);
    }
    
    /**
     * Namespace declarations are ignored. A name is matched by its local name first, then by the
     * qualified name from resolveQualifiedName. A later matching attribute overwrites an earlier
     * one.
     */
    private void readAttributes(XmlReader node) {
        while (true) {
            if (node.moveToNextAttribute() == false) {
                break;
            }
            
            if ("xmlns".equals(node.getAttributePrefix()))
                continue;
            
            if (rIdKey.indexOf(node.getAttributeLocalName()) == 0) {
                rId = node.getAttributeValue();
            } else if (rIdKey.indexOf(resolveQualifiedName(node)) == 0) {
                rId = node.getAttributeValue();
            }
        }
        node.moveToElement();
    }
    
    @Override
    protected void resetAttributes() {
    }
    
    @Override
    protected void readElement(XmlReader node) {
        String name = node.getLocalName();
        readAttributes(node);
        if (node.isEmptyElement()) {
            return;
        }
        
        while (node.read()) {
            do {
                if (node.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(node.getLocalName(), name)) {
                    return;
                }
                if (node.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // The entry defines no children, so every child element is skipped until its own
                // closing node is reached.
                switch (rIdKey.indexOf(node.getLocalName())) {
                    default:
                        node.skip();
                        break;
                }
            } while (!node.atEnd());
        }
    }
    
    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        // The r prefix is declared only when none is in scope for the relationships namespace, so
        // "r:id" below resolves without a duplicate declaration.
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null) {
            writer.writeAttributeStringNs("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
        }
        
        writer.writeAttributeString("r:id", rId);
        writer.writeEndElement();
    }
    
    @Override
    protected void initChildren() {
    }
    
    @Override
    protected void initDelegates() {
    }
    
    public final void setRId(String value) {
        rId = value;
    }
    
    public final String getRId() {
        return rId;
    }
}
