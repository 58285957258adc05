/*
 * Models a fraction with optional fraction properties, a numerator and a denominator, parsed from
 * XML and written back. readElement assigns fPr, num and den from matching children, and
 * writeElement emits them in that fixed order whatever order they were read in. The fPr setter
 * delegate writes into the same fPr field that writeElement reads.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/// 
/// <summary>
/// Fraction Object </summary>
/// <remarks>Fraction object with fraction properties, a numerator and a denominator</remarks>
/// 
public class FractionElement extends OpenXmlElementBase
{
	/**
	 * indexOf gives 0 for "fPr", 1 for "num" and 2 for "den"; unknown names go to the skip branch.
	 */
	private static final AttributeNameTable childNames = new AttributeNameTable("fPr", "num", "den");
	private FPrElement fPr;
	private AccExtensionData den;
	private AccExtensionData num;
	private FPrElement.FPrAdder fPrAdder;
	private FPrElement.FPrSetter fPrSetter;
	
	/// Create FractionElement object
	public FractionElement()
	{
		this.init();
	}
	
	/// Create FractionElement object with reading data from the XmlReader object.
	/// <param name="reader">Xml Reader </param>
	public FractionElement(XmlReader reader)
	{
		parseFrom(reader);
	}
	
	private void setFPr(FPrElement value)
	{
		fPr = value;
	}
	
	private void readAttributes(XmlReader reader)
	{		
		
	}	
	
	/// Denominator of the fraction
	public final AccExtensionData getDen()
	{
	    return den;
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
					// Each recognised child is parsed by its own constructor; a repeated num, for
					// example, replaces the first one.
					case 0:
						this.fPr = new FPrElement(reader);
						break checkNode;
					case 1:
						this.num = new AccExtensionData(reader);
						break checkNode;
					case 2:
						this.den = new AccExtensionData(reader);
						break checkNode;
					// skip moves past the unknown subtree and leaves the reader on the next node,
					// which the inner loop examines without another read. At the end of input it
					// breaks out to the outer read instead.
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
		if (fPr != null)
			fPr.writeElement("m", writer, "fPr");
		// num and den are written without a null check, so both must be set here. initChildren
		// supplies empty ones, and parsing fills them from the num and den children.
		num.writeElement("m", writer, "num");
		den.writeElement("m", writer, "den");
		writer.writeEndElement();
	}
		
	@Override
	protected void initChildren()
	{
		// Empty numerator and denominator, so writeElement has both to emit.
		this.num = new AccExtensionData();
		this.den = new AccExtensionData();
	}	

	@Override
	protected void initDelegates()
	{
		this.fPrAdder = new FPrElement.FPrAdder()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_FElementData.AddFPrInternal()";
			}
		};		
		
		// Replaces fPr outright, null included. The fPrAdder above supplies only its identifier
		// string.
		this.fPrSetter = new FPrElement.FPrSetter()
		{
			@Override
			public void invoke(FPrElement value)
			{
				setFPr(value);
			}
			
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_FElementData.SetFPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_FPrElementData)";
			}
		};		
	}	
	
	/// Get FPrSetter delegate
	public final FPrElement.FPrSetter getFPrSetter()
	{
		return this.fPrSetter;
	}	
	
	/// Fraction properties
	public final FPrElement getFPr()
	{
		return fPr;
	}

	/// Numerator of the fraction
	public final AccExtensionData getNum()
	{
		return num;
	}	
}
