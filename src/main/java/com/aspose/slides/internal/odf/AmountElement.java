/*
 * Holds one float amount that is read from and written to an "amt" attribute. A value of 100 is
 * the default and is left out of the output. Reading accepts either a percent string or an integer
 * in thousandths, and writeElement picks the output form from the writer's usePercent flag. Any
 * child elements are read past and dropped.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class AmountElement extends OpenXmlElementBase
{
	/**
	 * Index 0 is the only entry, so a lookup result of 0 means the attribute is amt.
	 */
	private static final AttributeNameTable attributeNames = new AttributeNameTable("amt");
	private float amount;

	public AmountElement()
	{
		init();
	}

	public AmountElement(XmlReader reader)
	{
		parseFrom(reader);
	}

	/**
	 * Walks every attribute and skips namespace declarations. It ends with moveToElement so that
	 * readElement can then test isEmptyElement on the element itself rather than on the last
	 * attribute.
	 */
	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
			{
				continue;
			}
			float f;
			// a value ending in '%' is a percentage, otherwise it is in thousandths of a percent
			switch (attributeNames.indexOf(reader.getName()))
			{
				case 0:
					// Example: "50000" becomes 50000 / 1000 = 50, and "50%" becomes 50. An empty
					// value makes charAt(-1) throw StringIndexOutOfBoundsException.
					f = (reader.getValue().charAt(reader.getValue().length() - 1) != '%') ? ((float) XmlConvert.toInt32(reader.getValue()) / 1000f) : (float) XmlConvert.toDouble(StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1));
					break;
				default:
					// A prefixed name such as x:amt whose namespace is not in ElementBase's table
					// resolves to plain amt and is accepted. One in a listed namespace gains that
					// prefix and does not match.
					if (attributeNames.indexOf(resolveQualifiedName(reader)) == 0)
					{
						f = (reader.getValue().charAt(reader.getValue().length() - 1) != '%') ? ((float) XmlConvert.toInt32(reader.getValue()) / 1000f) : (float) XmlConvert.toDouble(StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1));
						break;
					}
					// Any other attribute continues the loop before the assignment, so amount
					// keeps its earlier value.
					continue;
			}
			amount = f;
		}
		reader.moveToElement();
	}
	@Override
	protected void resetAttributes()
	{
		// Runs before reading, so an element with no amt attribute ends up with 100.
		amount = 100f;
	}
	public final void setAmount(float value)
	{
		amount = value;
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		String name = reader.getLocalName();
		readAttributes(reader);
		// An empty element has no children and no end tag to consume.
		if (reader.isEmptyElement())
		{
			return;
		}
		while (reader.read())
		{
			do
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), name))
				{
					return;
				}
				if (reader.getNodeType() != XmlReader.ELEMENT)
				{
					// A text or whitespace node ends the inner loop, and the outer loop reads the
					// next node.
					break;
				}
				attributeNames.indexOf(reader.getLocalName());
				// Child elements carry nothing for this type and are skipped whole.
				reader.skip();
			} while (!reader.isEof());
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String name)
	{
		writer.writeStartElement(prefix, name, null);
		// An amount equal to the default writes no attribute, so a reader restores 100 through
		// resetAttributes.
		if (amount != 100f)
		{
			// Example: amount 12.5 is written as "12.5%" when usePercent is set, and otherwise as
			// round(12500) = "12500", the thousandths form that readAttributes divides back by
			// 1000.
			writer.writeAttribute("amt", (writer.usePercent) ? StringHelper.concat(XmlConvert.formatFloat(amount), "%") : XmlConvert.formatLong(TypeCheck.convert(Double.valueOf(MathHelper.round(amount * 1000f)), 14)));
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
	}
	public final float getAmount()
	{
		return amount;
	}
}
