/*
 * Reads an element while discarding its attributes and all child content, and writes it back as an
 * empty element under the caller's prefix and name. readElement only walks forward until it
 * reaches this element's end tag.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringHelper;

public class TextElement2 extends OpenXmlElementBase
{
	public TextElement2()
	{
		init();
	}

	public TextElement2(XmlReader xr)
	{
		parseFrom(xr);
	}
	private static final AttributeNameTable emptyAttr = new AttributeNameTable("");

	private void readAttributes(XmlReader xr)
	{
	}

	@Override
	protected void resetAttributes()
	{
	}

	@Override
	protected void readElement(XmlReader xr)
	{
		String localName = xr.getLocalName();
		readAttributes(xr);
		if (xr.isEmptyElement())
		{
			return;
		}

		while (xr.read())
		{
			do
			{
				if (xr.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(xr.getLocalName(), localName))
				{
					return;
				}

				if (xr.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}

				// The lookup result is discarded; each child is skipped whole and the loop tests
				// the node that follows.
				emptyAttr.indexOf(xr.getLocalName());
				xr.skip();
			}
			while (!xr.isEOF());
		}
	}

	@Override
	public void writeElement(String nsPrefix, XmlWriter xw, String name)
	{
		xw.writeStartElement(nsPrefix, name, null);
		xw.writeEndElement();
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
