/*
 * Reads an element while discarding its content, and writes it back as an empty element.
 * readElement consumes the whole subtree, skipping each child element and ignoring text, so the
 * reader ends on this element's closing tag. writeElement emits only a start tag and an end tag.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Element without attributes whose child elements are skipped.
 */
public class SkippedContentElement extends com.aspose.slides.internal.odf.OpenXmlElementBase
{
    private static final com.aspose.slides.internal.util.AttributeNameTable contentNames;
    
    static {
        // The single empty entry gives no case to dispatch on, so every child falls to default.
        contentNames = new com.aspose.slides.internal.util.AttributeNameTable("");
    }
    
    /**
     * Construct 
     */
    public SkippedContentElement()
    {
        init();
    }
    
    /**
     * Construct from inner elements 
     */
    public SkippedContentElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        parseFrom(reader);
    }
    
    /**
     * Attributes are never read, so the reader stays on the element node.
     */
    private void skipAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
    }
    
    @Override
    protected void resetAttributes()
    {
    }
    
    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        // The name is captured first, so that the loop stops only at this element's own end tag,
        // matched by local name.
        java.lang.String elementName = reader.getLocalName();
        skipAttributes(reader);
        if (reader.isEmptyElement()) {
        	return;
        }
        // The inner loop re-examines the node that skip() lands on. Any other node breaks out to
        // the next read().
        while (reader.read()) {
        	while (true) {
        		if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.areEqual(reader.getLocalName(), elementName)) {
        			return;
        		}
        
        		if (reader.getNodeType() == XmlReader.ELEMENT) {
        			switch (contentNames.indexOf(reader.getLocalName()))
        			{
        			default:
        			{
        				reader.skip();
        				break;
        			}
        			}
        			// At end of input, breaking lets the outer read() return false and finish.
        			if (reader.isEof()) {
        				break;
        			}
        			continue;
        		}
        		// Text, whitespace and other non-element nodes are dropped here.
        		break;
        	}
        }
    }
    
    @Override
    public void writeElement(java.lang.String prefix, XmlWriter writer, java.lang.String localName)
    {
        // Anything read is never stored, so output is always an empty element with a null
        // namespace argument.
        writer.writeStartElement(prefix, localName, null);
        writer.writeEndElement();
    }
    
    @Override
    protected void initChildren()
    {
    }
    
    @Override
    protected void initDelegates()
    {
    }
}
