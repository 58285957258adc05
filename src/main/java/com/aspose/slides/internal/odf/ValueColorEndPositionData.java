/*
 * Models an element holding at most one position child, named extremeValue, number or percent,
 * kept as an OdfNumberItem that pairs the name with its value object. readElement fills it from
 * XML, addPositionInternal creates an empty one through the delegate built in initDelegates, and
 * writeElement uses the stored name to choose the value type. The nested AddDelegate and
 * SetDelegate are empty Delegate subclasses that ValueColorPositionsData uses as field types.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ValueColorEndPositionData extends ElementBase
{
	public ValueColorEndPositionData()
	{
		init();
	}
	
	public ValueColorEndPositionData(XmlReader reader)
	{
		parseFrom(reader);
	}
	
	/**
	 * Indices 0 to 2 select the value type: 0 makes a DefaultElement2, and 1 and 2 make a
	 * NumericValue.
	 */
	private static final AttributeNameTable TYPE_NAMES = new AttributeNameTable
		(
			"extremeValue",
			"number",
			"percent"
		);
	
	
	private OdfNumberItem position;
	
	private OdfNumberItem.AddDelegate addPositionDelegate;
	private OdfNumberItem addPositionInternal(String type)
	{
		// Only one position may exist, so a second call throws even when the type differs, for
		// example number after percent.
		if (position != null)
		{
			throw new Exception("Position already is initialized.");
		}
		else
		{
			switch (TYPE_NAMES.indexOf(type))
			{
				case 0:
					position = new OdfNumberItem("extremeValue", new DefaultElement2());
					return position;
				case 1:
					position = new OdfNumberItem("number", new NumericValue());
					return position;
				case 2:
					position = new OdfNumberItem("percent", new NumericValue());
					return position;
			}
			
			// Any type outside the three names reaches here and throws with the bad type in the
			// message.
			throw new Exception(StringHelper.concat("Wrong element: ", type));
		}
	}
	
	@Override
	protected void resetAttributes()
	{
	}
	
	private void readAttributes(XmlReader reader)
	{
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
				switch (TYPE_NAMES.indexOf(reader.getName()))
				{
					case 0:
						// Unlike addPositionInternal, reading assigns directly, so a second
						// position child replaces the first instead of throwing.
						position = new OdfNumberItem("extremeValue", new DefaultElement2(reader));
						break;
					case 1:
						position = new OdfNumberItem("number", new NumericValue(reader));
						break;
					case 2:
						position = new OdfNumberItem("percent", new NumericValue(reader));
						break;
					default:
						// An unknown child is passed over with advance; at end of input the loop
						// stops, otherwise the next node is checked.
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
		
		if (position != null)
		{
			// The stored name decides the cast, so name and value type must stay paired as
			// addPositionInternal and readElement create them; each child is written under prefix
			// cx with its own name.
			switch (TYPE_NAMES.indexOf(position.getName()))
			{
				case 0:
					((DefaultElement2) position.getValue()).writeElement("cx", writer, position.getName());
					break;
				case 1:
					((NumericValue) position.getValue()).writeElement("cx", writer, position.getName());
					break;
				case 2:
					((NumericValue) position.getValue()).writeElement("cx", writer, position.getName());
					break;
			}		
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
		// Exposes addPositionInternal through an OdfNumberItem.AddDelegate that carries a fixed
		// identifier string.
		addPositionDelegate = new OdfNumberItem.AddDelegate()
		{
			@Override
			public final String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ValueColorEndPositionElementData.AddPositionInternal(System.String)";
			}
			
			@Override
			public final OdfNumberItem invoke(String type)
			{
				return addPositionInternal(type);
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
