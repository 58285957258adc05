/*
 * Reads and writes an element that carries an integer w:id and an optional w:displacedByCustomXml
 * value. A reader passed to the constructor goes to parseFrom, which reaches readElement.
 * readElement saves the element name, fills both int fields in readAttributes, and then steps over
 * any child content until it meets the element's own end tag. writeElement writes the start tag,
 * the attributes and the end tag from the two fields.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DisplacedIdElement extends OpenXmlElementBase
{
	/**
	 * Stored in the int form that IntegerValueConverter produces; 0 is the reset value, and a 0
	 * leaves the attribute out on write.
	 */
	private int displacedByCustomXml;

	private int markupId;

	/**
	 * The entries keep their w: prefix because the first lookup in readAttributes uses the
	 * qualified name that r.getName returns; index 0 fills displacedByCustomXml and index 1 fills
	 * markupId.
	 */
	private static final AttributeNameTable attributeNames = new AttributeNameTable(new String[]
	{
		"w:displacedByCustomXml", "w:id"
	});

	public DisplacedIdElement()
	{
		init();
	}

	@Override
	protected void resetAttributes()
	{
		displacedByCustomXml = 0;
	}

	@Override
	protected void readElement(XmlReader r)
	{
		// Read before readAttributes moves the reader onto the attributes, so the name is the
		// element's own and not an attribute's.
		String thisName = r.getName();
		readAttributes(r);

		if (r.isEmptyElement())
		{
			return;
		}

		// Only runs for an element with content; the loop ends by returning at the matching end
		// tag.
		while (r.read())
		{
			do
			{
				if (r.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equalsText(r.getName(), thisName))
				{
					return;
				}

				if (r.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}

				// child elements are not kept, only skipped
				attributeNames.indexOf(r.getLocalName());
				// skip() leaves the reader on the node after the child, so the do-while tests that
				// node directly; calling read() first would pass over it.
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

			int thisAttributeIndex = attributeNames.indexOf(r.getName());

			switch (thisAttributeIndex)
			{
				case 0:
					displacedByCustomXml = IntegerValueConverter.parse(r.getValue());
					break;
				case 1:
					markupId = XmlConvert.parseInt(r.getValue());
					break;
				default:
					// fall back to the prefixed attribute name
					thisAttributeIndex = attributeNames.indexOf(resolveQualifiedName(r));

					switch (thisAttributeIndex)
					{
						case 0:
							displacedByCustomXml = IntegerValueConverter.parse(r.getValue());
							break;
						case 1:
							markupId = XmlConvert.parseInt(r.getValue());
							break;
					}
					break;
			}
		}

		r.moveToElement();
	}

	public DisplacedIdElement(XmlReader r)
	{
		parseFrom(r);
	}

	@Override
	public void writeElement(String prefix, XmlWriter w, String qName)
	{
		w.writeStartElement(prefix, qName, null);

		if (displacedByCustomXml != 0)
		{
			w.writeAttributeString("w:displacedByCustomXml", IntegerValueConverter.format(displacedByCustomXml));
		}

		// Written on every call, so an element read without an id comes out with w:id="0".
		w.writeAttributeString("w:id", XmlConvert.toString(markupId));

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
