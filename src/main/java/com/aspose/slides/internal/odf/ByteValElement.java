/*
 * Models an XML element whose only data is one byte in a val attribute, with no child content
 * kept. Reading scans the attributes for val, converts it with XmlConvert.toByte, then consumes
 * and discards any child elements up to the matching end tag. Writing emits an empty element whose
 * val attribute appears only for a non-zero byte.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ByteValElement extends ElementBase
{
	public abstract static class ByteValFactory extends Delegate
	{
		public abstract ByteValElement create();
	}

	public abstract static class ByteValSetter extends Delegate
	{
	}

	private static final AttributeNameTable valNames = new AttributeNameTable("val");

	private byte value;

	public ByteValElement()
	{
		init();
	}

	public ByteValElement(XmlReader reader)
	{
		parseFrom(reader);
	}

	@Override
	protected void resetAttributes()
	{
		this.value = 0x00;
	}

	private void parseAttributes(XmlReader reader)
	{
		// Namespace declarations are skipped. An attribute counts as val when either its local
		// name or its resolved qualified name is at index 0 of the table. If val appears more than
		// once, the last one parsed wins.
		while (reader.moveToNextAttribute())
		{
			String attrName = reader.getPrefix();
			if ("xmlns".equals(attrName))
			{
				continue;
			}
			String ln = reader.getLocalName();
			if (valNames.indexOf(ln) != 0 && valNames.indexOf(resolveQualifiedName(reader)) != 0)
			{
				continue;
			}
			String value = reader.getValue();
			this.value = XmlConvert.toByte(value);
		}
		reader.moveToElement();
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		String rootName = reader.getName();
		parseAttributes(reader);
		if (reader.isEmptyElement())
		{
			return;
		}
		while (reader.read())
		{
			// After skip the reader already sits on the following node, so the do-while examines
			// it again without another read. A non-element node breaks out to the outer read.
			do
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), rootName))
				{
					return;
				}
				if (reader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}
				valNames.indexOf(reader.getName());
				reader.skip();
			}
			while (!reader.isEof());
		}
	}

	public final void setValue(byte value)
	{
		this.value = value;
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String tagName)
	{
		writer.writeStartElement(prefix, tagName, null);
		// Zero is the reset default, so a zero byte is written as a bare element: 0 gives no
		// attribute, while 7 gives val="7".
		if (value != 0x00)
		{
			writer.writeAttributeString("val", XmlConvert.byteToString(value));
		}
		writer.writeEndElement();
	}

	public final byte getValue()
	{
		return value;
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
