/*
 * Holds four optional string attributes, max, min, majorUnit and minorUnit, for one XML element
 * and moves them between an XmlReader and an XmlWriter. The empty constructor goes through init,
 * and the reader constructor goes through parseFrom into readElement. Reading copies the attribute
 * text as it stands, with no number parsing, and writing emits the same text, so values round-trip
 * unchanged.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class AxisScaling extends ElementBase
{
	public AxisScaling()
	{
		init();
	}
	
	public AxisScaling(XmlReader reader)
	{
		parseFrom(reader);
	}
	
	/**
	 * Order fixes the indices used by both switches in readAttributes: 0 max, 1 min, 2 majorUnit,
	 * 3 minorUnit.
	 */
	private static final AttributeNameTable ATTRIBUTE_NAMES = new AttributeNameTable
		(
			"max",
			"min",
			"majorUnit",
			"minorUnit"
		);
	
	
	private String max;
	public final String getMax()
	{
		return max;
	}
	public final void setMax(String value)
	{
		max = value;
	}
	
	private String min;
	public final String getMin()
	{
		return min;
	}
	public final void setMin(String value)
	{
		min = value;
	}
	
	private String majorUnit;
	public final String getMajorUnit()
	{
		return majorUnit;
	}
	public final void setMajorUnit(String value)
	{
		majorUnit = value;
	}
	
	
	private String minorUnit;
	public final String getMinorUnit()
	{
		return minorUnit;
	}
	public final void setMinorUnit(String value)
	{
		minorUnit = value;
	}
	
	
	@Override
	protected void resetAttributes()
	{
	}
	
	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			// Namespace declarations share the attribute list, so they are passed over before any
			// name lookup.
			if ("xmlns".equals(reader.getPrefix()))
				continue;
			
			switch (ATTRIBUTE_NAMES.indexOf(reader.getLocalName()))
			{
				case 0:
					max = reader.readContentAsString();
					continue;
				case 1:
					min = reader.readContentAsString();
					continue;
				case 2:
					majorUnit = reader.readContentAsString();
					continue;
				case 3:
					minorUnit = reader.readContentAsString();
					continue;
			}
			
			// Reached only when the local name missed; it tries the name from
			// resolveQualifiedName, and an attribute matching neither lookup is ignored.
			switch (ATTRIBUTE_NAMES.indexOf(resolveQualifiedName(reader)))
			{
				case 0:
					max = reader.readContentAsString();
					continue;
				case 1:
					min = reader.readContentAsString();
					continue;
				case 2:
					majorUnit = reader.readContentAsString();
					continue;
				case 3:
					minorUnit = reader.readContentAsString();
					continue;
			}
		}
		
		// Returns the reader from the last attribute to the element node, so the isEmptyElement
		// check in readElement tests the element itself.
		reader.moveToElement();
	}
	
	@Override
	protected void readElement(XmlReader reader)
	{
		String elementName = reader.getName();
		
		readAttributes(reader);
		
		if (reader.isEmptyElement())
			return;
		
		while (reader.read())
		{
			do
			{
				// Reading stops at the end tag carrying this element's own name; child content is
				// walked past without being stored.
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), elementName))
					 return;
				
				if (reader.getNodeType() != XmlReader.ELEMENT)
					break;
				
				switch (ATTRIBUTE_NAMES.indexOf(reader.getName()))
				{
				}
				
				reader.advance();
			}
			while (!reader.atEnd());
		}
	}
	
	@Override
	public void writeElement(String prefix, XmlWriter writer, String elementName)
	{
		// Null fields are left out, so an unset value produces no attribute, and the element is
		// always closed with no children.
		writer.writeStartElement(prefix, elementName, null);
		
		if (max != null)
			writer.writeAttributeString("max", max);
		if (min != null)
			writer.writeAttributeString("min", min);
		if (majorUnit != null)
			writer.writeAttributeString("majorUnit", majorUnit);
		if (minorUnit != null)
			writer.writeAttributeString("minorUnit", minorUnit);
		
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
