/*
 * Reads and writes a gradient fill: a type, a degree and four edge values (left, right, top,
 * bottom) as attributes, plus a list of stop children. readElement reads the attributes first,
 * then parses stop children in order and skips other elements. resetAttributes sets the type to
 * linear, every number to 0.0 and the stop list to empty. writeElement writes only the attributes
 * that differ from those values, then every stop as ssml:stop.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class GradientFillElement extends OpenXmlElementBase
{
	/**
	 * This is the linear gradient type as an int; it is both the reset value and the type that
	 * writeElement leaves out.
	 */
	public static final int LINEAR = GradientType.fromString("linear");
	/**
	 * Index 0 is the stop child name; indexes 1 to 6 are the attributes handled in readAttributes.
	 */
	private static final AttributeNameTable attributeKeys = new AttributeNameTable("stop","type", "degree", "left", "right", "top", "bottom");
	private double bottom;
	private List<GradientStopElement> stops;
	private GradientStopElement.AddDelegate addStopDelegate;
	private GradientStopElement.SetDelegate appendStopDelegate;
	private double degree;
	private int type;
	private double left;
	private double right;
	private double top;


	public GradientFillElement()
	{
		init();
	}


	public GradientFillElement(XmlReader reader)
	{
		parseFrom(reader);
	}


	private void readAttributes(XmlReader reader)
	{
		for (; reader.moveToNextAttribute(); )
		{
			if ("xmlns".equals(reader.getPrefix()))
				continue;

			AttributeNameTable nameKeys = attributeKeys;

			// Index 0 appears in neither switch, so an attribute named stop is ignored, as is any
			// name not in the table.
			switch (nameKeys.indexOf(reader.getName()))
			{
				case 1:
					type = GradientType.fromString(reader.getValue());
					break;
				case 2:
					// Numbers go through parseDouble. For example, if degree parses to 90.0,
					// writeElement writes it back because it differs from 0.0.
					degree = parseDouble(reader.getValue());
					break;
				case 3:
					left = parseDouble(reader.getValue());
					break;
				case 4:
					right = parseDouble(reader.getValue());
					break;
				case 5:
					top = parseDouble(reader.getValue());
					break;
				case 6:
					bottom = parseDouble(reader.getValue());
					break;
				default:
				{
					switch (nameKeys.indexOf(resolveQualifiedName(reader)))
					{
						case 1:
							type = GradientType.fromString(reader.getValue());
							break;
						case 2:
							degree = parseDouble(reader.getValue());
							break;
						case 3:
							left = parseDouble(reader.getValue());
							break;
						case 4:
							right = parseDouble(reader.getValue());
							break;
						case 5:
							top = parseDouble(reader.getValue());
							break;
						case 6:
							bottom = parseDouble(reader.getValue());
							break;
						default:
							break;
					}
				}break;
			}
		}

		reader.moveToElement();
	}


	@Override
	protected void resetAttributes()
	{
		type = LINEAR;
		degree = 0.0;
		left = 0.0;
		right = 0.0;
		top = 0.0;
		bottom = 0.0;
		stops = new List<GradientStopElement>();
	}


	@Override
	protected void readElement(XmlReader reader)
	{
		String elementName = reader.getLocalName();
		readAttributes(reader);

		if (reader.isEmptyElement())
			return;

		for (; reader.read(); )
		{
			elementLoop:
			do
			{
				// Only this element's own end tag stops the read.
				if (reader.getNodeType() == XmlReader.END_ELEMENT)
				{
					if (StringHelper.areEqual(reader.getLocalName(), elementName))
					{
						return;
					}
				}

				if (reader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}

				switch (attributeKeys.indexOf(reader.getLocalName()))
				{
					case 0:
					{
						// Stops are appended in document order, which is also the order
						// writeElement emits them.
						GradientStopElement stop = new GradientStopElement(reader);
						stops.addItem(stop);
						break elementLoop;
					}
					default:
					{
						// skip leaves the reader on the following node, which the do-while
						// examines without another read.
						reader.skip();
						break;
					}
				}
			}
			while (!(reader.isEof()));
		}
	}


	@Override
	public void writeElement(String prefix, XmlWriter writer, String name)
	{
		writer.writeStartElement(prefix, name, null);

		// Attributes equal to their reset values are left out, so a linear fill at 0 degrees with
		// zero edges writes only its stops.
		if (type != LINEAR)
			writer.writeAttributeString("type", GradientType.toXmlString(type));

		if (degree != 0.0)
			writer.writeAttributeString("degree", XmlConvert.formatDouble(degree));

		if (left != 0.0)
			writer.writeAttributeString("left", XmlConvert.formatDouble(left));

		if (right != 0.0)
			writer.writeAttributeString("right", XmlConvert.formatDouble(right));

		if (top != 0.0)
			writer.writeAttributeString("top", XmlConvert.formatDouble(top));

		if (bottom != 0.0)
			writer.writeAttributeString("bottom", XmlConvert.formatDouble(bottom));

		// Each stop is written as ssml:stop in list order; the iterator is disposed in finally
		// when it is IDisposable.
		Iterator iterator = stops.iterator();
		try
		{
			while (iterator.hasNext())
			{
				((GradientStopElement) iterator.next()).writeElement("ssml", writer, "stop");
			}
		}
		finally
		{
			if (TypeCheck.isInstanceOf(iterator, IDisposable.class))
			{
				((IDisposable) iterator).dispose();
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
		// Both delegates carry only a fixed identifier string, which getDelegateId returns.
		addStopDelegate = new GradientStopElement.AddDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_GradientFillElementData.AddStopInternal()";
			}
		};
		appendStopDelegate = new GradientStopElement.SetDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_GradientFillElementData.AppendStopInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_GradientStopElementData)";
			}
		};
	}
}
