/*
 * Holds a single integer time unit carried in a val attribute, converted from and to text by
 * TimeUnit. Reading takes val from the attributes and skips every child element, writing always
 * emits val, and resetAttributes restores the DAYS default.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Delegate;

public class ValueElement6 extends ElementBase
{
	/**
	 * Computed once, when the class is initialised, by parsing the text days, so it equals the
	 * code TimeUnit gives that unit.
	 */
	public static final int DAYS = TimeUnit.parseTimeUnit("days");
	
	private static final AttributeNameTable attributeNames = new AttributeNameTable("val");
	/**
	 * Integer code from TimeUnit.parseTimeUnit; setValue stores any int without checking it.
	 */
	private int value;
	
	public ValueElement6()
	{
		super();
		init();
	}
	
	public ValueElement6(XmlReader reader)
	{
		parseFrom(reader);
	}
	
	public abstract static class ValueSetter extends Delegate
	{
	}
	
	public abstract static class ValueCreator extends Delegate
	{
		public abstract ValueElement6 create();
	}
	
	private void readAttributes(XmlReader reader)
	{
		while(reader.moveToNextAttribute())
		{
			// Namespace declarations are skipped so they are never mistaken for val.
			if ("xmlns".equals(reader.getLocalName()))
				continue;
			// Either the raw attribute name or the name from resolveQualifiedName may match val.
			if (attributeNames.indexOf(reader.getAttributeName()) == 0 || attributeNames.indexOf(resolveQualifiedName(reader)) == 0)
				value = TimeUnit.parseTimeUnit(reader.getValue());
		}
		reader.close();
	}
	
	@Override
	protected void resetAttributes()
	{
		value = DAYS;
	}
	
	public final void setValue(int value)
	{
		this.value = value;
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
			// After a skip the reader may already stand on the next node, which is then checked without reading.
			while (true)
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equalsName(reader.getName(), elementName))
				{
					return;
				}
				if (reader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}
				// The switch has only a default case, so every child element is skipped and none
				// is kept.
				switch (attributeNames.indexOf(reader.getName()))
				{
					default:
						reader.skip();
						if (reader.isEndOfElement())
						{
							break;
						}
						continue;
				}
				break;
			}
		}
	}
	
	@Override
	public void writeElement(String prefix, XmlWriter writer, String localName)
	{
		writer.writeStartElement(prefix, localName, null);
		// val is written even when it still holds the DAYS default.
		writer.writeAttributeString("val", TimeUnit.formatTimeUnit(value));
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
	
	public final int getValue()
	{
		return value;
	}
}
