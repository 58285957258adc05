/*
 * Models a motion-animation behavior element: the attributes by, from and to are stored as floats
 * scaled from integer units, with an optional p14:bounceEnd and one cBhvr child kept as a
 * TimeNode. readElement calls parseAttributes for the attributes, then walks the children, builds
 * the TimeNode and skips any other element. writeElement writes each attribute that is not NaN,
 * converting it back to integer units, and then always writes the cBhvr child. resetAttributes
 * sets every float to NaN, and writeElement reads NaN as an unset attribute.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.StringHelper;

public class AnimateMotionBehavior2 extends ElementBase
{
	/**
	 * The index in this table drives both switches: 0 is the child element cBhvr and 1 to 4 are
	 * attributes, so the case numbers depend on this order.
	 */
	private static final AttributeNameTable attributeNames = new AttributeNameTable("cBhvr", "by", "from", "to", "p14:bounceEnd");
	private float by;
	private float to;
	private float from;
	private float bounceEnd;
	private TimeNode commonBehavior;

	public AnimateMotionBehavior2()
	{
		init();
	}

	public AnimateMotionBehavior2(XmlReader reader)
	{
		parseFrom(reader);
	}

	/**
	 * Visits every attribute of the current element and ignores namespace declarations. It then
	 * moves the reader back onto the element so readElement can test isEmptyElement.
	 */
	private void parseAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
			{
				continue;
			}
			// by, from and to are stored in units of 1/60000
			switch (attributeNames.indexOf(reader.getName()))
			{
				case 1:
					// Example: by="30000" gives 0.5F.
					this.by = (float)XmlConvert.toInt32(reader.getValue()) / (60000.0F);
					break;
				case 2:
					this.from = (float)XmlConvert.toInt32(reader.getValue()) / (60000.0F);
					break;
				case 3:
					this.to = (float)XmlConvert.toInt32(reader.getValue()) / (60000.0F);
					break;
				// With a trailing %, the number before it is taken as it is ("50%" gives 50.0).
				// Otherwise the unsigned integer is divided by 1000 ("500" gives 0.5). An empty
				// value makes charAt throw.
				case 4:
					// either a percentage or a value in thousandths
					bounceEnd = (reader.getValue().charAt(reader.getValue().length() - 1) != '%' ? (float)XmlConvert.toUInt32(reader.getValue()) / (1000.0F) : (float)XmlConvert.toDouble(StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1)));
					break;
				default:
					// retry with the prefixed attribute name
					switch (attributeNames.indexOf(resolveQualifiedName(reader)))
					{
						case 1:
							this.by = (float)XmlConvert.toInt32(reader.getValue()) / (60000.0F);
							break;
						case 2:
							this.from = (float)XmlConvert.toInt32(reader.getValue()) / (60000.0F);
							break;
						case 3:
							this.to = (float)XmlConvert.toInt32(reader.getValue()) / (60000.0F);
							break;
						case 4:
							bounceEnd = (reader.getValue().charAt(reader.getValue().length() - 1) != '%' ? (float)XmlConvert.toUInt32(reader.getValue()) / (1000.0F) : (float)XmlConvert.toDouble(StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1)));
							break;
					}

					break;
			}
		}

		reader.moveToElement();
	}

	public final TimeNode getCommonBehavior()
	{
		return commonBehavior;
	}

	@Override
	protected void resetAttributes()
	{
		by = Float.NaN;
		from = Float.NaN;
		to = Float.NaN;
		bounceEnd = Float.NaN;
	}

	public final float getBy()
	{
		return by;
	}

	public final float getFrom()
	{
		return from;
	}

	public final float getTo()
	{
		return to;
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		// The name is kept so that the loop ends only at the end tag bearing this element's own
		// name.
		final String parentName = reader.getLocalName();
		parseAttributes(reader);
		if (reader.isEmptyElement())
		{
			return;
		}
		// The outer loop reads the next node and the inner do-while handles it. After a skip the
		// reader already sits on the following node, so continue goes back to the isEof check and
		// examines that node without another read.
		while (true == reader.read())
		{
			do
			{
				if ((reader.getNodeType() == XmlReader.END_ELEMENT) && (com.aspose.slides.ms.System.StringHelper.areEqual(reader.getLocalName(), parentName)))
				{
					return;
				}
				if (reader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}
				switch (attributeNames.indexOf(reader.getLocalName()))
				{
					case 0:
						// A repeated cBhvr replaces the earlier one.
						this.commonBehavior = new TimeNode(reader);
						break;
					default:
						reader.skip();
						continue;
				}
				break;
			} while (!reader.isEof());

		}
	}

	@Override
	protected void initDelegates()
	{
	}

	@Override
	protected void initChildren()
	{
		// Gives a new object a non-null cBhvr, because writeElement calls commonBehavior without a
		// null check.
		commonBehavior = new TimeNode();
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String localName)
	{
		writer.writeStartElement(prefix, localName, null);
		if (!FloatHelper.isNaN(by))
		{
			// This reverses the parsing step: 0.5F becomes round(30000) and is written as "30000".
			writer.writeAttributeString("by", XmlConvert.formatLong(TypeCheck.changeType(MathHelper.round(by * (60000.0F)), 14)));
		}
		if (!FloatHelper.isNaN(from))
		{
			writer.writeAttributeString("from", XmlConvert.formatLong(TypeCheck.changeType(MathHelper.round(from * (60000.0F)), 14)));
		}
		if (!FloatHelper.isNaN(to))
		{
			writer.writeAttributeString("to", XmlConvert.formatLong(TypeCheck.changeType(MathHelper.round(to * (60000.0F)), 14)));
		}
		if (!FloatHelper.isNaN(bounceEnd))
		{
			// When writer.usePercent is set, the float is written as it is with % added. Otherwise
			// it is multiplied by 1000 and rounded, so 0.5 becomes "500".
			writer.writeAttributeString("p14:bounceEnd", writer.usePercent ? StringHelper.concat(XmlConvert.formatFloat(bounceEnd), "%") : XmlConvert.formatLong(TypeCheck.changeType(Double.valueOf(MathHelper.round(bounceEnd * (1000.0F))), 14)));
		}
		commonBehavior.writeElement("p", writer, "cBhvr");
		writer.writeEndElement();
	}

	public final void setBy(float value)
	{
		this.by = value;
	}

	public final void setTo(float value)
	{
		this.to = value;
	}

	public final void setFrom(float value)
	{
		this.from = value;
	}
}
