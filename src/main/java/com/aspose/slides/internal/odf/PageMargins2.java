/*
 * Holds six page margins carried by the attributes "l", "r", "t", "b", "header" and "footer".
 * readAttributes parses each into a double, readElement skips every child element, and
 * writeElement always writes all six back. resetAttributes marks every margin as NaN, so a margin
 * that was never read can be told apart from a real 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class PageMargins2 extends OpenXmlElementBase
{
	private static final com.aspose.slides.internal.util.AttributeNameTable tagNames;
	static
	{
		// Positions 0 to 5 are l, r, t, b, header, footer. Right is position 1 and top is position
		// 2, which differs from the field order below.
		tagNames = new com.aspose.slides.internal.util.AttributeNameTable("l", "r", "t", "b", "header", "footer");
	}

	private double left;
	private double top;
	private double right;
	private double bottom;
	private double header;
	private double footer;

	public PageMargins2()
	{
		init();
	}

	public PageMargins2(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		parseFrom(reader);
	}

	/**
	 * Each attribute is matched by local name and, failing that, by resolveQualifiedName.
	 * Recognised values are parsed with parseDouble, a later duplicate overwrites an earlier one,
	 * and unknown names are ignored.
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
				{
					switch (tagNames.indexOf(reader.getAttributeLocalName()))
					{
						case 0:
						{
							left = parseDouble(reader.readValue());
							continue;
						}
						case 1:
						{
							right = parseDouble(reader.readValue());
							continue;
						}
						case 2:
						{
							top = parseDouble(reader.readValue());
							continue;
						}
						case 3:
						{
							bottom = parseDouble(reader.readValue());
							continue;
						}
						case 4:
						{
							header = parseDouble(reader.readValue());
							continue;
						}
						case 5:
						{
							footer = parseDouble(reader.readValue());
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
				{
					switch (tagNames.indexOf(resolveQualifiedName(reader)))
					{
						case 0:
						{
							left = parseDouble(reader.readValue());
							continue;
						}
						case 1:
						{
							right = parseDouble(reader.readValue());
							continue;
						}
						case 2:
						{
							top = parseDouble(reader.readValue());
							continue;
						}
						case 3:
						{
							bottom = parseDouble(reader.readValue());
							continue;
						}
						case 4:
						{
							header = parseDouble(reader.readValue());
							continue;
						}
						case 5:
						{
							footer = parseDouble(reader.readValue());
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
		// NaN stands for "not given"; any margin missing from the source XML keeps it.
		left = Double.NaN;
		right = Double.NaN;
		top = Double.NaN;
		bottom = Double.NaN;
		header = Double.NaN;
		footer = Double.NaN;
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

		// No child element is recognised, so every child is skipped and reading ends at the
		// matching end tag.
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
		// All six attributes are written unconditionally, so a margin that is still NaN also goes
		// through toStringDouble.
		writer.writeAttributeString("l", com.aspose.slides.ms.System.Xml.XmlConvert.toStringDouble(left));
		writer.writeAttributeString("r", com.aspose.slides.ms.System.Xml.XmlConvert.toStringDouble(right));
		writer.writeAttributeString("t", com.aspose.slides.ms.System.Xml.XmlConvert.toStringDouble(top));
		writer.writeAttributeString("b", com.aspose.slides.ms.System.Xml.XmlConvert.toStringDouble(bottom));
		writer.writeAttributeString("header",
			com.aspose.slides.ms.System.Xml.XmlConvert.toStringDouble(header));
		writer.writeAttributeString("footer",
			com.aspose.slides.ms.System.Xml.XmlConvert.toStringDouble(footer));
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
