/*
 * Reads and writes one merged-cell reference element that carries a single ref attribute and keeps
 * no children. The reader constructor fills ref from the element's attributes and skips any child
 * elements; writeElement emits the element again with ref as its only attribute, and getRef
 * exposes the parsed value.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class MergeCellRef extends OpenXmlElementBase
{
	
	
	/**
	 * Position 0 is "ref"; readAttributes and readElement both switch on the index this table
	 * returns.
	 */
	private static final AttributeNameTable refAttributeNames = new AttributeNameTable("ref");
	
	private String ref;
	
	public MergeCellRef()
	{
	    init();
	}
	
	public MergeCellRef(XmlReader reader)
	{
	    parseFrom(reader);
	}
	
	private void readAttributes(XmlReader reader)
	{
	    while (reader.moveToNextAttribute())
	    {
	        if ("xmlns".equals(reader.getAttributeName()))
	            continue;
	            
	        // The local name is tried first; a name that misses falls to default, which retries
	        // with the name from resolveQualifiedName, so ref is set whichever form matches.
	        switch (refAttributeNames.indexOf(reader.getAttributeLocalName()))
	        {
	            case 0: // ref
					ref = reader.getValue();
	                break;
	            default:
	                final int attrIndex = refAttributeNames.indexOf(resolveQualifiedName(reader));
	                switch(attrIndex)
	                {
	                    case 0: // ref
						{
							ref = reader.getValue();
							break;
						}
	                }
	                break;
	        }
	    }
	    // Moves the reader from the last attribute back to the element node so readElement can
	    // test isEmptyElement and walk the children.
	    reader.moveToElement();
	}
	
	/**
	 * No default is assigned here, so ref keeps whatever value the field already holds.
	 */
	@Override
	protected void resetAttributes()
	{
		
	}
	
	public abstract static class AddDelegate extends Delegate  
	{
	}
	
	public abstract static class AppendDelegate extends Delegate
	{
	}
	
	@Override
	protected void readElement(XmlReader reader)
	{
	    final String elementName = reader.getName();
	
	    readAttributes(reader);
	    
	    if (reader.isEmptyElement()) return;
	    while(reader.hasNextChild()) 
	    {
	        // skip() already moves to the next node, which is examined without reading again
	        do
	        {
	            if(reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), elementName)) return;
	            if(reader.getNodeType() != XmlReader.ELEMENT) break;
	            // The switch has only a default branch, so every child element is skipped and none
	            // is kept.
	            switch (MergeCellRef.refAttributeNames.indexOf(reader.getName()))
	            {
	                default:
	                reader.skip();
	                break;
	            }
	        }
	        while (!reader.isEndOfChildren());
	    }
	}
	
	@Override
	public void writeElement(String prefix, XmlWriter writer, String elementName)
	{
	    writer.writeStartElement(prefix, elementName, null);
	    // ref is written on every call, whatever its value, with no test for an unset attribute.
	    writer.writeAttribute("ref", ref);
	    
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
	
	public final String getRef() {
		return ref;
	}
}
