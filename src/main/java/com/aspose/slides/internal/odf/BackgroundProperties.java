/*
 * Holds background properties: a shadeToTitle flag, at most one fill child, at most one effect
 * child and at most one extension list. readElement reads the flag through readAttributes and then
 * builds each recognised child from the reader, assigning fields directly. writeElement emits the
 * flag, then the fill, the effects and the extension list, in that order. The factory delegates
 * from initDelegates create empty children for code that builds the element by hand, and they
 * reject a second child of the same group. Fill names, effect names, the extension list and the
 * attribute all share one name table, so its order fixes every switch case.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class BackgroundProperties extends ElementBase
{

	/**
	 * Indices 0 to 5 are fill kinds, 6 and 7 are effect kinds, 8 is the extension list and 9 is
	 * the shadeToTitle attribute.
	 */
	private static final AttributeNameTable fillElementNames = new AttributeNameTable("noFill", "solidFill", "gradFill",
			"blipFill", "pattFill", "grpFill", "effectLst", "effectDag", "extLst", "shadeToTitle");
	private boolean shadeToTitle;
	/**
	 * Fill and effect children are kept as a name plus an element, so writeElement can pick the
	 * cast from the name.
	 */
	private ChildElement fillProperties;
	/**
	 * Created in initDelegates and returned by getFillFactory, for callers that add the fill child
	 * by name.
	 */
	private ChildElement.ElementFactory fillFactory;
	private ChildElement effectProperties;
	private ChildElement.ElementFactory effectFactory;
	private ExtensionListElement extLst;
	private EffectNode.EffectNodeFactory extLstFactory;
	private EffectNode.EffectNodeSetter extLstSetter;

	public BackgroundProperties()
	{
		init();
	}

	/**
	 * Backs the effect factory. Only indices 6 and 7 are accepted, so a fill name such as
	 * "solidFill" (index 1) throws even though it sits in the same table. A second call once
	 * effectProperties is set also throws.
	 */
	private ChildElement createEffectProperties(String localName)
	{
		if (effectProperties != null)
			throw new com.aspose.slides.exceptions.Exception("EffectProperties already is initialized.");
		ChildElement result;
		switch (fillElementNames.indexOf(localName))
		{
			case 6:
				result = new ChildElement("effectLst", new EffectList());
				break;
			case 7:
				result = new ChildElement("effectDag", new EffectDag());
				break;
			default:
				throw new com.aspose.slides.exceptions.Exception(
						StringHelper.concat("Wrong element: ", localName));
		}

		effectProperties = result;
		return effectProperties;
	}

	/**
	 * Raises ClassCastException for any EffectNode that is not an ExtensionListElement.
	 */
	private void setExtLst(EffectNode value)
	{
		extLst = (ExtensionListElement)value;
	}

	private EffectNode createExtLst()
	{
		if (extLst != null)
			throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
		return extLst = new ExtensionListElement();
	}

	public BackgroundProperties(XmlReader reader)
	{
		parseFrom(reader);
	}

	/**
	 * Backs the fill factory: "noFill" maps to index 0 and a NamespaceElement, and "grpFill" maps
	 * to index 5 and GroupFillProperties. Effect names, "extLst" and unknown names throw, as does
	 * any call once a fill exists.
	 */
	private ChildElement createFillProperties(String localName)
	{
		if (fillProperties != null)
			throw new com.aspose.slides.exceptions.Exception("FillProperties already is initialized.");
		ChildElement result;
		switch (fillElementNames.indexOf(localName))
		{
			case 0:
				result = new ChildElement("noFill", new NamespaceElement());
				break;
			case 1:
				result = new ChildElement("solidFill", new SolidColorFill());
				break;
			case 2:
				result = new ChildElement("gradFill", new GradientFillData());
				break;
			case 3:
				result = new ChildElement("blipFill", new BlipFillProperties());
				break;
			case 4:
				result = new ChildElement("pattFill", new PatternFill2());
				break;
			case 5:
				result = new ChildElement("grpFill", new GroupFillProperties());
				break;
			default:
				throw new com.aspose.slides.exceptions.Exception(
						StringHelper.concat("Wrong element: ", localName));
		}

		fillProperties = result;
		return fillProperties;
	}

	final public boolean isShadeToTitle()
	{
		return shadeToTitle;
	}

	/**
	 * A match on either the local name or the resolveQualifiedName result sets the flag through
	 * XmlConvert.toBoolean; namespace declarations and every other attribute are skipped.
	 */
	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getAttributePrefix()))
				continue;
			if (fillElementNames.indexOf(reader.getAttributeLocalName()) == 9
					|| fillElementNames.indexOf(resolveQualifiedName(reader)) == 9)
			{
				this.shadeToTitle = XmlConvert.toBoolean(reader.getAttributeValue());
			}
		}
		reader.close();
	}

	/**
	 * False is the default, and it is also the value that writeElement omits.
	 */
	@Override
	protected void resetAttributes()
	{
		this.shadeToTitle = false;
	}

	final public ChildElement getFillProperties()
	{
		return fillProperties;
	}

	/**
	 * Returns at the end tag that carries this element's local name, or at once for an empty
	 * element. Because fields are assigned directly, a second fill replaces the first rather than
	 * throwing.
	 */
	@Override
	protected void readElement(XmlReader reader)
	{
		String name = reader.getLocalName();
		readAttributes(reader);
		if (reader.isEmptyElement())
			return;
		// after an unknown element is skipped, the inner loop examines the current node again without
		// reading
		nextNode:
		while (reader.read())
		{
			while (true)
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getLocalName(), name))
					return;
				// Non-element nodes are passed over by reading on.
				if (reader.getNodeType() != XmlReader.ELEMENT)
					continue nextNode;
				switch (fillElementNames.indexOf(reader.getLocalName()))
				{
					case 0:
						fillProperties = new ChildElement("noFill", new NamespaceElement(reader));
						continue nextNode;
					case 1:
						fillProperties = new ChildElement("solidFill", new SolidColorFill(reader));
						continue nextNode;
					case 2:
						fillProperties = new ChildElement("gradFill", new GradientFillData(reader));
						continue nextNode;
					case 3:
						fillProperties = new ChildElement("blipFill", new BlipFillProperties(reader));
						continue nextNode;
					case 4:
						fillProperties = new ChildElement("pattFill", new PatternFill2(reader));
						continue nextNode;
					case 5:
						fillProperties = new ChildElement("grpFill", new GroupFillProperties(reader));
						continue nextNode;
					case 6:
						effectProperties = new ChildElement("effectLst", new EffectList(reader));
						continue nextNode;
					case 7:
						effectProperties = new ChildElement("effectDag", new EffectDag(reader));
						continue nextNode;
					case 8:
						extLst = new ExtensionListElement(reader);
						continue nextNode;
					default:
						reader.skipElement();
						if (reader.isEof())
							continue nextNode;
						continue;
				}
			}
		}
	}

	/**
	 * Fill and effect children are written with the "a" prefix under their stored names, and a
	 * name outside the expected index range writes nothing; the extension list uses "p".
	 * shadeToTitle is written only when true, matching its false default.
	 */
	@Override
	public void writeElement(String prefix, XmlWriter writer, String localName)
	{
		writer.writeStartElement(prefix, localName, null);
		if (this.shadeToTitle)
			writer.writeAttributeString("shadeToTitle", shadeToTitle ? "1" : "0");
		if (fillProperties != null)
		{
			switch (fillElementNames.indexOf(fillProperties.getName()))
			{
				case 0:
					((NamespaceElement) fillProperties.getElement()).writeElement("a", writer, fillProperties.getName());
					break;
				case 1:
					((SolidColorFill) fillProperties.getElement()).writeElement("a", writer, fillProperties.getName());
					break;
				case 2:
					((GradientFillData) fillProperties.getElement()).writeElement("a", writer, fillProperties.getName());
					break;
				case 3:
					((BlipFillProperties) fillProperties.getElement()).writeElement("a", writer, fillProperties.getName());
					break;
				case 4:
					((PatternFill2) fillProperties.getElement()).writeElement("a", writer, fillProperties.getName());
					break;
				case 5:
					((GroupFillProperties) fillProperties.getElement()).writeElement("a", writer, fillProperties.getName());
					break;
				default:
					break;
			}
		}
		if (effectProperties != null)
		{
			switch (fillElementNames.indexOf(effectProperties.getName()))
			{
				case 6:
					((EffectList) effectProperties.getElement()).writeElement("a", writer, effectProperties.getName());
					break;
				case 7:
					((EffectDag) effectProperties.getElement()).writeElement("a", writer, effectProperties.getName());
					break;
				default:
					break;
			}
		}
		if (extLst != null)
			extLst.writeElement("p", writer, "extLst");
		writer.writeEndElement();
	}

	public final void setShadeToTitle(boolean value)
	{
		shadeToTitle = value;
	}

	public final EffectNode getExtLst()
	{
		return extLst;
	}

	@Override
	protected void initChildren()
	{
	}

	/**
	 * Every delegate reports a fixed identifier through getDelegateId; the three factories forward
	 * to the create methods, and the setter forwards to setExtLst.
	 */
	@Override
	protected void initDelegates()
	{
		fillFactory = new ChildElement.ElementFactory()
		{

			@Override
			public ChildElement create(String value)
			{
				{
					return createFillProperties(value);
				}
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_BackgroundPropertiesElementData.AddFillPropertiesInternal(System.String)";
			}
		};
		effectFactory = new ChildElement.ElementFactory()
		{

			@Override
			public ChildElement create(String value)
			{
				{
					return createEffectProperties(value);
				}
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_BackgroundPropertiesElementData.AddEffectPropertiesInternal(System.String)";
			}
		};
		extLstFactory = new EffectNode.EffectNodeFactory()
		{

			@Override
			public EffectNode create()
			{
				{
					return createExtLst();
				}
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_BackgroundPropertiesElementData.AddExtLstInternal()";
			}
		};
		extLstSetter = new EffectNode.EffectNodeSetter()
		{

			@Override
			public void apply(EffectNode value)
			{
				{
					setExtLst(value);
				}
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_BackgroundPropertiesElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
			}
		};
	}

	public final EffectNode.EffectNodeSetter getExtLstSetter()
	{
		return extLstSetter;
	}

	public final ChildElement.ElementFactory getEffectFactory()
	{
		return effectFactory;
	}

	public final ChildElement.ElementFactory getFillFactory()
	{
		return fillFactory;
	}

	public final ChildElement getEffectProperties()
	{
		return effectProperties;
	}
}
