/*
 * Models fraction properties: an optional type child and an optional control-properties child,
 * read from an XmlReader and written back through an XmlWriter. readElement fills the type and
 * ctrlPr fields from child elements as they appear, and writeElement emits whichever are non-null
 * in a fixed order. The delegates from initDelegates work on the same two fields, so a value
 * stored through the type setter or the ctrlPr adder is what writeElement later emits.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/// 
/// <summary>
/// Fraction Properties </summary>
/// <remarks>Holds the fraction type and the control properties</remarks>
/// 
public class FPrElement extends OpenXmlElementBase
{
	/**
	 * indexOf on a child's local name gives 0 for "type" and 1 for "ctrlPr"; any other name gets
	 * neither value and goes to the skip branch in readElement.
	 */
	private static final AttributeNameTable childNames = new AttributeNameTable("type", "ctrlPr");
	private TypeElement type;
	private TypeElement.ValueAdder typeAdder;
	private TypeElement.ValueSetter typeSetter;
	private CtrlPrElement ctrlPr;
	private CtrlPrElement.RunPropertiesGetterBase ctrlPrAdder;
	private CtrlPrElement.RunPropertiesSetterBase ctrlPrSetter;
	
	/// Create FPrElement object
	public FPrElement()
	{
		this.init();
	}
	
	/// Create FPrElement object with reading data from the XmlReader object.
	/// <param name="reader">Xml Reader </param>
	public FPrElement(XmlReader reader)
	{
		parseFrom(reader);
	}
	
	/**
	 * Creates the control properties in place and returns them. A second call throws instead of
	 * replacing them, whereas parsing simply overwrites the field.
	 */
	private CtrlPrElement addCtrlPr()
	{
		if (ctrlPr != null)
			throw new com.aspose.slides.exceptions.Exception("Only one <ctrlPr> element can be added.");
		ctrlPr = new CtrlPrElement();
		return ctrlPr;
	}
	
	private void setType(TypeElement value)
	{
		type = value;
	}
	
	private void readAttributes(XmlReader reader)
	{
		
	}	
	
	/// Control properties
	public final CtrlPrElement getCtrlPr()
	{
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
		// A self-closing element has no children and no end tag, so reading on would consume nodes
		// that belong to the parent.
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
				// A recognised child is parsed by its own constructor, and control goes back to
				// the outer read for the next node; a repeated child replaces the one read before
				// it.
				switch (childIndex)
				{
					case 0:
						this.type = new TypeElement(reader);
						break checkNode;
					case 1:
						this.ctrlPr = new CtrlPrElement(reader);
						break checkNode;
					// An unknown child is skipped with its whole subtree. The plain break leaves
					// only the switch, so the inner loop rechecks the node that skip landed on,
					// unless input has ended.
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
		// Children are always written with the "m" prefix, whatever prefix this element uses, with
		// type before ctrlPr. A null child is left out.
		writer.writeStartElement(prefix, elementName, null);
		if (type != null)
			type.writeElement("m", writer, "type");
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
		this.typeAdder = new TypeElement.ValueAdder()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_FPrElementData.AddTypeInternal()";
			}
		};		
		
		this.typeSetter = new TypeElement.ValueSetter()
		{
			@Override
			public void invoke(TypeElement value)
			{
				setType(value);
			}
			
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_FPrElementData.SetTypeInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_FTypeElementData)";
			}
		};		
		
		// Routes to addCtrlPr, so invoking it a second time on the same object throws.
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
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_FPrElementData.AddCtrlPrInternal()";
			}
		};		
		
		this.ctrlPrSetter = new CtrlPrElement.RunPropertiesSetterBase()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_FPrElementData.SetCtrlPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_CtrlPrElementData)";
			}
		};		
	}	
	
	/// Get TypeSetter delegate
	public final TypeElement.ValueSetter getTypeSetter()
	{
		return this.typeSetter;
	}
	
	/// Get CtrlPrAdder delegate
	public final CtrlPrElement.RunPropertiesGetterBase getCtrlPrAdder()
	{
		return this.ctrlPrAdder;
	}	
	
	public abstract static class FPrAdder extends Delegate
	{
		
	}
	
	public abstract static class FPrSetter extends Delegate
	{
		public abstract void invoke(FPrElement value);
	}	
	
	/// Fraction type
	public final TypeElement getType()
	{
		return type;
	}	
}
