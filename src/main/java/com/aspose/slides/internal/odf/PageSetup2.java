/*
 * Holds page setup settings carried as nine optional attributes. resetAttributes fills in the
 * defaults, and readAttributes overwrites those given in the XML. readElement skips any child
 * elements, and writeElement writes only the attributes whose value differs from its default. The
 * defaults in resetAttributes and the comparisons in writeElement use the same values, so a
 * setting read at its default is dropped on output. Changing a default means changing both places.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class PageSetup2 extends OpenXmlElementBase
{
	/**
	 * Orientation value for the name "default". It is both the reset value and the value that
	 * writeElement leaves out.
	 */
	public static final int DEFAULT_ORIENTATION;
	static
	{
		DEFAULT_ORIENTATION = PageOrientation2.parseValue("default");
	}

	private static final com.aspose.slides.internal.util.AttributeNameTable tagNames;
	static
	{
		// Indices 0 to 8 follow this order and are the case numbers in readAttributes.
		tagNames = new com.aspose.slides.internal.util.AttributeNameTable("paperSize", "firstPageNumber",
			"orientation", "blackAndWhite", "draft", "useFirstPageNumber", "horizontalDpi", "verticalDpi", "copies");
	}

	private boolean useFirstPageNumber;
	private int horizontalDpi;
	private int verticalDpi;
	/**
	 * paperSize, firstPageNumber and copies are unsigned 32-bit values kept in longs.
	 */
	private long copies;
	private long firstPageNumber;
	private long paperSize;
	private int orientation;
	private boolean blackAndWhite;
	private boolean draft;

	public PageSetup2()
	{
		init();
	}

	public PageSetup2(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		parseFrom(reader);
	}

	/**
	 * Matches each attribute by local name, then by resolveQualifiedName if that fails. The outer
	 * switch only checks for positions 0 to 8; a name not in the table matches no case and is
	 * ignored. paperSize, firstPageNumber and copies are parsed as unsigned 32-bit values, and the
	 * dpi values as signed ints.
	 */
	private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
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
				case 1:
				case 2:
				case 3:
				case 4:
				case 5:
				case 6:
				case 7:
				case 8:
				{
					switch (tagNames.indexOf(reader.getAttributeLocalName()))
					{
						case 0:
						{
							// The mask keeps only the low 32 bits, giving a value in 0 to
							// 4294967295.
							paperSize = com.aspose.slides.ms.System.Xml.XmlConvert.parseUInt32(reader.readValue()) &
								0xffffffffL;
							continue;
						}
						case 1:
						{
							firstPageNumber = com.aspose.slides.ms.System.Xml.XmlConvert.parseUInt32(reader.readValue
								()) & 0xffffffffL;
							continue;
						}
						case 2:
						{
							orientation = PageOrientation2.parseValue(reader.readValue());
							continue;
						}
						case 3:
						{
							// Booleans are parsed with XmlConvert.parseBoolean, and writeElement
							// writes them back as "1".
							blackAndWhite = com.aspose.slides.ms.System.Xml.XmlConvert.parseBoolean(reader.readValue());
							continue;
						}
						case 4:
						{
							draft = com.aspose.slides.ms.System.Xml.XmlConvert.parseBoolean(reader.readValue());
							continue;
						}
						case 5:
						{
							useFirstPageNumber = com.aspose.slides.ms.System.Xml.XmlConvert.parseBoolean(reader
								.readValue());
							continue;
						}
						case 6:
						{
							horizontalDpi = com.aspose.slides.ms.System.Xml.XmlConvert.parseInt(reader.readValue());
							continue;
						}
						case 7:
						{
							verticalDpi = com.aspose.slides.ms.System.Xml.XmlConvert.parseInt(reader.readValue());
							continue;
						}
						case 8:
						{
							copies = com.aspose.slides.ms.System.Xml.XmlConvert.parseUInt32(reader.readValue()) &
								0xffffffffL;
							continue;
						}
					}
					continue;
				}
			}

			switch (tagNames.indexOf(resolveQualifiedName(reader)))
			{
				case 0:
				case 1:
				case 2:
				case 3:
				case 4:
				case 5:
				case 6:
				case 7:
				case 8:
				{
					switch (tagNames.indexOf(resolveQualifiedName(reader)))
					{
						case 0:
						{
							paperSize = com.aspose.slides.ms.System.Xml.XmlConvert.parseUInt32(reader.readValue()) &
								0xffffffffL;
							continue;
						}
						case 1:
						{
							firstPageNumber = com.aspose.slides.ms.System.Xml.XmlConvert.parseUInt32(reader.readValue
								()) & 0xffffffffL;
							continue;
						}
						case 2:
						{
							orientation = PageOrientation2.parseValue(reader.readValue());
							continue;
						}
						case 3:
						{
							blackAndWhite = com.aspose.slides.ms.System.Xml.XmlConvert.parseBoolean(reader.readValue());
							continue;
						}
						case 4:
						{
							draft = com.aspose.slides.ms.System.Xml.XmlConvert.parseBoolean(reader.readValue());
							continue;
						}
						case 5:
						{
							useFirstPageNumber = com.aspose.slides.ms.System.Xml.XmlConvert.parseBoolean(reader
								.readValue());
							continue;
						}
						case 6:
						{
							horizontalDpi = com.aspose.slides.ms.System.Xml.XmlConvert.parseInt(reader.readValue());
							continue;
						}
						case 7:
						{
							verticalDpi = com.aspose.slides.ms.System.Xml.XmlConvert.parseInt(reader.readValue());
							continue;
						}
						case 8:
						{
							copies = com.aspose.slides.ms.System.Xml.XmlConvert.parseUInt32(reader.readValue()) &
								0xffffffffL;
							continue;
						}
					}
					continue;
				}
			}
		}
		reader.moveToElement();
	}

	@Override
	protected void resetAttributes()
	{
		// These defaults must match the comparisons in writeElement. For example, a horizontalDpi
		// of 600 is left out on write, while 300 is written as "300".
		paperSize = 1;
		firstPageNumber = 1;
		orientation = DEFAULT_ORIENTATION;
		blackAndWhite = false;
		draft = false;
		useFirstPageNumber = false;
		horizontalDpi = 600;
		verticalDpi = 600;
		copies = 1;
	}

	@Override
	protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		String elementName = reader.getElementName();
		readAttributes(reader);

		if (reader.isEmptyElement())
		{
			return;
		}

		// No child element is recognised, so every child is skipped until the matching end tag.
		while (reader.moveToNextChild())
		{
			do
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT &&
					com.aspose.slides.ms.System.StringHelper.equalStrings(reader.getElementName(), elementName))
				{
					return;
				}

				if (reader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}

				switch (tagNames.indexOf(reader.getElementName()))
				{
					default:
					{
						reader.skipNode();
						break;
					}
				}
			}
			while (!reader.isEndOfElement());
		}
	}

	@Override
	public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer,
		String nodeName)
	{
		writer.writeStartElement(prefix, nodeName, null);

		// Each attribute is written only when it differs from its resetAttributes default, so a
		// setup holding only defaults writes an empty element.
		if (paperSize != 1)
		{
			writer.writeAttributeString("paperSize", com.aspose.slides.ms.System.Xml.XmlConvert.toStringLong
				(paperSize));
		}

		if (firstPageNumber != 1)
		{
			writer.writeAttributeString("firstPageNumber",
				com.aspose.slides.ms.System.Xml.XmlConvert.toStringLong(firstPageNumber));
		}

		if (orientation != DEFAULT_ORIENTATION)
		{
			writer.writeAttributeString("orientation", PageOrientation2.nameOf(orientation));
		}

		// Booleans are written only when true, so they always appear as "1"; false is expressed by
		// leaving the attribute out.
		if (blackAndWhite)
		{
			writer.writeAttributeString("blackAndWhite", blackAndWhite ? "1" : "0");
		}

		if (draft)
		{
			writer.writeAttributeString("draft", draft ? "1" : "0");
		}

		if (useFirstPageNumber)
		{
			writer.writeAttributeString("useFirstPageNumber", useFirstPageNumber ? "1" : "0");
		}

		if (horizontalDpi != 600)
		{
			writer.writeAttributeString("horizontalDpi",
				com.aspose.slides.ms.System.Xml.XmlConvert.toStringInt(horizontalDpi));
		}

		if (verticalDpi != 600)
		{
			writer.writeAttributeString("verticalDpi",
				com.aspose.slides.ms.System.Xml.XmlConvert.toStringInt(verticalDpi));
		}

		if (copies != 1)
		{
			writer.writeAttributeString("copies", com.aspose.slides.ms.System.Xml.XmlConvert.toStringLong(copies));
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

	public abstract static class AppendDelegate extends com.aspose.slides.ms.System.Delegate
	{
	}

	public abstract static class AddDelegate extends com.aspose.slides.ms.System.Delegate
	{
	}
}
