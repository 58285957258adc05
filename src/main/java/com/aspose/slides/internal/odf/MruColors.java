/*
 * Parses and writes a list of colour child elements and has no attributes of its own. readElement
 * builds a Color for each color child and skips all others. writeElement writes every stored Color
 * back as ssml:color inside the element. The colors list that both methods use is created by
 * resetAttributes.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.common.Operators;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class MruColors extends OpenXmlElementBase
{

	private List<Color> colors;

	/**
	 * Holds only the child name color at index 0; no attribute is ever looked up in it.
	 */
	private static final AttributeNameTable colorAttributeNames = new AttributeNameTable("color");
	
	public MruColors()
	{
	    init();
	}
	
	public MruColors(XmlReader reader)
	{
	    parseFrom(reader);
	}
	
	/**
	 * Empty, so no attribute of this element is read and the reader is left on the element for the
	 * isEmptyElement test.
	 */
	private void readAttributes(XmlReader reader)
	{
	}
	
	@Override
	protected void resetAttributes()
	{
		
		// Replaces any earlier list with an empty one.
		colors = new List<Color>();
	}
	
	public abstract static class AddDelegate extends Delegate  
	{
	}
	
	/**
	 * Assigned in initDelegates to an anonymous subclass that only supplies getDelegateId.
	 */
	private AddDelegate addDelegate;
	public abstract static class AppendDelegate extends Delegate
	{
	}
	
	private AppendDelegate appendDelegate;
	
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
	            // A color child is handed to the Color constructor and break returns to the
	            // hasNextChild test; any other element name is skipped below.
	            if (MruColors.colorAttributeNames.indexOf(reader.getName()) == 0)
	            {
	                final Color uriString = new Color(reader);
	                colors.addItem(uriString);
	                break;
	            }
	            reader.skip();
	        }
	        while (!reader.isEndOfChildren());
	    }
	}
	
	@Override
	public void writeElement(String prefix, XmlWriter writer, String elementName)
	{
	    writer.writeStartElement(prefix, elementName, null);
	    
	    
	    // Child elements: colors
	    Iterator<Color> iterator = colors.iterator();
	    try
	    {
	        // Each child is written with the prefix ssml and the name color, regardless of the
	        // prefix given for this element.
	        while (iterator.hasNext())
	            iterator.next().writeElement("ssml", writer, "color");
	    }
	    finally
	    {
	        // Runs in finally, so a failing child write still disposes an IDisposable iterator.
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
	    addDelegate = new AddDelegate()
	    {
	
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_MRUColorsElementData.AddColorInternal()";
			}
	    };
	
	    appendDelegate = new AppendDelegate()
		{
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_MRUColorsElementData.AppendColorInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ColorElementData)";
			}
	    };
	}
}
