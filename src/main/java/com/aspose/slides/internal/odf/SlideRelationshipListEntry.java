/*
 * Models a single sld entry that carries only a relationship id. readAttributes takes rId from an
 * attribute matching r:id, first by local name and then by resolved qualified name. readElement
 * skips every child element, and writeElement emits r:id, declaring the relationships namespace
 * first when the writer has no prefix for it.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SlideRelationshipListEntry extends ElementBase {
    public abstract static class RIdSetter extends DelegateBase {
    }
    
    public abstract static class RIdAdder extends DelegateBase {
        public abstract SlideRelationshipListEntry create();
    }
    
    /**
     * A single-name table, so only index 0 counts as a match.
     */
    private static final AttributeNameTable rIdKey = new AttributeNameTable("r:id");
    private String rId;
    
    public SlideRelationshipListEntry() {
        init();
    }
    
    public SlideRelationshipListEntry(XmlReader reader) {
        super();
        parseFrom(reader);
    }
    
    private void readAttributes(XmlReader reader) {
        while (true) {
            if (reader.moveToNextAttribute() == false) {
                break;
            }
            
            // Namespace declarations are skipped so they never set rId.
            if ("xmlns".equals(reader.getAttributePrefix()))
                continue;
            
            // A local name such as id never equals r:id, so a prefixed attribute matches only if
            // resolveQualifiedName yields r:id; when several attributes match, the last one wins.
            if (rIdKey.indexOf(reader.getAttributeLocalName()) == 0) {
                rId = reader.getAttributeValue();
            } else if (rIdKey.indexOf(resolveQualifiedName(reader)) == 0) {
                rId = reader.getAttributeValue();
            }
        }
        // Returns the reader to the element node so readElement's isEmptyElement check applies to
        // the element and not to an attribute.
        reader.moveToElement();
    }
    
    /**
     * rId is not cleared here, so it keeps any earlier value.
     */
    @Override
    protected void resetAttributes() {
    }
    
    @Override
    protected void readElement(XmlReader reader) {
        String name = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        
        while (reader.read()) {
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getLocalName(), name)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // Only the default branch exists, so every child element is skipped.
                switch (rIdKey.indexOf(reader.getLocalName())) {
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
        // Declares the r prefix only when none is in scope for the relationships namespace,
        // avoiding a duplicate declaration.
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null) {
            writer.writeAttributeStringNs("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
        }
        
        // Written unconditionally, whatever rId holds.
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
