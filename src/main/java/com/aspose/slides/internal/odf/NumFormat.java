package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

	/**
	 * Number format with a format code and an optional tri-state sourceLinked flag.
	 */
	public class NumFormat extends OpenXmlElementBase
	{

	private static final AttributeNameTable attributeKeys;

	static
	{
		attributeKeys = new AttributeNameTable("formatCode", "sourceLinked");
	}

	private String formatCode;
	private byte sourceLinked;

	public NumFormat()
	{
		init();
	}

	public NumFormat(XmlReader reader)
	{
		parseFrom(reader);
	}

	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			// Namespace declarations are not attributes of this element and are ignored.
			if ("xmlns".equals(reader.getPrefix()))
				continue;

			String localName = reader.getLocalName();
			switch (attributeKeys.indexOf(localName))
			{
				case 0:
				{
					formatCode = reader.getValue();
					break;
				}
				case 1:
				{
					sourceLinked = parseBoolean(reader.getValue());
					break;
				}
				default:
				{
					// When the local name matches no key, the name from resolveQualifiedName gets
					// a second lookup. Attributes matching neither are ignored.
					localName = resolveQualifiedName(reader);
					switch (attributeKeys.indexOf(localName))
					{
						case 0:
						{
							formatCode = reader.getValue();
							break;
						}
						case 1:
						{
							sourceLinked = parseBoolean(reader.getValue());
							break;
						}
						default:
							break;
					}
					break;
				}
			}
		}
		// Returns the reader from the attributes to the element, so isEmptyElement and read() work
		// on the element itself.
		reader.moveToElement();
	}

	/// <summary>
	/// Resets all attributes.
	/// </summary>
	@Override
	protected void resetAttributes()
	{
		// -1 means "not specified", so the attribute is left out on write.
		sourceLinked = -1;
	}

	/// <summary>
	/// Gets a value that specifies whether the format code (see <see cref="formatCode"/>) is linked to the source data.
	/// </summary>
	/// <returns>1 when the number format code is linked to the source data, 0 otherwise; -1 if not specified.</returns>
	/// <seealso cref="setSourceLinked"/>
	public final byte getSourceLinked()
	{
		return sourceLinked;
	}

	/// <summary>
	/// Sets a value that specifies whether the format code (see <see cref="formatCode"/>) is linked to the source data.
	/// </summary>
	/// <param name="value">1 when the number format code is linked to the source data, 0 otherwise; -1 if not specified.</param>
	/// <seealso cref="getSourceLinked"/>
	public final void setSourceLinked(byte value)
	{
		sourceLinked = value;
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
			do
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
				// No child element is recognised, so every child is skipped. The do-while
				// re-checks the node skip() lands on until the reader ends.
				switch (attributeKeys.indexOf(childName))
				{
					default:
						break;
				}
				reader.skip();
			}
			while (!reader.atEnd());
		}
	}

	/**
	* Gets the number format code.
	*/
	public final String getFormatCode()
	{
		return formatCode;
	}

	/**
	* Sets the number format code.
	*/
	public final void setFormatCode(String value)
	{
		formatCode = value;
	}

	/**
	* Writes this element to a writer. Internal, don't use.
	*/
	@Override
	public void writeElement(String prefix, XmlWriter writer, String localName)
	{
		writer.writeStartElement(prefix, localName, null);

		// formatCode is written every time, while sourceLinked is written only when specified.
		writer.writeAttributeString("formatCode", formatCode);
		if (sourceLinked != -1)
		{
			// Any specified value other than 1 is written as "0".
			writer.writeAttributeString("sourceLinked", sourceLinked == 1 ? "1" : "0");
		}

		writer.writeEndElement();
	}

	/// <summary>
	/// Initializes child analyzers of this element.
	/// </summary>
	@Override
	protected void initChildren()
	{
	}

	/// <summary>
	/// Initializes delegates of this element.
	/// </summary>
	@Override
	protected void initDelegates()
	{
	}

	public abstract static class NumFormatSetter extends com.aspose.slides.ms.System.Delegate
	{
		public abstract void apply(NumFormat value);
	}

	public abstract static class NumFormatGetter extends com.aspose.slides.ms.System.Delegate
	{
		public abstract NumFormat getNumFormat();
	}
}
