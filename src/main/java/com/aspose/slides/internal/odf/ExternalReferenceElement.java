/*
 * Carries one externalReference element whose only data is the relationship id read from its r:id
 * attribute. readElement, through parseFrom, reads that attribute and skips every child element.
 * writeElement declares the relationships namespace under the r prefix when the writer has no
 * prefix for it yet, then writes r:id.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ExternalReferenceElement extends OpenXmlElementBase {
    /**
     * The lookup key includes the r prefix, so the direct match in readAttributes needs an
     * attribute literally named r:id.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable relIdAttribute = new com.aspose.slides.internal.util.AttributeNameTable(new String[] {"r:id"});
    private String relId;
    
    public ExternalReferenceElement() {
        init();
    }
    
    public ExternalReferenceElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }
    
    public static abstract class ExternalReferenceAdder extends com.aspose.slides.ms.System.Delegate {
    }
    
    public static abstract class ExternalReferenceSetter extends com.aspose.slides.ms.System.Delegate {
    }
    
    /**
     * Nothing is reset here, so relId keeps its value until an r:id attribute replaces it.
     */
    @Override
    protected void resetAttributes() {
    }
    
    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))
            {
                continue;
            }
            switch (relIdAttribute.indexOf(reader.getName()))
            {
                case 0:
                    this.relId = reader.getValue();
                    continue;
            }
            // When the raw name does not match, the name from resolveQualifiedName is looked up;
            // attributes matching neither are ignored.
            switch (relIdAttribute.indexOf(resolveQualifiedName(reader)))
            {
                case 0:
                    this.relId = reader.getValue();
                    continue;
            }
        }
        reader.moveToElement();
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
                // no child elements are known, so every element is skipped
                relIdAttribute.indexOf(reader.getLocalName());
                reader.skip();
            } while (!reader.isEof());
        }
    }
    
    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);

        // lookupPrefix returns null when the namespace is not in scope. Declaring it here lets
        // r:id resolve, and skipping the declaration when one already exists avoids a duplicate
        // xmlns:r.
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null)
            writer.writePrefixedAttributeString("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
        writer.writeAttributeString("r:id", relId);
        writer.writeEndElement();
    }
    
    @Override
    protected void initChildren() {
    }
    
    @Override
    protected void initDelegates() {
    }
}
