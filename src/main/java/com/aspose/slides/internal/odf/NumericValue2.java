/*
 * Holds one numeric point: an unsigned "idx" attribute and the element's text, kept as an unparsed
 * string. readElement reads the attribute through parseChildren and then the text. writeElement
 * writes idx followed by that text.
 */
package com.aspose.slides.internal.odf;

public class NumericValue2 extends OpenXmlElementBase
{
	private static final com.aspose.slides.internal.util.AttributeNameTable tagNames;
	static
	{
		tagNames = new com.aspose.slides.internal.util.AttributeNameTable("idx");
	}

	/**
	 * Unsigned 32-bit index kept in a long; the mask applied when parsing keeps it in 0 to
	 * 4294967295.
	 */
	private long index;
	/**
	 * The text content as read; it is never converted to a number here.
	 */
	private String value;

	public NumericValue2()
	{
		init();
	}

	public NumericValue2(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		parseFrom(reader);
	}

	private void parseChildren(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getAttributeName()))
			{
				continue;
			}

			switch (tagNames.indexOf(reader.getAttributeLocalName()))
			{
				case 0:
				{
					index = com.aspose.slides.ms.System.Xml.XmlConvert.parseUInt32(reader.readValue()) & 0xffffffffL;
					continue;
				}
			}
			switch (tagNames.indexOf(resolveQualifiedName(reader)))
			{
				case 0:
				{
					index = com.aspose.slides.ms.System.Xml.XmlConvert.parseUInt32(reader.readValue()) & 0xffffffffL;
					continue;
				}
			}
		}
		reader.moveToElement();
	}

	@Override
	protected void resetAttributes()
	{
	}

	public final void setIndex(long value)
	{
		index = value;
	}

	@Override
	protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		reader.getElementName();
		parseChildren(reader);

		// A self-closing point has no text, so value keeps whatever it held before.
		if (reader.isEmptyElement())
		{
			return;
		}

		// Steps onto the element's content and reads it as the point's text.
		reader.moveToNextChild();
		value = reader.readValue();
	}

	public final void setValue(String value)
	{
		this.value = value;
	}

	@Override
	public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer,
		String nodeName)
	{
		writer.writeStartElement(prefix, nodeName, null);
		// idx is always written, even when it is 0.
		writer.writeAttributeString("idx", com.aspose.slides.ms.System.Xml.XmlConvert.toStringLong(index));
		writer.writeString(value);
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

	public final long getIndex()
	{
		return index;
	}

	public final String getValue()
	{
		return value;
	}

	public abstract static class AppendValueDelegate extends com.aspose.slides.ms.System.Delegate
	{
	}

	public abstract static class AddValueDelegate extends com.aspose.slides.ms.System.Delegate
	{
		/**
		 * invoke returns the point just added, so the caller can set its index and value.
		 */
		public abstract NumericValue2 invoke();
	}
}
