/*
 * Holds the attributes of one animate-style ODF element and converts them between XML and fields.
 * Reading enters through readElement, which records the element name, fills the fields via
 * parseAttributes and then steps over any child content up to the matching end tag. writeElement
 * emits the fields again. It skips each one that is null or equal to the value resetAttributes
 * gives it, so the static default constants tie reading, resetting and writing together. Enum-like
 * attributes are kept as int codes from paired parse/format helpers, and the others as raw
 * strings.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class AnimateElement extends OpenXmlElementBase
{
	/**
	 * Default codes, parsed once when the class loads. resetAttributes assigns them and
	 * writeElement compares against them, so a field holding one of these codes produces no
	 * attribute on output.
	 */
	public static final int calcModeDiscrete;
	public static final int directionForward;
	public static final int modeIn;
	public static final int restartDefaultValue;
	public static final int inheritValue;
    private static final AttributeNameTable attributeNames;
	static
	{
		calcModeDiscrete = CalcMode.parse("discrete");
		directionForward = PlaybackDirection.parse("forward");
		modeIn = DirectionKind.parse("in");
		restartDefaultValue = ShowWhenDefaultKind.parse("default");
		inheritValue = ShowWhenKind.parse("inherit");
        // The position of each name here is its case number in both switches of parseAttributes:
        // 27 names, indexes 0 to 26. Inserting or reordering a name shifts every later case and
        // stores values into the wrong fields.
        attributeNames = new AttributeNameTable("smil:targetElement", "anim:sub-item", "smil:accumulate",
        "smil:additive", "smil:values", "anim:formula", "smil:to", "smil:from", "smil:by", "smil:calcMode", "smil:type",
        "smil:subtype", "smil:direction", "smil:fadeColor", "smil:mode", "smil:begin", "smil:end", "smil:dur",
        "smil:repeatDur", "smil:repeatCount", "smil:restart", "smil:restartDefault", "smil:fill", "smil:fillDefault",
        "smil:accelerate", "smil:decelerate", "smil:autoReverse");
	}

	/**
	 * Creates an element with no source, through the base init().
	 */
	public AnimateElement()
	{
		this.init();
	}

	/**
	 * Fills the element from the reader's current element through the base parseFrom.
	 */
	public AnimateElement(XmlReader reader)
	{
		this.parseFrom(reader);
	}
    
	/**
	 * Visits each attribute of the current element and stores its value in the field whose table
	 * index it matches. Fields are simply overwritten, so if two attributes resolve to the same
	 * index the later one wins. A name that matches no index in either switch is dropped.
	 */
	private void parseAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getAttributeName())) // namespace declarations are skipped
			{
				continue;
			}

			// The local name is tried first. An attribute whose local name yields no index from 0
			// to 26 reaches the default branch, where the name from resolveQualifiedName is looked
			// up in the same table.
			switch (attributeNames.indexOf(reader.getAttributeLocalName()))
			{
				case 0:
				{
					this.targetElement = reader.getAttributeValue();
					break;
				}
				case 1:
				{
					this.subItem = reader.getAttributeValue();
					break;
				}
				case 2:
				{
					// Token text becomes an int code here, and the same class's format turns it
					// back into text in writeElement.
					this.accumulate = Accumulate.parse(reader.getAttributeValue());
					break;
				}
				case 3:
				{
					this.additive = Additive.parse(reader.getAttributeValue());
					break;
				}
				case 4:
				{
					this.values = reader.getAttributeValue();
					break;
				}
				case 5:
				{
					this.formula = reader.getAttributeValue();
					break;
				}
				case 6:
				{
					this.to = reader.getAttributeValue();
					break;
				}
				case 7:
				{
					this.from = reader.getAttributeValue();
					break;
				}
				case 8:
				{
					this.by = reader.getAttributeValue();
					break;
				}
				case 9:
				{
					this.calcMode = CalcMode.parse(reader.getAttributeValue());
					break;
				}
				case 10:
				{
					this.type = reader.getAttributeValue();
					break;
				}
				case 11:
				{
					this.subtype = reader.getAttributeValue();
					break;
				}
				case 12:
				{
					this.direction = PlaybackDirection.parse(reader.getAttributeValue());
					break;
				}
				case 13:
				{
					// fadeColor is stored as a SequenceDirection code and is formatted with that
					// same class when written.
					this.fadeColor = SequenceDirection.parse(reader.getAttributeValue());
					break;
				}
				case 14:
				{
					this.mode = DirectionKind.parse(reader.getAttributeValue());
					break;
				}
				case 15:
				{
					this.begin = reader.getAttributeValue();
					break;
				}
				case 16:
				{
					this.end = reader.getAttributeValue();
					break;
				}
				case 17:
				{
					this.dur = reader.getAttributeValue();
					break;
				}
				case 18:
				{
					this.repeatDur = reader.getAttributeValue();
					break;
				}
				case 19:
				{
					this.repeatCount = reader.getAttributeValue();
					break;
				}
				case 20:
				{
					this.restart = ShowWhenDefaultKind.parse(reader.getAttributeValue());
					break;
				}
				case 21:
				{
					this.restartDefault = ShowWhenKind.parse(reader.getAttributeValue());
					break;
				}
				case 22:
				{
					this.fill = AnimationFillKind.parse(reader.getAttributeValue());
					break;
				}
				case 23:
				{
					this.fillDefault = FillBehavior.parse(reader.getAttributeValue());
					break;
				}
				case 24:
				{
					// The base parseDouble converts the text. A result of 0 equals the reset
					// default and is treated as absent on output.
					this.accelerate = parseDouble(reader.getAttributeValue());
					break;
				}
				case 25:
				{
					this.decelerate = parseDouble(reader.getAttributeValue());
					break;
				}
				case 26:
				{
					// XmlConvert.toBoolean accepts the XML boolean forms true, false, 1 and 0.
					this.autoReverse = XmlConvert.toBoolean(reader.getAttributeValue());
					break;
				}
				default:
				{
					// The cases below mirror the outer switch one for one, so a new attribute must
					// be added to both switches and to the table.
					switch (attributeNames.indexOf(this.resolveQualifiedName(reader)))
					{
						case 0:
						{
							this.targetElement = reader.getAttributeValue();
							break;
						}
						case 1:
						{
							this.subItem = reader.getAttributeValue();
							break;
						}
						case 2:
						{
							this.accumulate = Accumulate.parse(reader.getAttributeValue());
							break;
						}
						case 3:
						{
							this.additive = Additive.parse(reader.getAttributeValue());
							break;
						}
						case 4:
						{
							this.values = reader.getAttributeValue();
							break;
						}
						case 5:
						{
							this.formula = reader.getAttributeValue();
							break;
						}
						case 6:
						{
							this.to = reader.getAttributeValue();
							break;
						}
						case 7:
						{
							this.from = reader.getAttributeValue();
							break;
						}
						case 8:
						{
							this.by = reader.getAttributeValue();
							break;
						}
						case 9:
						{
							this.calcMode = CalcMode.parse(reader.getAttributeValue());
							break;
						}
						case 10:
						{
							this.type = reader.getAttributeValue();
							break;
						}
						case 11:
						{
							this.subtype = reader.getAttributeValue();
							break;
						}
						case 12:
						{
							this.direction = PlaybackDirection.parse(reader.getAttributeValue());
							break;
						}
						case 13:
						{
							this.fadeColor = SequenceDirection.parse(reader.getAttributeValue());
							break;
						}
						case 14:
						{
							this.mode = DirectionKind.parse(reader.getAttributeValue());
							break;
						}
						case 15:
						{
							this.begin = reader.getAttributeValue();
							break;
						}
						case 16:
						{
							this.end = reader.getAttributeValue();
							break;
						}
						case 17:
						{
							this.dur = reader.getAttributeValue();
							break;
						}
						case 18:
						{
							this.repeatDur = reader.getAttributeValue();
							break;
						}
						case 19:
						{
							this.repeatCount = reader.getAttributeValue();
							break;
						}
						case 20:
						{
							this.restart = ShowWhenDefaultKind.parse(reader.getAttributeValue());
							break;
						}
						case 21:
						{
							this.restartDefault = ShowWhenKind.parse(reader.getAttributeValue());
							break;
						}
						case 22:
						{
							this.fill = AnimationFillKind.parse(reader.getAttributeValue());
							break;
						}
						case 23:
						{
							this.fillDefault = FillBehavior.parse(reader.getAttributeValue());
							break;
						}
						case 24:
						{
							this.accelerate = parseDouble(reader.getAttributeValue());
							break;
						}
						case 25:
						{
							this.decelerate = parseDouble(reader.getAttributeValue());
							break;
						}
						case 26:
						{
							this.autoReverse = XmlConvert.toBoolean(reader.getAttributeValue());
							break;
						}
					}

				}
			}
		}
		// Moves the reader from the last attribute back to the element node, so the isEmptyElement
		// check in readElement applies to the element itself.
		reader.moveToElement();
	}

	/**
	 * Restores each int, double and boolean field to its default. The string fields are not
	 * touched: they are null on a fresh instance, or otherwise keep their earlier text.
	 */
	@Override
	protected void resetAttributes()
	{
		this.accumulate = 0;
		this.additive = 0;
		// These fields start at parsed constants rather than 0. For example, a source with
		// smil:calcMode="discrete" reads back to calcModeDiscrete and is therefore not written out
		// again.
		this.calcMode = calcModeDiscrete;
		this.direction = directionForward;
		this.fadeColor = 0;
		this.mode = modeIn;
		this.restart = restartDefaultValue;
		this.restartDefault = inheritValue;
		this.fill = 0;
		this.fillDefault = 0;
		this.accelerate = 0;
		this.decelerate = 0;
		this.autoReverse = false;
	}

	/**
	 * The name is captured before parseAttributes walks the attributes, so the end-tag test below
	 * compares against this element's own name. An empty element such as <x/> has no end tag, so
	 * the method returns right after the attributes.
	 */
	@Override
	protected void readElement(XmlReader reader)
	{
		String elementName = reader.getElementName();
		this.parseAttributes(reader);
		if (reader.isEmptyElement())
			return;
		while (reader.hasMoreContent())
		{
			do
			{
				// Only an end tag whose name equals the captured one ends the read. A nested end
				// tag with another name does not match.
				if (reader.getNodeType() == XmlReader.END_ELEMENT
					&& StringHelper.equals(reader.getElementName(), elementName))
				{
					return;
				}
				// A text or other non-element node leaves the inner loop, and control returns to
				// the hasMoreContent check.
				if (reader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}
				// child elements are not handled: look the name up and move on
				attributeNames.indexOf(reader.getElementName());
				// Steps past the child. The inner loop repeats until the reader reports the end of
				// an element.
				reader.read();
			}
			while (!reader.isEndOfElement());
		}
	}

	/**
	 * Writes a start tag with the given prefix and name, then the attributes in table order, then
	 * the end tag. For example, calcMode equal to calcModeDiscrete, accelerate of 0 or autoReverse
	 * of false each leave their attribute out.
	 */
	@Override
	public void writeElement(String prefix, XmlWriter writer, String elementName)
	{
		writer.writeStartElement(prefix, elementName, null);
		if (this.targetElement != null)
		{
			writer.writeAttributeString("smil:targetElement", this.targetElement);
		}
		if (this.subItem != null)
		{
			writer.writeAttributeString("anim:sub-item", this.subItem);
		}
		if (this.accumulate != 0)
		{
			writer.writeAttributeString("smil:accumulate", Accumulate.format(this.accumulate));
		}
		if (this.additive != 0)
		{
			writer.writeAttributeString("smil:additive", Additive.format(this.additive));
		}
		if (this.values != null)
		{
			writer.writeAttributeString("smil:values", this.values);
		}
		if (this.formula != null)
		{
			writer.writeAttributeString("anim:formula", this.formula);
		}
		if (this.to != null)
		{
			writer.writeAttributeString("smil:to", this.to);
		}
		if (this.from != null)
		{
			writer.writeAttributeString("smil:from", this.from);
		}
		if (this.by != null)
		{
			writer.writeAttributeString("smil:by", this.by);
		}
		if (this.calcMode != calcModeDiscrete)
		{
			writer.writeAttributeString("smil:calcMode", CalcMode.format(this.calcMode));
		}
		// smil:type, and smil:fadeColor below, are written without a null or default check, unlike
		// every other attribute in this method.
		writer.writeAttributeString("smil:type", this.type);
		if (this.subtype != null)
		{
			writer.writeAttributeString("smil:subtype", this.subtype);
		}
		if (this.direction != directionForward)
		{
			writer.writeAttributeString("smil:direction", PlaybackDirection.format(this.direction));
		}
		writer.writeAttributeString("smil:fadeColor", SequenceDirection.format(this.fadeColor));
		if (this.mode != modeIn)
		{
			writer.writeAttributeString("smil:mode", DirectionKind.format(this.mode));
		}
		if (this.begin != null)
		{
			writer.writeAttributeString("smil:begin", this.begin);
		}
		if (this.end != null)
		{
			writer.writeAttributeString("smil:end", this.end);
		}
		if (this.dur != null)
		{
			writer.writeAttributeString("smil:dur", this.dur);
		}
		if (this.repeatDur != null)
		{
			writer.writeAttributeString("smil:repeatDur", this.repeatDur);
		}
		if (this.repeatCount != null)
		{
			writer.writeAttributeString("smil:repeatCount", this.repeatCount);
		}
		if (this.restart != restartDefaultValue)
		{
			writer.writeAttributeString("smil:restart", ShowWhenDefaultKind.format(this.restart));
		}
		if (this.restartDefault != inheritValue)
		{
			writer.writeAttributeString("smil:restartDefault", ShowWhenKind.format(this.restartDefault));
		}
		if (this.fill != 0)
		{
			writer.writeAttributeString("smil:fill", AnimationFillKind.format(this.fill));
		}
		if (this.fillDefault != 0)
		{
			writer.writeAttributeString("smil:fillDefault", FillBehavior.format(this.fillDefault));
		}
		if (this.accelerate != 0)
		{
			// XmlConvert.toString gives the XML lexical form of the double, so 0.5 becomes "0.5".
			writer.writeAttributeString("smil:accelerate", XmlConvert.toString(this.accelerate));
		}
		if (this.decelerate != 0)
		{
			writer.writeAttributeString("smil:decelerate", XmlConvert.toString(this.decelerate));
		}
		// Only "true" is ever written. False is expressed by leaving the attribute out.
		if (this.autoReverse)
		{
			writer.writeAttributeString("smil:autoReverse", this.autoReverse ? "true" : "false");
		}
		writer.writeEndElement();
	}

	/**
	 * Nothing to set up, since the element keeps no child objects; readElement reads past children
	 * without storing them.
	 */
	@Override
	protected void initChildren()
	{
	}

	@Override
	protected void initDelegates()
	{
	}

	/**
	 * Int fields hold codes from the parse method named for each in parseAttributes. 0 is the
	 * default for accumulate, additive, fadeColor, fill and fillDefault.
	 */
	private int accumulate;
	private int additive;
	private int calcMode;
	private int direction;
	private int fadeColor;
	private int mode;
	private int restart;
	private int restartDefault;
	private int fill;
	private int fillDefault;
	private double accelerate;
	private double decelerate;
	private boolean autoReverse;
	/**
	 * String fields keep the attribute text exactly as read. A dur such as "2s", for instance, is
	 * not turned into a time value.
	 */
	private String targetElement;
	private String subItem;
	private String type;
	private String subtype;
	private String repeatDur;
	private String repeatCount;
	private String begin;
	private String end;
	private String dur;
	private String values;
	private String formula;
	private String to;
	private String from;
	private String by;

	/**
	 * Returns the stored code. Compare it with codes from the same parse class or with the public
	 * constants.
	 */
	public final int getAccumulate()
	{
		return accumulate;
	}

	public final int getAdditive()
	{
		return additive;
	}

	public final int getMode()
	{
		return mode;
	}

	public final int getRestart()
	{
		return restart;
	}

	public final int getRestartDefault()
	{
		return restartDefault;
	}

	public final int getFill()
	{
		return fill;
	}

	public final int getFillDefault()
	{
		return fillDefault;
	}

	public final double getAccelerate()
	{
		return accelerate;
	}

	public final double getDecelerate()
	{
		return decelerate;
	}

	public final boolean isAutoReverse()
	{
		return autoReverse;
	}

	public final String getTargetElement()
	{
		return targetElement;
	}

	public final String getSubItem()
	{
		return subItem;
	}

	public final String getType()
	{
		return type;
	}

	public final String getSubtype()
	{
		return subtype;
	}

	public final String getRepeatDur()
	{
		return repeatDur;
	}

	public final String getRepeatCount()
	{
		return repeatCount;
	}

	public final String getDur()
	{
		return dur;
	}

}
