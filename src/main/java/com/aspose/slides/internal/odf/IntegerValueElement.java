/*
 * Maps an element's val attribute to an int through NumericValueConverter and back again. Reading
 * finds the attribute by local name, with the name from resolveQualifiedName as a second try, and
 * passes over any children. Writing emits w:val only when the stored number is not 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class IntegerValueElement extends OpenXmlElementBase
{
	/**
	 * 0 serves as the unset marker: resetAttributes sets it, and a val that parses to 0 is not
	 * written back, so the output then has no val at all.
	 */
	private int value;

	private static final AttributeNameTable attributeNames = new AttributeNameTable(new String[]
	{
		"val"
	});

	public IntegerValueElement()
	{
		init();
	}

	@Override
	protected void resetAttributes()
	{
		value = 0;
	}

	@Override
	protected void readElement(XmlReader r)
	{
		String thisName = r.getName();
		readAttributes(r);

		if (r.isEmptyElement())
		{
			return;
		}

		while (r.read())
		{
			do
			{
				// Returning at this end tag, and not later, leaves the reader where the caller
				// expects it.
				if (r.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equalsText(r.getName(), thisName))
				{
					return;
				}

				if (r.getNodeType() != XmlReader.ELEMENT)
				{
					// Non-element nodes go back to the outer read() so it can advance past them.
					break;
				}

				// child elements are not kept, only skipped
				attributeNames.indexOf(r.getName());
				r.skip();
			}
			while (!r.isEOF());
		}
	}

	private void readAttributes(XmlReader r)
	{
		while (r.moveToNextAttribute())
		{
			if ("xmlns".equals(r.getPrefix()))
			{
				continue;
			}

			// Local name first, so val with any prefix lands on index 0.
			int thisAttributeIndex = attributeNames.indexOf(r.getLocalName());

			switch (thisAttributeIndex)
			{
				case 0:
					value = NumericValueConverter.parse(r.getValue());
					break;
				default:
					// fall back to the prefixed attribute name
					thisAttributeIndex = attributeNames.indexOf(resolveQualifiedName(r));

					switch (thisAttributeIndex)
					{
						case 0:
							value = NumericValueConverter.parse(r.getValue());
							break;
					}
					break;
			}
		}

		// Needed so the reader is on the element again before readElement calls isEmptyElement.
		r.moveToElement();
	}

	public IntegerValueElement(XmlReader r)
	{
		parseFrom(r);
	}

	@Override
	public void writeElement(String prefix, XmlWriter w, String qName)
	{
		w.writeStartElement(prefix, qName, null);

		if (value != 0)
		{
			w.writeAttributeString("w:val", NumericValueConverter.format(value));
		}

		w.writeEndElement();
	}

	@Override
	protected void initDelegates()
	{
	}

	@Override
	protected void initChildren()
	{
	}
}
