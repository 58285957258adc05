/*
 * Reads and writes an element that carries a single presentation:name attribute plus text content.
 * Parsing goes through readElement: skipAttributes captures the attribute into name, text and
 * whitespace nodes are appended to value, and child elements are passed over. writeElement emits
 * the start tag, the name attribute, the text if there is any, and the end tag.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Element with a presentation:name attribute and text content.
 */
public class PresentationNameElement2 extends com.aspose.slides.internal.odf.OpenXmlElementBase
{
    /**
     * Holds only "presentation:name", so a lookup that matches returns index 0, which is the match
     * skipAttributes tests for.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable attributeNames;
    
    static {
        attributeNames = new com.aspose.slides.internal.util.AttributeNameTable("presentation:name");
    }
    
    /**
     * Construct 
     */
    public PresentationNameElement2()
    {
        init();
    }
    
    /**
     * Construct from inner elements 
     */
    public PresentationNameElement2(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        parseFrom(reader);
    }
    
    // presentation:name
    private java.lang.String name;
    
    //properties
    /**
     * Text content.
     */
    private java.lang.String value;
    
    private void skipAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
    	// Walks every attribute. When presentation:name appears more than once, the last value
    	// wins.
    	while (reader.moveToNextAttribute()) {
    		// Namespace declarations are never taken as the name, even when their text would
    		// match.
    		if ("xmlns".equals(reader.getPrefix())) {
    			continue;
    		}
    
    		// An attribute matches when either its raw name or its resolved qualified name finds
    		// the table's only entry. This lets a differently prefixed attribute in the same
    		// namespace still be accepted.
    		if (attributeNames.indexOf(reader.getName()) != 0 && attributeNames.indexOf(resolveQualifiedName(reader)) != 0) {
    			continue;
    		}
    		name = reader.getValue();
    	}
    
    	// Moves the reader back from the last attribute to the element, so the isEmptyElement and
    	// read calls in readElement see the element node.
    	reader.moveToElement();
    }
    
    @Override
    protected void resetAttributes()
    {
    }
    
    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
    	// The name is captured before skipAttributes moves onto the attributes, because on an
    	// attribute getLocalName would return the attribute's name.
    	java.lang.String elementName = reader.getLocalName();
    skipAttributes(reader);
    	if (reader.isEmptyElement()) {
    		return;
    	}
    
    	// The inner loop lets a node that skip() lands on be examined again without another
    	// read(). Text and non-element nodes break out to the next read.
    	while (reader.read()) {
    		while (true) {
    			if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.areEqual(reader.getLocalName(), elementName)) {
    				return;
    			}
    
    			if (reader.getNodeType() == XmlReader.ELEMENT)
    			{
    				// The switch has only a default, so every child element is skipped and nothing
    				// from it is kept.
    				switch (attributeNames.indexOf(reader.getLocalName()))
    				{
    				default:
    				{
    					reader.skip();
    					break;
    				}
    				}
    				if (reader.isEof()) {
    					break;
    				}
    				continue;
    			}
    			else if (reader.getNodeType() == XmlReader.WHITESPACE || reader.getNodeType() == XmlReader.SIGNIFICANT_WHITESPACE || reader.getNodeType() == XmlReader.TEXT)
    			{
    				// Several text or whitespace nodes are joined in document order. For example,
    				// "a", then a skipped child, then "b" gives "ab".
    				value = com.aspose.slides.ms.System.StringHelper.concat(value, reader.getValue()); break;
    			}
    			break;
    		}
    	}
    }
    
    @Override
    public void writeElement(java.lang.String prefix, XmlWriter writer, java.lang.String localName)
    {
        writer.writeStartElement(prefix, localName, null);
        writer.writeAttribute("presentation:name", name);
        // The element is written without text content when none was read or set.
        if (value != null)
        {
            writer.writeString(value);
        }
        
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
