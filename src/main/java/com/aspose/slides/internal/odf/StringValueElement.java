/*
 * Carries a single required string attribute, val, which is read by local name under any prefix
 * and written back as w:val. Reading stores the raw attribute text unchanged and passes over any
 * child elements. Writing checks that a value is present before emitting it.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class StringValueElement extends OpenXmlElementBase
{
	/**
	 * Stays null until a val attribute is read, because resetAttributes leaves it alone.
	 */
	private String value;

	private static final AttributeNameTable attributeNames = new AttributeNameTable(new String[]
	{
		"val"
	});

	public StringValueElement()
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
				// The name saved before the attribute scan is compared here, so the loop returns
				// only at this element's closing tag.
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

			// The local-name lookup accepts val under any prefix as index 0.
			int thisAttributeIndex = attributeNames.indexOf(r.getLocalName());

			switch (thisAttributeIndex)
			{
				case 0:
					value = r.getValue();
					break;
				default:
					// fall back to the prefixed attribute name
					thisAttributeIndex = attributeNames.indexOf(resolveQualifiedName(r));

					switch (thisAttributeIndex)
					{
						case 0:
							value = r.getValue();
							break;
					}
					break;
			}
		}

		// Needed so isEmptyElement in readElement is asked about the element, not its last
		// attribute.
		r.moveToElement();
	}

	public StringValueElement(XmlReader r)
	{
		parseFrom(r);
	}

	@Override
	public void writeElement(String prefix, XmlWriter w, String qName)
	{
		w.writeStartElement(prefix, qName, null);

		// An element read without val breaks the "required" rule checked by this assertion before
		// the write.
		Debug.assertTrue(value != null, "Required property \"W_Val\" is uninitialized.");
		w.writeAttributeString("w:val", value);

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
