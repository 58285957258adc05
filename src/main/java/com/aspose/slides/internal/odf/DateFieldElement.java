/*
 * Holds a date field: the fixed flag, the data style name and the date value from attributes, plus
 * its character content as one string, and writes them back. Each optional attribute is written
 * only when it differs from its unset marker: -1 for fixed, null for the style and defaultDate for
 * the date.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.globalization.InvariantCulture;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Long64;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DateFieldElement extends ElementBase
{
	/**
	 * Shared unset marker for dateValue. It is copied into the instance field, never assigned to
	 * it, so parsing, which copies into dateValue, cannot alter this shared object.
	 */
	public static final Long64 defaultDate = Long64.UNSET.Clone();
	private static final AttributeNameTable attributeNames = new AttributeNameTable("text:fixed", "style:data-style-name",
	"text:date-value");

	private String dataStyle;
	private byte fixed;
	private String text;
	private Long64 dateValue = new Long64();

	public DateFieldElement()
	{
		init();
	}

	public DateFieldElement(XmlReader reader)
	{
		parseFrom(reader);
	}

	private void parseAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
			{
				continue;
			}

			// Matched by full name first, then by the name resolveQualifiedName returns; any other
			// attribute is ignored.
			switch (attributeNames.indexOf(reader.getName()))
			{
				case 0:
					fixed = parseBoolean(reader.getValue());
					break;
				case 1:
					dataStyle = reader.getValue();
					break;
				case 2:
					Long64.parse(reader.getValue(), InvariantCulture.getInvariant(), 16).CopyTo(dateValue);
					break;
				default:
					switch (attributeNames.indexOf(resolveQualifiedName(reader)))
					{
						case 0:
							fixed = parseBoolean(reader.getValue());
							break;
						case 1:
							dataStyle = reader.getValue();
							break;
						case 2:
							Long64.parse(reader.getValue(), InvariantCulture.getInvariant(), 16).CopyTo(dateValue);
							break;
					}

					break;
			}
		}

		// Returns the reader to the element so that isEmptyElement in readElement tests the
		// element, not an attribute.
		reader.moveToElement();
	}

	@Override
	protected void resetAttributes()
	{
		fixed = (byte)-1;
		// Resets the date by copying the marker's contents, so dateValue stays the same object.
		defaultDate.CopyTo(dateValue);
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		String elementName = reader.getName();
		parseAttributes(reader);
		if (reader.isEmptyElement())
		{
			return;
		}

		for (;reader.read(); )
		{
			while (true)
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringExtensions.equals(reader.getName(), elementName))
				{
					return;
				}

				if (reader.getNodeType() == XmlReader.ELEMENT)
				{
					switch (attributeNames.indexOf(reader.getName()))
					{
						default:
							break;
					}

					// Child elements are skipped without being stored; moving onto their first
					// node lets their text be joined into text on the next pass.
					reader.read();
					if (reader.isEof())
					{
						break;
					}

					// the reader already stands on the next node, examine it without advancing
					continue;
				}
				else if (reader.getNodeType() == XmlReader.TEXT || reader.getNodeType() == XmlReader.WHITESPACE || reader.getNodeType() == XmlReader.SIGNIFICANT_WHITESPACE)
				{
					text = StringExtensions.concat(text, reader.getValue());
				}

				break;
			}
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String name)
	{
		writer.writeStartElement(prefix, name, null);
		if (fixed != (byte)-1)
		{
			writer.writeAttributeString("text:fixed", fixed == 1 ? "true" : "false");
		}

		if (dataStyle != null)
		{
			writer.writeAttributeString("style:data-style-name", dataStyle);
		}

		if (Long64.isNotEqual(dateValue, defaultDate))
		{
			// The format writes seven fractional-second digits followed by the time-zone
			// designator K.
			writer.writeAttributeString("text:date-value", XmlConvert.toString(dateValue.Clone(), "yyyy-MM-ddTHH:mm:ss.fffffffK"));
		}

		if (text != null)
		{
			writer.writeString(text);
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
}
