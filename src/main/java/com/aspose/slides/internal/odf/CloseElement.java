/*
 * Represents an element with no attributes and no kept content. Reading skips any child elements
 * up to the matching end tag, and writing emits an empty element under the given prefix and name.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.internal.paths.XmlWriter;

public class CloseElement extends OpenXmlElementBase
{
	private static final AttributeNameTable emptyNames = new AttributeNameTable("");

	public CloseElement()
	{
		init();
	}

	public CloseElement(XmlReader xmlReader)
	{
		parseFrom(xmlReader);
	}

	private void readAttributes(XmlReader xmlReader)
	{
	}

	@Override
	protected void resetAttributes()
	{
	}

	@Override
	protected void readElement(XmlReader xmlReader)
	{
		// Captured before readAttributes so the loop can recognize this element's own end tag.
		String parentElementName = xmlReader.getName();
		readAttributes(xmlReader);
		if (xmlReader.isEmptyElement())
			return;
		while (xmlReader.read())
		{
			do
			{
				if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(xmlReader.getName(), parentElementName))
					return;
				if (xmlReader.getNodeType() != XmlReader.ELEMENT)
					break;
				emptyNames.indexOf(xmlReader.getName());
				// After skip the reader is already on the next node, so the do-while checks it
				// again unless it is an end tag, which the outer read steps past.
				xmlReader.skip();
			}
			while (!xmlReader.isEndElement());
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter xmlWriter, String elementName)
	{
		xmlWriter.writeStartElement(prefix, elementName, null);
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
