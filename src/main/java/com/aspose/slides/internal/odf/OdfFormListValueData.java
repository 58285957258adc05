/*
 * Reads and writes one ODF list value, which may carry any mix of number, currency, date,
 * duration, boolean and string. resetAttributes gives each field an unset marker, and writeElement
 * writes an attribute only when its field differs from that marker. So a value read with only
 * office:string-value is written back with only that attribute.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.globalization.CultureInfo;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.DoubleHelper;
import com.aspose.slides.ms.System.Long64;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TimeSpan;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class OdfFormListValueData extends ElementBase
{
	public OdfFormListValueData()
	{
		this.init();
	}

	public OdfFormListValueData(XmlReader xmlReader)
	{
		this.parseFrom(xmlReader);
	}

	/**
	 * Attributes are matched against six entries, 0 to 5, first by local name and then by resolved
	 * qualified name. The number goes through parseDouble, the duration through parseDuration and
	 * the boolean through parseBoolean, while the date is parsed by Long64.parse with the
	 * invariant culture. Date and duration results are copied into the existing field objects with
	 * copyTo instead of replacing them.
	 */
	private void parseAttributes(XmlReader xmlReader)
	{
		while (xmlReader.moveToNextAttribute())
		{
			if ("xmlns".equals(xmlReader.getAttributeName()))
				continue;

			switch (valueAttributeNames.lookup(xmlReader.getAttributeLocalName()))
			{
				case 0:
					this.numberValue = parseDouble(xmlReader.getValue());
					break;
				case 1:
					this.currency = xmlReader.getValue();
					break;
				case 2:
					Long64.parse(xmlReader.getValue(), CultureInfo.getInvariantCulture(), 16).copyTo(this.dateValue);
					break;
				case 3:
					parseDuration(xmlReader.getValue()).copyTo(this.timeValue);
					break;
				case 4:
					this.booleanValue = parseBoolean(xmlReader.getValue());
					break;
				case 5:
					this.stringValue = xmlReader.getValue();
					break;
				default:
					switch (valueAttributeNames.lookup(this.resolveQualifiedName(xmlReader)))
					{
						case 0:
							this.numberValue = parseDouble(xmlReader.getValue());
							continue;
						case 1:
							this.currency = xmlReader.getValue();
							continue;
						case 2:
							Long64.parse(xmlReader.getValue(), CultureInfo.getInvariantCulture(), 16).copyTo(this.dateValue);
							continue;
						case 3:
							parseDuration(xmlReader.getValue()).copyTo(this.timeValue);
							continue;
						case 4:
							this.booleanValue = parseBoolean(xmlReader.getValue());
							continue;
						case 5:
							this.stringValue = xmlReader.getValue();
							continue;
						default:
							continue;
					}
			}
		}

		xmlReader.moveToElement();
	}

	/**
	 * Unset markers are NaN for the number, the shared zero date and duration, and -1 for the
	 * boolean byte. The defaults are copied into this instance's own objects, so defaultDate and
	 * defaultTime keep their values for the comparisons in writeElement. A date or duration that
	 * is truly zero therefore looks unset and is not written.
	 */
	@Override
	protected void resetAttributes()
	{
		this.numberValue = Double.NaN;
		defaultDate.copyTo(this.dateValue);
		defaultTime.copyTo(this.timeValue);
		this.booleanValue = -1;
	}

	/**
	 * Child elements carry no data here; each is stepped over with read() until the end tag with
	 * the remembered name.
	 */
	@Override
	protected void readElement(XmlReader xmlReader)
	{
		String refName = xmlReader.getName();
		this.parseAttributes(xmlReader);

		if (xmlReader.isEmptyElement()) return;

		while (xmlReader.hasNext())
		{
			do
			{
				if (xmlReader.nodeType() == XmlReader.END_ELEMENT && StringHelper.equals(xmlReader.getName(), refName)) return;

				if (xmlReader.nodeType() != XmlReader.ELEMENT) break;

				valueAttributeNames.lookup(xmlReader.getName());
				xmlReader.read();
			} while (!xmlReader.atEnd());
		}
	}

	public abstract static class ValueAdderBase extends Delegate
	{
	}

	public abstract static class ValueSetterBase extends Delegate
	{
	}

	@Override
	protected void initChildren()
	{
	}

	@Override
	protected void initDelegates()
	{
	}

	/**
	 * NaN is tested with DoubleHelper.isNaN, because NaN never equals itself. The date is written
	 * with seven fractional-second digits and a K zone suffix. For the boolean, 1 writes true, and
	 * any other value besides -1 writes false.
	 */
	@Override
	public void writeElement(String ns, XmlWriter xmlWriter, String refName)
	{
		xmlWriter.writeStartElement(ns, refName, null);
		if (!DoubleHelper.isNaN(this.numberValue))
			xmlWriter.writeAttribute("office:value", XmlConvert.formatDouble(this.numberValue));
		if (this.currency != null)
			xmlWriter.writeAttribute("office:currency", this.currency);
		if (Long64.notEquals(this.dateValue, defaultDate))
			xmlWriter.writeAttribute("office:date-value", XmlConvert.formatDate(this.dateValue.copy(), "yyyy-MM-ddTHH:mm:ss.fffffffK"));
		if (TimeSpan.notEquals(this.timeValue, defaultTime)) xmlWriter.writeAttribute("office:time-value", formatDuration(this.timeValue.copy()));
		if (this.booleanValue != -1)
			xmlWriter.writeAttribute("office:boolean-value", this.booleanValue == 1 ? "true" : "false");
		if (this.stringValue != null)
			xmlWriter.writeAttribute("office:string-value", this.stringValue);
		xmlWriter.writeEndElement();
	}

	private String stringValue;
	/**
	 * -1 means unset; any other value comes from parseBoolean.
	 */
	private byte booleanValue;
	private TimeSpan timeValue = new TimeSpan();
	private String currency;
	private Long64 dateValue = new Long64();
	private double numberValue;

	/**
	 * Shared baselines for the unset checks in writeElement, copied into each instance by
	 * resetAttributes.
	 */
	public static final Long64 defaultDate = Long64.ZERO.copy();
	public static final TimeSpan defaultTime = TimeSpan.ZERO.copy();
	private static final AttributeNameTable valueAttributeNames = new AttributeNameTable("office:value", "office:currency", "office:date-value", "office:time-value", "office:boolean-value", "office:string-value");
}
