/*
 * Holds page header and footer settings: three flags read from attributes and six text values for
 * the odd, even and first-page headers and footers, read from child elements. readElement captures
 * the element name and reads the flags. It then gathers each known child's text up to that child's
 * end tag and skips unknown children. writeElement emits a flag only when it differs from its
 * default, and each text only when one was read, as cx child elements through the base
 * writeTextElement.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.Delegate;

public class HeaderFooterData extends ElementBase
{
	public abstract static class AddDelegate extends Delegate
	{
	}

	public abstract static class SetDelegate extends Delegate
	{
	}

	private static final AttributeNameTable attributeNames;

	static
	{
	// Indexes 0 to 5 are child element names read as text; indexes 6 to 8 are attribute names read
	// as booleans.
	attributeNames = new AttributeNameTable(new String[] { "oddHeader", "oddFooter", "evenHeader", "evenFooter", "firstHeader", "firstFooter", "alignWithMargins", "differentOddEven", "differentFirst" });
	}

	private boolean alignWithMargins;

	private boolean differentOddEven;

	private boolean differentFirst;

	private String oddHeader;

	private String oddFooter;

	private String evenHeader;

	private String evenFooter;

	private String firstHeader;

	private String firstFooter;

	public HeaderFooterData()
	{
		init();
	}

	public HeaderFooterData(XmlReader reader)
	{
		parseFrom(reader);
	}

	@Override
	protected void initDelegates()
	{
	}

	@Override
	protected void resetAttributes()
	{
		// Defaults are alignWithMargins on and the other two flags off, and writeElement relies on
		// these to decide what to omit.
		alignWithMargins = true;
		differentOddEven = false;
		differentFirst = false;
	}

	@Override
	protected void initChildren()
	{
	}

	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
			{
				continue;
			}
			// The raw name is tried first, and each matched flag's value is parsed with
			// XmlConvert.toBoolean.
			int attId = attributeNames.indexOf(reader.getName());
			switch (attId)
			{
				case 6:
					alignWithMargins = XmlConvert.toBoolean(reader.getValue());
					break;

				case 7:
					differentOddEven = XmlConvert.toBoolean(reader.getValue());
					break;

				case 8:
					differentFirst = XmlConvert.toBoolean(reader.getValue());
					break;

				default:
					// fall back to the resolved qualified name
					attId = attributeNames.indexOf(resolveQualifiedName(reader));
					switch (attId)
					{
						case 6:
							alignWithMargins = XmlConvert.toBoolean(reader.getValue());
							break;

						case 7:
							differentOddEven = XmlConvert.toBoolean(reader.getValue());
							break;

						case 8:
							differentFirst = XmlConvert.toBoolean(reader.getValue());
							break;

						default:
							break;

					}
					break;

			}
		}
		// Moves back from the attributes to the element so the following checks apply to it.
		reader.moveToElement();
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		String currentName = reader.getLocalName();
		readAttributes(reader);
		if (reader.isEmptyElement())
		{
			return;
		}
		while (reader.read())
		{
			while (true)
			{
				if ((reader.getNodeType() == XmlReader.END_ELEMENT) && (StringHelper.areEqual(reader.getLocalName(), currentName)))
				{
					return;
				}
				if (reader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}
				int attId = attributeNames.indexOf(reader.getLocalName());
				switch (attId)
				{
					case 0:
						// readString gathers the child's text. For a non-empty child, the loop
						// keeps reading and appending further text until the reader stands on an
						// end element, so text split across several nodes is joined into one
						// value.
						oddHeader = reader.readString();
						if (reader.isEmptyElement())
						{
							break;
						}
						while (reader.getNodeType() != XmlReader.END_ELEMENT)
						{
							reader.read();
							oddHeader = StringHelper.concat(oddHeader,reader.readString());
						}
						break;

					case 1:
						oddFooter = reader.readString();
						if (reader.isEmptyElement())
						{
							break;
						}
						while (reader.getNodeType() != XmlReader.END_ELEMENT)
						{
							reader.read();
							oddFooter = StringHelper.concat(oddFooter,reader.readString());
						}
						break;

					case 2:
						// Cases 2 to 5 repeat the oddHeader steps, each for its own field.
						evenHeader = reader.readString();
						if (reader.isEmptyElement())
						{
							break;
						}
						while (reader.getNodeType() != XmlReader.END_ELEMENT)
						{
							reader.read();
							evenHeader = StringHelper.concat(evenHeader,reader.readString());
						}
						break;

					case 3:
						evenFooter = reader.readString();
						if (reader.isEmptyElement())
						{
							break;
						}
						while (reader.getNodeType() != XmlReader.END_ELEMENT)
						{
							reader.read();
							evenFooter = StringHelper.concat(evenFooter,reader.readString());
						}
						break;

					case 4:
						firstHeader = reader.readString();
						if (reader.isEmptyElement())
						{
							break;
						}
						while (reader.getNodeType() != XmlReader.END_ELEMENT)
						{
							reader.read();
							firstHeader = StringHelper.concat(firstHeader,reader.readString());
						}
						break;

					case 5:
						firstFooter = reader.readString();
						if (reader.isEmptyElement())
						{
							break;
						}
						while (reader.getNodeType() != XmlReader.END_ELEMENT)
						{
							reader.read();
							firstFooter = StringHelper.concat(firstFooter,reader.readString());
						}
						break;

					default:
						// Unknown children are skipped with their subtree; at end of input the
						// break lets the outer read stop.
						reader.skip();
						if (reader.isEof())
						{
							break;
						}
						// the reader already stands on the next node after skipping
						continue;

				}
				break;
			}
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String elementName)
	{
		writer.writeStartElement(prefix, elementName, (String)null);
		String s;
		// alignWithMargins defaults to true, so it is written only when false, and then as "0".
		if (!(alignWithMargins == true))
		{
			s = alignWithMargins ? "1" : "0";
			writer.writeAttributeString("alignWithMargins", s);
		}
		// The other two flags default to false and are written only when true, so the ternary
		// always yields "1" here.
		if (differentOddEven == true)
		{
			s = differentOddEven ? "1" : "0";
			writer.writeAttributeString("differentOddEven", s);
		}
		if (differentFirst == true)
		{
			s = differentFirst ? "1" : "0";
			writer.writeAttributeString("differentFirst", s);
		}
		// Texts that never appeared stay null and are omitted. Each present text becomes a cx
		// child element, in the fixed order odd, even, then first.
		if (oddHeader != null)
		{
			writeTextElement("cx", writer, "oddHeader", oddHeader, false);
		}
		if (oddFooter != null)
		{
			writeTextElement("cx", writer, "oddFooter", oddFooter, false);
		}
		if (evenHeader != null)
		{
			writeTextElement("cx", writer, "evenHeader", evenHeader, false);
		}
		if (evenFooter != null)
		{
			writeTextElement("cx", writer, "evenFooter", evenFooter, false);
		}
		if (firstHeader != null)
		{
			writeTextElement("cx", writer, "firstHeader", firstHeader, false);
		}
		if (firstFooter != null)
		{
			writeTextElement("cx", writer, "firstFooter", firstFooter, false);
		}
		writer.writeEndElement();
	}
}
