/*
 * Models an XML element carrying one int in a val attribute, parsed and formatted through
 * IntConverter. Reading takes val from the attributes and skips any child elements until the
 * element's own end tag. Writing always emits val, so a zero value is still written out rather
 * than omitted.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class IntValElement2 extends ElementBase
{
	private static final AttributeNameTable valNames = new AttributeNameTable("val");

	private int value;

	public IntValElement2()
	{
		init();
	}

	public IntValElement2(XmlReader reader)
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
			// The attribute is taken when either its local name or its resolved qualified name
			// matches val. With duplicates, the last value parsed is kept.
			if (valNames.indexOf(ln) != 0 && valNames.indexOf(resolveQualifiedName(reader)) != 0)
			{
				continue;
			}
			String value = reader.getValue();
			this.value = IntConverter.parse(value);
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
			// Child elements carry no data here and each is skipped. Because skip leaves the
			// reader on the following node, the inner loop inspects that node before reading
			// again.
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
		// There is no default check as in the byte variant, so every written element has a val
		// attribute.
		writer.writeAttributeString("val", IntConverter.format(value));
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
