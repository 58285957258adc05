package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

/// <summary>
/// Represents a Value element with a the "val" int attribute only.
/// </summary>
public class ValueElement4 extends OpenXmlElementBase
{
	/**
	 * Attribute name matched against both the raw and the prefix-resolved name of each attribute.
	 */
	private static final AttributeNameTable valName = new AttributeNameTable("val");

	private int value;

	public ValueElement4()
	{
		init();
	}

	public ValueElement4(XmlReader xmlReader)
	{
		parseFrom(xmlReader);
	}

	private void readAttributes(XmlReader xmlReader)
	{

		// When "val" appears more than once, the last one parsed wins.
		while (xmlReader.moveToNextAttribute())
		{
			String ns = xmlReader.getPrefix();
			// Namespace declarations carry no value and are passed over.
			if ("xmlns".equals(ns))
			{
				continue;
			}
			if (valName.indexOf(xmlReader.getName()) != 0 && valName.indexOf(resolveQualifiedName(xmlReader)) != 0)
			{
				continue;
			}

			setValue(XmlConvert.toInt32(xmlReader.getValue()));
		}
		// return from the attributes to the element
		xmlReader.moveToElement();

	}

	@Override
	protected void resetAttributes()
	{
	}

	public final void setValue(int value)
	{
		this.value = value;
	}

	@Override
	protected void readElement(XmlReader xmlReader)
	{
		String wrapperName = xmlReader.getLocalName();

		readAttributes(xmlReader);

		// An empty element has no end tag, so reading on would consume the parent's nodes.
		if (xmlReader.isEmptyElement())
		{
			return;
		}

		while (xmlReader.read())
		{
			// after a skip the reader is already on the next node, so it is examined without reading again
			do
			{
				// Only the closing tag with this element's local name ends the loop.
				if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(xmlReader.getLocalName(), wrapperName))
				{
					return;
				}
				if (xmlReader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}
				String tagName = xmlReader.getLocalName();

				valName.indexOf(tagName);

				// Every child element is skipped whole, so nested content never changes the value.
				xmlReader.skip();
			}
			while (!xmlReader.isEof());
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter xmlWriter, String nodeName)
	{
		xmlWriter.writeStartElement(prefix, nodeName, null);
		// The value is always written, including 0.
		xmlWriter.writeAttributeString("val", XmlConvert.toString(value));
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

	public final int getValue()
	{
		return value;
	}

}
