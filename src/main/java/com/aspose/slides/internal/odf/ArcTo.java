/*
 * Holds the four string attributes of an arc element, named wR, hR, stAng and swAng, and copies
 * them between XML and its fields without parsing their values. The reader constructor goes
 * through the inherited parseFrom, whose readElement override reads the attributes and then skips
 * every child element up to the matching end tag. writeElement emits the four attributes in a
 * fixed order on an element with no children.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.internal.paths.XmlWriter;

public class ArcTo extends OpenXmlElementBase
{
	/**
	 * Positions 0 to 3 in this table are the case labels in readAttributes, so reordering these
	 * names changes which field each attribute is stored in.
	 */
	private static final AttributeNameTable arcNames = new AttributeNameTable("wR", "hR", "stAng", "swAng");
	private String width;
	private String startAngle;
	private String height;
	private String swingAngle;

	public ArcTo()
	{
		init();
	}

	public ArcTo(XmlReader xmlReader)
	{
		parseFrom(xmlReader);
	}

	private void readAttributes(XmlReader xmlReader)
	{
		while (xmlReader.moveToNextAttribute())
		{
			if ("xmlns".equals(xmlReader.getAttributeName()))
				continue;
			// The local name is tried first, so a prefixed wR still sets width; only names whose
			// local name is not in the table reach the qualified-name lookup below.
			int index = arcNames.indexOf(xmlReader.getLocalName());
			switch (index)
			{
				case 0:
					width = xmlReader.getValue();
					break;
				case 1:
					height = xmlReader.getValue();
					break;
				case 2:
					startAngle = xmlReader.getValue();
					break;
				case 3:
					swingAngle = xmlReader.getValue();
					break;
				default:
					// fall back to the qualified attribute name
					switch (arcNames.indexOf(resolveQualifiedName(xmlReader)))
					{
						case 0:
							width = xmlReader.getValue();
							break;
						case 1:
							height = xmlReader.getValue();
							break;
						case 2:
							startAngle = xmlReader.getValue();
							break;
						case 3:
							swingAngle = xmlReader.getValue();
							break;
					}
					break;
			}
		}

		xmlReader.close();
	}

	public final String getSwingAngle()
	{
		return swingAngle;
	}

	@Override
	protected void resetAttributes()
	{
	}

	@Override
	protected void readElement(XmlReader xmlReader)
	{
		// Saved before readAttributes moves the reader onto attributes, which changes what getName
		// returns, so the loop below can recognize this element's own end tag.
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
				arcNames.indexOf(xmlReader.getName());
				// skip leaves the reader on the node after the child, so the do-while inspects
				// that node without another read unless it is an end tag, which the outer read
				// steps past.
				xmlReader.skip();
			}
			while (!xmlReader.isEndElement());
		}
	}

	public final void setWidth(String value)
	{
		width = value;
	}

	@Override
	public void writeElement(String prefix, XmlWriter xmlWriter, String childElementName)
	{
		xmlWriter.writeStartElement(prefix, childElementName, null);
		xmlWriter.writeAttribute("wR", width);
		xmlWriter.writeAttribute("hR", height);
		xmlWriter.writeAttribute("stAng", startAngle);
		xmlWriter.writeAttribute("swAng", swingAngle);
		xmlWriter.writeEndElement();
	}

	@Override
	protected void initChildren()
	{
	}

	public final void setStartAngle(String value)
	{
		startAngle = value;
	}

	@Override
	protected void initDelegates()
	{
	}

	public final void setHeight(String value)
	{
		height = value;
	}

	public final String getWidth()
	{
		return width;
	}

	public final void setSwingAngle(String value)
	{
		swingAngle = value;
	}

	public final String getHeight()
	{
		return height;
	}

	public final String getStartAngle()
	{
		return startAngle;
	}
}
