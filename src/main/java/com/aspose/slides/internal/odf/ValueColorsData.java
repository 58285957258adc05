/*
 * Models a colors element with up to three SolidColorFill children, minColor, midColor and
 * maxColor, and no attributes. readElement hands the reader to a new SolidColorFill whenever one
 * of those names appears. writeElement writes whichever children are set, in the fixed order min,
 * mid, max with prefix cx. The six delegate fields only carry identifier strings built in
 * initDelegates, and nothing in this class reads them back.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ValueColorsData extends ElementBase
{
	public ValueColorsData()
	{
		init();
	}
	
	public ValueColorsData(XmlReader reader)
	{
		parseFrom(reader);
	}
	
	/**
	 * Index order matches the switch in readElement: 0 minColor, 1 midColor, 2 maxColor.
	 */
	private static final AttributeNameTable CHILD_NAMES = new AttributeNameTable
		(
			"minColor",
			"midColor",
			"maxColor"
		);
	
	
	/**
	 * Stays null until a minColor child is read, and a null color is left out on write.
	 */
	private SolidColorFill minColor;
	
	private SolidColorFill.ColorReader addMinColorDelegate;
	private SolidColorFill.ColorHandler setMinColorDelegate;
	
	private SolidColorFill midColor;
	
	private SolidColorFill.ColorReader addMidColorDelegate;
	private SolidColorFill.ColorHandler setMidColorDelegate;
	
	private SolidColorFill maxColor;
	
	private SolidColorFill.ColorReader addMaxColorDelegate;
	private SolidColorFill.ColorHandler setMaxColorDelegate;
	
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
		
		// A self-closing element has no children to read, so the method returns right after the
		// attributes.
		if (reader.isEmptyElement())
			return;
		
		while (reader.hasChild())
		{
			while (true)
			{
				// The end tag carrying this element's name ends the read, and any other
				// non-element node drops to the outer hasChild check.
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), elementName))
					 return;
				
				if (reader.getNodeType() != XmlReader.ELEMENT)
					break;
				
				// a known child reads itself; anything else is skipped
				switch (CHILD_NAMES.indexOf(reader.getName()))
				{
					case 0:
						// Constructed from the reader positioned at the child element; a second
						// minColor child would replace this one.
						minColor = new SolidColorFill(reader);
						break;
					case 1:
						midColor = new SolidColorFill(reader);
						break;
					case 2:
						maxColor = new SolidColorFill(reader);
						break;
					default:
						// An unrecognized child is stepped past with advance; the loop ends at end
						// of input, otherwise the new node goes back through the checks.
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
		
		// The order min, mid, max is fixed here, whatever order the children appeared in when
		// read.
		if (minColor != null)
			minColor.writeElement("cx", writer, "minColor");
		if (midColor != null)
			midColor.writeElement("cx", writer, "midColor");
		if (maxColor != null)
			maxColor.writeElement("cx", writer, "maxColor");
		
		writer.writeEndElement();
	}
	
	@Override
	protected void initChildren()
	{
	}
	
	@Override
	protected void initDelegates()
	{
		// Each delegate object carries only its identifier string, and none overrides an invoking
		// method.
		addMinColorDelegate = new SolidColorFill.ColorReader()
		{
			@Override
			public final String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ValueColorsElementData.AddMinColorInternal()";
			}
		};
		
		setMinColorDelegate = new SolidColorFill.ColorHandler()
		{
			@Override
			public final String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ValueColorsElementData.SetMinColorInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_SolidColorFillPropertiesElementData)";
			}
		};
		
		addMidColorDelegate = new SolidColorFill.ColorReader()
		{
			@Override
			public final String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ValueColorsElementData.AddMidColorInternal()";
			}
		};
		
		setMidColorDelegate = new SolidColorFill.ColorHandler()
		{
			@Override
			public final String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ValueColorsElementData.SetMidColorInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_SolidColorFillPropertiesElementData)";
			}
		};
		
		addMaxColorDelegate = new SolidColorFill.ColorReader()
		{
			@Override
			public final String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ValueColorsElementData.AddMaxColorInternal()";
			}
		};
		
		setMaxColorDelegate = new SolidColorFill.ColorHandler()
		{
			@Override
			public final String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ValueColorsElementData.SetMaxColorInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_SolidColorFillPropertiesElementData)";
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
