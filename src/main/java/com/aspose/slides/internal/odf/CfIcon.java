/*
 * Reads and writes an element that carries an icon set and an icon id as attributes, and skips any
 * child elements. The icon set is stored through IconSetTypeMapper, and the id is stored as an
 * unsigned 32-bit value held in a long. writeElement always writes the icon set, but writes the id
 * only when it differs from the unset marker that resetAttributes puts in place.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CfIcon extends OpenXmlElementBase
{

	public CfIcon()
	{
		init();
	}
	public CfIcon(XmlReader xmlReader)
	{
		parseFrom(xmlReader);
	}

	/**
	 * Holds an unsigned 32-bit id in a long, where 4294967295 (all 32 bits set) means unset.
	 */
	private long iconId;
	private int iconSet;

	private void parseAttributes(XmlReader xmlReader)
	{
		while (xmlReader.moveToNextAttribute())
		{
			if ("xmlns".equals(xmlReader.getPrefix()))
			{
				continue;
			}
			switch (attributeNames.indexOf(xmlReader.getLocalName()))
			{
				case 0:
				{
					iconSet = IconSetTypeMapper.parseIconSet(xmlReader.getValue());
					break;
				}

				case 1:
				{
					// The mask keeps only the low 32 bits, so a value that comes back as the int
					// -1 becomes 4294967295 rather than a negative long.
					iconId = XmlConvert.parseUnsignedInt(xmlReader.getValue()) & 0xffffffffL;
					break;
				}

				default:
				{
					// Retry with the prefixed attribute name
					switch (attributeNames.indexOf(resolveQualifiedName(xmlReader)))
					{
						case 0:
						{
							iconSet = IconSetTypeMapper.parseIconSet(xmlReader.getValue());
							break;
						}

						case 1:
						{
							iconId = XmlConvert.parseUnsignedInt(xmlReader.getValue()) & 0xffffffffL;
							break;
						}
					}
					break;
				}
			}
		}
		// Moves the reader from the last attribute back to the element node, so that readElement's
		// isEmptyElement and child loop test the element itself.
		xmlReader.moveToElement();
	}
	@Override
	protected void initChildren()
	{
	}
	@Override
	protected void initDelegates()
	{
	}
	@Override
	protected void resetAttributes()
	{
		iconSet = 0;
		// 0xFFFFFFFF marks an unset icon id
		iconId = 4294967295l;
	}
	@Override
	protected void readElement(XmlReader xmlReader)
	{
		final java.lang.String declaredElementName = xmlReader.getName();
		parseAttributes(xmlReader);
		// An empty element has no children and no end tag to consume, so reading stops once the
		// attributes are parsed.
		if (xmlReader.isEmptyElement())
		{
			return;
		}
		while (xmlReader.hasNextChild())
		{
			for (; ; )
			{
				if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isEqual(xmlReader.getName(), declaredElementName))
				{
					return;
				}
				if (xmlReader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}
				// No child name is recognised here, so every child element is skipped along with
				// its content.
				switch (attributeNames.indexOf(xmlReader.getName()))
				{
					default:
					{
						xmlReader.skip();
						break;
					}
				}
				if (xmlReader.isEof())
				{
					break;
				}
			}
		}
	}
	@Override
	public void writeElement(java.lang.String ns, XmlWriter xmlWriter, java.lang.String name)
	{
		xmlWriter.writeStartElement(ns, name, null);
		xmlWriter.writeAttribute("iconSet", IconSetTypeMapper.formatIconSet(iconSet));
		// An explicit iconId of 4294967295 equals the unset marker, so it is not written.
		if ((iconId & 4294967295l) != 4294967295l)
		{
			xmlWriter.writeAttribute("iconId", XmlConvert.formatUnsignedInt(iconId));
		}
		xmlWriter.writeEndElement();
	}
	static final AttributeNameTable attributeNames = new AttributeNameTable(
			"iconSet",
			"iconId");
}
