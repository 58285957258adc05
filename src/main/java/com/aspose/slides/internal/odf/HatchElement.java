/*
 * Holds one hatch definition: a name, an optional display name, a style code from LineCount, a
 * colour and a distance kept as text, and an integer rotation. readElement fills the fields from
 * the attributes through readAttributes, then skips any child content until the element's end tag.
 * writeElement writes the fields back under the same draw: names. Only style and rotation are
 * converted from text, and each goes back to text through the matching format call.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class HatchElement extends ElementBase
{
	private java.lang.String name;
	private java.lang.String displayName;
	/**
	 * LineCount.parse code; resetAttributes sets it to 0, and draw:style is written on every call.
	 */
	private int style;
	private java.lang.String color;
	private java.lang.String distance;
	/**
	 * Parsed with XmlConvert.parseInt. Because writeElement omits it when 0, an input rotation of
	 * 0 and a missing rotation give the same output, while 450 is written back as 450 through
	 * formatInt.
	 */
	private int rotation;

	public HatchElement()
	{
		init();
	}

	public HatchElement(XmlReader reader)
	{
		parseFrom(reader);
	}

	/**
	 * Maps each attribute other than xmlns to a field by its table index; for example,
	 * draw:distance is entry 4. A name that misses is retried through resolveQualifiedName and is
	 * otherwise dropped.
	 */
	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getAttributeName()))
			{
				continue;
			}
			switch (attributes.indexOf(reader.getName()))
			{
				case 0:
					name = reader.readValue();
					break;
				case 1:
					displayName = reader.readValue();
					break;
				case 2:
					style = LineCount.parse(reader.readValue());
					break;
				case 3:
					color = reader.readValue();
					break;
				case 4:
					distance = reader.readValue();
					break;
				case 5:
					rotation = XmlConvert.parseInt(reader.readValue());
					break;
				default:
					// Mirrors the outer cases, so both switches must change together with the
					// table.
					switch (attributes.indexOf(resolveQualifiedName(reader)))
					{
						case 0:
							name = reader.readValue();
							break;
						case 1:
							displayName = reader.readValue();
							break;
						case 2:
							style = LineCount.parse(reader.readValue());
							break;
						case 3:
							color = reader.readValue();
							break;
						case 4:
							distance = reader.readValue();
							break;
						case 5:
							rotation = XmlConvert.parseInt(reader.readValue());
							break;
					}
					break;
			}
		}
		reader.close();
	}

	@Override
	protected void resetAttributes()
	{
		// The four string fields are not reset here.
		style = 0;
		rotation = 0;
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		// Remembered so the loop stops only at this element's own end tag.
		java.lang.String elementName = reader.getName();
		readAttributes(reader);
		reader.moveToElement();
		if (reader.isEmptyElement())
		{
			return;
		}
		// Stops at the matching end tag; any node that is not a start element sends control back
		// to read().
		while (reader.read())
		{
			do
			{
				if ((reader.getNodeType() == XmlReader.END_ELEMENT) &&
						StringHelper.equals(reader.getName(), elementName))
				{
					return;
				}
				if (reader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}
				// child elements are looked up but not read
				attributes.indexOf(reader.getName());
				// Child subtrees are consumed whole; the node skip() lands on is checked again
				// before the next read().
				reader.skip();
			}
			while (!reader.isEndOfElement());
		}
	}

	@Override
	public void writeElement(java.lang.String prefix, XmlWriter writer, java.lang.String name)
	{
		// draw:name and draw:style are always written; colour, distance and display name only when
		// non-null, and rotation only when non-zero.
		writer.writeStartElement(prefix, name, null);
		writer.writeAttributeString("draw:name", this.name);
		if (this.displayName != null)
		{
			writer.writeAttributeString("draw:display-name", this.displayName);
		}
		writer.writeAttributeString("draw:style", LineCount.format(this.style));
		if (this.color != null)
		{
			writer.writeAttributeString("draw:color", this.color);
		}
		if (this.distance != null)
		{
			writer.writeAttributeString("draw:distance", this.distance);
		}
		if (this.rotation != 0)
		{
			writer.writeAttributeString("draw:rotation", XmlConvert.formatInt(this.rotation));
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
	}

	public final java.lang.String getName()
	{
		return name;
	}

	public final int getStyle()
	{
		return style;
	}

	public final java.lang.String getColor()
	{
		return color;
	}

	public final java.lang.String getDistance()
	{
		return distance;
	}

	public final int getRotation()
	{
		return rotation;
	}

	/**
	 * Entry positions are the case numbers in readAttributes.
	 */
	private static final AttributeNameTable attributes =
		new AttributeNameTable(
			"draw:name",
			"draw:display-name",
			"draw:style",
			"draw:color",
			"draw:distance",
			"draw:rotation");
}
