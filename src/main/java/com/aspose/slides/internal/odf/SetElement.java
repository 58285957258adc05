/*
 * Holds one set animation element. readAttributes copies its smil and anim attributes into fields,
 * readElement skips any child content up to the element's end tag, and writeElement writes the
 * attributes again, leaving out those still null or at their reset values. The indices 0-17 of the
 * attribute table drive the read switch. Getters expose each parsed value, with enumerated
 * attributes kept as int codes from their parse methods.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SetElement extends ElementBase
{
	/**
	 * Reset values for restart and restartDefault. writeElement omits either attribute while it
	 * equals these, so an explicitly read default is not written back.
	 */
	public static final int defaultRestart = ShowWhenDefaultKind.parse("default");
	public static final int inheritRestartDefault = ShowWhenKind.parse("inherit");

	/**
	 * String attributes stay null until read. Apart from attributeName, each is written only when
	 * non-null.
	 */
	private String targetElement;
	private String subItem;
	private String attributeName;
	private String to;
	private String begin;
	private String end;
	private String dur;
	private String repeatDur;
	private String repeatCount;
	private int restart;
	private int restartDefault;
	private int fill;
	private int fillDefault;
	private double accelerate;
	private double decelerate;
	private boolean autoReverse;
	private int accumulate;
	private int additive;

	public SetElement()
	{
		init();
	}

	/**
	 * SeqElement's readElement builds it this way, with the reader on this element's start tag.
	 */
	public SetElement(XmlReader reader)
	{
		parseFrom(reader);
	}

	/**
	 * Indices follow the order of the cases in readAttributes. Inserting a name shifts every later
	 * case and the 0-17 range check.
	 */
	private static final AttributeNameTable attributeNames = new AttributeNameTable("smil:targetElement",
		"anim:sub-item", "smil:attributeName", "smil:to", "smil:begin", "smil:end", "smil:dur", "smil:repeatDur",
		"smil:repeatCount", "smil:restart", "smil:restartDefault", "smil:fill", "smil:fillDefault", "smil:accelerate",
		"smil:decelerate", "smil:autoReverse", "smil:accumulate", "smil:additive");

	/**
	 * Only non-string fields are reset here. String fields are left as they are, which is null on
	 * a fresh instance.
	 */
	@Override
	protected void resetAttributes()
	{
		restart = defaultRestart;
		restartDefault = inheritRestartDefault;
		fill = 0;
		fillDefault = 0;
		accelerate = 0;
		decelerate = 0;
		autoReverse = false;
		accumulate = 0;
		additive = 0;
	}

	/**
	 * Stores each recognized attribute by table index, skips the xmlns declaration and drops
	 * unrecognized names. moveToElement afterwards puts the reader back on the element so
	 * readElement can test isEmptyElement.
	 */
	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getAttributeName())) continue;

			int index = attributeNames.indexOf(reader.getAttributeLocalName());
			// Names that are not known attributes are retried with the normalized name
			if (index < 0 || index > 17)
				index = attributeNames.indexOf(resolveQualifiedName(reader));
			// A name found by neither lookup reaches no case, so its value is discarded.
			switch (index)
			{
				case 0:
					targetElement = reader.getAttributeValue();
					break;
				case 1:
					subItem = reader.getAttributeValue();
					break;
				case 2:
					attributeName = reader.getAttributeValue();
					break;
				case 3:
					to = reader.getAttributeValue();
					break;
				case 4:
					begin = reader.getAttributeValue();
					break;
				case 5:
					end = reader.getAttributeValue();
					break;
				case 6:
					dur = reader.getAttributeValue();
					break;
				case 7:
					repeatDur = reader.getAttributeValue();
					break;
				case 8:
					repeatCount = reader.getAttributeValue();
					break;
				case 9:
					restart = ShowWhenDefaultKind.parse(reader.getAttributeValue());
					break;
				case 10:
					restartDefault = ShowWhenKind.parse(reader.getAttributeValue());
					break;
				case 11:
					fill = AnimationFillKind.parse(reader.getAttributeValue());
					break;
				case 12:
					fillDefault = FillBehavior.parse(reader.getAttributeValue());
					break;
				case 13:
					accelerate = parseDouble(reader.getAttributeValue());
					break;
				case 14:
					decelerate = parseDouble(reader.getAttributeValue());
					break;
				case 15:
					autoReverse = XmlConvert.toBoolean(reader.getAttributeValue());
					break;
				case 16:
					accumulate = Accumulate.parse(reader.getAttributeValue());
					break;
				case 17:
					additive = Additive.parse(reader.getAttributeValue());
					break;
			}
		}
		reader.moveToElement();
	}

	/**
	 * Consumes everything up to this element's matching end tag so the parent's reader continues
	 * after it. An empty element returns at once, since it has no end tag.
	 */
	@Override
	protected void readElement(XmlReader reader)
	{
		String name = reader.getElementName();
		readAttributes(reader);
		if (reader.isEmptyElement()) return;
		while (reader.read())
		{
			// Child elements are not stored; each one is skipped
			do
			{
				// Leaves at an end tag whose name equals the one captured on entry.
				if (reader.getNodeType() == XmlReader.END_ELEMENT
					&& StringHelper.equals(reader.getElementName(), name)) return;
				if (reader.getNodeType() != XmlReader.ELEMENT) break;
				attributeNames.indexOf(reader.getElementName());
				// skip() moves past the child. The do-while then checks the new node again unless
				// it is an end tag, in which case the outer loop reads on.
				reader.skip();
			}
			while (!reader.isEndElement());
		}
	}

	/**
	 * Writes the start tag with the caller's prefix and name, then the attributes in table order,
	 * then the end tag. No children are written, since none are kept.
	 */
	@Override
	public void writeElement(String prefix, XmlWriter writer, String name)
	{
		writer.writeStartElement(prefix, name, null);

		if (targetElement != null)
			writer.writeAttribute("smil:targetElement", targetElement);
		if (subItem != null)
			writer.writeAttribute("anim:sub-item", subItem);
		// Unlike the other attributes, this one is written whatever the value of attributeName.
		writer.writeAttribute("smil:attributeName", attributeName);
		if (to != null)
			writer.writeAttribute("smil:to", to);
		if (begin != null)
			writer.writeAttribute("smil:begin", begin);
		if (end != null)
			writer.writeAttribute("smil:end", end);
		if (dur != null)
			writer.writeAttribute("smil:dur", dur);
		if (repeatDur != null)
			writer.writeAttribute("smil:repeatDur", repeatDur);
		if (repeatCount != null)
			writer.writeAttribute("smil:repeatCount", repeatCount);
		if (restart != defaultRestart)
			writer.writeAttribute("smil:restart", ShowWhenDefaultKind.format(restart));
		if (restartDefault != inheritRestartDefault)
			writer.writeAttribute("smil:restartDefault", ShowWhenKind.format(restartDefault));
		if (fill != 0)
			writer.writeAttribute("smil:fill", AnimationFillKind.format(fill));
		if (fillDefault != 0)
			writer.writeAttribute("smil:fillDefault", FillBehavior.format(fillDefault));
		if (accelerate != 0)
			writer.writeAttribute("smil:accelerate", XmlConvert.toXmlString(accelerate));
		if (decelerate != 0)
			writer.writeAttribute("smil:decelerate", XmlConvert.toXmlString(decelerate));
		// Only true is written, so false and an absent attribute read back the same.
		if (autoReverse)
			writer.writeAttribute("smil:autoReverse", autoReverse ? "true" : "false");
		if (accumulate != 0)
			writer.writeAttribute("smil:accumulate", Accumulate.format(accumulate));
		if (additive != 0)
			writer.writeAttribute("smil:additive", Additive.format(additive));

		writer.writeEndElement();
	}

	public final String getTargetElement()
	{
		return targetElement;
	}

	public final String getSubItem()
	{
		return subItem;
	}

	public final String getAttributeName()
	{
		return attributeName;
	}

	public final String getTo()
	{
		return to;
	}

	public final String getBegin()
	{
		return begin;
	}

	public final String getEnd()
	{
		return end;
	}

	public final String getDur()
	{
		return dur;
	}

	public final String getRepeatDur()
	{
		return repeatDur;
	}

	public final String getRepeatCount()
	{
		return repeatCount;
	}

	/**
	 * Holds the code from ShowWhenDefaultKind.parse, or defaultRestart after resetAttributes when
	 * no smil:restart has been read.
	 */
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

	/**
	 * Holds the code from Accumulate.parse. Zero, the reset value, means nothing is written.
	 */
	public final int getAccumulate()
	{
		return accumulate;
	}

	public final int getAdditive()
	{
		return additive;
	}

	/**
	 * Set elements keep no children and no delegates, so both hooks are empty.
	 */
	@Override
	protected void initChildren()
	{
	}

	@Override
	protected void initDelegates()
	{
	}
}
