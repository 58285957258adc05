/*
 * Reads and writes a header/footer element: four boolean flags as attributes and up to six text
 * children for odd, even and first-page headers and footers. readElement reads the flags, then
 * gathers the text of each known child and skips other elements. resetAttributes sets the flags to
 * false, false, true and true, and the text fields stay null unless their child appears.
 * writeElement writes each flag only when it differs from its default and each text child only
 * when it is non-null.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class HeaderFooterElement extends OpenXmlElementBase
{
	public abstract static class AddDelegate extends Delegate
	{
	}


	public abstract static class SetDelegate extends Delegate
	{
		public abstract void invoke(HeaderFooterElement element);
	}


	/**
	 * Indexes 0 to 5 are child element names used only in readElement; indexes 6 to 9 are
	 * attribute names used only in readAttributes, so an attribute with a child's name is ignored.
	 */
	private static final AttributeNameTable attributeKeys = new AttributeNameTable("oddHeader", "oddFooter", "evenHeader", "evenFooter", "firstHeader", "firstFooter", "differentOddEven", "differentFirst", "scaleWithDoc", "alignWithMargins");
	private String evenHeader;
	private String evenFooter;
	private String firstHeader;
	private boolean differentOddEven;
	private String firstFooter;
	private boolean scaleWithDoc;
	private boolean differentFirst;
	private boolean alignWithMargins;
	private String oddHeader;
	private String oddFooter;


	public HeaderFooterElement()
	{
		init();
	}

	public HeaderFooterElement(XmlReader reader)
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

			switch (nameKeys.indexOf(reader.getName()))
			{
				case 6:
					// Flags are parsed with XmlConvert.toBoolean; a field keeps its reset value
					// when its attribute is absent.
					differentOddEven = XmlConvert.toBoolean(reader.getValue());
					break;
				case 7:
					differentFirst = XmlConvert.toBoolean(reader.getValue());
					break;
				case 8:
					scaleWithDoc = XmlConvert.toBoolean(reader.getValue());
					break;
				case 9:
					alignWithMargins = XmlConvert.toBoolean(reader.getValue());
					break;
				default:
				{
					switch (nameKeys.indexOf(resolveQualifiedName(reader)))
					{
						case 6:
							differentOddEven = XmlConvert.toBoolean(reader.getValue());
							break;
						case 7:
							differentFirst = XmlConvert.toBoolean(reader.getValue());
							break;
						case 8:
							scaleWithDoc = XmlConvert.toBoolean(reader.getValue());
							break;
						case 9:
							alignWithMargins = XmlConvert.toBoolean(reader.getValue());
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
		// These defaults match the checks in writeElement, which omits any flag that is still at
		// its default.
		differentOddEven = false;
		differentFirst = false;
		scaleWithDoc = true;
		alignWithMargins = true;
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

				// text children are read up to their end element
				switch (attributeKeys.indexOf(reader.getLocalName()))
				{
					case 0:
						// readString collects the child's text. When it stops short of an end
						// element, the loop below reads on and appends more text. An empty element
						// ends the read with the text already taken.
						oddHeader = reader.readString();
                        if (reader.isEmptyElement())
						{
							break elementLoop;
						}
                        // Each pass moves one node forward and appends whatever readString returns
                        // from there, so text split by other nodes is joined in order.
                        while (reader.getNodeType() != XmlReader.END_ELEMENT)
                        {
                            reader.read();
                            oddHeader = StringHelper.concat(oddHeader, reader.readString());
                        }
						// Returning to the outer loop lets reader.read move past the end element
						// that the inner loop stopped on.
						break elementLoop;
					case 1:
						// The same read-and-append steps repeat for each of the six text children;
						// only the target field differs.
						oddFooter = reader.readString();
                        if (reader.isEmptyElement())
						{
							break elementLoop;
						}
                        while (reader.getNodeType() != XmlReader.END_ELEMENT)
                        {
                            reader.read();
                            oddFooter = StringHelper.concat(oddFooter, reader.readString());
                        }
						break elementLoop;
					case 2:
						evenHeader = reader.readString();
                        if (reader.isEmptyElement())
						{
							break elementLoop;
						}
                        while (reader.getNodeType() != XmlReader.END_ELEMENT)
                        {
                            reader.read();
                            evenHeader = StringHelper.concat(evenHeader, reader.readString());
                        }
						break elementLoop;
					case 3:
						evenFooter = reader.readString();
                        if (reader.isEmptyElement())
                        {
                            break elementLoop;
                        }
                        while (reader.getNodeType() != XmlReader.END_ELEMENT)
                        {
                            reader.read();
                            evenFooter = StringHelper.concat(evenFooter, reader.readString());
                        }
						break elementLoop;
					case 4:
						firstHeader = reader.readString();
                        if (reader.isEmptyElement())
						{
							break elementLoop;
						}
                        while (reader.getNodeType() != XmlReader.END_ELEMENT)
                        {
                            reader.read();
                            firstHeader = StringHelper.concat(firstHeader, reader.readString());
                        }
						break elementLoop;
					case 5:
						firstFooter = reader.readString();
                        if (reader.isEmptyElement())
						{
							break elementLoop;
						}
                        while (reader.getNodeType() != XmlReader.END_ELEMENT)
                        {
                            reader.read();
                            firstFooter = StringHelper.concat(firstFooter, reader.readString());
                        }
						break elementLoop;
					default:
					{
						// skip leaves the reader on the next node, which the do-while examines
						// again without another read.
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

		// Each flag is written only when it is off its default, so the ternaries always give "1"
		// for differentOddEven and differentFirst and "0" for scaleWithDoc and alignWithMargins.
		if (differentOddEven)
			writer.writeAttributeString("differentOddEven", differentOddEven ? "1" : "0");

		if (differentFirst)
			writer.writeAttributeString("differentFirst", differentFirst ? "1" : "0");

		if (!scaleWithDoc)
			writer.writeAttributeString("scaleWithDoc", scaleWithDoc ? "1" : "0");

		if (!alignWithMargins)
			writer.writeAttributeString("alignWithMargins", alignWithMargins ? "1" : "0");

		// Text children are written in a fixed order (oddHeader, oddFooter, evenHeader,
		// evenFooter, firstHeader, firstFooter), whatever order they were read in; a null field is
		// left out.
		if (oddHeader != null)
		{
			writeTextElement("ssml", writer, "oddHeader", oddHeader, true);
		}

		if (oddFooter != null)
		{
			writeTextElement("ssml", writer, "oddFooter", oddFooter, true);
		}

		if (evenHeader != null)
		{
			writeTextElement("ssml", writer, "evenHeader", evenHeader, true);
		}

		if (evenFooter != null)
		{
			writeTextElement("ssml", writer, "evenFooter", evenFooter, true);
		}

		if (firstHeader != null)
		{
			writeTextElement("ssml", writer, "firstHeader", firstHeader, true);
		}

		if (firstFooter != null)
		{
			writeTextElement("ssml", writer, "firstFooter", firstFooter, true);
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
