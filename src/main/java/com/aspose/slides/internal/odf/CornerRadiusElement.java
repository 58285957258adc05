/*
 * Holds one corner radius taken from the "rad" attribute of an XML element and writes it back out.
 * Reading divides the attribute's integer value by 12700 to get the stored double, and writing
 * multiplies by 12700 and rounds. readElement reads the attributes first, then skips any child
 * elements until it reaches the element's own end tag. resetAttributes marks the radius as unset
 * with NaN.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CornerRadiusElement extends ElementBase
{
	private final static AttributeNameTable radNames = new AttributeNameTable("rad");

	private double radius;

	public CornerRadiusElement()
	{
		init();
	}

	public CornerRadiusElement(XmlReader reader)
	{
		parseFrom(reader);
	}

	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
			{
				continue;
			}

			// An attribute counts as the radius when either its raw name or its resolved qualified
			// name is at index 0 of the table ("rad"); every other attribute is passed over.
			if (radNames.indexOf(reader.getName()) != 0 && radNames.indexOf(resolveQualifiedName(reader)) != 0)
			{
				continue;
			}

			// For example, rad="25400" gives 25400 / 12700.0 = 2.0, and rad="6350" gives 0.5.
			radius = XmlConvert.toLong(reader.getValue()) / 12700.0;
		}

		// Returns the reader from the attribute list to the element node, so the isEmptyElement
		// check and the child loop that follow see the element.
		reader.moveToElement();
	}

	public final double getRadius()
	{
		return radius;
	}

	@Override
	protected void resetAttributes()
	{
		// NaN stands for "no radius read".
		radius = Double.NaN;
	}

	public final void setRadius(double value)
	{
		radius = value;
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		String elementName = reader.getLocalName();

		readAttributes(reader);

		// A self-closing element has no end tag, so reading on would run into the parent's
		// content.
		if (reader.isEmptyElement())
		{
			return;
		}

		while (reader.read())
		{
			do
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT)
				{
					if (StringHelper.equals(reader.getLocalName(), elementName))
					{
						return;
					}
				}

				if (reader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}

				radNames.indexOf(reader.getLocalName());
				// Children carry no data for this element, so each child's whole subtree is passed
				// over.
				reader.skip();
			}
			while (!reader.isEof());
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String localName)
	{
		writer.writeStartElement(prefix, localName, null);

		// Reverses the read scaling: a radius of 2.0 is written as round(25400.0), which gives
		// rad="25400".
		writer.writeAttributeString("rad", XmlConvert.toString(TypeCheck.convert(MathHelper.round(radius * 12700.0), 14)));

		writer.writeEndElement();
	}

	@Override
	protected void initChildren()
	{
	}

	@Override
	protected void initDelegates()
	{
	}

	public static abstract class CornerRadiusSetter extends Delegate
	{
	}

	public static abstract class CornerRadiusFactory extends Delegate
	{
		public abstract CornerRadiusElement create();
	}
}
