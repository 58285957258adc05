/*
 * Keeps one val attribute as an int code, converted by MultiLineMapper in both directions, and
 * leaves it out on write when the code is 0. Reading matches attributes by local name, tries the
 * name from resolveQualifiedName as a fallback, and then passes over child elements up to the
 * matching end tag. The three nested classes are empty abstract Delegate subclasses.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ValueElement3 extends OpenXmlElementBase
{
	/**
	 * 0 is both the reset value and the marker for not writing, so a val that maps to 0 disappears
	 * from the output.
	 */
	private int value;

	private static final AttributeNameTable attributeNames = new AttributeNameTable(new String[] { "val" });

	public ValueElement3()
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
				// This end tag has the saved element name, so the read stops here and the reader
				// stays on it.
				if (r.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equalsText(r.getName(), thisName))
				{
					return;
				}

				if (r.getNodeType() != XmlReader.ELEMENT)
				{
					// Leaves the inner loop so the outer read() can step past text and whitespace.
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

			// Local-name lookup: val under any prefix resolves to index 0.
			int thisAttributeIndex = attributeNames.indexOf(r.getLocalName());

			switch (thisAttributeIndex)
			{
				case 0:
					value = MultiLineMapper.parse(r.getValue());
					break;
				default:
					// fall back to the prefixed attribute name
					thisAttributeIndex = attributeNames.indexOf(resolveQualifiedName(r));

					switch (thisAttributeIndex)
					{
						case 0:
							value = MultiLineMapper.parse(r.getValue());
							break;
					}
					break;
			}
		}

		// Returns the reader to the element after the attribute scan; without it, isEmptyElement
		// would be asked about an attribute.
		r.moveToElement();
	}

	public ValueElement3(XmlReader r)
	{
		parseFrom(r);
	}

	@Override
	public void writeElement(String prefix, XmlWriter w, String localName)
	{
		w.writeStartElement(prefix, localName, null);

		// Skipped for 0, so the default code produces an element with no attributes.
		if (value != 0)
		{
			w.writeAttributeString("w:val", MultiLineMapper.format(value));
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

	public abstract static class ValueKindA extends Delegate
	{
	}

	public abstract static class ValueKindB extends Delegate
	{
	}

	public abstract static class ValueKindC extends Delegate
	{
	}
}
