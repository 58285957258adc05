package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * 3D point that has three properties only the abstract absolute offsets in the x, y and z dimensions.
 * Offsets are kept in points; the XML holds them in EMUs (12700 per point).
 */
public class Point3D extends OpenXmlElementBase
{
	/**
	 * Positions matter: index 0, 1 and 2 are x, y and z, and the switches in readAttributes match
	 * on these indexes.
	 */
	private static final AttributeNameTable axisNames = new AttributeNameTable("x", "y", "z");

	/**
	 * Defines the first point in the three-dimensional coordinate 
	  system that represents the absolute offset in the x dimension of the point specified.
	 */
	private double offsetX;

	/**
	 * Defines the third point in the three-dimensional coordinate 
	  system that represents the absolute offset on the z dimension of the point specified.
	 */
	private double offsetZ;

	/**
	 * Defines the second point in the three-dimensional coordinate 
	  system that represents the absolute offset in the y dimension of the point specified.
	 */
	private double offsetY;

	/**
	 * Defines the first point in the three-dimensional coordinate system that represents the absolute offset in the x dimension of the point specified.
	 */
	public final double getOffsetX() {return this.offsetX;}

	/**
	 * Defines the first point in the three-dimensional coordinate system that represents the absolute offset in the x dimension of the point specified.
	 */
	public final void setOffsetX(double value) {this.offsetX = value;}

	/**
	 * Defines the third point in the three-dimensional coordinate system that represents the absolute offset on the z dimension of the point specified.
	 */
	public final double getOffsetZ() {return this.offsetZ;}

	/**
	 * Defines the third point in the three-dimensional coordinate system that represents the absolute offset on the z dimension of the point specified.
	 */
	public final void setOffsetZ(double value) {this.offsetZ = value;}

	/**
	 * Defines the second point in the three-dimensional coordinate 
	  system that represents the absolute offset in the y dimension of the point specified.
	 */
	public final double getOffsetY() {return this.offsetY;}

	/**
	 * Defines the second point in the three-dimensional coordinate 
	  system that represents the absolute offset in the y dimension of the point specified.
	 */
	public final void setOffsetY(double value) {this.offsetY = value;}

	public Point3D()
	{
		this.init();
	}

	public Point3D(XmlReader reader)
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
			if ("xmlns".equals(reader.getPrefix()))
			{
				continue;
			}
			switch (axisNames.indexOf(reader.getName()))
			{
				case 0:
					// Stored in points at 12700 EMUs per point, so x="254000" becomes 20.0.
					this.setOffsetX(XmlConvert.parseNumber(reader.getValue()) / 12700.0);
					break;
				case 1:
					this.setOffsetY(XmlConvert.parseNumber(reader.getValue()) / 12700.0);
					break;
				case 2:
					this.setOffsetZ(XmlConvert.parseNumber(reader.getValue()) / 12700.0);
					break;
				default:
					// A name not found as read is looked up again through resolveQualifiedName,
					// with the same index mapping.
					switch (axisNames.indexOf(this.resolveQualifiedName(reader)))
					{
						case 0:
							this.setOffsetX(XmlConvert.parseNumber(reader.getValue()) / 12700.0);
							break;
						case 1:
							this.setOffsetY(XmlConvert.parseNumber(reader.getValue()) / 12700.0);
							break;
						case 2:
							this.setOffsetZ(XmlConvert.parseNumber(reader.getValue()) / 12700.0);
							break;
					}
					break;
			}
		}

		// Returns the reader from the last attribute to the element, which readElement needs
		// before isEmptyElement and read.
		reader.moveToElement();
	}

	@Override protected void resetAttributes()
	{
		// NaN stands for an offset that has not been set.
		this.offsetX = Double.NaN;
		this.offsetY = Double.NaN;
		this.offsetZ = Double.NaN;
	}

	@Override protected void readElement(XmlReader reader)
	{
		// Kept before the attributes are read so the loop can tell this element's own end tag from
		// others.
		String parentName = reader.getLocalName();

		this.readAttributes(reader);

		// An empty element has no end tag to wait for, and reading on would walk into the
		// following siblings.
		if (reader.isEmptyElement())
		{
			return;
		}

		while (reader.read())
		{
			do
			{
				// A match on the local name ends the loop at this element's close.
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), parentName))
				{
					return;
				}

				if (reader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}

				axisNames.indexOf(reader.getLocalName());

				// Every child element is skipped with its subtree. Skip leaves the reader on the
				// next node, so the do loop checks it without another read.
				reader.skip();
			}
			while (!reader.isEof());
		}
	}

	@Override public void writeElement(String prefix, XmlWriter writer, String name)
	{
		writer.writeStartElement(prefix, name, null);
		// Points go back to whole EMUs, rounded: 20.5 pt gives 260350. All three attributes are
		// always written.
		writer.writeAttributeString("x", XmlConvert.toXmlString(TypeCheck.castToLong(MathHelper.round(this.getOffsetX() * 12700.0), 14)));
		writer.writeAttributeString("y", XmlConvert.toXmlString(TypeCheck.castToLong(MathHelper.round(this.getOffsetY() * 12700.0), 14)));
		writer.writeAttributeString("z", XmlConvert.toXmlString(TypeCheck.castToLong(MathHelper.round(this.getOffsetZ() * 12700.0), 14)));

		writer.writeEndElement();
	}
}
