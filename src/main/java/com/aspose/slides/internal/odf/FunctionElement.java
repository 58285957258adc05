/*
 * Models a function with optional function properties, a function name and an argument, parsed
 * from XML and written back. readElement assigns funcPr, fName and e from matching children, and
 * writeElement emits them in that fixed order. The funcPr adder delegate creates funcPr in place
 * through addFuncPr, sharing the field that parsing and writing use.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/// 
/// <summary>
/// Function Object </summary>
/// <remarks>Function with function properties, a function name and an argument</remarks>
/// 
public class FunctionElement extends OpenXmlElementBase
{
	/**
	 * indexOf maps "funcPr" to 0, "fName" to 1 and "e" to 2; a child with any other local name
	 * gets none of these and is skipped.
	 */
	private static final AttributeNameTable childNames = new AttributeNameTable("funcPr", "fName", "e");
	private FuncPrElement funcPr;
	private AccExtensionData e;
	private AccExtensionData fName;
	private FuncPrElement.FuncPrAdder funcPrAdder;
	private FuncPrElement.FuncPrSetter funcPrSetter;
	
	/// Create FunctionElement object
	public FunctionElement()
	{
		this.init();
	}
	
	/// Create FunctionElement object with reading data from the XmlReader object.
	/// <param name="reader">Xml Reader </param>
	public FunctionElement(XmlReader reader)
	{
		parseFrom(reader);
	}
	
	/**
	 * Creates funcPr on the first call and returns it. If one already exists, from parsing or an
	 * earlier call, it throws instead of replacing it.
	 */
	private FuncPrElement addFuncPr()
	{
		if (funcPr != null)
			throw new com.aspose.slides.exceptions.Exception("Only one <funcPr> element can be added.");
		this.funcPr = new FuncPrElement();
		return this.funcPr;
	}
	
	private void readAttributes(XmlReader reader)
	{		
		
	}	
	
	/// Function argument
	public final AccExtensionData getE()
	{
	    return e;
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
			checkNode:
			while (true)
			{
				// end tag of this element
				if ((reader.getNodeType() == XmlReader.END_ELEMENT) && StringHelper.areEqual(reader.getName(), elementName))
					return;
				if (reader.getNodeType() != XmlReader.ELEMENT)
					break;
				childIndex = childNames.indexOf(reader.getLocalName());
				switch (childIndex)
				{
					// A recognised child is parsed by its own constructor, and a later duplicate
					// replaces it; control then goes to the outer read.
					case 0:
						this.funcPr = new FuncPrElement(reader);
						break checkNode;
					case 1:
						this.fName = new AccExtensionData(reader);
						break checkNode;
					case 2:
						this.e = new AccExtensionData(reader);
						break checkNode;
					// An unknown child's subtree is skipped, and the inner loop checks the node
					// reached without reading again. At the end of input, control falls back to
					// the outer read.
					default:
						reader.skip();
						if (reader.isEof())
							break checkNode;
						break;
				}
			}
		}
	}	
	
	@Override
	public void writeElement(String prefix, XmlWriter writer, String elementName) 
	{
		writer.writeStartElement(prefix, elementName, null);
		if (funcPr != null)
			funcPr.writeElement("m", writer, "funcPr");
		// fName and e are written with no null check, so both must be set. initChildren creates
		// empty ones, and parsing replaces them from the fName and e children.
		fName.writeElement("m", writer, "fName");
		e.writeElement("m", writer, "e");
		writer.writeEndElement();
	}
		
	@Override
	protected void initChildren()
	{
		this.fName = new AccExtensionData();
		this.e = new AccExtensionData();
	}	

	@Override
	protected void initDelegates()
	{
		this.funcPrAdder = new FuncPrElement.FuncPrAdder()
		{
			@Override
			public FuncPrElement invoke()
			{
				return addFuncPr();
			}
			
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_FuncElementData.AddFuncPrInternal()";
			}
		};		
		
		// This setter overrides only getDelegateId, so nothing here stores into funcPr.
		this.funcPrSetter = new FuncPrElement.FuncPrSetter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_FuncElementData.SetFuncPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_FuncPrElementData)";
			}
		};		
	}	
	
	/// Get FuncPrAdder delegate
	public final FuncPrElement.FuncPrAdder getFuncPrAdder()
	{
		return this.funcPrAdder;
	}	
	
	/// Function properties
	public final FuncPrElement getFuncPr()
	{
		return funcPr;
	}

	/// Function name
	public final AccExtensionData getFName()
	{
		return fName;
	}	
}
