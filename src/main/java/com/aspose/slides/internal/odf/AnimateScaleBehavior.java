package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.af;
import com.aspose.slides.ms.System.o;
import com.aspose.slides.ms.System.q;

/**
 * Scale behavior whose by, from and to are child point elements rather than attributes. Only
 * zoomContents and bounceEnd are read as attributes.
 */
public class AnimateScaleBehavior extends ElementBase
{
	private static final AttributeNameTable attributeNames = new AttributeNameTable("cBhvr", "by", "from", "to", 
			"zoomContents", "p14:bounceEnd");
	private PositionNode.PositionFactory addByDelegate;
	private PositionNode.PositionBase setByDelegate;
	private PositionNode.PositionFactory addFromDelegate;
	/**
	 * -1 means unset. 1 is written as "1", and any other value as "0".
	 */
	private byte zoomContents;
	private PositionNode.PositionBase setFromDelegate;
	private TimeNode commonBehavior;
	private PositionNode.PositionFactory addToDelegate;
	private float bounceEnd;
	private PositionNode by;
	private PositionNode from;
	private PositionNode to;
	private PositionNode.PositionBase setToDelegate;


	public AnimateScaleBehavior()
	{
		init();
	}

	public AnimateScaleBehavior(XmlReader reader)
	{
		parseFrom(reader);
	}

	private void parseAttributes(XmlReader reader)
	{
		while (reader.byte__4())
		{
			if ("xmlns".equals(reader.public__2()))
			{
				continue;
			}
			switch (attributeNames.indexOf(reader.throw__2()))
			{
				case 4:
					this.zoomContents = parseBoolean(reader.switch__2());
					break;
				// For example, "12%" gives 12 and 50000 gives 50.
				case 5:
					// either a percentage or a value in thousandths
					bounceEnd = (reader.switch__2().charAt(reader.switch__2().length() - 1) != '%' ? (float)XmlConvert.this__2(reader.switch__2()) / (1000.0F) : (float)XmlConvert.char__2(q.if__13(reader.switch__2(), 0, reader.switch__2().length() - 1)));
					break;
				default:
					// retry with the prefixed attribute name
					switch (attributeNames.indexOf(resolveQualifiedName(reader)))
					{
						case 4:
							this.zoomContents = parseBoolean(reader.switch__2());
							break;
						case 5:
							bounceEnd = (reader.switch__2().charAt(reader.switch__2().length() - 1) != '%' ? (float)XmlConvert.this__2(reader.switch__2()) / (1000.0F) : (float)XmlConvert.char__2(q.if__13(reader.switch__2(), 0, reader.switch__2().length() - 1)));
							break;
					}

					break;
			}
		}

		reader.new__3();
	}

	public final byte getZoomContents()
	{
		return zoomContents;
	}

	public final TimeNode getCommonBehavior()
	{
		return commonBehavior;
	}

	/**
	 * Target of addByDelegate. It refuses a second by, so elements added this way hold at most
	 * one.
	 */
	private PositionNode createBy()
	{
		if (by != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <by> element can be added.");
		}
		return (by = new PositionNode());
	}

	/**
	 * Same single-instance rule as createBy, for from.
	 */
	private PositionNode createFrom()
	{
		if (from != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <from> element can be added.");
		}
		return (from = new PositionNode());
	}

	/**
	 * Same single-instance rule as createBy, for to.
	 */
	private PositionNode createTo()
	{
		if (to != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <to> element can be added.");
		}
		return (to = new PositionNode());
	}

	public final PositionNode getBy()
	{
		return by;
	}

	public final PositionNode getFrom()
	{
		return from;
	}

	public final PositionNode getTo()
	{
		return to;
	}

	@Override
	protected void resetAttributes()
	{
		// by, from and to are not cleared here. -1 keeps zoomContents out of the output.
		zoomContents = -1;
		bounceEnd = (float)(float)Float.NaN;
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		final String parentName = reader.super__2();
		parseAttributes(reader);
		if (reader.short__2())
		{
			return;
		}
		while (true == reader.case__2())
		{
			while (true)
			{
				// node type 15 is an end element, 1 a start element
				if ((reader.import__2() == 15) && (q.new__5(reader.super__2(), parentName)))
				{
					return;
				}
				if (reader.import__2() != 1)
				{
					break;
				}
				// Child names map through the same table: 0 cBhvr, 1 by, 2 from, 3 to. The
				// attribute-only names never match a child here.
				switch (attributeNames.indexOf(reader.super__2()))
				{
					case 0:
						this.commonBehavior = new TimeNode(reader);
						break;
					case 1:
						// Assigned directly rather than through createBy, so a repeated by child
						// replaces the earlier one instead of throwing.
						this.by = new PositionNode(reader);
						break;
					case 2:
						this.from = new PositionNode(reader);
						break;
					case 3:
						this.to = new PositionNode(reader);
						break;
					default:
						reader.aA_();
						if (true == reader.const__2())
						{
							break;
						}
						continue;
				}
				break;
			}

		}
	}

	@Override
	protected void initDelegates()
	{
		// The add delegates route to createBy, createFrom and createTo. The set delegates carry
		// only their id string.
		addByDelegate = new PositionNode.PositionFactory() {
			@Override
			public PositionNode create() {
				return createBy();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLAnimateScaleBehaviorElementData.AddByInternal()";
			}

		}
		;
		setByDelegate = new PositionNode.PositionBase() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLAnimateScaleBehaviorElementData.SetByInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLPointElementData)";
			}

		}
		;
		addFromDelegate = new PositionNode.PositionFactory() {
			@Override
			public PositionNode create() {
				return createFrom();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLAnimateScaleBehaviorElementData.AddFromInternal()";
			}

		}
		;
		setFromDelegate = new PositionNode.PositionBase() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLAnimateScaleBehaviorElementData.SetFromInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLPointElementData)";
			}

		}
		;
		addToDelegate = new PositionNode.PositionFactory() {
			@Override
			public PositionNode create() {
				return createTo();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLAnimateScaleBehaviorElementData.AddToInternal()";
			}

		}
		;
		setToDelegate = new PositionNode.PositionBase() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLAnimateScaleBehaviorElementData.SetToInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLPointElementData)";
			}

		}
		;
	}

	@Override
	protected void initChildren()
	{
		commonBehavior = new TimeNode();
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String localName)
	{
		writer.writeStartElement(prefix, localName, null);
		// -1 means the attribute is not set
		if (zoomContents != -1)
		{
			writer.writeAttributeString("zoomContents", zoomContents == 1 ? "1" : "0");
		}
		if (!o.for__3(bounceEnd))
		{
			writer.writeAttributeString("p14:bounceEnd", writer.usePercent ? q.do__39(XmlConvert.do__10(bounceEnd), "%") : XmlConvert.do__11(TypeCheck.changeType(Double.valueOf(af.int__3(bounceEnd * (1000.0F))), 14)));
		}
		// Children are always written in the order cBhvr, by, from, to, whatever order they were
		// read in.
		commonBehavior.writeElement("p", writer, "cBhvr");
		if (by != null)
		{
			by.writeElement("p", writer, "by");
		}
		if (from != null)
		{
			from.writeElement("p", writer, "from");
		}
		if (to != null)
		{
			to.writeElement("p", writer, "to");
		}
		writer.writeEndElement();
	}

	public final PositionNode.PositionFactory getAddByDelegate()
	{
		return addByDelegate;
	}

	public final PositionNode.PositionFactory getAddFromDelegate()
	{
		return addFromDelegate;
	}

	public final void setZoomContents(byte value)
	{
		this.zoomContents = (byte)value;
	}

	public final PositionNode.PositionFactory getAddToDelegate()
	{
		return addToDelegate;
	}
}
