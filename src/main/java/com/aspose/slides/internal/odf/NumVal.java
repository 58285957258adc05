package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

	/**
	* Contains a value of a data series.
	*/
	public class NumVal extends OpenXmlElementBase
	{
	private static final AttributeNameTable childKeys;

	static
	{
		// One map serves both: "v" (index 0) is matched only as a child element, "idx" and
		// "formatCode" (1 and 2) only as attributes.
		childKeys = new AttributeNameTable("v", "idx", "formatCode");
	}

	private long index;
	private String formatCode;
	private String value;

	public NumVal()
	{
		init();
	}

	public NumVal(XmlReader reader)
	{
		parseFrom(reader);
	}

	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
				continue;

			String localName = reader.getLocalName();
			switch (childKeys.indexOf(localName))
			{
				case 1:
				{
					// The mask keeps the low 32 bits as a non-negative long. For example,
					// "4294967295" held as int -1 becomes 4294967295L rather than -1.
					index = com.aspose.slides.ms.System.Xml.XmlConvert.parseUnsignedInt(reader.getValue()) & 0xffffffffL;
					break;
				}
				case 2:
				{
					formatCode = reader.getValue();
					break;
				}
				default:
				{
					localName = resolveQualifiedName(reader);
					switch (childKeys.indexOf(localName))
					{
						case 1:
						{
							index = com.aspose.slides.ms.System.Xml.XmlConvert.parseUnsignedInt(reader.getValue()) & 0xffffffffL;
							break;
						}
						case 2:
						{
							formatCode = reader.getValue();
							break;
						}
						default:
							break;
					}
					break;
				}
			}
		}
		reader.moveToElement();
	}

	/**
	* Resets all attributes
	*/
	@Override
	protected void resetAttributes()
	{
	}

	/// <summary>
	/// Reads this element from a reader.
	/// </summary>
	/// <param name="reader">A reader.</param>
	@Override
	protected void readElement(XmlReader reader)
	{
		String elementName = reader.getName();
		readAttributes(reader);
		if (reader.isEmptyElement())
		{
			return;
		}
		while (reader.read())
		{
			// A skipped element may leave the reader on a node that still has to be examined.
			while (true)
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.equals(reader.getName(), elementName))
				{
					return;
				}
				if (reader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}
				String childName = reader.getName();
				switch (childKeys.indexOf(childName))
				{
					case 0:
					{
						// Text of <v> is accumulated across split text until an end element is
						// reached, as for <f> in NumRef.
						value = reader.readString();
						if (reader.isEmptyElement())
						{
							break;
						}
						while (reader.getNodeType() != XmlReader.END_ELEMENT)
						{
							reader.read();
							value = com.aspose.slides.ms.System.StringHelper.append(value,reader.readString());
						}
						break;
					}
					default:
					{
						reader.skip();
						if (reader.atEnd())
						{
							break;
						}
						continue;
					}
				}
				break;
			}
		}
	}

	/**
	* Gets/sets the index.
	*/
	public final long getIndex()
	{
		return index;
	}

	public final void setIndex(long value)
	{
		index = value;
	}

	/// <summary>
	/// Gets or sets the format code of the value.
	/// </summary>
	/// <returns>The format code, or <b>null</b> when not specified.</returns>
	public final String getFormatCode()
	{
		return formatCode;
	}

	public final void setFormatCode(String value)
	{
		formatCode = value;
	}

	/// <summary>
	/// Gets/sets value.
	/// </summary>
	public final String getValue()
	{
		return value;
	}

	public final void setValue(String value)
	{
		this.value = value;
	}

	/**
	* Writes this element to a writer. Internal, don't use
	*/
	@Override
	public void writeElement(String prefix, XmlWriter writer, String localName)
	{
		writer.writeStartElement(prefix, localName, null);

		// idx is written every time. If none was read or set it stays 0.
		writer.writeAttributeString("idx", com.aspose.slides.ms.System.Xml.XmlConvert.toString(index));
		// A null format code means "not specified" and the attribute is left out.
		if (formatCode != null)
		{
			writer.writeAttributeString("formatCode", formatCode);
		}

		writeTextElement("c", writer, "v", value, false);
		writer.writeEndElement();
	}

	/**
	* Initializes child analyzers of this element.
	*/
	@Override
	protected void initChildren()
	{
	}

	/**
	* Initializes delegates of this element.
	*/
	@Override
	protected void initDelegates()
	{
	}

	public abstract static class NumValBase extends com.aspose.slides.ms.System.Delegate
	{
	}

	public abstract static class NumValGetter extends com.aspose.slides.ms.System.Delegate
	{
		public abstract NumVal getNumVal();
	}
}
