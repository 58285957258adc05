/*
 * Models function properties holding a control-properties child, parsed from XML and written back.
 * readElement keeps the last ctrlPr child it meets. The adder delegate instead creates ctrlPr once
 * and throws on a second attempt. writeElement emits whatever ctrlPr holds at that time.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/// 
/// <summary>
/// Function Properties </summary>
/// <remarks>Holds the control properties of a function</remarks>
/// 
public class FuncPrElement extends OpenXmlElementBase
{
	private static final AttributeNameTable childNames = new AttributeNameTable("ctrlPr");
	private CtrlPrElement ctrlPr;
	private CtrlPrElement.RunPropertiesSetterBase ctrlPrSetter;
	private CtrlPrElement.RunPropertiesGetterBase ctrlPrAdder;
	
	/// Create FuncPrElement object
	public FuncPrElement()
	{
		this.init();
	}
	
	/// Create FuncPrElement object with reading data from the XmlReader object.
	/// <param name="reader">Xml Reader </param>
	public FuncPrElement(XmlReader reader)
	{
		parseFrom(reader);
	}
	
	
	private void readAttributes(XmlReader reader)
	{
		
	}	
	
	/**
	 * Creates ctrlPr on the first call and returns it. A later call throws because a ctrlPr
	 * already exists, whether it came from parsing or from an earlier call.
	 */
	private CtrlPrElement addCtrlPr()
	{
		if (ctrlPr != null)
			throw new com.aspose.slides.exceptions.Exception("Only one <ctrlPr> element can be added.");
		ctrlPr = new CtrlPrElement();
		return ctrlPr;
	}
	
	@Override
	protected void resetAttributes()
	{
		
	}	
	
	@Override
	protected void readElement(XmlReader reader)
	{
		String elementName = reader.getName();
		int childIndex;
		readAttributes(reader);
		if (reader.isEmptyElement())
			return;
		
		while (reader.read())
		{
			// after skip() the reader already stands on the next node, so it is checked without reading again
			do
			{
				// end tag of this element
				if ((reader.getNodeType() == XmlReader.END_ELEMENT) && StringHelper.areEqual(reader.getName(), elementName))
					return;
				// Non-element nodes such as whitespace break out to the next read.
				if (reader.getNodeType() != XmlReader.ELEMENT)
					break;
				childIndex = childNames.indexOf(reader.getLocalName());
				// Only ctrlPr (index 0) is parsed. Breaking after it returns to the outer read for
				// the next sibling.
				if (childIndex == 0)
				{
					this.ctrlPr = new CtrlPrElement(reader);
					break;
				}
				// Any other child is skipped with its subtree. The do-while condition then
				// rechecks the node it landed on, or stops once input has ended.
				reader.skip();
			} while (!reader.isEof());
		}
	}	
	
	@Override
	public void writeElement(String prefix, XmlWriter writer, String elementName) 
	{
		// The child is always written with the "m" prefix and left out when null. An element
		// without ctrlPr is written as an empty start/end pair.
		writer.writeStartElement(prefix, elementName, null);
		if (ctrlPr != null)
			ctrlPr.writeElement("m", writer, "ctrlPr");
		writer.writeEndElement();
	}
		
	@Override
	protected void initChildren()
	{
		
	}	

	@Override
	protected void initDelegates()
	{
		this.ctrlPrAdder = new CtrlPrElement.RunPropertiesGetterBase()
		{
			@Override
			public CtrlPrElement invoke()
			{
				return addCtrlPr();
			}
			
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_FuncPrElementData.AddCtrlPrInternal()";
			}
		};		
		
		this.ctrlPrSetter = new CtrlPrElement.RunPropertiesSetterBase()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_FuncPrElementData.SetCtrlPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_CtrlPrElementData)";
			}
		};		
	}	
	
	/// Get CtrlPrAdder delegate
	public final CtrlPrElement.RunPropertiesGetterBase getCtrlPrAdder()
	{
		return this.ctrlPrAdder;
	}	
	
	/// Control properties
	public final CtrlPrElement getCtrlPr()
	{
		return ctrlPr;
	}	
	
	/**
	 * Adder delegate shape whose invoke yields a FuncPrElement; FunctionElement's adder routes
	 * this to its addFuncPr.
	 */
	public abstract static class FuncPrAdder extends Delegate
	{
		public abstract FuncPrElement invoke();
	}
	
	public abstract static class FuncPrSetter extends Delegate
	{
		
	}	
}
