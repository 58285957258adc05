/*
 * Models a hyperlink reference element with xlink type, show, actuate and href attributes and a
 * meta:delay duration. On read, attribute values become int codes or a TimeSpan, and on write they
 * are converted back. Type, show, actuate and delay are written only when they differ from the
 * values set in resetAttributes. Child content is skipped, so only attributes survive a read
 * followed by a write.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.TimeSpan;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class HyperlinkRef extends OpenXmlElementBase
{
	public final static int TYPE_SIMPLE = SimpleConverter.parse("simple");
	/**
	 * A separate zero-length duration that marks delay as unset, so an explicit meta:delay of zero
	 * is not written back.
	 */
	public final static TimeSpan UNSET_DELAY = TimeSpan.ZERO.copy();

	private final static AttributeNameTable ATTRIBUTE_NAMES = new AttributeNameTable(
		"xlink:type",
		"xlink:show",
		"xlink:actuate",
		"xlink:href",
		"meta:delay"
	);

	private int type;
	private int show;
	private int actuate;
	private String href;
	private TimeSpan delay = new TimeSpan();

	public HyperlinkRef()
	{
		init();
	}

	public HyperlinkRef(XmlReader reader)
	{
		parseFrom(reader);
	}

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
					type = SimpleConverter.parse(xmlReader.getValue());
					break;
				case 1:
					show = ReplaceConverter.parse(xmlReader.getValue());
					break;
				case 2:
					// actuate stores the position that EventNameTable returns for the value, and
					// the writer maps it back with nameOf. Position 0 is never written.
					actuate = EventNameTable.indexOfName(xmlReader.getValue());
					break;
				case 3:
					href = xmlReader.getValue();
					break;
				case 4:
					// The result of parseDuration is copied into the existing delay instance, so
					// the field object is never replaced.
					parseDuration(xmlReader.getValue()).copyTo(delay);
					break;
				default:
					// Retry the lookup with the resolved qualified name
					switch (ATTRIBUTE_NAMES.indexOf(resolveQualifiedName(xmlReader)))
					{
						case 0:
							type = SimpleConverter.parse(xmlReader.getValue());
							break;
						case 1:
							show = ReplaceConverter.parse(xmlReader.getValue());
							break;
						case 2:
							actuate = EventNameTable.indexOfName(xmlReader.getValue());
							break;
						case 3:
							href = xmlReader.getValue();
							break;
						case 4:
							parseDuration(xmlReader.getValue()).copyTo(delay);
							break;
					}
					break;
			}
		}
		xmlReader.moveToElement();
	}


	@Override
	protected void resetAttributes()
	{
		type = TYPE_SIMPLE;
		show = 0;
		actuate = 0;
		UNSET_DELAY.copyTo(delay);
	}


	@Override
	protected void readElement(XmlReader xmlReader)
	{
		// The captured local name is the only end tag that stops the loop; child elements are
		// consumed whole by skip.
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
				// Only the matching end tag ends the read.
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
	 * Attributes are written in the order type, show, actuate, href, delay. href is left out only
	 * when it is null, and the others only when they equal their reset values.
	 */
	@Override
	public void writeElement(final String prefix, final XmlWriter writer, final String localName)
	{
		int tmp;

		writer.writeStartElement(prefix, localName, null);

		if ((tmp = type) != TYPE_SIMPLE)
		{
			writer.writeAttribute("xlink:type", SimpleConverter.format(tmp));
		}
		if ((tmp = show) != 0)
		{
			writer.writeAttribute("xlink:show", ReplaceConverter.format(tmp));
		}
		if ((tmp = actuate) != 0)
		{
			writer.writeAttribute("xlink:actuate", EventNameTable.nameOf(tmp));
		}
		if (href != null)
		{
			writer.writeAttribute("xlink:href", href);
		}
		if (TimeSpan.notEquals(delay, UNSET_DELAY))
		{
			writer.writeAttribute("meta:delay", formatDuration(delay.copy()));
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
