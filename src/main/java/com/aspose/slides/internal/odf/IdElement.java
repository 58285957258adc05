/*
 * Round-trips an element whose only data is an integer id. readAttributes matches the unprefixed
 * local name "id", so the attribute is found whatever its prefix, while writeElement always writes
 * it back as w:id. Any child content is read past and dropped.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class IdElement extends OpenXmlElementBase
{
	/**
	 * 0 when no id attribute is present, and that 0 is still written out.
	 */
	private int markupId;

	private static final AttributeNameTable attributeNames = new AttributeNameTable(new String[]
	{
		"id"
	});

	public IdElement()
	{
		init();
	}

	@Override
	protected void resetAttributes()
	{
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
				// Reading stops at this element's end tag, which leaves the reader there for the
				// caller.
				if (r.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equalsText(r.getName(), thisName))
				{
					return;
				}

				if (r.getNodeType() != XmlReader.ELEMENT)
				{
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

			// A lookup by local name means both id and w:id resolve to index 0.
			int thisAttributeIndex = attributeNames.indexOf(r.getLocalName());

			switch (thisAttributeIndex)
			{
				case 0:
					markupId = XmlConvert.parseInt(r.getValue());
					break;
				default:
					// fall back to the prefixed attribute name
					thisAttributeIndex = attributeNames.indexOf(resolveQualifiedName(r));

					switch (thisAttributeIndex)
					{
						case 0:
							markupId = XmlConvert.parseInt(r.getValue());
							break;
					}
					break;
			}
		}

		// Moves the reader from its last attribute back to the element, so the isEmptyElement
		// check in readElement applies to the element itself.
		r.moveToElement();
	}

	public IdElement(XmlReader r)
	{
		parseFrom(r);
	}

	@Override
	public void writeElement(String prefix, XmlWriter w, String qName)
	{
		w.writeStartElement(prefix, qName, null);

		{
			// Written without a condition, unlike the optional attributes in similar elements.
			w.writeAttributeString("w:id", XmlConvert.toString(markupId));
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
