/*
 * Holds a chapter reference made of a name, a display outline level and an optional separation
 * character. All three are read from XML attributes and written back as one empty element. Parsing
 * reads only these attributes, skips every child element and ignores text. resetAttributes and
 * writeElement share one rule: a separation character of '\0' means the attribute is absent, so it
 * starts as '\0' and is left out on output.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ChapterElement extends OpenXmlElementBase
{
	private static final AttributeNameTable attributeNames;
	
	private String chapterName;
	private long outlineLevel;
	private char separationChar;
	
	public ChapterElement()
	{
		init();
	}
	
	public ChapterElement(XmlReader xmlReader)
	{
		parseFrom(xmlReader);
	}
	
	private void readAttributes(XmlReader xmlReader)
	{
		while (xmlReader.moveToNextAttribute())
		{
			if ("xmlns".equals(xmlReader.getQualifiedName()))
			{
				continue;
			}
			switch (attributeNames.indexOf(xmlReader.getLocalName()))
			{
				case 0:
					this.chapterName = xmlReader.getValue();
					continue;
				
				case 1:
					// The mask keeps only the low 32 bits as a non-negative long, so an unsigned
					// value such as 4294967295 stays positive instead of becoming -1.
					this.outlineLevel = XmlConvert.parseUnsignedInt(xmlReader.getValue()) & 0xFFFFFFFFL;
					continue;
				
				case 2:
					this.separationChar = XmlConvert.parseChar(xmlReader.getValue());
					continue;
				
				default:
					// When the local name matches no table entry, the name is resolved through
					// resolveQualifiedName and looked up again with the same three cases; a name
					// that still matches nothing is dropped.
					switch (attributeNames.indexOf(this.resolveQualifiedName(xmlReader)))
					{
						case 0:
							this.chapterName = xmlReader.getValue();
							continue;
						
						case 1:
							this.outlineLevel = XmlConvert.parseUnsignedInt(xmlReader.getValue()) & 0xFFFFFFFFL;
							continue;
						
						case 2:
							this.separationChar = XmlConvert.parseChar(xmlReader.getValue());
							continue;
						
						default:
							continue;
					}
				
			}
		}
		// Moves the reader from the last attribute back to the element node, so the isEmptyElement
		// check and the read loop in readElement start from the element itself.
		xmlReader.moveToElement();
	}
	
	@Override
	protected void resetAttributes()
	{
		this.separationChar = '\0';
	}
	
	@Override
	protected void readElement(XmlReader xmlReader)
	{
		String name = xmlReader.getName();
		this.readAttributes(xmlReader);
		if (xmlReader.isEmptyElement())
		{
			return;
		}
		// The inner loop looks at the current node again without reading, because skipNode has
		// already moved the reader forward; the outer read() runs only after a non-element node.
		while (xmlReader.read())
		{
			do
			{
				if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isSameName(xmlReader.getName(), name))
				{
					return;
				}
				if (xmlReader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}
				switch (attributeNames.indexOf(xmlReader.getName()))
				{
					// No child element is recognised here, so every child is skipped whole.
					default:
						xmlReader.skipNode();
						break;
				}
				if (xmlReader.atEnd())
				{
					break;
				}
			}
			while (!xmlReader.atEnd());
		}
	}
	
	@Override
	public void writeElement(String namespacePrefix, XmlWriter xmlWriter, String localName)
	{
		xmlWriter.writeStartElement(namespacePrefix, localName, null);
		// Name and outline level are written even if they were never read, unlike the separation
		// character.
		xmlWriter.writeAttribute("text:name", this.chapterName);
		xmlWriter.writeAttribute("text:display-outline-level", XmlConvert.formatUnsignedInt(this.outlineLevel));
		if (this.separationChar != 0)
		{
			xmlWriter.writeAttribute("text:separation-character", XmlConvert.formatChar(this.separationChar));
		}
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
	
	static
	{
		// The order fixes the switch indices in readAttributes: 0 is the name, 1 the outline level
		// and 2 the separation character.
		final AttributeNameTable attributeNameTable = new AttributeNameTable("text:name", "text:display-outline-level", "text:separation-character");
		attributeNames = attributeNameTable;
	}

	public static abstract class SequenceDeclAdder extends Delegate {}
	public static abstract class SequenceDeclAppender extends Delegate {}
}
