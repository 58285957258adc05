/*
 * Reads and writes a categories element whose only stored data is the table:cell-range-address
 * attribute. Reading records that attribute and skips every child element; writing emits an empty
 * element that carries the attribute when it is set. The reader constructor goes through
 * parseFrom, and the no-arg one through init.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class CategoriesElement2 extends ElementBase {
    
    private static final com.aspose.slides.internal.util.AttributeNameTable cellRangeNames = new com.aspose.slides.internal.util.AttributeNameTable("table:cell-range-address");
    
    /**
     * Null until the attribute is read; while it is null, writeElement leaves the attribute out.
     */
    private String cellRangeAddress;
    
    public CategoriesElement2() {
        init();
    }
    
    public CategoriesElement2(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }
    
    /**
     * Matches the attribute first by local name, then by the name resolveQualifiedName gives;
     * xmlns and any other attribute are ignored.
     */
    private void readChildren(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributeName())) continue;
            switch (cellRangeNames.indexOf(reader.getAttributeLocalName())) {
                case 0: {
                    cellRangeAddress = reader.getAttributeValue();
                    continue;
                }
            }
            switch (cellRangeNames.indexOf(resolveQualifiedName(reader))) {
                case 0: {
                    cellRangeAddress = reader.getAttributeValue();
                    continue;
                }
            }
        }
        reader.close();
    }
    
    @Override
    protected void resetAttributes() {
    }
    
    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        // Captured before the attributes are read, so the end-tag check below can recognize this
        // element's own closing tag.
        String elementName = reader.getElementName();
        readChildren(reader);
        // A self-closing element ends here, with nothing more to consume.
        if (reader.isEmptyElement()) return;
        while (reader.read()) {
            // This element has no known children; every child element is skipped.
            do {
                // Reading stops at this element's own closing tag.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.sameName(reader.getElementName(), elementName)) return;
                // Non-element nodes go back to read() for the next node.
                if (reader.getNodeType() != XmlReader.ELEMENT) break;
                cellRangeNames.indexOf(reader.getElementName());
                reader.skipElement();
            } while (!reader.isEndElement());
        }
    }
    
    
    public abstract static class CategoriesSetDelegate extends com.aspose.slides.ms.System.Delegate {
    }
    
    public abstract static class CategoriesAddDelegate extends com.aspose.slides.ms.System.Delegate {
    }
    
    @Override
    protected void initChildren() {
    }
    
    @Override
    protected void initDelegates() {
    }
    
    @Override
    public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        // Only the attribute is written; skipped children are not stored, so they do not appear in
        // the output.
        if (cellRangeAddress != null) writer.writeAttributeString("table:cell-range-address", cellRangeAddress);
        writer.writeEndElement();
    }
}
