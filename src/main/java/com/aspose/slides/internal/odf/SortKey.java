/*
 * Holds one sort key: a key code converted through BibliographyField2 and an ascending flag, both
 * read from an XmlReader's attributes and written back. Child elements are stepped over and text
 * content is dropped. Output always carries text:key and adds text:sort-ascending only for
 * descending order.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SortKey extends OpenXmlElementBase
{
	private static final AttributeNameTable ATTRIBUTE_NAMES = new AttributeNameTable("text:key", "text:sort-ascending");
	private int key;
	private boolean sortAscending;

	public SortKey()
	{
		init();
	}

	public SortKey(XmlReader xmlReader)
	{
		parseFrom(xmlReader);
	}

	private void readAttributes(XmlReader xmlReader)
	{
		while (xmlReader.moveToNextAttribute())
		{
			if ("xmlns".equals(xmlReader.getPrefix())) {
				continue;
			}
			switch (ATTRIBUTE_NAMES.indexOf(xmlReader.getQualifiedName()))
			{
				case 0:
					key = BibliographyField2.parse(xmlReader.getValue());
					continue;
				case 1:
					// XmlConvert.toBoolean follows the XML Schema boolean forms, so "1" and "true"
					// both give true.
					sortAscending = XmlConvert.toBoolean(xmlReader.getValue());
					continue;
			}
			switch (ATTRIBUTE_NAMES.indexOf(resolveQualifiedName(xmlReader)))
			{
				case 0:
					key = BibliographyField2.parse(xmlReader.getValue());
					continue;
				case 1:
					sortAscending = XmlConvert.toBoolean(xmlReader.getValue());
					continue;
			}
		}
		xmlReader.moveToElement();
	}

	@Override
	protected void initDelegates()
	{
		//empty
	}

	@Override
	protected void resetAttributes()
	{
		key = 0;
		// Ascending is the default, so an element without text:sort-ascending sorts ascending and
		// gets none written back.
		sortAscending = true;
	}

	@Override
	protected void initChildren()
	{
		//empty
	}

	@Override
	protected void readElement(XmlReader xmlReader) {
		String elemName = xmlReader.getName();
		readAttributes(xmlReader);
		if (xmlReader.isEmptyElement()) {
			return;
		}
		while (xmlReader.read()) {
			while (true){
				if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isEqual(xmlReader.getName(), elemName)) {
					return;
				}
				if (xmlReader.getNodeType() == XmlReader.ELEMENT){
					ATTRIBUTE_NAMES.indexOf(xmlReader.getName());
					xmlReader.advance();
					if (xmlReader.isAtEnd()) {
						break;
					}
					continue;
				}
				// Text nodes land here and are dropped before the next read().
				break;
			}
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter xmlWriter, String localName)
	{
		xmlWriter.writeStartElement(prefix, localName, null);
		// text:key is emitted in every case, so a key that was never read is written as
		// BibliographyField2.format(0).
		xmlWriter.writeAttribute("text:key", BibliographyField2.format(key));
		if (!sortAscending)
		{
			// Only the non-default false reaches this line, so the ternary here yields "false"
			// every time.
			xmlWriter.writeAttribute("text:sort-ascending", sortAscending ? "true" : "false");
		}
		xmlWriter.writeEndElement();
	}

	public abstract static class AttributeHandler extends Delegate
	{
	}

	public abstract static class ElementHandler extends Delegate
	{
	}
}
