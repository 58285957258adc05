/*
 * Models an element that keeps no attributes and no content. Reading consumes the element and
 * skips any children, and writing emits an empty start and end pair under the given prefix and
 * name. The default constructor goes through the inherited init, while the reader constructor
 * hands the reader to the inherited parseFrom.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class BooleanElement extends ElementBase
{
    private static final AttributeNameTable literal;
    
    public BooleanElement() {
        super();
        this.init();
    }
    
    public BooleanElement(final XmlReader reader) {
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
        if (xmlReader.isEmptyElement()) {
            return;
        }
        // After skip, the reader already sits on the node that follows the skipped child, so the
        // inner loop re-examines that node without calling read again. A non-element node, such as
        // text, drops out to the next read.
        while (xmlReader.read()) {
            do {
                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(xmlReader.getLocalName(), elementName)) {
                    return;
                }
                if (xmlReader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                BooleanElement.literal.indexOf(xmlReader.getLocalName());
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
