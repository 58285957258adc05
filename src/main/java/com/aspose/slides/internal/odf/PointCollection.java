/*
 * Holds a list of point elements, of which the first three are written in order as pt children
 * under prefix a. resetAttributes replaces the list with an empty one and initChildren fills it
 * with three default points. readElement appends one point per pt child and skips other children.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.internal.paths.XmlWriter;

public class PointCollection extends OpenXmlElementBase
{
	private static final AttributeNameTable ptNames = new AttributeNameTable("pt");
	/**
	 * Null until resetAttributes runs, which must happen before initChildren or readElement add to
	 * it.
	 */
	private List<PointElement> points;

	public PointCollection()
	{
		init();
	}

	public PointCollection(XmlReader xmlReader)
	{
		parseFrom(xmlReader);
	}

	private void readAttributes(XmlReader xmlReader)
	{
	}

	@Override
	protected void resetAttributes()
	{
		points = new List<>();
	}

	@Override
	protected void readElement(XmlReader xmlReader)
	{
		String parentElementName = xmlReader.getName();
		readAttributes(xmlReader);
		if (xmlReader.isEmptyElement())
			return;
		while (xmlReader.read())
		{
			do
			{
				if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(xmlReader.getName(), parentElementName))
					return;
				if (xmlReader.getNodeType() != XmlReader.ELEMENT)
					break;
				if (ptNames.indexOf(xmlReader.getName()) == 0)
				{
					// Parsed points are appended in document order, so the first pt read becomes
					// getFirstPoint.
					PointElement point = new PointElement(xmlReader);
					points.addItem(point);
					break;
				}

				xmlReader.skip();
			}
			while (!xmlReader.isEndElement());
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter xmlWriter, String elementName)
	{
		xmlWriter.writeStartElement(prefix, elementName, null);
		// Only indices 0 to 2 are written, so the list needs at least three points, and any beyond
		// the third are not written out.
		getFirstPoint().writeElement("a", xmlWriter, "pt");
		getSecondPoint().writeElement("a", xmlWriter, "pt");
		getThirdPoint().writeElement("a", xmlWriter, "pt");
		xmlWriter.writeEndElement();
	}

	@Override
	protected void initChildren()
	{
		points.addItem(new PointElement());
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

	public final PointElement getThirdPoint()
	{
		return points.get_Item(2);
	}
}
