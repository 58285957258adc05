/*
 * Holds a user field declaration: a name, an optional formula, a value type and a typed value
 * (number, currency, date, duration, boolean or string). These are read from the attributes of an
 * XML element and written back as attributes. resetAttributes starts the type and value fields at
 * sentinels: 0, NaN, minDate, zeroDuration and -1. writeElement leaves out any attribute whose
 * field still holds its sentinel. Child elements are skipped and character content is not kept, so
 * office:string-value is the only source of text.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class UserFieldDecl extends OpenXmlElementBase
{

	/**
	 * These are the sentinels for an unset date and an unset duration; writeElement compares
	 * dateValue and timeValue against them before writing.
	 */
	public static final com.aspose.slides.ms.System.Long64 minDate = com.aspose.slides.ms.System.Long64.minValue.toDateTime();
	public static final com.aspose.slides.ms.System.TimeSpan zeroDuration = com.aspose.slides.ms.System.TimeSpan.ZERO.copy();

	/**
	 * The index found here picks the field in readAttributes, from 0 for text:name to 8 for
	 * office:string-value.
	 */
	private static final com.aspose.slides.internal.util.AttributeNameTable attributeNames =
		new com.aspose.slides.internal.util.AttributeNameTable(
			"text:name",
			"text:formula",
			"office:value-type",
			"office:value",
			"office:currency",
			"office:date-value",
			"office:time-value",
			"office:boolean-value",
			"office:string-value"
		);


	private String currency;
	/**
	 * -1 means unset. writeElement writes "true" for 1 and "false" for any other value.
	 */
	private byte booleanValue;
	private String name;
	private String text;
	private String formula;
	/**
	 * Type index from BasicValueTypes.parseTypeIndex; 0 means office:value-type is not written.
	 */
	private int valueType;
	private double numberValue;
	private com.aspose.slides.ms.System.Long64 dateValue = new com.aspose.slides.ms.System.Long64();
	private com.aspose.slides.ms.System.TimeSpan timeValue = new com.aspose.slides.ms.System.TimeSpan();


	public UserFieldDecl()
	{
		init();
	}

	public UserFieldDecl(com.aspose.slides.ms.System.Xml.XmlReader reader)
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
					name = reader.getValue();
					break;

				case 1:
					formula = reader.getValue();
					break;

				case 2:
					valueType = BasicValueTypes.parseTypeIndex(reader.getValue());
					break;

				case 3:
					numberValue = parseDouble(reader.getValue());
					break;

				case 4:
					currency = reader.getValue();
					break;

				case 5:
					com.aspose.slides.ms.System.Long64.parse((reader.getValue()),com.aspose.slides.internal.globalization.CultureProvider.getInvariantCulture(), 16).copyTo(dateValue);
					break;

				case 6:
					parseDuration(reader.getValue()).copyTo(timeValue);
					break;

				case 7:
					booleanValue = parseBoolean(reader.getValue());
					break;

				case 8:
					text = reader.getValue();
					break;

				default:
					// A name that misses the direct lookup is tried again under the name
					// resolveQualifiedName returns; the inner default ignores anything still
					// unmatched.
					qualifiedName = resolveQualifiedName(reader);
					switch (attributeNames.indexOf(qualifiedName))
					{
						case 0:
							name = reader.getValue();
							break;

						case 1:
							formula = reader.getValue();
							break;

						case 2:
							valueType = BasicValueTypes.parseTypeIndex(reader.getValue());
							break;

						case 3:
							numberValue = parseDouble(reader.getValue());
							break;

						case 4:
							currency = reader.getValue();
							break;

						case 5:
							com.aspose.slides.ms.System.Long64.parse((reader.getValue()),com.aspose.slides.internal.globalization.CultureProvider.getInvariantCulture(), 16).copyTo(dateValue);
							break;

						case 6:
							parseDuration(reader.getValue()).copyTo(timeValue);
							break;

						case 7:
							booleanValue = parseBoolean(reader.getValue());
							break;

						case 8:
							text = reader.getValue();
							break;
                        default:
                            break;
					}

					break;
			}
		}

		reader.moveToElement();
	}

	@Override protected void resetAttributes()
	{
		// Only the typed-value sentinels are set here; name, formula, currency and text are not
		// touched.
		valueType = 0;
		numberValue = Double.NaN;
		minDate.copyTo(dateValue);
		zeroDuration.copyTo(timeValue);
		booleanValue = -1;
	}

	@Override protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		String elementName = reader.getName();

		readAttributes(reader);
		if (reader.isEmptyElement())
			return;

		// Each child element is skipped and each non-element node is passed over, so only the
		// attributes carry data into this object.
		while (reader.read())
		{
			// skip() leaves the reader on the following node, which is examined again without another read()
			do
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.equals(reader.getName(), elementName))
					return;

				if (reader.getNodeType() != XmlReader.ELEMENT)
					break;

				attributeNames.indexOf(reader.getName());
				reader.skip();
			}
			while (!reader.isEndOfElement());
		}
	}

	@Override public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String nodeName)
	{
		writer.writeStartElement(prefix, nodeName, null);

		writer.writeAttributeString("text:name", name);

		if (formula != null)
			writer.writeAttributeString("text:formula", formula);

		if (valueType != 0)
			writer.writeAttributeString("office:value-type", BasicValueTypes.getTypeName(valueType));

		// Example: with no office:value read, numberValue stays NaN and the attribute is left out;
		// a value that was read is written back through XmlConvert.toString.
		if (com.aspose.slides.ms.System.DoubleHelper.isNaN(numberValue) == false)
			writer.writeAttributeString("office:value", com.aspose.slides.ms.System.Xml.XmlConvert.toString(numberValue));

		if (currency != null)
			writer.writeAttributeString("office:currency", currency);

		// The date goes out through dateValue.toDateTime() with the pattern
		// yyyy-MM-ddTHH:mm:ss.fffffffK, and the duration goes out through formatDuration on
		// timeValue.copy().
		if (com.aspose.slides.ms.System.Long64.notEquals(dateValue, minDate))
			writer.writeAttributeString("office:date-value", com.aspose.slides.ms.System.Xml.XmlConvert.toString(dateValue.toDateTime(), "yyyy-MM-ddTHH:mm:ss.fffffffK"));

		if (com.aspose.slides.ms.System.TimeSpan.notEquals(timeValue, zeroDuration))
			writer.writeAttributeString("office:time-value", formatDuration(timeValue.copy()));

		if (booleanValue != -1)
			writer.writeAttributeString("office:boolean-value", (booleanValue == 1) ? "true" : "false");

		// Unlike the field classes that write text as element content, this class writes text as
		// the office:string-value attribute.
		if (text != null)
			writer.writeAttributeString("office:string-value", text);

		writer.writeEndElement();
	}

	@Override protected void initChildren()
	{
	}

	@Override protected void initDelegates()
	{
	}

	public static abstract class AppendDelegate extends com.aspose.slides.ms.System.Delegate
	{
	}

	public static abstract class AddDelegate extends com.aspose.slides.ms.System.Delegate
	{
	}
}
