package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/// 
/// <summary>
/// Fraction Type </summary>
/// <remarks>Value is kept in the m:val attribute</remarks>
/// 
public class TypeElement extends OpenXmlElementBase
{
	/**
	 * The single entry is compared with both the local name and the resolved qualified name of
	 * each attribute.
	 */
	private static final AttributeNameTable valNames = new AttributeNameTable("m:val");
	
	private int value;
	
	/// Create TypeElement object
	public TypeElement()
	{
		this.init();
	}
	
	/// Create TypeElement object with reading data from the XmlReader object.
	/// <param name="reader">Xml Reader </param>
	public TypeElement(XmlReader reader)
	{
		parseFrom(reader);
	}
	
	
	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			// Namespace declarations are never taken as the value.
			if ("xmlns".equals(reader.getPrefix()))
				continue;
			if ((valNames.indexOf(reader.getLocalName()) != 0)
			 && (valNames.indexOf(resolveQualifiedName(reader)) != 0))
				continue;
			// If more than one attribute matches, the last one read wins.
			this.value = FractionBarType.parse(reader.getValue());
		}
		// This returns the reader from the attributes to the element, so the isEmptyElement check
		// and the content loop start from the element node.
		reader.moveToElement();
	}
	
	@Override
	protected void resetAttributes()
	{
		this.value = 0;
	}	
	
	/// <summary>
	/// OMML: set Val attribute. </summary>
	/// 
	public final void setValue(int value)
	{
		this.value = value;
	}	
	
	@Override
	protected void readElement(XmlReader reader)
	{
		// The name is read while the reader still stands on the element, before the attributes are
		// walked.
		String elementName = reader.getName();
		readAttributes(reader);
		if (reader.isEmptyElement())
			return;
		
		while (reader.read())
		{
			// after skip() the reader already stands on the next node, so it is checked without reading again
			do
			{
				// end tag of this element
				if ((reader.getNodeType() == XmlReader.END_ELEMENT)
				 && StringHelper.areEqual(reader.getName(), elementName))
					return;
				if (reader.getNodeType() != XmlReader.ELEMENT)
					break;
				valNames.indexOf(reader.getName());
				// Element content is not used. Every child element is skipped whole, and the loop
				// stops at end of input.
				reader.skip();
			} while (!reader.isEof());
		}
	}	
	
	@Override
	public void writeElement(String prefix, XmlWriter writer, String elementName) 
	{
		writer.writeStartElement(prefix, elementName, null);
		// m:val is always written, even when no value was read or set.
		writer.writeAttributeString("m:val", FractionBarType.format(this.value));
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
	
	public abstract static class ValueAdder extends Delegate
	{
		
	}
	
	public abstract static class ValueSetter extends Delegate
	{
		public abstract void invoke(TypeElement value);
	}	
	
	/// <summary>
	/// OMML: get Val attribute. </summary>
	/// 
	public final int getValue()
	{
		return this.value;
	}
}
