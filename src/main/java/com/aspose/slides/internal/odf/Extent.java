/*
 * Extent keeps a bounding box's width and height in points and maps them to and from the cx and cy
 * attributes, which are in EMUs. When it reads, it takes the attributes first and then skips every
 * child element until it reaches its own end tag. When it writes, it emits one element with both
 * attributes, converted back to EMUs and rounded. Once resetAttributes has run, a size that was
 * absent from the XML stays NaN.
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

/**
 * Represents the height and width of a drawing's bounding box.
 * Sizes are kept in points; the XML holds them in EMUs (12700 per point).
 */
public class Extent extends OpenXmlElementBase
{
	/**
	 * Index 0 is cx and index 1 is cy, and both switches in readAttributes depend on this order.
	 */
	private static final AttributeNameTable attributeNames = new AttributeNameTable("cx", "cy");

	/**
	 * Specifies the width of the bounding box.
	 */
	private double extentX;

	/**
	 * Specifies the height of the bounding box.
	 */
	private double extentY;

	/**
	 * Specifies the width of the bounding box.
	 */
	public final double getExtentX() {return this.extentX;}

	/**
	 * Specifies the width of the bounding box.
	 */
	public final void setExtentX(double value) {this.extentX = value;}

	/**
	 * Specifies the height of the bounding box.
	 */
	public final double getExtentY() {return this.extentY;}

	/**
	 * Specifies the height of the bounding box.
	 */
	public final void setExtentY(double value) {this.extentY = value;}

	public Extent()
	{
		this.init();
	}

	public Extent(XmlReader reader)
	{
		this.parseFrom(reader);
	}

	@Override protected void initChildren()
	{
	}

	@Override protected void initDelegates()
	{
	}

	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			// Namespace declarations are not size attributes and are passed over.
			if ("xmlns".equals(reader.getPrefix()))
			{
				continue;
			}
			switch (attributeNames.indexOf(reader.getName()))
			{
				case 0:
					// For example, cx="127000" becomes 127000 / 12700 = 10.0 points.
					this.setExtentX(XmlConvert.parseNumber(reader.getValue()) / 12700.0);
					break;
				case 1:
					this.setExtentY(XmlConvert.parseNumber(reader.getValue()) / 12700.0);
					break;
				default:
					// If the raw name does not match, it is resolved once more through
					// resolveQualifiedName and mapped with the same indices.
					switch (attributeNames.indexOf(this.resolveQualifiedName(reader)))
					{
						case 0:
							this.setExtentX(XmlConvert.parseNumber(reader.getValue()) / 12700.0);
							break;
						case 1:
							this.setExtentY(XmlConvert.parseNumber(reader.getValue()) / 12700.0);
							break;
					}
					break;
			}
		}

		// This moves the reader back to the element itself, so that the later isEmptyElement check
		// and the child loop apply to the element and not to its last attribute.
		reader.moveToElement();
	}

	@Override protected void resetAttributes()
	{
		// NaN marks each size as unset until an attribute supplies it.
		this.setExtentX(Double.NaN);
		this.setExtentY(Double.NaN);
	}

	@Override protected void readElement(XmlReader reader)
	{
		String parentName = reader.getLocalName();

		this.readAttributes(reader);

		if (reader.isEmptyElement())
		{
			return;
		}

		while (reader.read())
		{
			do
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), parentName))
				{
					return;
				}

				if (reader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}

				// The lookup's result is discarded, so every child element is skipped.
				attributeNames.indexOf(reader.getLocalName());

				reader.skip();
			}
			while (!reader.isEof());
		}
	}

	@Override public void writeElement(String prefix, XmlWriter writer, String name)
	{
		String declaredNamespace = "http://schemas.openxmlformats.org/drawingml/2006/main";
		String declaredPrefix = writer.lookupPrefix(declaredNamespace);
		// The namespace is declared only when the writer does not already map "a" to the DrawingML
		// namespace.
		writer.writeStartElement(prefix, name, "a".equals(declaredPrefix) ? null : declaredNamespace);
		// For example, 10.5 points times 12700 gives 133350 EMUs, which is rounded before the long
		// cast.
		writer.writeAttributeString("cx", XmlConvert.toXmlString(TypeCheck.castToLong(MathHelper.round(this.getExtentX() * 12700.0), 14)));
		writer.writeAttributeString("cy", XmlConvert.toXmlString(TypeCheck.castToLong(MathHelper.round(this.getExtentY() * 12700.0), 14)));

		writer.writeEndElement();
	}

	public abstract static class ExtentBase extends Delegate
	{
	}
	public abstract static class ExtentFactory extends Delegate
	{
		public abstract Extent create();
	}
}
