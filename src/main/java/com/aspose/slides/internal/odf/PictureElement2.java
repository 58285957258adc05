/*
 * Holds one picture: two optional attributes, macro and fPublished, plus nvPicPr, blipFill and
 * spPr children and an optional style. Reading takes the attributes first and then each recognized
 * child. Writing emits only non-default attributes, then the three required children in fixed
 * order, then style when present. childNames mixes both kinds: positions 0 to 3 are child elements
 * and 4 and 5 are attribute names, so a child element named macro is skipped rather than read.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class PictureElement2 extends XmlChildNode
{
	private static final AttributeNameTable childNames = new AttributeNameTable("nvPicPr", "blipFill", "spPr", "style", "macro", "fPublished");

	private StyleReferencesElement.StyleReferencesFactory styleFactory;
	private StyleReferencesElement.StyleReferencesSetter styleSetter;

	private String macro;
	private NvPicPrElement nvPicPr;
	private boolean fPublished;
	private BlipFillProperties blipFill;
	private ShapePropertiesElement spPr;
	private StyleReferencesElement style;

	@Override
	public StyleReferencesElement getStyle()
	{
		return style;
	}

	@Override
	public StyleReferencesElement.StyleReferencesFactory getStyleFactory()
	{
		return styleFactory;
	}


	/**
	 * Fails if style is already set, whether it came from parsing or from an earlier call, so a
	 * picture holds at most one style.
	 */
	private StyleReferencesElement addStyle()
	{
		if (style != null)
			throw new com.aspose.slides.exceptions.Exception("Only one <style> element can be added.");

		style = new StyleReferencesElement();
		return style;
	}

	public PictureElement2()
	{
		init();
	}

	public PictureElement2(XmlReader reader)
	{
		parseFrom(reader);
	}

	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			// Namespace declarations are not data attributes, so they are passed over.
			if ("xmlns".equals(reader.getPrefix()))
				continue;
			// Tries the local name first. Only when that matches neither attribute does it retry
			// with the name from resolveQualifiedName.
			switch (childNames.indexOf(reader.getLocalName()))
			{
				case 4:
					this.macro = reader.getValue();
					continue;
				case 5:
					this.fPublished = XmlConvert.toBoolean(reader.getValue());
					continue;
			}
			switch (childNames.indexOf(resolveQualifiedName(reader)))
			{
				case 4:
					this.macro = reader.getValue();
					break;
				case 5:
					this.fPublished = XmlConvert.toBoolean(reader.getValue());
					break;
				default:
					break;
			}
		}
		// Returns the reader from the last attribute to the element itself, so readElement can
		// test isEmptyElement and walk the children.
		reader.moveToElement();
	}

	@Override
	protected void resetAttributes()
	{
		// These defaults are exactly what writeElement leaves out: an empty macro and a false
		// fPublished write no attribute.
		this.macro = "";
		this.fPublished = false;
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		final String elementName = reader.getName();
		readAttributes(reader);
		if (reader.isEmptyElement())//nested nodes missing
			return;
		while (reader.moveToNextChild())
		{
			for (; ; )
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT
						&& StringHelper.isEqual(reader.getName(), elementName))
					return;
				if (reader.getNodeType() != XmlReader.ELEMENT)
					break;

				switch (childNames.indexOf(reader.getName()))
				{
					case 0:
						nvPicPr = new NvPicPrElement(reader);
						break;
					case 1:
						blipFill = new BlipFillProperties(reader);
						break;
					case 2:
						spPr = new ShapePropertiesElement(reader);
						break;
					case 3:
						style = new StyleReferencesElement(reader);
						break;
					default:
						reader.skipElement();
						if (reader.isAtEndElement())
							break;
						continue;
				}
				break;
			}
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String name)
	{
		writer.writeStartElement(prefix, name, null);

		if (!"".equals(this.macro))
			writer.writeAttributeString("macro", this.macro);

		// Reached only when fPublished is true, so the value written is always "1"; false is
		// expressed by leaving the attribute out.
		if (fPublished)
			writer.writeAttributeString("fPublished", (this.fPublished ? "1" : "0"));

		// nvPicPr, blipFill and spPr are written unchecked and must be set; initChildren gives
		// empty ones, while style may stay null.
		nvPicPr.writeElement("cdr", writer, "nvPicPr");
		blipFill.writeElement("cdr", writer, "blipFill");
		spPr.writeElement("cdr", writer, "spPr");
		if (style != null)
			style.writeElement("cdr", writer, "style");

		writer.writeEndElement();
	}

	@Override
	protected void initDelegates()
	{
		this.styleFactory = new StyleReferencesElement.StyleReferencesFactory()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cdr_CT_PictureElementData.AddStyleInternal()";
			}

			@Override
			public StyleReferencesElement create()
			{
				return addStyle();
			}
		};
		this.styleSetter = new StyleReferencesElement.StyleReferencesSetter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cdr_CT_PictureElementData.SetStyleInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapeStyleElementData)";
			}
		};
	}

	@Override
	protected void initChildren()
	{
		nvPicPr = new NvPicPrElement();
		blipFill = new BlipFillProperties();
		spPr = new ShapePropertiesElement();
	}

	@Override
	public NonVisualPropsData getNvPicPr()
	{
		return nvPicPr;
	}

	@Override
	public BlipFillProperties getBlipFill()
	{
		return blipFill;
	}

	@Override
	public ShapePropertiesElement getSpPr()
	{
		return spPr;
	}
}
