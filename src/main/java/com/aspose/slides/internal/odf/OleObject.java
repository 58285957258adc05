/*
 * Parses and writes one embedded-object element that is described only by attributes.
 * readAttributes maps each attribute onto a field: DvAspect and OleUpdate convert the aspect and
 * update mode to int codes, and shapeId is masked to 32 bits. readElement then skips any child
 * elements. writeElement writes each optional attribute only when it is set or differs from its
 * default and always writes shapeId. Before writing the relationship id it declares the
 * relationships namespace if the writer has no prefix bound to it.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class OleObject extends OpenXmlElementBase
{
	
	/**
	 * The index order fixes the case labels below; the last entry is the prefixed name r:id, not
	 * id.
	 */
	private static final AttributeNameTable attributeNames = new AttributeNameTable("progId", "dvAspect", "link", "oleUpdate", "autoLoad", "shapeId", "r:id");
	
	private boolean autoLoad;
	private int dvAspect;
	private String link;
	private int oleUpdate;
	private String progId;
	private long shapeId;
	private String relId;
	
	public OleObject()
	{
	    init();
	}
	
	public OleObject(XmlReader reader)
	{
	    parseFrom(reader);
	}
	
	private void readAttributes(XmlReader reader)
	{
	    while (reader.moveToNextAttribute())
	    {
	        if ("xmlns".equals(reader.getAttributeName()))
	            continue;
	            
	        // A prefixed r:id attribute has the local name id, which is not in the table, so it is
	        // matched, if at all, by the qualified-name lookup in default.
	        switch (attributeNames.indexOf(reader.getAttributeLocalName()))
	        {
	            case 0: // progId
	                progId = reader.getValue();
	                break;
	            case 1: // dvAspect
	                // Stored as the int that DvAspect.parse returns and written back through
	                // DvAspect.format.
	                dvAspect = DvAspect.parse(reader.getValue());
	                break;
	            case 2: // link
	                link = reader.getValue();
	                break;
	            case 3: // oleUpdate
	                oleUpdate = OleUpdate.parse(reader.getValue());
	                break;
	            case 4: // autoLoad
	                autoLoad = XmlConvert.toBoolean(reader.getValue());
	                break;
	            case 5: // shapeId
	                // The mask keeps the low 32 bits, so "1025" stores 1025.
	                shapeId = XmlConvert.parseUnsignedInt(reader.getValue()) & 0xffffffffL;
	                break;
	            case 6: // r:id
	            	relId = reader.getValue();
	                break;
	            default:
	                final int attrIndex = attributeNames.indexOf(resolveQualifiedName(reader));
	                switch(attrIndex)
	                {
	                    case 0: // progId
	                    {
	                        progId = reader.getValue();
	                        break;
	                    }
	                    case 1: // dvAspect
	                    {
	                        dvAspect = DvAspect.parse(reader.getValue());
	                        break;
	                    }
	                    case 2: // link
	                    {
	                        link = reader.getValue();
	                        break;
	                    }
	                    case 3: // oleUpdate
	                    {
	                        oleUpdate = OleUpdate.parse(reader.getValue());
	                        break;
	                    }
	                    case 4: // autoLoad
	                    {
	                        autoLoad = XmlConvert.toBoolean(reader.getValue());
	                        break;
	                    }
	                    case 5: // shapeId
	                    {
	                        shapeId = XmlConvert.parseUnsignedInt(reader.getValue()) & 0xffffffffL;
	                        break;
	                    }
	                    case 6: // r:id
	                    {
	                    	relId = reader.getValue();
	                        break;
	                    }
	                }
	                break;
	        }
	    }
	    reader.moveToElement();
	}
	
	/**
	 * Computed once at class load from DvAspect.parse; resetAttributes uses it as the default, and
	 * writeElement omits dvAspect while the field still holds it.
	 */
	public static final int dvAspectContent = DvAspect.parse("DVASPECT_CONTENT");
	
	@Override
	protected void resetAttributes()
	{
	    // Optional attributes resets
	    dvAspect = dvAspectContent;
	    // progId, link, shapeId and relId are not reset here and keep their field values; only
	    // dvAspect, oleUpdate and autoLoad get defaults.
	    oleUpdate = 0;
	    autoLoad = false;
	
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
	            // There is only a default branch, so every child element is skipped.
	            switch (attributeNames.indexOf(reader.getName()))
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
	    
	    if (progId != null)
	    {
	        writer.writeAttribute("progId", progId);
	    }
	    // Example: an aspect parsed from DVASPECT_CONTENT equals the default and is omitted, while
	    // any other parsed aspect is written through DvAspect.format.
	    if (dvAspect != dvAspectContent)
	    {
	        writer.writeAttribute("dvAspect", DvAspect.format(dvAspect));
	    }
	    if (link != null)
	    {
	        writer.writeAttribute("link", link);
	    }
	    if (oleUpdate != 0)
	    {
	        writer.writeAttribute("oleUpdate", OleUpdate.format(oleUpdate));
	    }
	    // autoLoad is emitted only when true, so it is always written as 1, and false is expressed
	    // by leaving it out.
	    if (autoLoad)
	    {
	        writer.writeAttribute("autoLoad", autoLoad ? "1" : "0");
	    }
	    // shapeId has no default and is written on every call, 0 included.
	    writer.writeAttribute("shapeId", XmlConvert.toString(shapeId));
	    if (relId != null)
	    {
	    	// Checks whether the relationships namespace already has a prefix in scope at this
	    	// point in the writer.
	    	String s = writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships");
	        // With no prefix bound, xmlns:r is declared on this element before r:id is written, so
	        // the literal r:id name refers to the relationships namespace.
	        if (s == null)
	            writer.writeAttributeNs("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
	        writer.writeAttribute("r:id", relId);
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
