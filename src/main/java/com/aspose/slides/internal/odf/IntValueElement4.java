package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A chart element holding one unsigned int in its val attribute (c:ptCount, c:idx, c:order,
 * c:secondPiePt, ...). val is always written, as 0 when none was read. Child elements are skipped.
 */
public class IntValueElement4 extends ElementBase
{
	/**
	 * Creates the element's child and returns it.
	 */
	public abstract static class ValueFactory extends Delegate
	{
		public abstract IntValueElement4 create();
	}

	/**
	 * Sets the element's child that was read.
	 */
	public abstract static class ValueReader extends Delegate
	{
	}

	/**
	 * Appends a child that was read to the element's list.
	 */
	public abstract static class ValueWriter extends Delegate
	{
	}

	private static final AttributeNameTable attributeNames = new AttributeNameTable("val");

	private long value;

	public IntValueElement4()
	{
		init();
	}

	public IntValueElement4(XmlReader reader)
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
			if (attributeNames.indexOf(reader.getLocalName()) == 0
					|| attributeNames.indexOf(resolveQualifiedName(reader)) == 0)
			{
				value = XmlConvert.toUInt32(reader.getValue());
			}
		}
		reader.moveToElement();
	}

	@Override
	protected void resetAttributes()
	{
		value = 0;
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
				if (reader.getNodeType() == 15 && StringHelper.equals(reader.getName(), elementName))
				{
					return;
				}
				if (reader.getNodeType() != 1)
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
		writer.writeAttributeString("val", XmlConvert.toString(value));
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
