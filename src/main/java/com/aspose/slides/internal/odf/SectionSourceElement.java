/*
 * Models a section's source reference through five attributes (xlink:href, xlink:type, xlink:show,
 * text:section-name, text:filter-name) and keeps no child content. readElement reads the
 * attributes and skips any child elements. writeElement writes back only the attributes that
 * differ from their unset or default values.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SectionSourceElement extends ElementBase
{
	/**
	 * The parsed form of "simple"; resetAttributes uses it as the starting type, and writeElement
	 * omits xlink:type while type still equals it.
	 */
	public static final int DEFAULT_TYPE = SimpleConverter.parse("simple");
	private static final com.aspose.slides.internal.util.AttributeNameTable attributeNames = new com.aspose.slides.internal.util.AttributeNameTable("xlink:href", "xlink:type", "xlink:show", "text:section-name", "text:filter-name");
	private int type;
	private String href;
	private int show;
	private String sectionName;
	private String filterName;

	public SectionSourceElement()
	{
		init();
	}

	public SectionSourceElement(XmlReader xmlReader)
	{
		parseFrom(xmlReader);
	}

	/**
	 * Uses the same two-step lookup as SectionElement: the written name first, then the name from
	 * resolveQualifiedName. Attributes matching neither are ignored, and xmlns declarations are
	 * skipped.
	 */
	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if (!("xmlns".equals(reader.getPrefix())))
			{
				int num = attributeNames.indexOf(reader.getName());
				switch (num)
				{
					case 4:
						filterName = reader.getValue();
						break;
					case 3:
						sectionName = reader.getValue();
						break;
					case 2:
						show = EmbedConverter.parse(reader.getValue());
						break;
					case 1:
						type = SimpleConverter.parse(reader.getValue());
						break;
					case 0:
						href = reader.getValue();
						break;
					default:
						// Not matched by its written name; retry with the resolved qualified name.
						num = attributeNames.indexOf(resolveQualifiedName(reader));
						switch (num)
						{
							case 4:
								filterName = reader.getValue();
								break;
							case 3:
								sectionName = reader.getValue();
								break;
							case 2:
								show = EmbedConverter.parse(reader.getValue());
								break;
							case 1:
								type = SimpleConverter.parse(reader.getValue());
								break;
							case 0:
								href = reader.getValue();
								break;
						}
						break;
				}
			}
		}
		reader.moveToElement();
	}

	@Override
	protected void resetAttributes()
	{
		type = DEFAULT_TYPE;
		// 0 marks xlink:show as unset, so writeElement does not write it.
		show = 0;
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		String name = reader.getLocalName();
		readAttributes(reader);
		if (reader.isEmptyElement())
		{
			return;
		}
		// Each child element is skipped whole. The do-while re-checks the node that skip lands on,
		// unless input has ended, in which case control returns to read().
		while (reader.read())
		{
			do
			{
				// child elements are skipped.
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), name))
				{
					return;
				}
				if (reader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}
				attributeNames.indexOf(reader.getLocalName());
				reader.skip();
			}
			while (!reader.isEof());
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String name)
	{
		writer.writeStartElement(prefix, name, null);
		if (href != null)
		{
			writer.writeAttributeString("xlink:href", href);
		}
		// Because the default is itself "simple", an explicit xlink:type="simple" that was read is
		// not written back.
		if (type != DEFAULT_TYPE)
		{
			writer.writeAttributeString("xlink:type", SimpleConverter.format(type));
		}
		if (show != 0)
		{
			writer.writeAttributeString("xlink:show", EmbedConverter.format(show));
		}
		if (sectionName != null)
		{
			writer.writeAttributeString("text:section-name", sectionName);
		}
		if (filterName != null)
		{
			writer.writeAttributeString("text:filter-name", filterName);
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
