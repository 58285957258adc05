/*
 * Reads and writes an element describing a linked table source: a table name, the last column and
 * row it spans, an xlink type, actuate mode and href, an optional filter name and filter options,
 * and a refresh delay. readAttributes parses each attribute into a typed field, readElement skips
 * any child elements, and writeElement emits the attributes again. resetAttributes sets the
 * defaults that writeElement leaves out for xlink:type and xlink:actuate, while name, both spans,
 * href and refresh-delay are written on every call.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TimeSpan;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TableSourceData extends ElementBase
{
	
	public TableSourceData()
	{
		init();
	}
	
	public TableSourceData(XmlReader reader)
	{
		parseFrom(reader);
	}
	
	private final void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getAttributeName()))
			{
				continue;
			}
			
			// Indexes follow the order of knownAttributes, 0 for table:name through 8 for
			// table:refresh-delay; a name not found as written is looked up again through
			// resolveQualifiedName.
			switch (knownAttributes.indexOf(reader.getName()))
			{
				case 0:
					name = reader.readValue();
					break;
				case 1:
					// The mask keeps only the low 32 bits as an unsigned value, so a parse whose
					// bit pattern is all ones gives 4294967295 rather than -1.
					lastColumnSpanned = XmlConvert.parseUInt(reader.readValue()) & 0xFFFFFFFFL;
					break;
				case 2:
					lastRowSpanned = XmlConvert.parseUInt(reader.readValue()) & 0xFFFFFFFFL;
					break;
				case 3:
					// type and actuate hold the converters' integer codes, which writeElement
					// turns back into text with the matching format method.
					type = SimpleConverter.parse(reader.readValue());
					break;
				case 4:
					actuate = OnRequestConverter.parse(reader.readValue());
					break;
				case 5:
					href = reader.readValue();
					break;
				case 6:
					filterName = reader.readValue();
					break;
				case 7:
					filterOptions = reader.readValue();
					break;
				case 8:
					// The parsed duration is stored through cloneTo into the existing refreshDelay
					// object; the field itself is not reassigned.
					parseDuration(reader.readValue()).cloneTo(refreshDelay);
					break;
				default:
					switch (knownAttributes.indexOf(resolveQualifiedName(reader)))
					{
						case 0:
							name = reader.readValue();
							break;
						case 1:
							lastColumnSpanned = XmlConvert.parseUInt(reader.readValue()) & 0xFFFFFFFFL;
							break;
						case 2:
							lastRowSpanned = XmlConvert.parseUInt(reader.readValue()) & 0xFFFFFFFFL;
							break;
						case 3:
							type = SimpleConverter.parse(reader.readValue());
							break;
						case 4:
							actuate = OnRequestConverter.parse(reader.readValue());
							break;
						case 5:
							href = reader.readValue();
							break;
						case 6:
							filterName = reader.readValue();
							break;
						case 7:
							filterOptions = reader.readValue();
							break;
						case 8:
							parseDuration(reader.readValue()).cloneTo(refreshDelay);
							break;
					}
					break;
			}
		}
		
		reader.moveToElement();
	}
	
	@Override
	protected void resetAttributes()
	{
		// These defaults are what writeElement omits for xlink:type and xlink:actuate; the refresh
		// delay starts at zero but is always written.
		type = simpleType;
		actuate = 0;
		TimeSpan.zero.cloneTo(refreshDelay);
	}
	
	@Override
	protected void readElement(XmlReader reader)
	{
		String rootName = reader.getName();
		
		readAttributes(reader);
		
		// Child elements are not kept; each one is skipped until this element's end tag is
		// reached.
		if (!reader.isEmptyElement())
		{
			while (reader.readNext())
			{
				// no child elements are known; skip() leaves the reader on the next node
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
					
					knownAttributes.indexOf(reader.getName());
					reader.skip();
				}
				while (!reader.isEOF());
			}
		}
	}
	
	@Override
	public void writeElement(
		String prefix,
		XmlWriter writer,
		String name)
	{
		writer.writeStartElement(prefix, name, null);
		writer.writeAttributeString("table:name", this.name);
		writer.writeAttributeString("table:last-column-spanned", XmlConvert.formatUInt(lastColumnSpanned));
		writer.writeAttributeString("table:last-row-spanned", XmlConvert.formatUInt(lastRowSpanned));
		if (type != simpleType)
		{
			writer.writeAttributeString("xlink:type", SimpleConverter.format(type));
		}
		
		if (actuate != 0)
		{
			writer.writeAttributeString("xlink:actuate", OnRequestConverter.format(actuate));
		}
		
		writer.writeAttributeString("xlink:href", href);
		if (filterName != null)
		{
			writer.writeAttributeString("table:filter-name", filterName);
		}
		
		if (filterOptions != null)
		{
			writer.writeAttributeString("table:filter-options", filterOptions);
		}
		
		writer.writeAttributeString("table:refresh-delay", formatDuration(refreshDelay.copy()));
		writer.writeEndElement();
	}
	
	private String name;
	private long lastColumnSpanned;
	private long lastRowSpanned;
	private String href;
	private String filterName;
	private String filterOptions;
	
	@Override
	protected void initChildren()
	{
	}
	
	@Override
	protected void initDelegates()
	{
	}
	
	private int type;
	private int actuate;
	private TimeSpan refreshDelay = new TimeSpan();
	
	public abstract static class SetValueBase extends Delegate
	{
	}
	
	public abstract static class GetValueBase extends Delegate
	{
	}
	
	/**
	 * Parsed once when the class loads from "simple"; it is both the reset default for type and
	 * the value left off on write.
	 */
	public static final int simpleType = SimpleConverter.parse("simple");
	
	private static final AttributeNameTable knownAttributes = new AttributeNameTable(
		new String[] {
			"table:name",
			"table:last-column-spanned",
			"table:last-row-spanned",
			"xlink:type",
			"xlink:actuate",
			"xlink:href",
			"table:filter-name",
			"table:filter-options",
			"table:refresh-delay"
		});
}
