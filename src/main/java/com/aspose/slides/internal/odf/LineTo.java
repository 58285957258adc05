/*
 * Reads and writes a path segment that holds a single point, kept in one PointElement. readElement
 * builds the point from each child named "pt" and keeps the last one, and it skips any other
 * child. writeElement always emits that point as "a:pt" inside the element. initChildren supplies
 * a default point when the element is built without a reader.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class LineTo extends OpenXmlElementBase
{
	private static final AttributeNameTable POINT_NAMES = new AttributeNameTable("pt");

	private PointElement point;

	public LineTo()
	{
		init();
	}

	public LineTo(XmlReader reader)
	{
		parseFrom(reader);
	}

	private void readAttributes(XmlReader reader)
	{
	}

	@Override
	protected void resetAttributes()
	{
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		String elementName = reader.getName();

		readAttributes(reader);

		if (reader.isEmptyElement())
		{
			return;
		}

		while (reader.read())
		{
			do
			{
				// The loop ends on the end tag with the element's own qualified name.
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringExtensions.isSameName(reader.getName(), elementName))
				{
					return;
				}

				if (reader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}

				if  (POINT_NAMES.indexOf(reader.getName()) == 0)
				{
					// A later pt child replaces an earlier one. The break returns to the outer
					// read, which steps past the child that was just parsed.
					point = new PointElement(reader);

					break;
				}

				// skipNode already moves to the next node, so the do-while checks it without
				// reading again.
				reader.skipNode();
			}
			while (!reader.isEof());
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String tag)
	{
		writer.writeStartElement(prefix, tag, null);
			
		point.writeElement("a", writer, "pt");
		
		writer.writeEndElement();
	}

	@Override
	protected void initChildren()
	{
		point = new PointElement();
	}

	@Override
	protected void initDelegates()
	{
	}

	public final PointElement getPoint()
	{
		return point;
	}

}
