/*
 * Holds a variable field element: a name, a fixed flag, an optional data style, a typed value
 * (number, date, duration, boolean or string) and the text between its tags. It reads these from
 * XML and writes them back. resetAttributes puts the fixed flag, number, date, duration and
 * boolean at sentinels, and writeElement leaves out each attribute whose field still holds one.
 * readElement reads the attributes, skips child elements and joins text and whitespace nodes into
 * text. writeElement puts text out as element content, while stringValue goes to
 * office:string-value.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class VariableField extends OpenXmlElementBase
{

	/**
	 * These are the sentinels for an unset date and an unset duration, compared against dateValue
	 * and timeValue in writeElement.
	 */
	public static final com.aspose.slides.ms.System.Long64 minDate = com.aspose.slides.ms.System.Long64.minValue.toDateTime();
	public static final com.aspose.slides.ms.System.TimeSpan zeroDuration = com.aspose.slides.ms.System.TimeSpan.ZERO.copy();

	/**
	 * The index found here picks the field in readAttributes: 0 fixed, 1 name, 2 data style, 3
	 * number, 4 date, 5 duration, 6 boolean, 7 string value.
	 */
	private static final com.aspose.slides.internal.util.AttributeNameTable attributeNames =
		new com.aspose.slides.internal.util.AttributeNameTable(
			"text:fixed",
			"text:name",
			"style:data-style-name",
			"office:value",
			"office:date-value",
			"office:time-value",
			"office:boolean-value",
			"office:string-value"
		);


	/**
	 * Both byte flags, this one and fixed, use -1 for unset. writeElement writes "true" for 1 and
	 * "false" for any other value.
	 */
	private byte booleanValue;
	private String stringValue;
	private byte fixed;
	/**
	 * Holds the character content gathered by readElement, kept apart from the office:string-value
	 * attribute held in stringValue.
	 */
	private String text;
	private String name;
	private String dataStyleName;
	private double numberValue;
	private com.aspose.slides.ms.System.Long64 dateValue = new com.aspose.slides.ms.System.Long64();
	private com.aspose.slides.ms.System.TimeSpan timeValue = new com.aspose.slides.ms.System.TimeSpan();


	public VariableField()
	{
		init();
	}

	public VariableField(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		parseFrom(reader);
	}


	private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns" .equals(reader.getAttributeName()))
				continue;

			String qualifiedName;

			switch (attributeNames.indexOf(reader.getName()))
			{
				case 0:
					fixed = parseBoolean(reader.getValue());
					break;

				case 1:
					name = reader.getValue();
					break;

				case 2:
					dataStyleName = reader.getValue();
					break;

				case 3:
					numberValue = parseDouble(reader.getValue());
					break;

				case 4:
					com.aspose.slides.ms.System.Long64.parse((reader.getValue()),com.aspose.slides.internal.globalization.CultureProvider.getInvariantCulture(), 16).copyTo(dateValue);
					break;

				case 5:
					parseDuration(reader.getValue()).copyTo(timeValue);
					break;

				case 6:
					booleanValue = parseBoolean(reader.getValue());
					break;

				case 7:
					stringValue = reader.getValue();
					break;

				default:
					// A name that misses the direct lookup is tried again under the name
					// resolveQualifiedName returns; an attribute still unmatched is ignored.
					qualifiedName = resolveQualifiedName(reader);
					switch (attributeNames.indexOf(qualifiedName))
					{
						case 0:
							fixed = parseBoolean(reader.getValue());
							break;

						case 1:
							name = reader.getValue();
							break;

						case 2:
							dataStyleName = reader.getValue();
							break;

						case 3:
							numberValue = parseDouble(reader.getValue());
							break;

						case 4:
							com.aspose.slides.ms.System.Long64.parse((reader.getValue()),com.aspose.slides.internal.globalization.CultureProvider.getInvariantCulture(), 16).copyTo(dateValue);
							break;

						case 5:
							parseDuration(reader.getValue()).copyTo(timeValue);
							break;

						case 6:
							booleanValue = parseBoolean(reader.getValue());
							break;

						case 7:
							stringValue = reader.getValue();
							break;
					}

					break;
			}
		}

		reader.moveToElement();
	}

	@Override protected void resetAttributes()
	{
		// Only the sentinel fields are set here; name, dataStyleName, stringValue and text are
		// left as they are.
		fixed = -1;
		numberValue = Double.NaN;
		minDate.copyTo(dateValue);
		zeroDuration.copyTo(timeValue);
		booleanValue = -1;
	}

	@Override protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		String name = reader.getName();

		readAttributes(reader);
		if (reader.isEmptyElement())
			return;

		// Text and whitespace nodes are appended to text until the end tag with this element's
		// name. For example, "12", then a skipped child, then "34" gives "1234" if the reader is
		// left on "34" after the skip.
		while (reader.read())
		{
			while (true)
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.equals(reader.getName(), name))
					return;

				if (reader.getNodeType() == XmlReader.ELEMENT)
				{
					switch (attributeNames.indexOf(reader.getName()))
					{
						default:
							reader.skip();
							break;
					}

					// skip() leaves the reader on the following node, which is examined again without another read()
					if (reader.isEndOfElement())
						break;
					continue;
				}

				if (reader.getNodeType() == XmlReader.TEXT || reader.getNodeType() == XmlReader.WHITESPACE || reader.getNodeType() == XmlReader.SIGNIFICANT_WHITESPACE)
					text = com.aspose.slides.ms.System.StringHelper.concat(text, reader.getValue());
				break;
			}
		}
	}

	@Override public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String nodeName)
	{
		writer.writeStartElement(prefix, nodeName, null);

		if (fixed != -1)
			writer.writeAttributeString("text:fixed", (fixed == 1) ? "true" : "false");

		// text:name is always written. Every other attribute depends on its field being set.
		writer.writeAttributeString("text:name", name);

		if (dataStyleName != null)
			writer.writeAttributeString("style:data-style-name", dataStyleName);

		if (com.aspose.slides.ms.System.DoubleHelper.isNaN(numberValue) == false)
			writer.writeAttributeString("office:value", com.aspose.slides.ms.System.Xml.XmlConvert.toString(numberValue));

		// The date goes out through dateValue.toDateTime() with the pattern
		// yyyy-MM-ddTHH:mm:ss.fffffffK, and the duration goes out through formatDuration on
		// timeValue.copy().
		if (com.aspose.slides.ms.System.Long64.notEquals(dateValue, minDate))
			writer.writeAttributeString("office:date-value", com.aspose.slides.ms.System.Xml.XmlConvert.toString(dateValue.toDateTime(), "yyyy-MM-ddTHH:mm:ss.fffffffK"));

		if (com.aspose.slides.ms.System.TimeSpan.notEquals(timeValue, zeroDuration))
			writer.writeAttributeString("office:time-value", formatDuration(timeValue.copy()));

		if (booleanValue != -1)
			writer.writeAttributeString("office:boolean-value", (booleanValue == 1) ? "true" : "false");

		if (stringValue != null)
			writer.writeAttributeString("office:string-value", stringValue);

		// Content is written after every attribute, because attributes have to be emitted on the
		// start tag before any content.
		if (text != null)
			writer.writeString(text);

		writer.writeEndElement();
	}

	@Override protected void initChildren()
	{
	}

	@Override protected void initDelegates()
	{
	}
}
