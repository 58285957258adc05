/*
 * Reading walks forward to this element's own end tag and keeps nothing, since there are no
 * attributes or fields to fill. Writing emits an empty start/end pair using the caller's prefix
 * and tag name.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringHelper;

// Element without attributes; every child element is skipped

public  class EmptyContainer extends ElementBase 
{

	public EmptyContainer()
	{
		init();
	}

	public EmptyContainer(XmlReader reader)
	{
		parseFrom(reader);
	}

	private static final AttributeNameTable emptyNames = new AttributeNameTable(
		""
		);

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
		// The element's name is kept so the loop below stops only at this element's own end tag.
		String startEl = xr.getName();

		readAttributes(xr);

		// A self-closing element has no end tag to wait for, so reading stops here.
		if (xr.isEmptyElement())
			return;

		while (xr.hasNext())
		{
			do
			{
				if (xr.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(xr.getName(), startEl))
					return;

				if (xr.getNodeType() != XmlReader.ELEMENT)
					break;

				emptyNames.indexOf(xr.getName());
				xr.skip();
			}
			while (!xr.isEndOfElement());
		}

	}

	@Override
	public void writeElement(String prefix, XmlWriter xw, String tagName)
	{
		xw.writeStartElement(prefix, tagName, null);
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
