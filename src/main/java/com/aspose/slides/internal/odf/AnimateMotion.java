/*
 * Holds the attributes of one motion-animation ODF element (svg path and origin, smil timing,
 * keyTimes and keySplines) and converts them between XML and fields. readElement records the
 * element name, hands attribute parsing to parseAttributes and then skips child content until the
 * matching end tag. writeElement emits the fields in table order and omits each one that is null
 * or matches the default set by resetAttributes. The static constants are the shared defaults for
 * calcMode, restart and restartDefault.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class AnimateMotion extends OpenXmlElementBase
{
	/**
	 * Parsed once at class load. resetAttributes assigns these codes, and writeElement omits the
	 * matching attribute while a field still equals one of them.
	 */
	public static final int calcModePaced;
	public static final int restartDefaultValue;
	public static final int inheritValue;
    private static final AttributeNameTable attributeNames;
	static
	{
		calcModePaced = CalcMode.parse("paced");
		restartDefaultValue = ShowWhenDefaultKind.parse("default");
		inheritValue = ShowWhenKind.parse("inherit");
        // Each name's position is the case number used in both switches of parseAttributes: 27
        // entries, indexes 0 to 26. The order differs from AnimateElement's table, so case numbers
        // cannot be copied between the two classes.
        attributeNames = new AttributeNameTable("svg:path", "svg:origin", "smil:calcMode", "smil:targetElement",
        "anim:sub-item", "smil:attributeName", "smil:accumulate", "smil:additive", "smil:values", "anim:formula",
        "smil:to", "smil:from", "smil:by", "smil:begin", "smil:end", "smil:dur", "smil:repeatDur", "smil:repeatCount",
        "smil:restart", "smil:restartDefault", "smil:fill", "smil:fillDefault", "smil:accelerate", "smil:decelerate",
        "smil:autoReverse", "smil:keyTimes", "smil:keySplines");
	}

	/**
	 * Creates an element with no source, through the base init().
	 */
	public AnimateMotion()
	{
		this.init();
	}

	/**
	 * Fills the element from the reader's current element through the base parseFrom.
	 */
	public AnimateMotion(XmlReader reader)
	{
		this.parseFrom(reader);
	}

	/**
	 * Stores each attribute of the current element in the field matching its table index,
	 * overwriting any earlier value. A name found by neither lookup is ignored.
	 */
	private void parseAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getAttributeName())) // namespace declarations are skipped
			{
				continue;
			}

			// Local-name lookup comes first. Only when it yields no listed index is the
			// resolveQualifiedName result tried in the default branch.
			switch (attributeNames.indexOf(reader.getAttributeLocalName()))
			{
				case 0:
				{
					this.path = reader.getAttributeValue();
					break;
				}
				case 1:
				{
					this.origin = reader.getAttributeValue();
					break;
				}
				case 2:
				{
					this.calcMode = CalcMode.parse(reader.getAttributeValue());
					break;
				}
				case 3:
				{
					this.targetElement = reader.getAttributeValue();
					break;
				}
				case 4:
				{
					this.subItem = reader.getAttributeValue();
					break;
				}
				case 5:
				{
					this.attributeName = reader.getAttributeValue();
					break;
				}
				case 6:
				{
					// Accumulate and additive codes go into accumulateValue and additiveValue,
					// which writeElement checks against 0.
					this.accumulateValue = Accumulate.parse(reader.getAttributeValue());
					break;
				}
				case 7:
				{
					this.additiveValue = Additive.parse(reader.getAttributeValue());
					break;
				}
				case 8:
				{
					this.values = reader.getAttributeValue();
					break;
				}
				case 9:
				{
					this.formula = reader.getAttributeValue();
					break;
				}
				case 10:
				{
					this.to = reader.getAttributeValue();
					break;
				}
				case 11:
				{
					this.from = reader.getAttributeValue();
					break;
				}
				case 12:
				{
					this.by = reader.getAttributeValue();
					break;
				}
				case 13:
				{
					this.begin = reader.getAttributeValue();
					break;
				}
				case 14:
				{
					this.end = reader.getAttributeValue();
					break;
				}
				case 15:
				{
					this.dur = reader.getAttributeValue();
					break;
				}
				case 16:
				{
					this.repeatDur = reader.getAttributeValue();
					break;
				}
				case 17:
				{
					this.repeatCount = reader.getAttributeValue();
					break;
				}
				case 18:
				{
					this.restart = ShowWhenDefaultKind.parse(reader.getAttributeValue());
					break;
				}
				case 19:
				{
					this.restartDefault = ShowWhenKind.parse(reader.getAttributeValue());
					break;
				}
				case 20:
				{
					this.fill = AnimationFillKind.parse(reader.getAttributeValue());
					break;
				}
				case 21:
				{
					this.fillDefault = FillBehavior.parse(reader.getAttributeValue());
					break;
				}
				case 22:
				{
					this.accelerate = parseDouble(reader.getAttributeValue());
					break;
				}
				case 23:
				{
					this.decelerate = parseDouble(reader.getAttributeValue());
					break;
				}
				case 24:
				{
					this.autoReverse = XmlConvert.toBoolean(reader.getAttributeValue());
					break;
				}
				case 25:
				{
					// keyTimes and keySplines are kept as the raw attribute strings; their lists
					// are not split or validated here.
					this.keyTimes = reader.getAttributeValue();
					break;
				}
				case 26:
				{
					this.keySplines = reader.getAttributeValue();
					break;
				}
				default:
				{
					// This inner switch repeats the outer cases one for one. An attribute added to
					// the table needs a case in both.
					switch (attributeNames.indexOf(this.resolveQualifiedName(reader)))
					{
						case 0:
						{
							this.path = reader.getAttributeValue();
							break;
						}
						case 1:
						{
							this.origin = reader.getAttributeValue();
							break;
						}
						case 2:
						{
							this.calcMode = CalcMode.parse(reader.getAttributeValue());
							break;
						}
						case 3:
						{
							this.targetElement = reader.getAttributeValue();
							break;
						}
						case 4:
						{
							this.subItem = reader.getAttributeValue();
							break;
						}
						case 5:
						{
							this.attributeName = reader.getAttributeValue();
							break;
						}
						case 6:
						{
							this.accumulateValue = Accumulate.parse(reader.getAttributeValue());
							break;
						}
						case 7:
						{
							this.additiveValue = Additive.parse(reader.getAttributeValue());
							break;
						}
						case 8:
						{
							this.values = reader.getAttributeValue();
							break;
						}
						case 9:
						{
							this.formula = reader.getAttributeValue();
							break;
						}
						case 10:
						{
							this.to = reader.getAttributeValue();
							break;
						}
						case 11:
						{
							this.from = reader.getAttributeValue();
							break;
						}
						case 12:
						{
							this.by = reader.getAttributeValue();
							break;
						}
						case 13:
						{
							this.begin = reader.getAttributeValue();
							break;
						}
						case 14:
						{
							this.end = reader.getAttributeValue();
							break;
						}
						case 15:
						{
							this.dur = reader.getAttributeValue();
							break;
						}
						case 16:
						{
							this.repeatDur = reader.getAttributeValue();
							break;
						}
						case 17:
						{
							this.repeatCount = reader.getAttributeValue();
							break;
						}
						case 18:
						{
							this.restart = ShowWhenDefaultKind.parse(reader.getAttributeValue());
							break;
						}
						case 19:
						{
							this.restartDefault = ShowWhenKind.parse(reader.getAttributeValue());
							break;
						}
						case 20:
						{
							this.fill = AnimationFillKind.parse(reader.getAttributeValue());
							break;
						}
						case 21:
						{
							this.fillDefault = FillBehavior.parse(reader.getAttributeValue());
							break;
						}
						case 22:
						{
							this.accelerate = parseDouble(reader.getAttributeValue());
							break;
						}
						case 23:
						{
							this.decelerate = parseDouble(reader.getAttributeValue());
							break;
						}
						case 24:
						{
							this.autoReverse = XmlConvert.toBoolean(reader.getAttributeValue());
							break;
						}
						case 25:
						{
							this.keyTimes = reader.getAttributeValue();
							break;
						}
						case 26:
						{
							this.keySplines = reader.getAttributeValue();
							break;
						}
					}

				}
			}
		}
		// Returns the reader from the last attribute to the element, so readElement's
		// isEmptyElement test sees the element.
		reader.moveToElement();
	}

	/**
	 * Resets the numeric and boolean fields. calcMode starts at the "paced" code rather than 0, so
	 * a source stating calcMode="paced" writes back without the attribute. String fields are left
	 * as they are.
	 */
	@Override
	protected void resetAttributes()
	{
		this.calcMode = calcModePaced;
		this.accumulateValue = 0;
		this.additiveValue = 0;
		this.restart = restartDefaultValue;
		this.restartDefault = inheritValue;
		this.fill = 0;
		this.fillDefault = 0;
		this.accelerate = 0;
		this.decelerate = 0;
		this.autoReverse = false;
	}

	/**
	 * The name is taken before attribute parsing moves the reader, so the loop can recognise this
	 * element's own end tag. A self-closing element returns right after its attributes.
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
				// Ends reading at the end tag whose name equals the captured one.
				if (reader.getNodeType() == XmlReader.END_ELEMENT
					&& StringHelper.equals(reader.getElementName(), elementName))
				{
					return;
				}
				// A non-element node exits the inner loop, and the hasMoreContent check decides
				// whether to continue.
				if (reader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}
				// child elements are not handled: look the name up and move on
				attributeNames.indexOf(reader.getElementName());
				// Child elements are read past without being stored; the inner loop runs until the
				// reader reports an element end.
				reader.read();
			}
			while (!reader.isEndOfElement());
		}
	}

	/**
	 * Emits the start tag, then each attribute that is non-null or differs from its default, then
	 * the end tag. For example, with fill at 0 and decelerate at 0, neither smil:fill nor
	 * smil:decelerate appears.
	 */
	@Override
	public void writeElement(String prefix, XmlWriter writer, String elementName)
	{
		writer.writeStartElement(prefix, elementName, null);
		if (this.path != null)
		{
			writer.writeAttributeString("svg:path", this.path);
		}
		if (this.origin != null)
		{
			writer.writeAttributeString("svg:origin", this.origin);
		}
		if (this.calcMode != calcModePaced)
		{
			writer.writeAttributeString("smil:calcMode", CalcMode.format(this.calcMode));
		}
		if (this.targetElement != null)
		{
			writer.writeAttributeString("smil:targetElement", this.targetElement);
		}
		if (this.subItem != null)
		{
			writer.writeAttributeString("anim:sub-item", this.subItem);
		}
		// smil:attributeName is the one attribute here written without a null check.
		writer.writeAttributeString("smil:attributeName", this.attributeName);
		if (this.accumulateValue != 0)
		{
			writer.writeAttributeString("smil:accumulate", Accumulate.format(this.accumulateValue));
		}
		if (this.additiveValue != 0)
		{
			writer.writeAttributeString("smil:additive", Additive.format(this.additiveValue));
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
			// XmlConvert.toString writes the double in XML lexical form, so 0.25 becomes "0.25".
			writer.writeAttributeString("smil:accelerate", XmlConvert.toString(this.accelerate));
		}
		if (this.decelerate != 0)
		{
			writer.writeAttributeString("smil:decelerate", XmlConvert.toString(this.decelerate));
		}
		// Only "true" is ever written; a false value is expressed by omitting the attribute.
		if (this.autoReverse)
		{
			writer.writeAttributeString("smil:autoReverse", this.autoReverse ? "true" : "false");
		}
		if (this.keyTimes != null)
		{
			writer.writeAttributeString("smil:keyTimes", this.keyTimes);
		}
		if (this.keySplines != null)
		{
			writer.writeAttributeString("smil:keySplines", this.keySplines);
		}
		writer.writeEndElement();
	}

	/**
	 * No child objects to create; readElement does not keep children.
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
	 * Int fields hold codes produced by the parse method paired with each attribute in
	 * parseAttributes. fill and fillDefault use 0 as their default.
	 */
	private int restart;
	private int restartDefault;
	private int fill;
	/**
	 * String fields keep attribute text exactly as read, such as a path or timing string, with no
	 * parsing.
	 */
	private String targetElement;
	private String subItem;
	private String attributeName;
	private String values;
	private String formula;
	private String to;
	private String from;
	private String by;
	private String begin;
	private String end;
	private String dur;
	private String path;
	private String origin;
	private int accumulateValue;
	private int additiveValue;
	private int calcMode;
	private String repeatCount;
	private int fillDefault;
	private double accelerate;
	private double decelerate;
	private boolean autoReverse;
	private String repeatDur;
	private String keyTimes;
	private String keySplines;
}
