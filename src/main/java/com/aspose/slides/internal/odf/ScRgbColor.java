/*
 * Holds a color given as red, green and blue percentages plus an ordered list of color transform
 * children, and moves it between XML and memory. readElement first uses readComponents to take the
 * r, g and b attributes. It then wraps each recognised child element with its name in a
 * ChildElement and appends it to transforms, skipping unknown children. createTransform, reached
 * through the factory built in initDelegates, appends a default-valued transform by name.
 * writeElement emits the three channels and then every transform in list order, and the one name
 * table serves both attribute and element lookups, so its indices tie the switches in all these
 * methods together.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.common.Operators;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

/**
 RGB Color Model - Percentage Variant.
 */
public class ScRgbColor extends OpenXmlElementBase
{
	/**
	 Red Color Channel.
	 */
	private float red;
	
	/**
	 Blue Color Channel.
	 */
	private float blue;
	
	/**
	 Green Color Channel.
	 */
	private float green;
	
	/**
	 Color Transforms.
	 */
	private List<ChildElement> transforms;
	
	/**
	 Creates and adds a color transform by its element name.
	 */
	private ChildElement.ElementFactory transformFactory;
	/**
	 * Indices 0 to 27 are transform element names and must match the case numbers in
	 * createTransform, readElement and writeElement; indices 28 to 30 are the r, g and b
	 * attributes read by readComponents. Inserting or reordering a name shifts every case after
	 * it.
	 */
	private static final AttributeNameTable transformNames = new AttributeNameTable("tint", "shade", "comp", "inv", "gray", "alpha", "alphaOff", "alphaMod", "hue", "hueOff", "hueMod", "sat", "satOff", "satMod", "lum", "lumOff", "lumMod", "red", "redOff", "redMod", "green", "greenOff", "greenMod", "blue", "blueOff", "blueMod", "gamma", "invGamma", "r", "g", "b");
	
	/**
	 * Builds a transform whose payload is default-constructed, appends it to the end of transforms
	 * and returns it, so the caller can fill it in place. A name outside the first 28 table
	 * entries, r, g and b included, throws.
	 */
	private ChildElement createTransform(String name)
	{
		ChildElement child;
		switch (transformNames.indexOf(name))
		{
			case 0:
				child = new ChildElement("tint", new PercentageElement());
				break;
			case 1:
				child = new ChildElement("shade", new PercentageElement());
				break;
			case 2:
				child = new ChildElement("comp", new EmptyElement2());
				break;
			case 3:
				child = new ChildElement("inv", new SkippedElement());
				break;
			case 4:
				child = new ChildElement("gray", new GrayscaleTransform());
				break;
			case 5:
				child = new ChildElement("alpha", new PercentageElement());
				break;
			case 6:
				child = new ChildElement("alphaOff", new PercentageElement());
				break;
			case 7:
				child = new ChildElement("alphaMod", new PercentageElement());
				break;
			case 8:
				child = new ChildElement("hue", new DurationAttribute());
				break;
			case 9:
				child = new ChildElement("hueOff", new DurationAttribute());
				break;
			case 10:
				child = new ChildElement("hueMod", new PercentageElement());
				break;
			case 11:
				child = new ChildElement("sat", new PercentageElement());
				break;
			case 12:
				child = new ChildElement("satOff", new PercentageElement());
				break;
			case 13:
				child = new ChildElement("satMod", new PercentageElement());
				break;
			case 14:
				child = new ChildElement("lum", new PercentageElement());
				break;
			case 15:
				child = new ChildElement("lumOff", new PercentageElement());
				break;
			case 16:
				child = new ChildElement("lumMod", new PercentageElement());
				break;
			case 17:
				child = new ChildElement("red", new PercentageElement());
				break;
			case 18:
				child = new ChildElement("redOff", new PercentageElement());
				break;
			case 19:
				child = new ChildElement("redMod", new PercentageElement());
				break;
			case 20:
				child = new ChildElement("green", new PercentageElement());
				break;
			case 21:
				child = new ChildElement("greenOff", new PercentageElement());
				break;
			case 22:
				child = new ChildElement("greenMod", new PercentageElement());
				break;
			case 23:
				child = new ChildElement("blue", new PercentageElement());
				break;
			case 24:
				child = new ChildElement("blueOff", new PercentageElement());
				break;
			case 25:
				child = new ChildElement("blueMod", new PercentageElement());
				break;
			case 26:
				child = new ChildElement("gamma", new TextElement3());
				break;
			case 27:
				child = new ChildElement("invGamma", new IgnoredElement2());
				break;
			default:
				// Any name without a transform case ends here; "r", for example, sits at index 28
				// and so is rejected too.
				throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", name));
		}
		
		// Appending here is what makes the new transform part of what writeElement later outputs.
		transforms.addItem(child);
		return child;
	}
	
	/**
	 * Walks every attribute of the current element. A value ending in '%' is read as a percentage,
	 * so "50%" gives 50; any other value is in thousandths of a percent, so "50000" gives 50000 /
	 * 1000 = 50. Attributes matching none of r, g, b are ignored, and a later duplicate overwrites
	 * an earlier one.
	 */
	private void readComponents(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			// Attributes whose local name is xmlns are namespace declarations, not channel values,
			// so they are passed over before the name lookup.
			if (("xmlns").equals(reader.getAttributeLocalName()))
			{
				continue;
			}
			
			switch (transformNames.indexOf(reader.getAttributeName()))
			{
				case 28:
					if (reader.getAttributeValue().charAt(reader.getAttributeValue().length() - 1) == '%')
					{
						red = (float)XmlConvert.parseDouble(StringHelper.substring(reader.getAttributeValue(), 0, reader.getAttributeValue().length() - 1));
					}
					else
					{
						// Dividing by 1000 puts both notations on the same percent scale that
						// writeElement multiplies back by 1000.
						red = XmlConvert.parseDecimal(reader.getAttributeValue()) / (float)1000;
					}
					break;
				case 29:
					if (reader.getAttributeValue().charAt(reader.getAttributeValue().length() - 1) == '%')
					{
						green = (float)XmlConvert.parseDouble(StringHelper.substring(reader.getAttributeValue(), 0, reader.getAttributeValue().length() - 1));
					}
					else
					{
						green = XmlConvert.parseDecimal(reader.getAttributeValue()) / (float)1000;
					}
					break;
				case 30:
					if (reader.getAttributeValue().charAt(reader.getAttributeValue().length() - 1) == '%')
					{
						blue = (float)XmlConvert.parseDouble(StringHelper.substring(reader.getAttributeValue(), 0, reader.getAttributeValue().length() - 1));
					}
					else
					{
						blue = XmlConvert.parseDecimal(reader.getAttributeValue()) / (float)1000;
					}
					break;
				default:
					// When the raw attribute name does not match, the name returned by
					// resolveQualifiedName is tried against the same r, g, b entries with the same
					// parsing; anything still unmatched falls through with no effect.
					switch (transformNames.indexOf(resolveQualifiedName(reader)))
					{
						case 28:
							if (reader.getAttributeValue().charAt(reader.getAttributeValue().length() - 1) == '%')
							{
								red = (float)XmlConvert.parseDouble(StringHelper.substring(reader.getAttributeValue(), 0, reader.getAttributeValue().length() - 1));
							}
							else
							{
								red = XmlConvert.parseDecimal(reader.getAttributeValue()) / (float)1000;
							}
							break;
						case 29:
							if (reader.getAttributeValue().charAt(reader.getAttributeValue().length() - 1) == '%')
							{
								green = (float)XmlConvert.parseDouble(StringHelper.substring(reader.getAttributeValue(), 0, reader.getAttributeValue().length() - 1));
							}
							else
							{
								green = XmlConvert.parseDecimal(reader.getAttributeValue()) / (float)1000;
							}
							break;
						case 30:
							if (reader.getAttributeValue().charAt(reader.getAttributeValue().length() - 1) == '%')
							{
								blue = (float)XmlConvert.parseDouble(StringHelper.substring(reader.getAttributeValue(), 0, reader.getAttributeValue().length() - 1));
							}
							else
							{
								blue = XmlConvert.parseDecimal(reader.getAttributeValue()) / (float)1000;
							}
							break;
					}
					break;
			}
		}
		// Returns the reader from the last attribute to the element node, so readElement's
		// isEmptyElement check and child walk start from the element itself.
		reader.moveToElement();
	}
	
	public final float getBlue()
	{
		return this.blue;
	}
	
	public final ChildElement[] getTransforms()
	{
		// Entries come back in the order readElement or createTransform appended them, which is
		// also the order writeElement emits them.
		return transforms.toArray(new ChildElement[0]);
	}
	
	public ScRgbColor()
	{
		this.init();
	}
	
	public ScRgbColor(XmlReader reader)
	{
		this.parseFrom(reader);
	}
	
	@Override
	protected void resetAttributes()
	{
		// Each channel stays NaN until an attribute or a setter assigns it.
		this.red = Float.NaN;
		this.green = Float.NaN;
		this.blue = Float.NaN;
		// A fresh list drops earlier transforms; createTransform and readElement append to
		// whatever list is here.
		this.transforms = new List<ChildElement>();
	}
	
	/**
	 * No range check is made; the value is in percent units, 50 meaning 50%, the same scale
	 * readComponents produces.
	 */
	public final void setRed(float value)
	{
		this.red = value;
	}
	
	@Override
	protected void readElement(XmlReader reader)
	{
		// The name is kept so the loop below stops only at an end tag bearing this element's name.
		String elementName = reader.getElementName();
		readComponents(reader);
		// A self-closing element has no children, so the walk is skipped and transforms keeps what
		// it held.
		if (reader.isEmptyElement())
		{
			return;
		}
		
		// hasNextChild advances the reader and the inner loop handles the node it landed on. A
		// known transform is parsed from the reader and appended, then break advances again;
		// non-element nodes such as text are passed over the same way.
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
				
				switch (transformNames.indexOf(reader.getElementName()))
				{
					case 0:
						// Each case pairs a name with the payload type that writeElement casts to
						// for the same index, so these types must stay in step with
						// createTransform and writeElement.
						transforms.addItem(new ChildElement("tint", new PercentageElement(reader)));
						break;
					case 1:
						transforms.addItem(new ChildElement("shade", new PercentageElement(reader)));
						break;
					case 2:
						transforms.addItem(new ChildElement("comp", new EmptyElement2(reader)));
						break;
					case 3:
						transforms.addItem(new ChildElement("inv", new SkippedElement(reader)));
						break;
					case 4:
						transforms.addItem(new ChildElement("gray", new GrayscaleTransform(reader)));
						break;
					case 5:
						transforms.addItem(new ChildElement("alpha", new PercentageElement(reader)));
						break;
					case 6:
						transforms.addItem(new ChildElement("alphaOff", new PercentageElement(reader)));
						break;
					case 7:
						transforms.addItem(new ChildElement("alphaMod", new PercentageElement(reader)));
						break;
					case 8:
						transforms.addItem(new ChildElement("hue", new DurationAttribute(reader)));
						break;
					case 9:
						transforms.addItem(new ChildElement("hueOff", new DurationAttribute(reader)));
						break;
					case 10:
						transforms.addItem(new ChildElement("hueMod", new PercentageElement(reader)));
						break;
					case 11:
						transforms.addItem(new ChildElement("sat", new PercentageElement(reader)));
						break;
					case 12:
						transforms.addItem(new ChildElement("satOff", new PercentageElement(reader)));
						break;
					case 13:
						transforms.addItem(new ChildElement("satMod", new PercentageElement(reader)));
						break;
					case 14:
						transforms.addItem(new ChildElement("lum", new PercentageElement(reader)));
						break;
					case 15:
						transforms.addItem(new ChildElement("lumOff", new PercentageElement(reader)));
						break;
					case 16:
						transforms.addItem(new ChildElement("lumMod", new PercentageElement(reader)));
						break;
					case 17:
						transforms.addItem(new ChildElement("red", new PercentageElement(reader)));
						break;
					case 18:
						transforms.addItem(new ChildElement("redOff", new PercentageElement(reader)));
						break;
					case 19:
						transforms.addItem(new ChildElement("redMod", new PercentageElement(reader)));
						break;
					case 20:
						transforms.addItem(new ChildElement("green", new PercentageElement(reader)));
						break;
					case 21:
						transforms.addItem(new ChildElement("greenOff", new PercentageElement(reader)));
						break;
					case 22:
						transforms.addItem(new ChildElement("greenMod", new PercentageElement(reader)));
						break;
					case 23:
						transforms.addItem(new ChildElement("blue", new PercentageElement(reader)));
						break;
					case 24:
						transforms.addItem(new ChildElement("blueOff", new PercentageElement(reader)));
						break;
					case 25:
						transforms.addItem(new ChildElement("blueMod", new PercentageElement(reader)));
						break;
					case 26:
						transforms.addItem(new ChildElement("gamma", new TextElement3(reader)));
						break;
					case 27:
						transforms.addItem(new ChildElement("invGamma", new IgnoredElement2(reader)));
						break;
					default:
						// Unrecognised children, including elements named r, g or b, are skipped
						// whole; if that leaves the reader at its end, the outer loop's
						// hasNextChild decides whether reading goes on.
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
	
	/**
	 * Always writes r, g and b, then the transforms in list order. With usePercent set, each
	 * channel is written as a percentage with a trailing "%". Otherwise it is rounded to
	 * thousandths, so 50 becomes 50000 and 12.3456 becomes 12346. This is the inverse of
	 * readComponents up to that rounding.
	 */
	@Override
	public void writeElement(String prefix, XmlWriter writer, String localName)
	{
		writer.writeStartElement(prefix, localName, null);
		writer.writeAttribute("r", writer.usePercent ? StringHelper.concat(XmlConvert.formatPercentValue(red), "%") : XmlConvert.toString(Operators.formatDouble(Double.valueOf(MathHelper.round(red * (float)1000)), 14)));
		writer.writeAttribute("g", writer.usePercent ? StringHelper.concat(XmlConvert.formatPercentValue(green), "%") : XmlConvert.toString(Operators.formatDouble(Double.valueOf(MathHelper.round(green * (float)1000)), 14)));
		writer.writeAttribute("b", writer.usePercent ? StringHelper.concat(XmlConvert.formatPercentValue(blue), "%") : XmlConvert.toString(Operators.formatDouble(Double.valueOf(MathHelper.round(blue * (float)1000)), 14)));
		Iterator iterator = transforms.iterator();
		try
		{
			while (iterator.hasNext())
			{
				ChildElement child = (ChildElement)iterator.next();
				// The name decides the cast, so a payload of a different type than readElement or
				// createTransform pairs with that name would throw ClassCastException; a name with
				// no case writes nothing. Every child is written with the prefix "a".
				switch (transformNames.indexOf(child.getName()))
				{
					case 0:
						((PercentageElement)child.getChild()).writeElement("a", writer, child.getName());
						break;
					case 1:
						((PercentageElement)child.getChild()).writeElement("a", writer, child.getName());
						break;
					case 2:
						((EmptyElement2)child.getChild()).writeElement("a", writer, child.getName());
						break;
					case 3:
						((SkippedElement)child.getChild()).writeElement("a", writer, child.getName());
						break;
					case 4:
						((GrayscaleTransform)child.getChild()).writeElement("a", writer, child.getName());
						break;
					case 5:
						((PercentageElement)child.getChild()).writeElement("a", writer, child.getName());
						break;
					case 6:
						((PercentageElement)child.getChild()).writeElement("a", writer, child.getName());
						break;
					case 7:
						((PercentageElement)child.getChild()).writeElement("a", writer, child.getName());
						break;
					case 8:
						((DurationAttribute)child.getChild()).writeElement("a", writer, child.getName());
						break;
					case 9:
						((DurationAttribute)child.getChild()).writeElement("a", writer, child.getName());
						break;
					case 10:
						((PercentageElement)child.getChild()).writeElement("a", writer, child.getName());
						break;
					case 11:
						((PercentageElement)child.getChild()).writeElement("a", writer, child.getName());
						break;
					case 12:
						((PercentageElement)child.getChild()).writeElement("a", writer, child.getName());
						break;
					case 13:
						((PercentageElement)child.getChild()).writeElement("a", writer, child.getName());
						break;
					case 14:
						((PercentageElement)child.getChild()).writeElement("a", writer, child.getName());
						break;
					case 15:
						((PercentageElement)child.getChild()).writeElement("a", writer, child.getName());
						break;
					case 16:
						((PercentageElement)child.getChild()).writeElement("a", writer, child.getName());
						break;
					case 17:
						((PercentageElement)child.getChild()).writeElement("a", writer, child.getName());
						break;
					case 18:
						((PercentageElement)child.getChild()).writeElement("a", writer, child.getName());
						break;
					case 19:
						((PercentageElement)child.getChild()).writeElement("a", writer, child.getName());
						break;
					case 20:
						((PercentageElement)child.getChild()).writeElement("a", writer, child.getName());
						break;
					case 21:
						((PercentageElement)child.getChild()).writeElement("a", writer, child.getName());
						break;
					case 22:
						((PercentageElement)child.getChild()).writeElement("a", writer, child.getName());
						break;
					case 23:
						((PercentageElement)child.getChild()).writeElement("a", writer, child.getName());
						break;
					case 24:
						((PercentageElement)child.getChild()).writeElement("a", writer, child.getName());
						break;
					case 25:
						((PercentageElement)child.getChild()).writeElement("a", writer, child.getName());
						break;
					case 26:
						((TextElement3)child.getChild()).writeElement("a", writer, child.getName());
						break;
					case 27:
						((IgnoredElement2)child.getChild()).writeElement("a", writer, child.getName());
						break;
				}
			}
		}
		finally
		{
			// The iterator is disposed only if it implements IDisposable, and the finally block
			// does this even when a child's write throws.
			if (Operators.isInstance(iterator, IDisposable.class))
			{
				((IDisposable)iterator).dispose();
			}
		}
		// Closes the element opened above only after all transforms, so they nest inside it.
		writer.writeEndElement();
	}
	
	@Override
	protected void initChildren()
	{
	}
	
	public final void setBlue(float value)
	{
		this.blue = value;
	}
	
	@Override
	protected void initDelegates()
	{
		// The factory lets other code create transforms by name without reaching the private
		// createTransform; each call still appends to this instance's list.
		transformFactory = new ChildElement.ElementFactory()
		{
			@Override
			public ChildElement create(String name)
			{
				return ScRgbColor.this.createTransform(name);
			}
			
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ScRgbColorElementData.AddColorTransformInternal(System.String)";
			}
		};
	}
	
	public final void setGreen(float value)
	{
		this.green = value;
	}
	
	/**
	 * Returns the factory built in initDelegates; its create method adds to this color's
	 * transforms.
	 */
	public final ChildElement.ElementFactory getFactory()
	{
		return transformFactory;
	}
	
	public final float getRed()
	{
		return this.red;
	}
	
	public final float getGreen()
	{
		return this.green;
	}
}
