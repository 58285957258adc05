/*
 * Models a date field: a tri-state fixed flag, an optional data style name, a date value, a date
 * adjustment and the field's text content. Attributes come from parseAttributes, child elements
 * are skipped, and text and whitespace are appended to content. An unset date value or adjustment
 * is recognised by comparing it with the shared minDateValue and zeroDateAdjust sentinels.
 * resetAttributes copies these sentinels into the instance fields, and writeElement checks against
 * them before emitting each attribute. getFixed and getContent expose the flag and the text to
 * callers.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.fs.FormatProvider;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.TimeSpan;
import com.aspose.slides.ms.System.Long64;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class FixedDateElement extends OpenXmlElementBase
{
	private static final AttributeNameTable attributeNames = new AttributeNameTable(
			"text:fixed",
			"style:data-style-name",
			"text:date-value",
			"text:date-adjust");
	
	/**
	 * Public sentinels: a dateValue equal to minDateValue, or a dateAdjust equal to
	 * zeroDateAdjust, counts as unset and is not written.
	 */
	public static final Long64 minDateValue = Long64.MinValue.clone();
	public static final TimeSpan zeroDateAdjust = TimeSpan.ZERO.copy();
	
	/**
	 * -1 when text:fixed was absent, otherwise the result of parseBoolean; writeElement treats 1
	 * as true and any other set value as false.
	 */
	private byte fixed;
	private String dataStyleName;
	private Long64 dateValue = new Long64();
	private TimeSpan dateAdjust = new TimeSpan();
	private String content;

	public FixedDateElement()
	{
		init();
	}
	
	public FixedDateElement(XmlReader r)
	{
		parseFrom(r);
	}
	
	@Override
	protected void initDelegates()
	{
	}

	@Override
	protected void resetAttributes()
	{
		fixed = -1;
		// Copying into the instance's own objects keeps dateValue and dateAdjust apart from the
		// shared sentinels, which matters because the parse steps later write into these fields
		// with copyTo.
		minDateValue.copyTo(dateValue);
		zeroDateAdjust.copyTo(dateAdjust);
	}

	@Override
	protected void initChildren()
	{
	}
	
	@Override
	protected void readElement(XmlReader r)
	{
		String lname = r.getName();
		parseAttributes(r);
		if (r.isEmptyElement()) return;
		while (r.moveToNextNode())
		{
			// after a skipped element the reader already stands on the next node, which is examined without reading on
			node:
			while (true)
			{
				if (r.getNodeType() == XmlReader.END_ELEMENT)
				{
					if (StringExtensions.equals(r.getName(), lname))
						return;
				}
				else if (r.getNodeType() == XmlReader.ELEMENT)
				{
					// Every child element falls to default and is skipped; only text and
					// whitespace nodes are kept.
					int eid = attributeNames.indexOf(r.getName());
					switch (eid)
					{
					default:
						r.skip();
						if (r.isEndOfElement()) break node;
						continue node;
					}
				}
				else if (r.getNodeType() == XmlReader.TEXT || r.getNodeType() == XmlReader.WHITESPACE || r.getNodeType() == XmlReader.SIGNIFICANT_WHITESPACE)
				{
					content = StringExtensions.appendText(content, r.getValue());
				}
				break;
			}
		}
	}
	
	private void parseAttributes(XmlReader r)
	{
		while (r.moveToNextAttribute())
		{
			if ("xmlns".equals(r.getAttributeName()))
				continue;
			// Qualified name first, then the name from resolveQualifiedName; an attribute matching
			// neither is ignored.
			int aid = attributeNames.indexOf(r.getName());
			switch (aid)
			{
			case 0:
				fixed = parseBoolean(r.getValue());
				break;
			case 1:
				dataStyleName = r.getValue();
				break;
			case 2:
				Long64.parse(r.getValue(), FormatProvider.getDefault(), 16).copyTo(dateValue);
				break;
			case 3:
				parseDuration(r.getValue()).copyTo(dateAdjust);
				break;
			default:
				aid = attributeNames.indexOf(resolveQualifiedName(r));
				switch (aid)
				{
				case 0:
					fixed = parseBoolean(r.getValue());
					break;
				case 1:
					dataStyleName = r.getValue();
					break;
				case 2:
					Long64.parse(r.getValue(), FormatProvider.getDefault(), 16).copyTo(dateValue);
					break;
				case 3:
					parseDuration(r.getValue()).copyTo(dateAdjust);
					break;
				}
				break;
			}
		}
		r.moveToElement();
	}
	
	@Override
	public void writeElement(String prefix, XmlWriter w, String lname)
	{
		w.writeStartElement(prefix, lname, null);
		if (fixed != -1)
		{
			w.writeAttributeString("text:fixed", fixed == 1 ? "true" : "false");
		}
		if (dataStyleName != null)
		{
			w.writeAttributeString("style:data-style-name", dataStyleName);
		}
		if (Long64.notEquals(dateValue, minDateValue))
		{
			// Written with the pattern's seven fractional-second digits.
			w.writeAttributeString("text:date-value", XmlConvert.toString(dateValue.clone(), "yyyy-MM-ddTHH:mm:ss.fffffffK"));
		}
		if (TimeSpan.notEquals(dateAdjust, zeroDateAdjust))
		{
			// The adjustment is turned back into text by formatDuration, the counterpart of the
			// parseDuration call used when reading.
			w.writeAttributeString("text:date-adjust", formatDuration(dateAdjust.copy()));
		}
		if (content != null)
		{
			w.writeString(content);
		}
		w.writeEndElement();
	}

	public final byte getFixed()
	{
		// Returns -1 when text:fixed was absent, so callers cannot read this byte as a plain
		// boolean.
		return fixed;
	}

	public final String getContent()
	{
		// Null when the element had no text or whitespace nodes.
		return content;
	}
}
