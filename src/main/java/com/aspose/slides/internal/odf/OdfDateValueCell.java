/*
 * Models a cell's value type and date value as attributes. readAttributes parses table:date-value
 * into a Long64 and keeps table:value-type as text, and readElement ignores child elements.
 * resetAttributes sets the defaults, "date" and a copy of dateFormatter. writeElement compares
 * against those same defaults and writes only the attributes that differ from them.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.globalization.FormatProviders;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Long64;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class OdfDateValueCell extends ElementBase
{
	public abstract static class ValueTypeTag extends Delegate {}
	public abstract static class DateValueTag extends Delegate {}

	/**
	 * Sentinel for an unset date; both the reset default and the check in writeElement compare
	 * against it.
	 */
	public static final Long64 dateFormatter;
	private static final AttributeNameTable attributeNames;

	private String valueType;
	private Long64 dateValue = new Long64();

	public OdfDateValueCell()
	{
		init();
	}

	public OdfDateValueCell(XmlReader reader)
	{
		parseFrom(reader);
	}

	static
	{
		dateFormatter = Long64.EMPTY.copy();
		attributeNames = new AttributeNameTable("table:value-type", "table:date-value");
	}

	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
				continue;

			switch (attributeNames.indexOf(reader.getName()))
			{
				case 0:
					valueType = reader.getValue();
					break;
				case 1:
					// The parsed value is copied into the existing dateValue object rather than
					// replacing the reference.
					Long64.parse(reader.getValue(), FormatProviders.getProvider(), 0x10).copyTo(dateValue);
					break;
				default:
					switch (attributeNames.indexOf(resolveQualifiedName(reader)))
					{
						case 0:
							valueType = reader.getValue();
							break;
						case 1:
							Long64.parse(reader.getValue(), FormatProviders.getProvider(), 0x10).copyTo(dateValue);
							break;
					}
			}
		}

		reader.moveToElement();
	}

	@Override
	protected void resetAttributes()
	{
		// These defaults must match the comparisons in writeElement, or unchanged values would be
		// written and set values dropped.
		valueType = "date";
		dateFormatter.copyTo(dateValue);
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		String parentName = reader.getLocalName();
		readAttributes(reader);

		if (reader.isEmptyElement())
			return;

		for (;reader.read();)
		{
			for (;;)
			{
				if ((reader.getNodeType() == XmlReader.END_ELEMENT) && StringHelper.areEqual(reader.getLocalName(), parentName))
					return;

				if (reader.getNodeType() != XmlReader.ELEMENT)
					break;

				attributeNames.indexOf(reader.getLocalName());
				reader.skip();

				if (reader.isEof())
					break;
			}

		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String name)
	{
		writer.writeStartElement(prefix, name, (String)null);

		// For example, a cell read with value-type "float" writes that value back, whereas "date"
		// is left out as the default.
		if (!"date".equals(valueType))
			writer.writeAttributeString("table:value-type", valueType);

		// The date is written only when it differs from the sentinel, formatted by XmlConvert with
		// the pattern given.
		if ((Long64.notEquals(dateValue, dateFormatter)))
		{
			writer.writeAttributeString("table:date-value", XmlConvert.toString(dateValue.copy(), "yyyy-MM-ddTHH:mm:ss.fffffffK"));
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
