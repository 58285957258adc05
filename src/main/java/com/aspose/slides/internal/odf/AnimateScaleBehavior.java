/*
 * Models a scale-animation behavior element: optional zoomContents and p14:bounceEnd attributes, a
 * cBhvr child kept as a TimeNode, and optional by, from and to children, each parsed into a
 * PositionNode. readElement first calls parseAttributes, then walks the children, builds a node
 * for each name it recognises and skips the rest. writeElement writes the attributes that are set,
 * always writes the cBhvr child, then writes whichever of by, from and to are non-null.
 * initDelegates builds factory objects whose create methods call createBy, createFrom and
 * createTo, and each of these allows its child to be created only once.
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

public class AnimateScaleBehavior extends ElementBase
{
	/**
	 * Positions 0 to 3 are child element names used by readElement, and 4 and 5 are attributes
	 * used by parseAttributes.
	 */
	private static final AttributeNameTable attributeNames = new AttributeNameTable("cBhvr", "by", "from", "to", 
			"zoomContents", "p14:bounceEnd");
	/**
	 * These factory and id-only delegate objects are built in initDelegates. The factories are
	 * handed out through getAddByDelegate, getAddFromDelegate and getAddToDelegate.
	 */
	private PositionNode.PositionFactory addByDelegate;
	private PositionNode.PositionBase setByDelegate;
	private PositionNode.PositionFactory addFromDelegate;
	/**
	 * Three states: -1 when unset, 1 written as "1", and any other value written as "0".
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

	/**
	 * Only zoomContents and bounceEnd are handled here. An attribute named by, from or to maps to
	 * index 1, 2 or 3 and is ignored, because neither switch has those cases.
	 */
	private void parseAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
			{
				continue;
			}
			switch (attributeNames.indexOf(reader.getName()))
			{
				case 4:
					this.zoomContents = parseBoolean(reader.getValue());
					break;
				// "25%" gives 25.0 and "250" gives 0.25. An empty value makes charAt throw.
				case 5:
					// either a percentage or a value in thousandths
					bounceEnd = (reader.getValue().charAt(reader.getValue().length() - 1) != '%' ? (float)XmlConvert.toUInt32(reader.getValue()) / (1000.0F) : (float)XmlConvert.toDouble(StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1)));
					break;
				default:
					// retry with the prefixed attribute name
					switch (attributeNames.indexOf(resolveQualifiedName(reader)))
					{
						case 4:
							this.zoomContents = parseBoolean(reader.getValue());
							break;
						case 5:
							bounceEnd = (reader.getValue().charAt(reader.getValue().length() - 1) != '%' ? (float)XmlConvert.toUInt32(reader.getValue()) / (1000.0F) : (float)XmlConvert.toDouble(StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1)));
							break;
					}

					break;
			}
		}

		reader.moveToElement();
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
	 * The add delegates use this guarded creation: the first call stores and returns a new
	 * PositionNode, and a second call throws because by is already set.
	 */
	private PositionNode createBy()
	{
		if (by != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <by> element can be added.");
		}
		return (by = new PositionNode());
	}

	private PositionNode createFrom()
	{
		if (from != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <from> element can be added.");
		}
		return (from = new PositionNode());
	}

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
		// -1 marks zoomContents as absent for writeElement. The by, from and to fields are not
		// touched here.
		zoomContents = -1;
		bounceEnd = Float.NaN;
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		// The name is kept so that only the end tag with this element's own name ends the loop.
		final String parentName = reader.getLocalName();
		parseAttributes(reader);
		if (reader.isEmptyElement())
		{
			return;
		}
		while (true == reader.read())
		{
			// After a skip this loop examines the current node again without reading. At end of
			// input it breaks out of the switch to the final break, and the outer read then
			// returns false.
			while (true)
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
						this.commonBehavior = new TimeNode(reader);
						break;
					case 1:
						// The child is assigned directly rather than through createBy, so a second
						// by child replaces the first instead of throwing.
						this.by = new PositionNode(reader);
						break;
					case 2:
						this.from = new PositionNode(reader);
						break;
					case 3:
						this.to = new PositionNode(reader);
						break;
					default:
						reader.skip();
						if (true == reader.isEof())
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
		// Each factory's create calls the matching create method, so callers of these delegates
		// are bound by the one-instance rule. getDelegateId returns a fixed identifier string.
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
		// In this class the set delegates override only getDelegateId and add no other behavior.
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
		// Ensures cBhvr is non-null for a new object, because writeElement writes it without a
		// null check.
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
		if (!FloatHelper.isNaN(bounceEnd))
		{
			// This applies the parsing rule in reverse: with usePercent, % is appended to the
			// float. Otherwise 0.25 becomes round(250) and is written as "250".
			writer.writeAttributeString("p14:bounceEnd", writer.usePercent ? StringHelper.concat(XmlConvert.formatFloat(bounceEnd), "%") : XmlConvert.formatLong(TypeCheck.changeType(Double.valueOf(MathHelper.round(bounceEnd * (1000.0F))), 14)));
		}
		commonBehavior.writeElement("p", writer, "cBhvr");
		// The children follow cBhvr in the fixed order by, from, to, whatever order they were read
		// in.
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
		this.zoomContents = value;
	}

	public final PositionNode.PositionFactory getAddToDelegate()
	{
		return addToDelegate;
	}
}
