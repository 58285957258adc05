/*
 * Reads and writes an element whose only kept content is one change-info child, held as a
 * DocumentMetadata. readElement finds that child by local name and hands the reader to
 * DocumentMetadata, skipping other children. writeElement always names the child
 * office:change-info inside the caller's element name.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringHelper;

public class ChangeInfoElement2 extends OpenXmlElementBase
{
	public ChangeInfoElement2()
	{
		init();
	}

	public ChangeInfoElement2(XmlReader xr)
	{
		parseFrom(xr);
	}
	private static final AttributeNameTable attributeNames = new AttributeNameTable("change-info");

	private DocumentMetadata changeInfo;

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

		// After skip, the reader already sits on the next node, so the inner loop tests it again
		// without another read. Breaking out returns to read, which happens for non-element nodes
		// and after the child was parsed.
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

				if (attributeNames.indexOf(xr.getLocalName()) == 0)
				{
					changeInfo = new DocumentMetadata(xr);
					break;
				}
				xr.skip();
			}
			while (!xr.isEOF());
		}
	}

	@Override
	public void writeElement(String nsPrefix, XmlWriter xw, String name)
	{
		xw.writeStartElement(nsPrefix, name, null);
		// changeInfo is written without a null check, so it must be set here; initChildren assigns
		// a fresh instance.
		changeInfo.writeElement("office", xw, "change-info");
		xw.writeEndElement();
	}

	@Override
	protected void initChildren()
	{
		changeInfo = new DocumentMetadata();
	}

	@Override
	protected void initDelegates()
	{
	}
}
