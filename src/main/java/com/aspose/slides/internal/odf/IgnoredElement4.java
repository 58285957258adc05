/*
 * Reads an element by consuming its attributes and skipping every child element, keeping none of
 * the content, and writes it back as an empty element with only the given prefix and name. The
 * parse loop ends at the closing tag whose local name matches the opening one, so the reader is
 * left on this element's end tag.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/*----------------------------------------------------------------------------
--  Types
----------------------------------------------------------------------------*/

public class IgnoredElement4 extends OpenXmlElementBase {

	/*----------------------------------------------------------------------------
	--  Properties
	----------------------------------------------------------------------------*/

	private static final AttributeNameTable emptyNames = new AttributeNameTable(
			new String[] { "" });

	public IgnoredElement4()
    {
		init();
	}

	public IgnoredElement4(XmlReader xml)
    {
		parseFrom(xml);
	}

	private void readAttributes(XmlReader xml)
    {
	}

	@Override
	protected void resetAttributes()
    {
	}

	@Override
	protected void readElement(XmlReader xml)
    {
		String elemName = xml.getLocalName();

		readAttributes(xml);

		if (xml.isEmptyElement())
			return;

		while (xml.read())
		{
			while (true)
			{
				// Stop at the closing tag of this element.
				if (xml.getNodeType() == XmlReader.END_ELEMENT
						&& StringHelper.areEqual(
								xml.getLocalName(), elemName))
					return;

				if (xml.getNodeType() != XmlReader.ELEMENT)
					break;

				emptyNames.indexOf(xml.getLocalName());
				// skip() leaves the reader on the next sibling, so the inner loop re-examines that
				// node without calling read(). At end of input, control falls back to the outer
				// read(), which then returns false.
				xml.skip();

				if (!xml.isEof())
					continue;

				break;
			}
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter w, String name)
    {
		w.writeStartElement(prefix, name, null);
		w.writeEndElement();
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
