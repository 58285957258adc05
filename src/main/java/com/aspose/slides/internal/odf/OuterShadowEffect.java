/*
 * Models an outer shadow effect. Numeric attributes are scaled from their stored integers into
 * floating values on read and back on write, alignment and rotWithShape are kept as parsed values,
 * and at most one color child of six kinds is held as a named ChildElement. resetAttributes sets
 * the defaults that writeElement compares against, so any attribute still at its default is left
 * out of the output. Color children come either from readElement, which builds them from the
 * reader, or through the factory built in initDelegates, which calls createColor. One name table
 * serves both jobs: positions 0 to 5 are color element names and 6 to 14 are attribute names.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.common.Operators;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class OuterShadowEffect extends OpenXmlElementBase
{
	/**
	 * Used both as the reset value for align and as the value that makes writeElement leave algn
	 * out.
	 */
	public static final byte defaultAlign = AlignConverter.parse("b");
	/**
	 * createColor, readAttributes, readElement and writeElement all switch on these indices, so
	 * inserting a name shifts every case label after it.
	 */
	private static final AttributeNameTable attributeNames = new AttributeNameTable("scrgbClr", "srgbClr",
		"hslClr", "sysClr", "schemeClr", "prstClr", "blurRad", "dist", "dir", "sx", "sy", "kx", "ky", "algn",
		"rotWithShape");
	private float skewX;
	private float skewY;
	private byte align;
	private boolean rotWithShape;
	private double distance;
	/**
	 * Null until a color child is read or created; its name decides the cast and the output tag in
	 * writeElement.
	 */
	private ChildElement colorChoice;
	private double blurRadius;
	private float direction;
	/**
	 * Assigned only in initDelegates.
	 */
	private ChildElement.ElementFactory colorFactory;
	private float scaleX;
	private float scaleY;

	public OuterShadowEffect()
	{
		init();
	}

	public OuterShadowEffect(XmlReader reader)
	{
		parseFrom(reader);
	}

	/**
	 * Creates the empty color object that matches tagName and stores it as the single color child.
	 * It throws if a color is already set, so a second call fails. It also throws for any name
	 * outside positions 0 to 5, including attribute names such as dist.
	 */
	private ChildElement createColor(String tagName)
	{
		if (colorChoice != null)
			throw new Exception("Color already is initialized.");

		switch (attributeNames.indexOf(tagName))
		{
			case 0:
				colorChoice = new ChildElement("scrgbClr", new ScRgbColor());
				break;
			case 1:
				colorChoice = new ChildElement("srgbClr", new SrgbColor());
				break;
			case 2:
				colorChoice = new ChildElement("hslClr", new HslColorData());
				break;
			case 3:
				colorChoice = new ChildElement("sysClr", new SysColor());
				break;
			case 4:
				colorChoice = new ChildElement("schemeClr", new SchemeColor());
				break;
			case 5:
				colorChoice = new ChildElement("prstClr", new ColorTransforms());
				break;
			default:
				throw new Exception(StringHelper.concat("Wrong element: ", tagName));
		}

		return colorChoice;
	}

	private void readAttributes(XmlReader xmlReader)
	{
		while (xmlReader.moveToNextAttribute())
		{
			if ("xmlns".equals(xmlReader.getAttributeName()))
				continue;
			// Values are stored in converted units: for example dist="38100" gives distance 3.0
			// (38100 / 12700), and dir="5400000" gives direction 90.0 (5400000 / 60000).
			switch (attributeNames.indexOf(xmlReader.getLocalName()))
			{
				case 6:
					blurRadius = XmlConvert.toDouble(xmlReader.getValue()) / 12700D;
					break;
				case 7:
					distance = XmlConvert.toDouble(xmlReader.getValue()) / 12700D;
					break;
				case 8:
					direction = XmlConvert.toInt32(xmlReader.getValue()) / 60000F;
					break;
				// The value must be non-empty, since its last character is read. For example
				// sx="50%" gives scaleX 50, and sx="50000" gives 50000 / 1000 = 50, so both forms
				// end on the same percentage scale.
				case 9:
					// a trailing '%' means the value is already a percentage
					if (xmlReader.getValue().charAt(xmlReader.getValue().length() - 1) == '%')
						scaleX =
							(float)XmlConvert.toDouble((StringHelper.substring(xmlReader.getValue(), 0,
								xmlReader.getValue().length() - 1)));
					else
						scaleX = XmlConvert.toSingle(xmlReader.getValue()) / 1000F;
					break;
				case 10:
					if (xmlReader.getValue().charAt(xmlReader.getValue().length() - 1) == '%')
						scaleY =
							(float)XmlConvert.toDouble((StringHelper.substring(xmlReader.getValue(), 0,
								xmlReader.getValue().length() - 1)));
					else
						scaleY = XmlConvert.toSingle(xmlReader.getValue()) / 1000F;
					break;
				// kx and ky use the same divisor as dir, so kx="-600000" gives skewX -10.
				case 11:
					skewX = XmlConvert.toInt32(xmlReader.getValue()) / 60000F;
					break;
				case 12:
					skewY = XmlConvert.toInt32(xmlReader.getValue()) / 60000F;
					break;
				case 13:
					align = AlignConverter.parse(xmlReader.getValue());
					break;
				case 14:
					rotWithShape = XmlConvert.toBoolean(xmlReader.getValue());
					break;
				// Two kinds of name reach this branch: names whose local name is not in the table,
				// and local names at positions 0 to 5. A qualified name that also misses positions
				// 6 to 14 is ignored.
				default:
					// fall back to the qualified attribute name
					switch (attributeNames.indexOf(resolveQualifiedName(xmlReader)))
					{
						case 6:
							blurRadius = XmlConvert.toDouble(xmlReader.getValue()) / 12700D;
							break;
						case 7:
							distance = XmlConvert.toDouble(xmlReader.getValue()) / 12700D;
							break;
						case 8:
							direction = XmlConvert.toInt32(xmlReader.getValue()) / 60000F;
							break;
						case 9:
							if (xmlReader.getValue().charAt(xmlReader.getValue().length() - 1) == '%')
								scaleX =
									(float)XmlConvert.toDouble(StringHelper.substring(xmlReader.getValue(), 0,
										xmlReader.getValue().length() - 1));
							else
								scaleX = XmlConvert.toSingle(xmlReader.getValue()) / 1000F;

							break;
						case 10:
							if (xmlReader.getValue().charAt(xmlReader.getValue().length() - 1) == '%')
								scaleY =
									(float)XmlConvert.toDouble(StringHelper.substring(xmlReader.getValue(), 0,
										xmlReader.getValue().length() - 1));
							else
								scaleY = XmlConvert.toSingle(xmlReader.getValue()) / 1000F;
							break;
						case 11:
							skewX = XmlConvert.toInt32(xmlReader.getValue()) / 60000F;
							break;
						case 12:
							skewY = XmlConvert.toInt32(xmlReader.getValue()) / 60000F;
							break;
						case 13:
							align = AlignConverter.parse(xmlReader.getValue());
							break;
						case 14:
							rotWithShape = XmlConvert.toBoolean(xmlReader.getValue());
							break;
					}
					break;
			}
		}

		xmlReader.close();
	}

	public final float getDirection()
	{
		return direction;
	}

	public final float getScaleX()
	{
		return scaleX;
	}

	public final float getScaleY()
	{
		return scaleY;
	}

	/**
	 * Sets the defaults that writeElement checks against: zero blur, distance, direction and
	 * skews, 100 for both scales, defaultAlign and rotWithShape true. colorChoice is not cleared
	 * here.
	 */
	@Override
	protected void resetAttributes()
	{
		blurRadius = 0D;
		distance = 0D;
		direction = 0F;
		scaleX = 100F;
		scaleY = 100F;
		skewX = 0F;
		skewY = 0F;
		align = defaultAlign;
		rotWithShape = true;
	}

	public final void setAlign(byte value)
	{
		align = value;
	}

	public final void setBlurRadius(double value)
	{
		blurRadius = value;
	}

	public final void setDirection(float value)
	{
		direction = value;
	}

	/**
	 * Reads until the end tag whose name matches the opening element. A later color child here
	 * replaces an earlier one without the check in createColor.
	 */
	@Override
	protected void readElement(XmlReader xmlReader)
	{
		String parentElementName = xmlReader.getName();
		readAttributes(xmlReader);
		if (xmlReader.isEmptyElement())
			return;
		while (xmlReader.read())
		{
			while (true)
			{
				if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(xmlReader.getName(), parentElementName))
					return;
				if (xmlReader.getNodeType() != XmlReader.ELEMENT)
					break;
				// Element names are matched with getName, unlike readAttributes, which starts from
				// the local name. Each color branch passes the reader to the child's constructor
				// and then leaves the inner loop, so the outer read moves on.
				switch (attributeNames.indexOf(xmlReader.getName()))
				{
					case 0:
						colorChoice = new ChildElement("scrgbClr", new ScRgbColor(xmlReader));
						break;
					case 1:
						colorChoice = new ChildElement("srgbClr", new SrgbColor(xmlReader));
						break;
					case 2:
						colorChoice = new ChildElement("hslClr", new HslColorData(xmlReader));
						break;
					case 3:
						colorChoice = new ChildElement("sysClr", new SysColor(xmlReader));
						break;
					case 4:
						colorChoice = new ChildElement("schemeClr", new SchemeColor(xmlReader));
						break;
					case 5:
						colorChoice = new ChildElement("prstClr", new ColorTransforms(xmlReader));
						break;
					default:
						// skip unknown elements and check the node that follows
						xmlReader.skip();
						// skip has already advanced the reader, so a following start element is
						// handled in this same pass; an end tag is left for the outer read.
						if (!xmlReader.isEndElement())
							continue;
						break;
				}

				break;
			}
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter xmlWriter, String elementName)
	{
		xmlWriter.writeStartElement(prefix, elementName, null);
		// Writing reverses the read scaling with rounding, so distance 3.0 becomes dist="38100"
		// and direction 90.0 becomes dir="5400000"; zero values are omitted.
		if (blurRadius != 0D)
			xmlWriter.writeAttribute("blurRad",
				XmlConvert.toString(Operators.castToInt64(MathHelper.round(blurRadius * 12700D), 14)));
		if (distance != 0D)
			xmlWriter.writeAttribute("dist",
				XmlConvert.toString(Operators.castToInt64(MathHelper.round(distance * 12700D), 14)));
		if (direction != 0.0D)
			xmlWriter.writeAttribute("dir",
				XmlConvert.toString(Operators.castToInt32(MathHelper.round(direction * 60000F), 14)));
		// With usePercent set, the scale is written as the number followed by '%'. Otherwise it is
		// multiplied by 1000 and rounded, so scaleX 50 becomes sx="50000". A scale of exactly 100
		// is omitted.
		if (scaleX != 100F)
			xmlWriter.writeAttribute("sx",
				xmlWriter.usePercent
					? StringHelper.concat(XmlConvert.toString(scaleX), "%")
					: XmlConvert.toString(Operators.castToInt32(Double.valueOf(MathHelper.round(scaleX * 1000F)), 14)));
		if (scaleY != 100F)
			xmlWriter.writeAttribute("sy",
				xmlWriter.usePercent
					? StringHelper.concat(XmlConvert.toString(scaleY), "%")
					: XmlConvert.toString(Operators.castToInt32(Double.valueOf(MathHelper.round(scaleY * 1000F)), 14)));
		if (skewX != 0.0D)
			xmlWriter.writeAttribute("kx",
				XmlConvert.toString(Operators.castToInt32(MathHelper.round(skewX * 60000F), 14)));
		if (skewY != 0.0D)
			xmlWriter.writeAttribute("ky",
				XmlConvert.toString(Operators.castToInt32(MathHelper.round(skewY * 60000F), 14)));
		if (align != defaultAlign)
			xmlWriter.writeAttribute("algn", AlignConverter.toName(align));
		// Written only when false, so the value emitted is always "0"; true is the default and is
		// left out.
		if (!rotWithShape)
			xmlWriter.writeAttribute("rotWithShape", rotWithShape ? "1" : "0");
		// The color is written after all attributes, inside the element, with prefix a and the
		// stored name as its tag; a name outside positions 0 to 5 writes nothing.
		if (colorChoice != null)
			switch (attributeNames.indexOf(colorChoice.getName()))
			{
				case 0:
					ScRgbColor scrgbClr = (ScRgbColor)colorChoice.getValue();
					scrgbClr.writeElement("a", xmlWriter, colorChoice.getName());
					break;
				case 1:
					SrgbColor srgbClr = (SrgbColor)colorChoice.getValue();
					srgbClr.writeElement("a", xmlWriter, colorChoice.getName());
					break;
				case 2:
					HslColorData hslColor = (HslColorData)colorChoice.getValue();
					hslColor.writeElement("a", xmlWriter, colorChoice.getName());
					break;
				case 3:
					SysColor sysColor = (SysColor)colorChoice.getValue();
					sysColor.writeElement("a", xmlWriter, colorChoice.getName());
					break;
				case 4:
					SchemeColor prstClr = (SchemeColor)colorChoice.getValue();
					prstClr.writeElement("a", xmlWriter, colorChoice.getName());
					break;
				case 5:
					ColorTransforms colorTransforms = (ColorTransforms)colorChoice.getValue();
					colorTransforms.writeElement("a", xmlWriter, colorChoice.getName());
					break;
			}

		xmlWriter.writeEndElement();
	}

	public final void setRotWithShape(boolean value)
	{
		rotWithShape = value;
	}

	public final float getSkewX()
	{
		return skewX;
	}

	@Override
	protected void initChildren()
	{
	}

	public final void setScaleY(float value)
	{
		scaleY = value;
	}

	public final float getSkewY()
	{
		return skewY;
	}

	@Override
	protected void initDelegates()
	{
		// The factory's create calls createColor directly, so its duplicate and unknown-name
		// checks apply to every color added this way; getDelegateId returns a fixed identifier
		// string.
		colorFactory = new ChildElement.ElementFactory()
		{
			@Override
			public String getDelegateId()
			{
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_OuterShadowEffectElementData.AddColorInternal(System.String)";
			}

			@Override
			public ChildElement create(String tagName)
			{
				return createColor(tagName);
			}
		};
	}

	public final void setDistance(double value)
	{
		distance = value;
	}

	public final void setScaleX(float value)
	{
		scaleX = value;
	}

	public final ChildElement.ElementFactory getColorFactory()
	{
		return colorFactory;
	}

	public final void setSkewX(float value)
	{
		skewX = value;
	}

	public final byte getAlign()
	{
		return align;
	}

	public final double getBlurRadius()
	{
		return blurRadius;
	}

	public final void setSkewY(float value)
	{
		skewY = value;
	}

	public final boolean isRotWithShape()
	{
		return rotWithShape;
	}

	public final double getDistance()
	{
		return distance;
	}

	public final ChildElement getColorChoice()
	{
		return colorChoice;
	}

	/**
	 * Delegate type whose implementations must report the OuterShadowEffect they belong to.
	 */
	public static abstract class ColorFactory extends Delegate
	{
		public abstract OuterShadowEffect getOwner();
	}

	public static abstract class AbstractHelper extends Delegate
	{
	}
}
