/*
 * Reads and writes a quadratic Bezier path segment whose control and end points are PointElement
 * children kept in a list. Parsing appends one PointElement per "pt" child and skips other
 * children. initChildren seeds two default points for instances built without a reader.
 * writeElement emits only the first two points, so at least two must be present, and any further
 * points are kept but not written.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class QuadBezTo extends OpenXmlElementBase
{
	private static final AttributeNameTable POINT_NAMES = new AttributeNameTable("pt");

	private List<PointElement> points;

	public QuadBezTo()
	{
		init();
	}

	public QuadBezTo(XmlReader reader)
	{
		parseFrom(reader);
	}

	private void readAttributes(XmlReader reader)
	{
	}

	@Override
	protected void resetAttributes()
	{
		points = new List<>();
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
					// Every pt child is appended in document order, so the first one becomes
					// getFirstPoint and the second getSecondPoint.
					PointElement point = new PointElement(reader);
	
					points.addItem(point);

					break;
				}

				reader.skipNode();
			}
			while (!reader.isEof());
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String tag)
	{
		writer.writeStartElement(prefix, tag, null);
			
		// Index 0 is written first and index 1 second, each as "a:pt".
		getFirstPoint().writeElement("a", writer, "pt");
		
		getSecondPoint().writeElement("a", writer, "pt");
		
		writer.writeEndElement();

	}

	@Override
	protected void initChildren()
	{
		// Two default points fill indices 0 and 1, which the getters and writeElement read.
		points.addItem(new PointElement());
		points.addItem(new PointElement());
	}

	@Override
	protected void initDelegates()
	{
	}

	public final PointElement getFirstPoint()
	{
		return points.get_Item(0);
	}

	public final PointElement getSecondPoint()
	{
		return points.get_Item(1);
	}
	
}
