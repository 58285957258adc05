/*
 * Models an XML element holding an unsigned 16-bit value in a val attribute. The value is kept in
 * an int field because Java has no unsigned short type. Parsing converts val with
 * XmlConvert.toUInt16 and skips any child elements. Writing leaves val out when the low 16 bits
 * are zero.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class UShortValElement extends ElementBase
{
	public abstract static class UShortValFactory extends Delegate
	{
		public abstract UShortValElement create();
	}

	public abstract static class UShortValSetter extends Delegate
	{
	}

	private static final AttributeNameTable valNames = new AttributeNameTable("val");

	/**
	 * The intended range is 0 to 65535, but setValue does not check it.
	 */
	private int value;

	public UShortValElement()
	{
		init();
	}

	public UShortValElement(XmlReader reader)
	{
		parseFrom(reader);
	}

	@Override
	protected void resetAttributes()
	{
		this.value = 0;
	}

	private void parseAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			String attrName = reader.getPrefix();
			if ("xmlns".equals(attrName))
			{
				continue;
			}
			String ln = reader.getLocalName();
			// Either the local name or the resolved qualified name matching val selects the
			// attribute; a later duplicate overwrites an earlier one.
			if (valNames.indexOf(ln) != 0 && valNames.indexOf(resolveQualifiedName(reader)) != 0)
			{
				continue;
			}
			String value = reader.getValue();
			this.value = XmlConvert.toUInt16(value);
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
			// Each child element is skipped, and since skip moves to the next node, that node is
			// checked before reading again.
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

	public final void setValue(int value)
	{
		this.value = value;
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String tagName)
	{
		writer.writeStartElement(prefix, tagName, null);
		// Only the low 16 bits are tested. For example, 0 and 65536 both give (0xFFFF & value) ==
		// 0 and write no attribute, while 65535 writes one.
		if ((0xFFFF & value) != 0)
		{
			writer.writeAttributeString("val", XmlConvert.formatUInt16(value));
		}
		writer.writeEndElement();
	}

	public final int getValue()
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
