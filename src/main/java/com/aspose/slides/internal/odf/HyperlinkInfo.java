/*
 * Models a hyperlink element that carries xlink href, type, actuate and title attributes plus a
 * meta:date timestamp. readAttributes fills the fields from an XmlReader, readElement then skips
 * any child content, and writeElement serialises the fields. Type, actuate and date are left out
 * when they equal the values resetAttributes assigns, so those defaults do not appear in the
 * output.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.globalization.CultureInfo;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Long64;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class HyperlinkInfo extends OpenXmlElementBase
{
	/**
	 * Parsed code for "simple"; it is the reset value and the one type value that is never written
	 * out.
	 */
	public final static int TYPE_SIMPLE = SimpleConverter.parse("simple");
	/**
	 * Sentinel meaning no meta:date; writeElement compares date against it before writing.
	 */
	public final static Long64 UNSET_DATE = Long64.UNSET.toDateTime();

	private final static AttributeNameTable ATTRIBUTE_NAMES = new AttributeNameTable(
		"xlink:href",
		"xlink:type",
		"xlink:actuate",
		"xlink:title",
		"meta:date"
	);

	private String href;
	private int type;
	private int actuate;
	private String title;
	/**
	 * Allocated once and updated in place through copyTo, both when parsing and when resetting.
	 */
	private Long64 date = new Long64();

	public HyperlinkInfo()
	{
		init();
	}

	public HyperlinkInfo(XmlReader reader)
	{
		parseFrom(reader);
	}

	/**
	 * Matches each non-xmlns attribute against ATTRIBUTE_NAMES, first by its name as read and then
	 * by its resolved qualified name. Attributes matching neither lookup are ignored.
	 */
	private void readAttributes(XmlReader xmlReader)
	{
		while (xmlReader.moveToNextAttribute())
		{
			if ("xmlns".equals(xmlReader.getNamespaceURI()))
			{
				continue;
			}

			switch (ATTRIBUTE_NAMES.indexOf(xmlReader.getName()))
			{
				case 0:
					href = xmlReader.getValue();
					break;
				case 1:
					type = SimpleConverter.parse(xmlReader.getValue());
					break;
				case 2:
					actuate = OnRequestConverter.parse(xmlReader.getValue());
					break;
				case 3:
					title = xmlReader.getValue();
					break;
				case 4:
					// The date text is parsed with the invariant culture, and the result is copied
					// into the existing date object rather than replacing it.
					Long64.parse(xmlReader.getValue(),
								 CultureInfo.getInvariantCulture(),
								 16).
								 copyTo(date);
					break;
				default:
					// Retry the lookup with the resolved qualified name
					switch (ATTRIBUTE_NAMES.indexOf(resolveQualifiedName(xmlReader)))
					{
						case 0:
							href = xmlReader.getValue();
							break;
						case 1:
							type = SimpleConverter.parse(xmlReader.getValue());
							break;
						case 2:
							actuate = OnRequestConverter.parse(xmlReader.getValue());
							break;
						case 3:
							title = xmlReader.getValue();
							break;
						case 4:
							Long64.parse(xmlReader.getValue(),
										 CultureInfo.getInvariantCulture(),
										 16).
										 copyTo(date);
							break;
					}
					break;
			}
		}
		// Moves back to the element node so that readElement can test isEmptyElement.
		xmlReader.moveToElement();
	}


	@Override
	protected void resetAttributes()
	{
		type = TYPE_SIMPLE;
		actuate = 0;
		UNSET_DATE.copyTo(date);
	}


	@Override
	protected void readElement(XmlReader xmlReader)
	{
		final String elementName = xmlReader.getLocalName();
		readAttributes(xmlReader);

		if (xmlReader.isEmptyElement())
		{
			return;
		}

		for (; xmlReader.read(); )
		{
			do
			{
				// Only the end tag with the captured name stops the read.
				if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(xmlReader.getLocalName(), elementName))
				{
					return;
				}

				if (xmlReader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}

				ATTRIBUTE_NAMES.indexOf(xmlReader.getLocalName());
				xmlReader.skip();
			}
			while (!xmlReader.isEOF());
		}

	}

	/**
	 * href is written whatever its value, while the other attributes appear only when they differ
	 * from their defaults. The date uses seven fractional-second digits followed by a zone
	 * designator.
	 */
	@Override
	public void writeElement(final String prefix, final XmlWriter writer, final String localName)
	{
		int tmp;

		writer.writeStartElement(prefix, localName, null);

		writer.writeAttribute("xlink:href", href);
		if ((tmp = type) != TYPE_SIMPLE)
		{
			writer.writeAttribute("xlink:type", SimpleConverter.format(tmp));
		}
		if ((tmp = actuate) != 0)
		{
			writer.writeAttribute("xlink:actuate", OnRequestConverter.format(tmp));
		}
		if (title != null)
		{
			writer.writeAttribute("xlink:title", title);
		}
		if (Long64.notEquals(date, UNSET_DATE))
		{
			writer.writeAttribute("meta:date", XmlConvert.formatDateTime(date.toDateTime(), "yyyy-MM-ddTHH:mm:ss.fffffffK"));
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
