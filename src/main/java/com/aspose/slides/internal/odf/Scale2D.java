/*
 * Holds a horizontal and a vertical scaling Ratio and reads or writes them as the sx and sy child
 * elements. readElement walks the children, builds a Ratio from the reader for each sx or sy and
 * skips every other child; the element's own attributes are not read. writeElement always emits sx
 * then sy, each with prefix "a", so both ratios must be set when it runs.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 Two-Dimensional Scaling.
 
 Specifies the scaling factors in each direction.
 */
public class Scale2D extends OpenXmlElementBase
{
	/**
	 Horizontal scaling ratio.
	 */
	private Ratio scaleX;
	
	/**
	 Vertical scaling ratio.
	 */
	private Ratio scaleY;
	/**
	 * Index 0 feeds scaleX and index 1 feeds scaleY in readElement.
	 */
	private static final AttributeNameTable scaleNames = new AttributeNameTable("sx", "sy");
	
	private void readAttributes(XmlReader reader)
	{
	}
	
	public final Ratio getScaleX()
	{
		return this.scaleX;
	}
	
	public final Ratio getScaleY()
	{
		return this.scaleY;
	}
	
	public Scale2D()
	{
		this.init();
	}
	
	public Scale2D(XmlReader reader)
	{
		this.parseFrom(reader);
	}
	
	@Override
	protected void resetAttributes()
	{
	}
	
	@Override
	protected void readElement(XmlReader reader)
	{
		String elementName = reader.getElementName();
		readAttributes(reader);
		if (reader.isEmptyElement())
		{
			return;
		}
		
		outer:
		while (reader.hasNextChild())
		{
			while (true)
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getElementName(), elementName))
				{
					return;
				}
				if (reader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}
				
				// A repeated sx or sy replaces the earlier Ratio, so the last one in the document
				// wins.
				switch (scaleNames.indexOf(reader.getElementName()))
				{
					case 0:
						scaleX = new Ratio(reader);
						break;
					case 1:
						scaleY = new Ratio(reader);
						break;
					default:
						reader.skipElement();
						if (reader.atEnd())
						{
							continue outer;
						}
						// the skip already moved to the next node, so examine it without reading again
						continue;
				}
				break;
			}
		}
	}
	
	@Override
	public void writeElement(String prefix, XmlWriter writer, String localName)
	{
		writer.writeStartElement(prefix, localName, null);
		scaleX.writeElement("a", writer, "sx");
		scaleY.writeElement("a", writer, "sy");
		writer.writeEndElement();
	}
	
	@Override
	protected void initChildren()
	{
		// Default Ratios give writeElement something to write for an instance built without a
		// reader.
		scaleX = new Ratio();
		scaleY = new Ratio();
	}
	
	@Override
	protected void initDelegates()
	{
	}
}
