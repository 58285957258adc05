/*
 * Reads and writes one element whose only data are two attribute strings, anim:name and
 * anim:value. readElement fills both fields from the attributes and then passes over any child
 * elements without storing them. writeElement emits a start tag with both attributes and closes it
 * at once.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class AnimationNameValue extends ElementBase
{
	private String name;
	private String value;
	/**
	 * Index 0 is the name attribute and index 1 the value attribute; the index checks in
	 * parseAttributes depend on this order.
	 */
	private static final AttributeNameTable attributeNames = new AttributeNameTable("anim:name", "anim:value");

	public AnimationNameValue()
	{
		init();
	}

	public AnimationNameValue(XmlReader reader)
	{
		parseFrom(reader);
	}

	private void parseAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
				continue;
			// Index 0 sets name and index 1 sets value; any other index gets a second lookup with
			// the resolved name.
			int index = attributeNames.indexOf(reader.getName());
			if (index != 0)
			{
				if (index == 1)
				{
					value = reader.getValue();
					continue;
				}
				// Unknown by its raw name: retry with the resolved qualified name.
				int qualifiedIndex = attributeNames.indexOf(resolveQualifiedName(reader));
				// On the second lookup, 0 falls through to set name, 1 sets value, and any other
				// index drops the attribute.
				if (qualifiedIndex != 0)
				{
					if (qualifiedIndex != 1)
						continue;
					value = reader.getValue();
					continue;
				}
			}
			name = reader.getValue();
		}
		// Moves the reader from the attributes back to the element node, so the isEmptyElement
		// check in readElement tests the element itself.
		reader.moveToElement();
	}

	@Override
	protected void resetAttributes()
	{
	}

	@Override
	protected void initDelegates()
	{
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		String elementName = reader.getLocalName();
		parseAttributes(reader);
		if (reader.isEmptyElement())
			return;
		while (reader.read())
		{
			// After a skip the reader already sits on the next node, so the inner loop re-checks
			// that node without calling read(), and ends early only at end of input.
			do
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.areEqual(reader.getLocalName(), elementName))
					return;
				if (reader.getNodeType() != XmlReader.ELEMENT)
					break;
				// Child elements are not kept; they are skipped.
				attributeNames.indexOf(reader.getLocalName());
				reader.skip();
			} while (!reader.isEof());
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String localName)
	{
		writer.writeStartElement(prefix, localName, null);
		writer.writeAttribute("anim:name", name);
		writer.writeAttribute("anim:value", value);
		writer.writeEndElement();
	}

	@Override
	protected void initChildren()
	{
	}

	public static abstract class ElementWriter extends com.aspose.slides.ms.System.Delegate
	{

	}

	public static abstract class ElementParser extends com.aspose.slides.ms.System.Delegate
	{

	}
}
