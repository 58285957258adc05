/*
 * Maps a subtotal element with two attributes: an unsigned field number held in a long and a
 * function name held as text. Reading fills both fields and skips any child elements up to the
 * matching end tag. Writing emits both attributes unconditionally.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SubtotalElement extends ElementBase
{
	private static final AttributeNameTable attributeNames;

	/**
	 * Delegate types of the element that holds this one as a child: adding a new child and
	 * appending one that was read.
	 */
	public abstract static class AddDelegate extends Delegate
	{
	}

	public abstract static class AppendDelegate extends Delegate
	{
	}

	public abstract static class FieldNumberHandler extends Delegate
	{
	}

	public abstract static class FunctionHandler extends Delegate
	{
	}
	/**
	 * Held as a long so that the full unsigned 32-bit range stays non-negative.
	 */
	private long fieldNumber;
	private String function;

	public SubtotalElement()
	{
		init();
	}

	public SubtotalElement(XmlReader reader)
	{
		parseFrom(reader);
	}

	@Override
	protected void initChildren()
	{
	}

	@Override
	protected void initDelegates()
	{
	}
	static {
		attributeNames = new AttributeNameTable(
			/*  0 */ "table:field-number",
			/*  1 */ "table:function"
		);
	}

	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
			{
				continue;
			}
			switch(attributeNames.indexOf(reader.getName()))
			{
				case 0: 
					// The mask keeps only the low 32 bits as a non-negative long, so a 32-bit
					// result with every bit set becomes 4294967295 rather than -1.
					fieldNumber = XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
					break;
				case 1: 
					function = reader.getValue();
					break;
				default: 
					switch(attributeNames.indexOf(resolveQualifiedName(reader)))
					{
						case 0: 
							fieldNumber = XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
							break;
						case 1: 
							function = reader.getValue();
							break;
					}
					break;
			}
		}
		reader.moveToElement();
	}

	/**
	 * Nothing is reset, so an unread field number stays 0 and an unread function stays null.
	 */
	@Override
	protected void resetAttributes()
	{}

	@Override
	protected void readElement(XmlReader reader)
	{
		String startName = reader.getLocalName();
		readAttributes(reader);
		if (reader.isEmptyElement())
		{
			return;
		}
		while (reader.read())
		{
			while (true)
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getLocalName(), startName))
				{
					return;
				}
				if (reader.getNodeType() == XmlReader.ELEMENT)
				{
					attributeNames.indexOf(reader.getLocalName());
					// Child elements carry no data here and are skipped whole; the reader then
					// sits on the next node, which the inner loop tests again.
					reader.skip();
				}
				else
				{
					break;
				}
				if (reader.isEOF())
				{
					break;
				}
			}
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String localName)
	{
		writer.writeStartElement(prefix, localName, null);
		// Both attributes are written whether or not they were read, the field number as its
		// decimal text.
		writer.writeAttributeString("table:field-number", XmlConvert.toString(fieldNumber));
		writer.writeAttributeString("table:function", function);
		writer.writeEndElement();
	}
}
