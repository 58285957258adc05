/*
 * Holds a preset shadow as a preset code, a distance, a direction and at most one color child, and
 * moves it between XML and those fields. Reading goes from readElement to parseAttributes for
 * prst, dist and dir, then makes one pass over the child elements and builds the color from the
 * reader. Writing emits the same attributes, then the color under the "a" prefix. The shared
 * colorNames table serves both directions: indices 0–5 are the six color elements and 6–8 are the
 * three attributes. createColor, reached through the colorFactory delegate, adds a color by name
 * and refuses a second one.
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

public class PresetShadowEffect extends OpenXmlElementBase
{

	/**
	 * Index order matters: every switch in this class hard-codes these positions, so inserting or
	 * reordering names changes which case handles which element or attribute.
	 */
	private static final AttributeNameTable colorNames = new AttributeNameTable("scrgbClr", "srgbClr", "hslClr", "sysClr", "schemeClr", "prstClr", "prst", "dist", "dir");

	private int preset;
	private float direction;
	private double distance;
	private ChildElement color;
	public final ChildElement.ElementFactory getColorFactory()
	{
		return this.colorFactory;
	}

	private ChildElement.ElementFactory colorFactory;

	/**
	 * Maps a color element name to a new empty color object and stores it. It throws if a color is
	 * already present, or if the name is not one of the six at indices 0–5, so "prst" (index 6) is
	 * rejected too.
	 */
	private ChildElement createColor(String localName)
	{
		if (this.color != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Color already is initialized.");
		}
		ChildElement element = null;
		switch (colorNames.indexOf(localName))
		{
			case 0:
				element = new ChildElement("scrgbClr", new ScRgbColor());
				break;
			case 1:
				element = new ChildElement("srgbClr", new SrgbColor());
				break;
			case 2:
				element = new ChildElement("hslClr", new HslColorData());
				break;
			case 3:
				element = new ChildElement("sysClr", new SysColor());
				break;
			case 4:
				element = new ChildElement("schemeClr", new SchemeColor());
				break;
			case 5:
				element = new ChildElement("prstClr", new ColorTransforms());
				break;
			default:
				throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", (localName)));
		}
		this.color = element;
		return this.color;
	}

	public PresetShadowEffect()
	{
		init();
	}

	public PresetShadowEffect(XmlReader reader)
	{
		parseFrom(reader);
	}

	/**
	 * Walks every attribute of the current element, trying the local name first and then the name
	 * from resolveQualifiedName. Values are scaled on the way in: dist="38100" becomes 38100 /
	 * 12700 = 3.0, and dir="2700000" becomes 2700000 / 60000 = 45.0. Attributes outside indices
	 * 6–8 are ignored.
	 */
	private void parseAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if (("xmlns").equals(reader.getAttributeName()))
			{
				continue;
			}

			switch (colorNames.indexOf(reader.getLocalName()))
			{
				case 6:
					this.preset = ShadowStyleCodes.parseShadowCode(reader.getValue());
					break;
				case 7:
					this.distance = XmlConvert.toDouble(reader.getValue()) / (double)12700f;
					break;
				case 8:
					this.direction = (float)XmlConvert.toInt(reader.getValue()) / 60000f;
					break;
				default:
					switch (colorNames.indexOf(resolveQualifiedName(reader)))
					{
						case 6:
							this.preset = ShadowStyleCodes.parseShadowCode(reader.getValue());
							break;
						case 7:
							this.distance = XmlConvert.toDouble(reader.getValue()) / (double)12700f;
							break;
						case 8:
							this.direction = (float)XmlConvert.toInt(reader.getValue()) / 60000f;
							break;
					}
					break;
			}
		}
		// Returns the reader to the element node, so the isEmptyElement check and the child reads
		// in readElement start from the element and not from its last attribute.
		reader.moveToElement();
	}

	public final float getDirection()
	{
		return direction;
	}

	public final ChildElement getColor()
	{
		return color;
	}

	/**
	 * Sets distance and direction to 0, which makes writeElement omit dist and dir; preset and
	 * color are left as they are.
	 */
	@Override
	protected void resetAttributes()
	{
		this.distance = 0;
		this.direction = 0;
	}

	public final void setDistance(double value)
	{
		this.distance = value;
	}

	public final void setDirection(float value)
	{
		this.direction = value;
	}

	public final void setPreset(int value)
	{
		this.preset = value;
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		String name = reader.getName();
		parseAttributes(reader);
		if (reader.isEmptyElement())
		{
			return;
		}
		while (true)
		{
			if (!(reader.read()))
			{
				break;
			}
			readChild:
			while (true)
			{
				// The end tag with this element's own name finishes the read.
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), name))
				{
					return;
				}

				if (reader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}
				ChildElement element;
				switch (colorNames.indexOf(reader.getName()))
				{
					case 0:
						element = new ChildElement("scrgbClr", new ScRgbColor(reader));
						break;
					case 1:
						element = new ChildElement("srgbClr", new SrgbColor(reader));
						break;
					case 2:
						element = new ChildElement("hslClr", new HslColorData(reader));
						break;
					case 3:
						element = new ChildElement("sysClr", new SysColor(reader));
						break;
					case 4:
						element = new ChildElement("schemeClr", new SchemeColor(reader));
						break;
					case 5:
						element = new ChildElement("prstClr", new ColorTransforms(reader));
						break;
					default:
						// skipping moves to the next node, which is checked again
						reader.skip();
						if (reader.isEof())
						{
							break readChild;
						}
						continue;
				}
				// A color child read here is assigned directly, without the single-color check
				// that createColor applies.
				this.color = element;
				break;
			}
		}
	}

	@Override
	public void writeElement(String namespace, XmlWriter writer, String elementName)
	{
		writer.writeStartElement(namespace, elementName, null);
		writer.writeAttributeString("prst", ShadowStyleCodes.formatShadowCode(this.preset));
		// Zero counts as absent, so a distance of 0 writes no dist. Any other value is scaled back
		// and rounded, e.g. 3.0 * 12700 = 38100.
		if (this.distance != (double)0f)
		{
			writer.writeAttributeString("dist", XmlConvert.formatLong(TypeCheck.truncateToLong(MathHelper.round(this.distance * 12700f), 14)));
		}
		// In the same way, a direction of 45.0 writes dir="2700000", and 0 writes nothing.
		if (this.direction != 0)
		{
			writer.writeAttributeString("dir", XmlConvert.formatInt(TypeCheck.truncateToInt(MathHelper.round(this.direction * (float)60000), 14)));
		}
		if (this.color != null)
		{
			// The stored element name picks the cast, so the name and the object type must stay
			// paired as createColor and readElement set them.
			switch (colorNames.indexOf(this.color.getName()))
			{
				case 0:
					((ScRgbColor)this.color.getElement()).writeElement("a", writer, this.color.getName());
					break;
				case 1:
					((SrgbColor)this.color.getElement()).writeElement("a", writer, this.color.getName());
					break;
				case 2:
					((HslColorData)this.color.getElement()).writeElement("a", writer, this.color.getName());
					break;
				case 3:
					((SysColor)this.color.getElement()).writeElement("a", writer, this.color.getName());
					break;
				case 4:
					((SchemeColor)this.color.getElement()).writeElement("a", writer, this.color.getName());
					break;
				case 5:
					((ColorTransforms)this.color.getElement()).writeElement("a", writer, this.color.getName());
					break;
			}
		}
		writer.writeEndElement();
	}

	@Override
	protected void initChildren()
	{

	}

	@Override
	protected void initDelegates()
	{
		colorFactory = new ChildElement.ElementFactory() {
		@Override
		public ChildElement create(String localName)
		{
			return PresetShadowEffect.this.createColor(localName);
		}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_PresetShadowEffectElementData.AddColorInternal(System.String)";
			}

		};
	}

	public final int getPreset() {
		return preset;
	}

	public final double getDistance() {
		return distance;
	}

	public static abstract class PresetShadowSetter extends Delegate
	{
	}

	public static abstract class PresetShadowFactory extends Delegate
	{
		public abstract PresetShadowEffect create();
	}

}
