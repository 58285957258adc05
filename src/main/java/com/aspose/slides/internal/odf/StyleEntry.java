/*
 * Models a style entry: one attribute (mods), four reference children that writeElement always
 * emits, an optional lineWidthScale number, and optional shape, run, body and extension-list
 * children. readElement walks the children by local name through childNames and hands each known
 * one to that child's parsing constructor, which reads up to its own end. writeElement emits them
 * under the cs prefix in a fixed order, whatever order they were read in. initDelegates wraps the
 * add and set methods in named delegate objects, and the add methods refuse to create a second
 * spPr, defRPr or extLst.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.DoubleHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

/*----------------------------------------------------------------------------
--  Types
----------------------------------------------------------------------------*/

public class StyleEntry extends OpenXmlElementBase {

	public abstract static class Getter extends Delegate {
	}

	public abstract static class Setter extends Delegate {
	}

	/*----------------------------------------------------------------------------
	--  Properties
	----------------------------------------------------------------------------*/

	private EffectNode.EffectNodeFactory extLstFactory;
	private EffectNode.EffectNodeSetter extLstSetter;

	public final FontReference getFontRef()
    {
		return fontRef;
	}

	public final ShapePropertiesElement getShapeProperties()
    {
		return shapeProperties;
	}

	public final TextCharacterProperties getDefaultRunProperties()
    {
		return defaultRunProperties;
	}

	public final TextBodyProperties getBodyProperties()
    {
		return bodyProperties;
	}

	private void setShapeProperties(ShapePropertiesElement value)
    {
		this.shapeProperties = value;
	}

	/**
	 * Because of the cast, only an ExtensionList may be passed; any other EffectNode raises
	 * ClassCastException.
	 */
	private void setExtensionList(EffectNode value)
    {
		this.extensionList = (ExtensionList)value;
	}

	private void setDefaultRunProperties(TextCharacterProperties value)
    {
		this.defaultRunProperties = value;
	}

	private TextCharacterProperties.ChildSetter defRPrSetter;
	/**
	 * One table serves both the children and the attribute: indices 0 to 8 are element names used
	 * by readElement, and index 9 is mods, the only name readAttributes acts on.
	 */
	private static final AttributeNameTable childNames = new AttributeNameTable(
			new String[] { "lnRef", "lineWidthScale", "fillRef", "effectRef",
					"fontRef", "spPr", "defRPr", "bodyPr", "extLst", "mods" });
	/**
	 * NaN stands for an absent lineWidthScale, and writeElement leaves the element out while the
	 * value is NaN.
	 */
	private double lineWidthScale;
	private StyleReference lnRef;
	private StyleReference fillRef;
	private StyleReference effectRef;
	private FontReference fontRef;
	private ShapePropertiesElement shapeProperties;
	private ShapePropertiesElement.ShapePropertiesFactory shapePropertiesFactory;
	private ShapePropertiesElement.ShapePropertiesSetter shapePropertiesSetter;
	private TextCharacterProperties defaultRunProperties;
	private TextCharacterProperties.ChildFactory defRPrFactory;
	private TextBodyProperties bodyProperties;
	private TextBodyProperties.GetterBase bodyPrFactory;
	private TextBodyProperties.SetterBase bodyPrSetter;
	private String mods;
	private ExtensionList extensionList;

	public final StyleReference getLnRef()
    {
		return lnRef;
	}

	public final StyleReference getFillRef()
    {
		return fillRef;
	}

	public final StyleReference getEffectRef()
    {
		return effectRef;
	}

	public StyleEntry()
    {
		init();
	}

	public StyleEntry(XmlReader xml)
    {
		parseFrom(xml);
	}

	/**
	 * Creates the shape properties child on demand and throws if one already exists, so at most
	 * one spPr is held. The new object is stored before it is returned, so the caller fills the
	 * same instance that will later be written.
	 */
	private ShapePropertiesElement addShapeProperties()
    {
		if (shapeProperties != null)
			throw new Exception("Only one <spPr> element can be added.");

		return (shapeProperties = new ShapePropertiesElement());
	}

	private void readAttributes(XmlReader xml)
    {
		while (xml.moveToNextAttribute())
		{
			if ("xmlns".equals(
					xml.getPrefix()))
				continue;

			// Only mods (index 9) is taken from the attributes. A name that matches no index as
			// written is retried through resolveQualifiedName, and every other attribute is
			// ignored.
			switch (childNames.indexOf(
					xml.getName()))
			{
				case 9:
					mods = xml.getValue();
					break;
				default:
					switch (childNames.indexOf(
							resolveQualifiedName(xml)))
					{
						case 9:
							mods = xml.getValue();
							break;
					}
			}
		}

		xml.moveToElement();
	}

	private TextCharacterProperties addDefaultRunProperties()
    {
		if (defaultRunProperties != null)
			throw new Exception("Only one <defRPr> element can be added.");

		return (defaultRunProperties = new TextCharacterProperties());
	}

	private EffectNode addExtensionList()
    {
		if (extensionList != null)
			throw new Exception("Only one <extLst> element can be added.");

		return (extensionList = new ExtensionList());
	}

	@Override
	protected void resetAttributes()
    {
		lineWidthScale = Double.NaN;
	}

	@Override
	protected void readElement(XmlReader xml)
    {
		String elemName = xml.getLocalName();

		readAttributes(xml);

		if (xml.isEmptyElement())
			return;

		while (xml.read())
		{
			while (true)
			{
				// Stop at the closing tag of this element.
				if (xml.getNodeType() == XmlReader.END_ELEMENT
						&& StringHelper.areEqual(
								xml.getLocalName(), elemName))
					return;

				// Text, whitespace and comments drop to the outer read() to advance.
				if (xml.getNodeType() != XmlReader.ELEMENT)
					break;

				// Each known child replaces any earlier one of the same name, since the fields are
				// assigned directly without the add methods' single-instance check. When a child's
				// constructor returns, the reader is at that child's end tag, or on the element
				// itself if it was empty, so the break below hands control to the outer read() to
				// move past it.
				switch (childNames.indexOf(
						xml.getLocalName()))
				{
					case 0:
						lnRef = new StyleReference(xml);
						break;
					case 1:
						// The value is held in the element's text node.
						xml.read();
						// For example, a text of 0.5 sets lineWidthScale to 0.5. The outer read()
						// then reaches the lineWidthScale closing tag; its name differs from this
						// element's, so the loop passes over it as a non-element node.
						lineWidthScale = parseDouble(
								xml.getValue());
						break;
					case 2:
						fillRef = new StyleReference(xml);
						break;
					case 3:
						effectRef = new StyleReference(xml);
						break;
					case 4:
						fontRef = new FontReference(xml);
						break;
					case 5:
						shapeProperties = new ShapePropertiesElement(xml);
						break;
					case 6:
						defaultRunProperties = new TextCharacterProperties(
								xml);
						break;
					case 7:
						bodyProperties = new TextBodyProperties(xml);
						break;
					case 8:
						extensionList = new ExtensionList(xml);
						break;
					default:
						// Unknown children are skipped whole, and skip() lands on the following
						// node, which the inner loop examines without another read(). At end of
						// input the switch exits, the break below ends the inner loop, and the
						// outer read() then returns false.
						xml.skip();

						if (xml.isEof())
							break;

						continue;
				}

				break;
			}
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter w, String name)
    {
		w.writeStartElement(prefix, name, null);

		if (mods != null)
			w.writeAttributeString("mods", mods);

		// lnRef, fillRef, effectRef and fontRef are written without a null check, so each must be
		// set before writing; initChildren creates all four as empty references.
		lnRef.writeElement("cs", w, "lnRef");

		if (!DoubleHelper.isNaN(lineWidthScale))
			writeTextElement("cs", w, "lineWidthScale",
					XmlConvert.formatDouble(lineWidthScale), false);

		fillRef.writeElement("cs", w, "fillRef");
		effectRef.writeElement("cs", w, "effectRef");
		fontRef.writeElement("cs", w, "fontRef");

		if (shapeProperties != null)
			shapeProperties.writeElement("cs", w, "spPr");

		if (defaultRunProperties != null)
			defaultRunProperties.writeElement("cs", w, "defRPr");

		if (bodyProperties != null)
			bodyProperties.writeElement("cs", w, "bodyPr");

		if (extensionList != null)
			extensionList.writeElement("cs", w, "extLst");

		w.writeEndElement();
	}

	@Override
	protected void initChildren()
    {
		lnRef = new StyleReference();
		fillRef = new StyleReference();
		effectRef = new StyleReference();
		fontRef = new FontReference();
	}

	@Override
	protected void initDelegates()
    {
		// Each delegate forwards to one private add or set method and returns a fixed identifier
		// string from getDelegateId. The factories therefore inherit the add methods' one-instance
		// check.
		shapePropertiesFactory = new ShapePropertiesElement.ShapePropertiesFactory() {
			@Override
			public ShapePropertiesElement create() {
				return addShapeProperties();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cs_CT_StyleEntryElementData.AddSpPrInternal()";
			}
		};

		shapePropertiesSetter = new ShapePropertiesElement.ShapePropertiesSetter() {
			@Override
			public void apply(ShapePropertiesElement value) {
				setShapeProperties(value);
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cs_CT_StyleEntryElementData.SetSpPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData)";
			}
		};

		defRPrFactory = new TextCharacterProperties.ChildFactory() {
			@Override
			public TextCharacterProperties create() {
				return addDefaultRunProperties();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cs_CT_StyleEntryElementData.AddDefRPrInternal()";
			}
		};

		defRPrSetter = new TextCharacterProperties.ChildSetter() {
			@Override
			public void apply(TextCharacterProperties value) {
				setDefaultRunProperties(value);
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cs_CT_StyleEntryElementData.SetDefRPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextCharacterPropertiesElementData)";
			}
		};

		// The body properties delegates supply only an identifier and forward to no method of this
		// class.
		bodyPrFactory = new TextBodyProperties.GetterBase() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cs_CT_StyleEntryElementData.AddBodyPrInternal()";
			}
		};

		bodyPrSetter = new TextBodyProperties.SetterBase() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cs_CT_StyleEntryElementData.SetBodyPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextBodyPropertiesElementData)";
			}
		};

		extLstFactory = new EffectNode.EffectNodeFactory() {
			@Override
			public EffectNode create() {
				return addExtensionList();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cs_CT_StyleEntryElementData.AddExtLstInternal()";
			}
		};

		extLstSetter = new EffectNode.EffectNodeSetter() {
			@Override
			public void apply(EffectNode value) {
				setExtensionList(value);
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cs_CT_StyleEntryElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
			}
		};
	}
}
