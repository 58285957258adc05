/*
 * Keeps one optional string that is read from, and written back as, the number:calendar attribute
 * of an element. Constructing from an XmlReader passes the reader to parseFrom, and the
 * readElement override stores the attribute and skips any children. writeElement emits the
 * attribute only when a value is present, declaring the data-style namespace under the number
 * prefix if the writer has no prefix for it.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Element data holding the number:calendar attribute.
 */
public class DataStyleCalendar extends ElementBase
{
	/**
	 * Single-entry table, so indexOf returns 0 only for number:calendar.
	 */
	private static final AttributeNameTable attributeNames =
	new AttributeNameTable("number:calendar");
	private String calendar;

	public DataStyleCalendar()
	{
		init();
	}
	public DataStyleCalendar(XmlReader input)
	{
		parseFrom(input);
	}
 
	private void readAttributes(XmlReader input)
	{
		while (input.moveToNextAttribute())
		{
			// Namespace declarations carry no data here and are passed over.
			if (("xmlns").equals(input.getPrefix()))
			{
			continue;
			}
			int attribute = 0;
			// Tries the name as written first, then the form from resolveQualifiedName, so either
			// spelling is stored; any other attribute maps to -1 and is ignored.
			if (DataStyleCalendar.attributeNames.indexOf(input.getName()) == 0)
			{
				attribute = 0;
			}
			else if (DataStyleCalendar.attributeNames.indexOf(resolveQualifiedName(input)) == 0)
			{
				attribute = 0;
			}
			else
			{
				attribute = -1;
			}
			switch (attribute)
			{
				case 0:
					calendar = input.getValue();
					break;
			}
		}
		// Returns the reader from the last attribute to the element node, so isEmptyElement and
		// read act on the element itself.
		input.moveToElement();
	}
	@Override
	protected void resetAttributes()
	{
	}
 
	@Override
	protected void readElement(XmlReader input)
	{
		String elementName = input.getLocalName();
		readAttributes(input);
		if (input.isEmptyElement())
		{
			return;
		}
		// No child is recognised, so each child element is skipped until the end tag with this
		// element's local name.
		while (input.read())
		{
			do
			{
				if (input.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(input.getLocalName(), elementName))
				{
					return;
				}
				if (input.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}
				DataStyleCalendar.attributeNames.indexOf(input.getLocalName());
				input.skip();
			}
			while (!input.isEof());
		}
	}
	/**
	 * Write the DataStyleCalendarElementData into the stream.
	 
	 @param prefix The prefix.
	 
	 @param writer The XmlWriter.
	 
	 @param localName The element's local name.
	 */
	@Override
	public void writeElement(String prefix, XmlWriter writer, String localName)
	{
		writer.writeStartElement(prefix, localName, null);
		if (calendar != null)
		{
			// Declares xmlns:number only when no prefix is in scope for the URI, so enclosing
			// declarations are reused.
			if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:datastyle:1.0") == null)
			{
				writer.writeAttributeString("xmlns", "number", null, "urn:oasis:names:tc:opendocument:xmlns:datastyle:1.0");
			}
			writer.writeAttribute("number:calendar", calendar);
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
