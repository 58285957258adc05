/*
 * Treats its element as an empty marker: no attributes are read, every child element is skipped,
 * and text is ignored. Writing produces only an empty element with the caller's prefix and name.
 * Construction either runs the inherited init or hands a reader to the inherited parseFrom.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class PlainTextElement extends ElementBase
{
    private static final AttributeNameTable literal;
    
    public PlainTextElement() {
        super();
        this.init();
    }
    
    public PlainTextElement(final XmlReader reader) {
        super();
        this.parseFrom(reader);
    }
    
    private void readAttributes(final XmlReader xmlReader) {
    }
    
    @Override
    protected void resetAttributes() {
    }
    
    @Override
    protected void readElement(final XmlReader xmlReader) {
        final String elementName = xmlReader.getLocalName();
        this.readAttributes(xmlReader);
        // An empty element has no end tag, so returning here avoids reading into sibling nodes.
        if (xmlReader.isEmptyElement()) {
            return;
        }
        // After skip, the reader already sits on the following node, so the inner loop checks it
        // again without another read. Text and other non-element nodes fall through to the next
        // read.
        while (xmlReader.read()) {
            do {
                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(xmlReader.getLocalName(), elementName)) {
                    return;
                }
                if (xmlReader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                PlainTextElement.literal.indexOf(xmlReader.getLocalName());
                xmlReader.skip();
            } while (!xmlReader.isEof());
        }
    }
    
    @Override
    public void writeElement(final String prefix, final XmlWriter xmlWriter, final String localName) {
        xmlWriter.writeStartElement(prefix, localName, null);
        xmlWriter.writeEndElement();
    }
    
    @Override
    protected void initChildren() {
    }
    
    @Override
    protected void initDelegates() {
    }
    
    static {
        literal = new AttributeNameTable("");
    }
}
