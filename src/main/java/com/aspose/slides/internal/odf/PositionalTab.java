/*
 * Stores a positional tab's alignment, relativeTo and leader settings as int codes. Each
 * attribute's text goes through its own converter when read and again when written. Attributes are
 * matched by local name, with the name from resolveQualifiedName as a second try, and child
 * elements are passed over. writeElement always writes all three attributes, even those absent
 * from the source.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class PositionalTab extends OpenXmlElementBase
{
	/**
	 * An enumerated code from AlignmentConverter. resetAttributes sets all three codes to 0, and
	 * that 0 is what gets formatted when an attribute was never read.
	 */
	private int alignment;

	private int relativeTo;

	private int leader;

	/**
	 * Unprefixed names, because the lookup uses the local name; positions 0, 1 and 2 select
	 * alignment, relativeTo and leader.
	 */
	private static final AttributeNameTable attributeNames = new AttributeNameTable(new String[] { "alignment", "relativeTo", "leader" });

	public PositionalTab()
	{
		init();
	}

	@Override
	protected void resetAttributes()
	{
		alignment = 0;
		relativeTo = 0;
		leader = 0;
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
				// Returning here ends the read at this element's own closing tag; any nested child
				// was already skipped whole.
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

			// A w:alignment or a bare alignment attribute both give index 0 here.
			int thisAttributeIndex = attributeNames.indexOf(r.getLocalName());

			switch (thisAttributeIndex)
			{
				case 0:
					alignment = AlignmentConverter.parse(r.getValue());
					break;
				case 1:
					relativeTo = RelativeToConverter.parse(r.getValue());
					break;
				case 2:
					leader = LeaderConverter.parse(r.getValue());
					break;
				default:
					// fall back to the prefixed attribute name
					thisAttributeIndex = attributeNames.indexOf(resolveQualifiedName(r));

					switch (thisAttributeIndex)
					{
						case 0:
							alignment = AlignmentConverter.parse(r.getValue());
							break;
						case 1:
							relativeTo = RelativeToConverter.parse(r.getValue());
							break;
						case 2:
							leader = LeaderConverter.parse(r.getValue());
							break;
					}
					break;
			}
		}

		// Brings the reader back from the attributes so that readElement's empty-element test sees
		// the element.
		r.moveToElement();
	}

	public PositionalTab(XmlReader r)
	{
		parseFrom(r);
	}

	@Override
	public void writeElement(String prefix, XmlWriter w, String qName)
	{
		w.writeStartElement(prefix, qName, null);

		// Written without a condition, so the output always carries w:alignment, w:relativeTo and
		// w:leader, in that order.
		w.writeAttributeString("w:alignment", AlignmentConverter.format(alignment));

		w.writeAttributeString("w:relativeTo", RelativeToConverter.format(relativeTo));

		w.writeAttributeString("w:leader", LeaderConverter.format(leader));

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
