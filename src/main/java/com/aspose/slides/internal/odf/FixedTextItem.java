/*
 * Models an element carrying an optional tri-state text:fixed flag and a text body, both read from
 * XML and written back. readAttributes fills the flag, and readElement skips every child element
 * while joining text nodes. writeElement writes the attribute only when the flag was set and the
 * text only when some was gathered.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class FixedTextItem extends OpenXmlElementBase
{
	private static final AttributeNameTable attributeNames;
	/**
	 * Tri-state: -1 means the attribute was not present, 1 is written as "true", and any other
	 * value is written as "false".
	 */
	private byte fixedFlag;
	private String textContent;
	
	public FixedTextItem()
	{
		init();
	}
	
	public FixedTextItem(XmlReader xmlReader)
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
			// The flag is set when either the qualified name or the name from resolveQualifiedName
			// is at index 0; with duplicates, the last value is kept.
			if (attributeNames.indexOf(xmlReader.getName()) == 0 || attributeNames.indexOf(this.resolveQualifiedName(xmlReader)) == 0)
			{
				this.fixedFlag = parseBoolean(xmlReader.getValue());
			}
		}
		xmlReader.moveToElement();
	}
	
	@Override
	protected void resetAttributes()
	{
		// Only the flag is reset; textContent keeps any earlier value.
		this.fixedFlag = -1;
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
					// A non-element node leaves the inner loop so the text check below can collect
					// it, even when skipNode is what moved the reader onto it.
					break;
				}
				switch (attributeNames.indexOf(xmlReader.getName()))
				{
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
			// Only text, whitespace and significant whitespace nodes are collected,
			// in document order. Text split by a skipped child is joined, so "ab<x/>cd" gives
			// "abcd".
			if (xmlReader.getNodeType() != XmlReader.TEXT && xmlReader.getNodeType() != XmlReader.WHITESPACE && xmlReader.getNodeType() != XmlReader.SIGNIFICANT_WHITESPACE)
			{
				continue;
			}
			this.textContent = StringHelper.append(this.textContent, xmlReader.getValue());
		}
	}
	
	@Override
	public void writeElement(String namespacePrefix, XmlWriter xmlWriter, String localName)
	{
		xmlWriter.writeStartElement(namespacePrefix, localName, null);
		if (this.fixedFlag != -1)
		{
			xmlWriter.writeAttribute("text:fixed", (this.fixedFlag == 1) ? "true" : "false");
		}
		if (this.textContent != null)
		{
			xmlWriter.writeString(this.textContent);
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
		final AttributeNameTable attributeNameTable = new AttributeNameTable("text:fixed");
		attributeNames = attributeNameTable;
	}
}
