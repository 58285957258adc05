package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Element with a single val attribute.
 * 
 */
public class ValueElementData2 extends com.aspose.slides.internal.odf.ElementBase
{
	/**
	 * writeElement omits val when it equals this value, so an absent val reads back as the same
	 * value.
	 */
	public static final int defaultValue = AlignMap.parse("std");
	
	private static final AttributeNameTable valAttr = new AttributeNameTable("val");

	private int value;
	
	/**
	 * Default constructor.
	 */
	public ValueElementData2()
	{
		init();
	}
	
	/**
	 * Constructor from the reader.
	 * @param reader - Xml reader.
	 */
	public ValueElementData2(XmlReader reader)
	{
		parseFrom(reader);
	}
	
	/**
	 * @return Value.
	 */
	public final int getValue()
	{
		return value;
	}
	
	/**
	 * Sets value.
	 * @param value Value.
	 */
	public final void setValue(int value)
	{
		this.value = value;
	}
	
	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getAttributeName()))
				continue;
			// unknown local name: look the attribute up by its resolved name
			if (valAttr.indexOf(reader.getLocalName()) != 0
					&& valAttr.indexOf(resolveQualifiedName(reader)) != 0)
				continue;
			// The text is converted through AlignMap, and writeElement converts it back with
			// AlignMap.format.
			value = AlignMap.parse(reader.getValue());
		}
		reader.moveToElement();
	}
	@Override
	protected void resetAttributes()
	{
		value = defaultValue;
	}
	
	@Override
	protected void initDelegates()
	{
	}
	
	@Override
	protected void initChildren()
	{
	}
	
	@Override
	protected void readElement(XmlReader reader)
	{
		String elementName = reader.getName();
		readAttributes(reader);
		if (reader.isEmptyElement())
			return;

		while(reader.read())
		{
			// after a skip the reader already stands on the next node, which is checked without reading again
			do
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT 
						&& StringHelper.isSameName(reader.getName(), elementName))
					return;
				
				if (reader.getNodeType() != XmlReader.ELEMENT)
					break;

				// The table holds no element names, so every child element is skipped; this
				// element carries only its val attribute.
				switch (valAttr.indexOf(reader.getName()))
				{
					default:
						reader.skip();
						break;
				}
			} while (!reader.isEof());
		}
	}
	/**
	 * Writes xml element.
	 * @param ns - Namespace prefix.
	 * @param writer - Xml writer.
	 * @param tag - Tag.
	 */
	@Override
	public void writeElement(String ns, XmlWriter writer, String tag)
	{
		writer.writeStartElement(ns, tag, null);
		// The default value is left implicit to match what resetAttributes assumes when val is
		// absent.
		if (value != defaultValue)
			writer.writeAttribute("val", AlignMap.format(value));
		writer.writeEndElement();
	}
	
	abstract public static class ValueCreator extends Delegate
	{
		public abstract ValueElementData2 create();
	}
	
	abstract public static class ValueMarker extends Delegate
	{
	}

	
}
