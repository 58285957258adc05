package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A conditional format value object (cfvo) of an icon set, colour scale or data bar: its type
 * (num, percent, max, min, formula, percentile), an optional val and gte, which defaults to true
 * and is written only when false. Child elements are skipped.
 */
public class Cfvo extends ElementBase
{
	/**
	 * Adds a new cfvo to the element that owns the delegate.
	 */
	public abstract static class AddCfvoDelegate extends Delegate
	{
	}

	/**
	 * Appends a cfvo that was read to the element that owns the delegate.
	 */
	public abstract static class AppendCfvoDelegate extends Delegate
	{
	}

	private static final AttributeNameTable attributeNames = new AttributeNameTable("type", "val", "gte");

	private int type;
	private String val;
	private boolean gte;

	public Cfvo()
	{
		init();
	}

	public Cfvo(XmlReader reader)
	{
		parseFrom(reader);
	}

	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
			{
				continue;
			}
			int index = attributeNames.indexOf(reader.getLocalName());
			if (index < 0)
			{
				index = attributeNames.indexOf(resolveQualifiedName(reader));
			}
			switch (index)
			{
				case 0:
					type = CfvoTypeConverter.parse(reader.getValue());
					break;
				case 1:
					val = reader.getValue();
					break;
				case 2:
					gte = parseBoolean(reader.getValue()) != 0;
					break;
			}
		}
		reader.moveToElement();
	}

	@Override
	protected void resetAttributes()
	{
		type = 0;
		val = null;
		gte = true;
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		String elementName = reader.getName();
		readAttributes(reader);
		if (reader.isEmptyElement())
		{
			return;
		}
		while (reader.read())
		{
			// skip() leaves the reader on the next node, which is tested again without read().
			do
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), elementName))
				{
					return;
				}
				if (reader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}
				reader.skip();
			}
			while (!reader.isEOF());
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String name)
	{
		writer.writeStartElement(prefix, name, null);
		writer.writeAttributeString("type", CfvoTypeConverter.format(type));
		if (val != null)
		{
			writer.writeAttributeString("val", val);
		}
		if (!gte)
		{
			writer.writeAttributeString("gte", "0");
		}
		writer.writeEndElement();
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
