/*
 * Holds a point as two doubles, read from and written to x and y child elements whose text content
 * is the number. Both start as NaN after resetAttributes, which marks a coordinate that no x or y
 * element has supplied. The setters let callers fill them directly before writing.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class Point2DElement extends OpenXmlElementBase
{
	private static final AttributeNameTable childNames = new AttributeNameTable("x", "y");

	private double offsetX;
	private double offsetY;

	public Point2DElement()
	{
		init();
	}

	public Point2DElement(XmlReader reader)
	{
		parseFrom(reader);
	}

	private void readAttributes(XmlReader reader)
	{
	}

	@Override
	protected void resetAttributes()
	{
		this.offsetX = Double.NaN;
		this.offsetY = Double.NaN;
	}

	public final double getOffsetX()
	{
		return offsetX;
	}

	public final void setOffsetX(double value)
	{
		offsetX = value;
	}

	public final double getOffsetY()
	{
		return offsetY;
	}

	public final void setOffsetY(double value)
	{
		offsetY = value;
	}

	@Override
	protected void readElement(XmlReader xmlReader)
	{
		final String elementName = xmlReader.getName();
		readAttributes(xmlReader);
		if (xmlReader.isEmptyElement())//nested nodes missing
			return;
		while (xmlReader.moveToNextChild())
		{
			for (; ; )
			{
				if (xmlReader.getNodeType() == XmlReader.END_ELEMENT
						&& StringHelper.isEqual(xmlReader.getName(), elementName))
					return;
				if (xmlReader.getNodeType() != XmlReader.ELEMENT)
					break;

				// Matched by getName. Other children are skipped, and a repeated x or y overwrites
				// the earlier value.
				switch (childNames.indexOf(xmlReader.getName()))
				{
					case 0:
						// x holds its value as text, so the reader steps into the element and the
						// text node's value is parsed. For <x>0.25</x>, parseDouble receives the
						// string "0.25".
						xmlReader.moveToNextChild();
						this.offsetX = parseDouble(xmlReader.getValue());
						break;
					case 1:
						xmlReader.moveToNextChild();
						this.offsetY = parseDouble(xmlReader.getValue());
						break;
					default:
						xmlReader.skipElement();
						if (xmlReader.isAtEndElement())
							break;
						continue;
				}
				break;
			}
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String name)
	{
		writer.writeStartElement(prefix, name, null);
		// Both coordinates are written on every call, whatever their value, as text elements
		// formatted by formatDouble.
		writeTextElement("cdr", writer, "x", XmlConvert.formatDouble(offsetX), false);
		writeTextElement("cdr", writer, "y", XmlConvert.formatDouble(offsetY), false);
		writer.writeEndElement();
	}

	@Override
	protected void initDelegates()
	{
	}

	@Override
	protected void initChildren()
	{
	}
}
