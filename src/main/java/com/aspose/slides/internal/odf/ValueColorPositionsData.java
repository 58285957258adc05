/*
 * Models a positions element holding an integer count attribute and up to three children: min and
 * max as ValueColorEndPositionData, and mid as ValueColorMiddlePositionData. Each child parses
 * itself from the shared reader when readElement meets its name, and writeElement emits the count
 * and then the children in the fixed order min, mid, max. resetAttributes defaults count to 2, and
 * the count is written only when it differs. The delegate fields carry identifier strings only and
 * do not call into this class.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ValueColorPositionsData extends ElementBase
{
	public ValueColorPositionsData()
	{
		init();
	}
	
	public ValueColorPositionsData(XmlReader reader)
	{
		parseFrom(reader);
	}
	
	/**
	 * One table serves both the children and the attribute: indices 0 to 2 are child element names
	 * and 3 is the count attribute.
	 */
	private static final AttributeNameTable CHILD_NAMES = new AttributeNameTable
		(
			"min",
			"mid",
			"max",
			"count"
		);
	
	
	/**
	 * Set to 2 by resetAttributes; readAttributes overwrites it when a count attribute is present.
	 */
	private int count;
	
	private ValueColorEndPositionData min;
	
	private ValueColorEndPositionData.AddDelegate addMinDelegate;
	private ValueColorEndPositionData.SetDelegate setMinDelegate;
	
	private ValueColorMiddlePositionData mid;
	
	private ValueColorMiddlePositionData.AddDelegate addMidDelegate;
	private ValueColorMiddlePositionData.SetDelegate setMidDelegate;
	
	private ValueColorEndPositionData max;
	
	private ValueColorEndPositionData.AddDelegate addMaxDelegate;
	private ValueColorEndPositionData.SetDelegate setMaxDelegate;
	
	
	@Override
	protected void resetAttributes()
	{
		count = 2;
	}
	
	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			// Namespace declarations are skipped before name matching.
			if ("xmlns".equals(reader.getPrefix()))
				continue;
			
			// Only index 3 is handled, so attributes named min, mid or max are ignored rather than
			// read as children.
			switch (CHILD_NAMES.indexOf(reader.getLocalName()))
			{
				case 3:
					count = XmlConvert.toInt32(reader.getValue());
					continue;
			}
			
			// Falls back on the resolved qualified name when the local name did not match count.
			switch (CHILD_NAMES.indexOf(resolveQualifiedName(reader)))
			{
				case 3:
					count = XmlConvert.toInt32(reader.getValue());
					continue;
			}
		}
		
		// Moves back to the element node so that isEmptyElement in readElement tests the element,
		// not an attribute.
		reader.moveToElement();
	}
	
	@Override
	protected void readElement(XmlReader reader)
	{
		String elementName = reader.getName();
		
		readAttributes(reader);
		
		if (reader.isEmptyElement())
			return;
		
		while (reader.hasChild())
		{
			while (true)
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), elementName))
					 return;
				
				if (reader.getNodeType() != XmlReader.ELEMENT)
					break;
				
				// a known child reads itself; anything else is skipped
				switch (CHILD_NAMES.indexOf(reader.getName()))
				{
					case 0:
						// A repeated min, mid or max child replaces the earlier object, so the
						// last one read wins.
						min = new ValueColorEndPositionData(reader);
						break;
					case 1:
						mid = new ValueColorMiddlePositionData(reader);
						break;
					case 2:
						max = new ValueColorEndPositionData(reader);
						break;
					default:
						reader.advance();
						if (reader.atEnd())
							break;
						continue;
				}
				
				break;
			}
		}
	}
	
	@Override
	public void writeElement(String prefix, XmlWriter writer, String elementName)
	{
		writer.writeStartElement(prefix, elementName, null);
		
		// The default count is omitted: count 2 writes nothing, and count 3 writes count="3".
		if (count != 2)
			writer.writeAttributeString("count", XmlConvert.toString(count));
		
		// Absent children are skipped, and each present one is written under prefix cx with its
		// fixed child name.
		if (min != null)
			min.writeElement("cx", writer, "min");
		if (mid != null)
			mid.writeElement("cx", writer, "mid");
		if (max != null)
			max.writeElement("cx", writer, "max");
		
		writer.writeEndElement();
	}
	
	@Override
	protected void initChildren()
	{
	}
	
	@Override
	protected void initDelegates()
	{
		// Each delegate only supplies an identifier string, and none overrides an invoking method.
		addMinDelegate = new ValueColorEndPositionData.AddDelegate()
		{
			@Override
			public final String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ValueColorPositionsElementData.AddMinInternal()";
			}
		};
		
		setMinDelegate = new ValueColorEndPositionData.SetDelegate()
		{
			@Override
			public final String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ValueColorPositionsElementData.SetMinInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ValueColorEndPositionElementData)";
			}
		};
		
		addMidDelegate = new ValueColorMiddlePositionData.AddDelegate()
		{
			@Override
			public final String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ValueColorPositionsElementData.AddMidInternal()";
			}
		};
		
		setMidDelegate = new ValueColorMiddlePositionData.SetDelegate()
		{
			@Override
			public final String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ValueColorPositionsElementData.SetMidInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ValueColorMiddlePositionElementData)";
			}
		};
		
		addMaxDelegate = new ValueColorEndPositionData.AddDelegate()
		{
			@Override
			public final String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ValueColorPositionsElementData.AddMaxInternal()";
			}
		};
		
		setMaxDelegate = new ValueColorEndPositionData.SetDelegate()
		{
			@Override
			public final String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ValueColorPositionsElementData.SetMaxInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ValueColorEndPositionElementData)";
			}
		};
	}
	
	public abstract static class SetDelegate extends Delegate
	{
	}
	
	public abstract static class AddDelegate extends Delegate
	{
	}
	
}
