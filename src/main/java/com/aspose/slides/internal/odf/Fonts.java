/*
 * Holds three optional font-name strings for the w:val, w:eastAsia and w:bidi attributes, copying
 * them from an XmlReader and back to an XmlWriter. parseFrom leads to readElement, which reads the
 * attributes and then skips child content up to the element's own end tag. writeElement writes
 * back only the attributes that were set. The three nested kind classes declare no members.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.EnumBase;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class Fonts extends OpenXmlElementBase
{
	/**
	 * Stays null until a w:val attribute is read, because resetAttributes clears nothing;
	 * writeElement leaves out any field that is null.
	 */
	private String value;

	private String bidi;

	private String eastAsia;

	/**
	 * Qualified names, matched against r.getName(); the order val, eastAsia, bidi decides which
	 * field each case index fills.
	 */
	private static final AttributeNameTable attributeNames = new AttributeNameTable(new String[]
	{
		"w:val", "w:eastAsia", "w:bidi"
	});

	public Fonts()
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
				// The end tag is matched by qualified name. A nested element with the same name
				// never reaches this test, because each child element is skipped as a whole.
				if (r.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equalsText(r.getName(), thisName))
				{
					return;
				}

				// Text, whitespace and comment nodes break out of the inner loop, so the outer
				// read() moves past them.
				if (r.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}

				// child elements are not kept, only skipped
				attributeNames.indexOf(r.getLocalName());
				r.skip();
			}
			while (!r.isEOF());
		}
	}

	private void readAttributes(XmlReader r)
	{
		while (r.moveToNextAttribute())
		{
			// Namespace declarations such as xmlns:w appear as attributes to the reader but hold
			// no data for this element.
			if ("xmlns".equals(r.getPrefix()))
			{
				continue;
			}

			int thisAttributeIndex = attributeNames.indexOf(r.getName());

			switch (thisAttributeIndex)
			{
				case 0:
					value = r.getValue();
					break;
				case 1:
					eastAsia = r.getValue();
					break;
				case 2:
					bidi = r.getValue();
					break;
				default:
					// fall back to the prefixed attribute name
					thisAttributeIndex = attributeNames.indexOf(resolveQualifiedName(r));

					switch (thisAttributeIndex)
					{
						case 0:
							value = r.getValue();
							break;
						case 1:
							eastAsia = r.getValue();
							break;
						case 2:
							bidi = r.getValue();
							break;
					}
					break;
			}
		}

		// Puts the reader back on the element, so isEmptyElement in readElement tests the element
		// and not its last attribute.
		r.moveToElement();
	}

	public Fonts(XmlReader r)
	{
		parseFrom(r);
	}

	@Override
	public void writeElement(String prefix, XmlWriter w, String qName)
	{
		w.writeStartElement(prefix, qName, null);

		// The output order is val, eastAsia, bidi, whatever the order of the attributes in the
		// source.
		if (value != null)
		{
			w.writeAttributeString("w:val", value);
		}

		if (eastAsia != null)
		{
			w.writeAttributeString("w:eastAsia", eastAsia);
		}

		if (bidi != null)
		{
			w.writeAttributeString("w:bidi", bidi);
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

	public abstract static class ValueKind extends EnumBase
	{
	}

	public abstract static class EastAsiaKind extends EnumBase
	{
	}

	public abstract static class BidiKind extends EnumBase
	{
	}
}
