/*
 * Represents one form property: a name, a declared value type and optional typed values (number,
 * currency, date, time, boolean, string). readAttributes fills the fields, first matching each
 * attribute's literal qualified name and, if that misses, retrying with the name from
 * resolveQualifiedName; child elements are skipped. resetAttributes puts sentinels in place (NaN
 * number, empty date and time, boolean -1), and writeElement emits each optional attribute only
 * when its field differs from the sentinel or is non-null, so unset values stay absent on output.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.globalization.CultureProvider;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DoubleHelper;
import com.aspose.slides.ms.System.TimeSpan;
import com.aspose.slides.ms.System.Long64;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class FormProperty extends OpenXmlElementBase
{
	/**
	 * Sentinel for "no date"; writeElement compares dateValue against it.
	 */
	public static final Long64 emptyDate = Long64.empty.copy();
	public static final TimeSpan emptyTime = TimeSpan.EMPTY.copy();
	/**
	 * Indices 0 to 7 line up with the cases in readAttributes.
	 */
	private static final AttributeNameTable attributeNames = new AttributeNameTable("form:property-name", "office:value-type", "office:value", "office:currency", "office:date-value", "office:time-value", "office:boolean-value", "office:string-value");
	private String formName;
	private Long64 dateValue = new Long64();
	private TimeSpan timeValue = new TimeSpan();
	private double numberValue;
	private String stringValue;
	private String currency;
	/**
	 * Index produced by ValueTypes.parseTypeIndex and turned back into text by
	 * ValueTypes.getTypeName when writing.
	 */
	private int valueType;
	/**
	 * Three states: -1 means unset and is not written, 1 writes "true", and any other value writes
	 * "false".
	 */
	private byte booleanValue;

	public FormProperty()
	{
		init();
	}

	public FormProperty(XmlReader reader)
	{
		parseFrom(reader);
	}

	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			// Namespace declarations are not property data and are passed over.
			if ("xmlns"
						.equals(reader.getPrefix()))
			{
				continue;
			}

			switch (attributeNames.indexOf(reader.getName()))
			{
				case 0 :
					formName = reader.getValue();
					break;
				case 1 :
					valueType = ValueTypes.parseTypeIndex(reader.getValue());
					break;
				case 2 :
					numberValue = parseDouble(reader.getValue());
					break;
				case 3 :
					currency = reader.getValue();
					break;
				case 4 :
					Long64.parse(reader.getValue(), CultureProvider.getFormatProvider(), 16).copyTo(dateValue);
					break;
				case 5 :
					parseDuration(reader.getValue()).copyTo(timeValue);
					break;
				case 6 :
					booleanValue = parseBoolean(reader.getValue());
					break;
				case 7 :
					stringValue = reader.getValue();
					break;
				default:
					// The fallback repeats the same cases on the resolved name; names still
					// unmatched are ignored.
					switch (attributeNames.indexOf(resolveQualifiedName(reader)))
					{
						case 0 :
							formName = reader.getValue();
							break;
						case 1 :
							valueType = ValueTypes.parseTypeIndex(reader.getValue());
							break;
						case 2 :
							numberValue = parseDouble(reader.getValue());
							break;
						case 3 :
							currency = reader.getValue();
							break;
						case 4 :
							Long64.parse(reader.getValue(), CultureProvider.getFormatProvider(), 16).copyTo(dateValue);
							break;
						case 5 :
							parseDuration(reader.getValue()).copyTo(timeValue);
							break;
						case 6 :
							booleanValue = parseBoolean(reader.getValue());
							break;
						case 7 :
							stringValue = reader.getValue();
							break;
					}
					break;
			}
		}

		// Returns the reader from the last attribute to the element node, so readElement's
		// emptiness check and reads start from the element.
		reader.moveToElement();
	}

	@Override
	protected void resetAttributes()
	{
		valueType = 0;
		// NaN marks "no numeric value" and suppresses office:value on write.
		numberValue = Double.NaN;
		emptyDate.copyTo(dateValue);
		emptyTime.copyTo(timeValue);
		booleanValue = -1;
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		String name = reader.getLocalName();
		readAttributes(reader);

		if (reader.isEmptyElement() == true)
		{
			return;
		}
		while (reader.read())
		{
			// After skip() the reader already sits on the next node, so the loop examines it again
			// without reading, stopping at end of input.
			do
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT &&
						    StringHelper.areEqual(reader.getLocalName(), name))
				{
					return;
				}

				if (reader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}

				// no child elements are known here, so each one is skipped
				attributeNames.indexOf(reader.getLocalName());
				reader.skip();
			} while (!reader.isEof());
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String elementName)
	{
		writer.writeStartElement(prefix, elementName, null);

		// The name and value type are written unconditionally; when nothing set the type, index 0
		// goes through ValueTypes.getTypeName.
		writer.writeAttribute("form:property-name", formName);
		writer.writeAttribute("office:value-type", ValueTypes.getTypeName(valueType));

		if (DoubleHelper.isNaN(numberValue) == false)
		{
			writer.writeAttribute("office:value", XmlConvert.formatDouble(numberValue));
		}

		if (currency != null)
		{
			writer.writeAttribute("office:currency", currency);
		}

		if (Long64.notEquals(dateValue, emptyDate))
		{
			// Written with seven fractional-second digits and a zone designator.
			writer.writeAttribute("office:date-value", XmlConvert.formatDateTime(dateValue.copy(), "yyyy-MM-ddTHH:mm:ss.fffffffK"));
		}

		if (TimeSpan.notEquals(timeValue, emptyTime))
		{
			writer.writeAttribute("office:time-value", formatDuration(timeValue.copy()));
		}

		// For example, 1 writes "true", 0 writes "false", and -1 writes nothing.
		if (booleanValue != -1)
		{
			writer.writeAttribute("office:boolean-value", booleanValue == 1 ? "true" : "false");
		}

		if (stringValue != null)
		{
			writer.writeAttribute("office:string-value", stringValue);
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
