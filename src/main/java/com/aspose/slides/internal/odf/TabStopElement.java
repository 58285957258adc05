/*
 * Reads and writes a tab stop element with four attributes: a text style name, a leader character,
 * a type and a position. parseAttributes converts the leader character with XmlConvert.toChar and
 * the type with ReadingDirection.parse, keeping the style name and position as raw strings.
 * writeElement converts them back with XmlConvert.fromChar and ReadingDirection.format. The leader
 * character uses 0 as its unset value, which both resetAttributes and writeElement rely on.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringExtensions;

public class TabStopElement extends OpenXmlElementBase
{
	/**
	 * Table order matters: 0 style name, 1 leader character, 2 type, 3 position, matching the
	 * switch cases in parseAttributes.
	 */
	private static final AttributeNameTable attributeNames = new AttributeNameTable("text:style-name", "style:leader-char", "style:type", "style:position");
	private String styleName;
	private int tabType;
	private char leaderChar;
	private String position;

	public TabStopElement()
	{
		init();
	}

	public TabStopElement(XmlReader xmlReader)
	{
		parseFrom(xmlReader);
	}

	private void parseAttributes(XmlReader xmlReader)
	{
		while (xmlReader.moveToNextAttribute())
		{
			if ("xmlns".equals(xmlReader.getAttributeName()))
			{
				continue;
			}
			// Here the raw name is looked up first, so an attribute written with exactly the
			// table's prefix matches at once; resolveQualifiedName is consulted only when that
			// fails.
			switch (TabStopElement.attributeNames.indexOf(xmlReader.getName()))
			{
				case 0:
				{
					this.styleName = xmlReader.getValue();
					continue;
				}
				case 1:
				{
					this.leaderChar = XmlConvert.toChar(xmlReader.getValue());
					continue;
				}
				case 2:
				{
					this.tabType = ReadingDirection.parse(xmlReader.getValue());
					continue;
				}
				case 3:
				{
					this.position = xmlReader.getValue();
					continue;
				}
				default:
				{
					switch (TabStopElement.attributeNames.indexOf(this.resolveQualifiedName(xmlReader)))
					{
						case 0:
						{
							this.styleName = xmlReader.getValue();
							continue;
						}
						case 1:
						{
							this.leaderChar = XmlConvert.toChar(xmlReader.getValue());
							continue;
						}
						case 2:
						{
							this.tabType = ReadingDirection.parse(xmlReader.getValue());
							continue;
						}
						case 3:
						{
							this.position = xmlReader.getValue();
							continue;
						}
						default:
						{
							continue;
						}
					}
				}
			}
		}
		xmlReader.moveToElement();
	}

	@Override
	protected void resetAttributes()
	{
		// A zero leader character means none, and writeElement skips the attribute for 0; tabType
		// goes back to 0 as well.
		this.leaderChar = (char)0;
		this.tabType = 0;
	}

	@Override
	protected void readElement(XmlReader xmlReader)
	{
		final String elementName = xmlReader.getName();
		parseAttributes(xmlReader);
		if (xmlReader.isEmptyElement()) { return; }
		while (xmlReader.hasNodes())
		{
			do
			{
				if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringExtensions.isEqual(xmlReader.getName(), elementName)) { return; }
				if (xmlReader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}
				TabStopElement.attributeNames.indexOf(xmlReader.getName());
				xmlReader.moveToNextNode();
			} while (!xmlReader.atEnd());
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter xmlWriter, String elementName)
	{
		xmlWriter.writeStartElement(prefix, elementName, null);

        if (this.styleName != null)
        {
            xmlWriter.writeAttribute("text:style-name", this.styleName);
        }
        // For example, an element read with no style:leader-char keeps the 0 from resetAttributes
        // and is written back without one.
        if (this.leaderChar != 0)
        {
            xmlWriter.writeAttribute("style:leader-char", XmlConvert.fromChar(this.leaderChar));
        }
        // Type and position are always written; position goes out as the same string that was
        // read.
        xmlWriter.writeAttribute("style:type", ReadingDirection.format(this.tabType));
        xmlWriter.writeAttribute("style:position", this.position);
		xmlWriter.writeEndElement();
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
