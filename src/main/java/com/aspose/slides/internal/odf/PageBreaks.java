/*
 * Parses and writes a page-break list made of a count, a manual-break count and one brk child per
 * break. readElement reads both counts, builds a RangeAttributes for each brk child and skips
 * other children. writeElement writes each count only when it is non-zero, then writes every
 * stored break as ssml:brk. resetAttributes zeroes both counts and starts an empty break list,
 * which readElement then fills.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.common.Operators;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class PageBreaks extends OpenXmlElementBase
{
	/**
	 * Index 0 is the brk child name; indices 1 and 2 are the two count attributes.
	 */
	private static final AttributeNameTable attributeNames = new AttributeNameTable("brk", "count", "manualBreakCount");
	
	private List<RangeAttributes> breaks;
	private long count;
	private long manualBreakCount;
	
	public PageBreaks()
	{
	    init();
	}
	
	public PageBreaks(XmlReader reader)
	{
	    parseFrom(reader);
	}
	
	private void readAttributes(XmlReader reader)
	{
	    while (reader.moveToNextAttribute())
	    {
	        if ("xmlns".equals(reader.getAttributeName()))
	            continue;
	            
	        switch (attributeNames.indexOf(reader.getAttributeLocalName()))
	        {
	            case 1: // count
	                // The low 32 bits are kept, so "4" stores 4.
	                count = XmlConvert.parseUnsignedInt(reader.getValue()) & 0xffffffffL;
	                break;
	            case 2: // manualBreakCount
	                manualBreakCount = XmlConvert.parseUnsignedInt(reader.getValue()) & 0xffffffffL;
	                break;
	            default:
	                final int attrIndex = attributeNames.indexOf(resolveQualifiedName(reader));
	                switch(attrIndex)
	                {
	                    case 1: // count
	                    {
	                        count = XmlConvert.parseUnsignedInt(reader.getValue()) & 0xffffffffL;
	                        break;
	                    }
	                    case 2: // manualBreakCount
	                    {
	                        manualBreakCount = XmlConvert.parseUnsignedInt(reader.getValue()) & 0xffffffffL;
	                        break;
	                    }
	                }
	                break;
	        }
	    }
	    reader.moveToElement();
	}
	
	@Override
	protected void resetAttributes()
	{
	    // Optional attributes resets
	    count = 0;
	    manualBreakCount = 0;
		
		// A new list replaces any earlier breaks, and 0 serves as the absent value for both
		// counts.
		breaks = new List<RangeAttributes>();
	}
	
	public abstract static class AddDelegate extends Delegate  
	{
	}
	
	/**
	 * Typed as RangeAttributes.AddDelegate rather than this class's own AddDelegate; assigned in
	 * initDelegates.
	 */
	private RangeAttributes.AddDelegate addDelegate;
	public abstract static class AppendDelegate extends Delegate
	{
		public abstract void appendTo(PageBreaks defaultInstance);
	}
	
	/**
	 * Typed as RangeAttributes.AppendDelegate, so this class's AppendDelegate with
	 * appendTo(PageBreaks) is not the type stored here.
	 */
	private RangeAttributes.AppendDelegate appendDelegate;
	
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
	            // Reaching this element's own end tag ends parsing.
	            if(reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), elementName)) return;
	            if(reader.getNodeType() != XmlReader.ELEMENT) break;
	            // A brk child becomes a RangeAttributes parsed from the reader and is appended in
	            // document order; break returns to the hasNextChild test.
	            if (attributeNames.indexOf(reader.getName()) == 0)
	            {
	                breaks.addItem(new RangeAttributes(reader));
	                break;
	            }
	            // Any other element name is skipped here, since non-element nodes already left
	            // through the break above.
	            reader.skip();
	        }
	        while (!reader.isEndOfChildren());
	    }
	}
	
	@Override
	public void writeElement(String prefix, XmlWriter writer, String elementName)
	{
	    writer.writeStartElement(prefix, elementName, null);
	    
	    // Attribute: count
	    // Zero counts as absent and is left out, so an input count="0" is not written back.
	    if ((this.count & 0xffffffffL) != 0)
	    {
	        // Example: a count parsed as 3 is written back as count="3".
	        writer.writeAttribute("count", XmlConvert.toString(this.count));
	    }
	    // Attribute: manualBreakCount
	    if ((this.manualBreakCount & 0xffffffffL) != 0)
	    {
	        // Example: manualBreakCount="2" is read as 2 and written back unchanged, while a
	        // missing one stays 0 and is not written.
	        writer.writeAttribute("manualBreakCount", XmlConvert.toString(this.manualBreakCount));
	    }
	    
	    // Child elements: breaks
	    Iterator<RangeAttributes> iterator = breaks.iterator();
	    try
	    {
	        // Breaks are written with the prefix ssml and the name brk, whatever prefix this
	        // element uses.
	        while (iterator.hasNext())
	            iterator.next().writeElement("ssml", writer, "brk");
	    }
	    finally
	    {
	        // Runs in finally, so an exception from a child write still disposes an IDisposable
	        // iterator.
	        if (Operators.is(iterator, IDisposable.class))
	            ((IDisposable) iterator).dispose();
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
	    // Both delegates are anonymous subclasses that only supply getDelegateId.
	    addDelegate = new RangeAttributes.AddDelegate()
	    {
	
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_PageBreakElementData.AddBrkInternal()";
			}
	    };
	
	    appendDelegate = new RangeAttributes.AppendDelegate()
		{
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_PageBreakElementData.AppendBrkInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_BreakElementData)";
			}
	    };
	}
	
}
