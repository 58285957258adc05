/*
 * Holds a text shape preset code and an optional avLst guide list, parsing them from XML and
 * writing them back. readElement hands the attributes to parseAttributes, which converts prst
 * through TextWarpConverter. It then scans the child elements and builds the GeomGuideList from
 * the reader when it meets avLst. writeElement emits prst and, if present, the list under the "a"
 * prefix. createAvLst, exposed through the avLstFactory delegate, adds an empty list and allows
 * only one.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class PresetTextShape extends OpenXmlElementBase
{

	/**
	 * Index 0 is the child element avLst and index 1 is the prst attribute; the switches and
	 * checks below test these positions.
	 */
	private static final AttributeNameTable avLstNames = new AttributeNameTable("avLst", "prst");
	private byte preset;
	private GeomGuideList.GeomGuideListAddDelegate avLstFactory;
	private GeomGuideList avLst;
	private GeomGuideList.GeomGuideListAppendDelegate avLstSetter;

	private GeomGuideList createAvLst()
	{
		if (this.avLst != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <avLst> element can be added.");
		}
		this.avLst = new GeomGuideList();
		return this.avLst;
	}

	public PresetTextShape()
	{
		init();
	}

	public PresetTextShape(XmlReader reader)
	{
		parseFrom(reader);
	}

	private void parseAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if (("xmlns").equals(reader.getAttributeName()))
			{
				continue;
			}

			// Only prst is read, trying the local name first and then the name from
			// resolveQualifiedName; every other attribute is ignored.
			switch (avLstNames.indexOf(reader.getLocalName()))
			{
				case 1:
					this.preset = TextWarpConverter.parse(reader.getValue());
					break;
				default:
					switch (avLstNames.indexOf(resolveQualifiedName(reader)))
					{
						case 1:
							this.preset = TextWarpConverter.parse(reader.getValue());
							break;
					}
					break;
			}
		}
		reader.moveToElement();
	}

	@Override
	protected void resetAttributes()
	{
		// -1 is the preset held after a reset, until a prst attribute is parsed or setPreset is
		// called.
		this.preset = -1;
	}

	public final void setPreset(byte value)
	{
		this.preset = value;
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		String name = reader.getName();
		parseAttributes(reader);
		if (reader.isEmptyElement())
		{
			return;
		}
		while (true)
		{
			if (!(reader.read()))
			{
				break;
			}
			// Unknown child elements are skipped and the node after each one is checked again,
			// until end of input. An avLst element or any non-element node breaks out, so the
			// outer loop reads the next node.
			do
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), name))
				{
					return;
				}

				if (reader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}
				if (avLstNames.indexOf(reader.getName()) == 0)
				{
					this.avLst = new GeomGuideList(reader);
					break;
				}
				reader.skip();
			}
			while (!reader.isEof());
		}
	}

	@Override
	public void writeElement(String namespace, XmlWriter writer, String elementName)
	{
		writer.writeStartElement(namespace, elementName, null);
		// prst is always written, even while preset still holds -1; avLst is written only if one
		// was read or created.
		writer.writeAttributeString("prst", TextWarpConverter.format(this.preset));
		if (this.avLst != null)
		{
			this.avLst.writeElement("a", writer, "avLst");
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
		avLstFactory = new GeomGuideList.GeomGuideListAddDelegate() {
		@Override
		public GeomGuideList create()
		{
			return PresetTextShape.this.createAvLst();
		}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_PresetTextShapeElementData.AddAvLstInternal()";
			}

		};

		avLstSetter = new GeomGuideList.GeomGuideListAppendDelegate() {
				@Override
				public String getDelegateId() {
					return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_PresetTextShapeElementData.SetAvLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GeomGuideListElementData)";
				}

		};

	}

	public final GeomGuideList.GeomGuideListAddDelegate getAvLstFactory()
	{
		return avLstFactory;
	}

	public final byte getPreset() {
		return preset;
	}

	public final GeomGuideList getAvLst() {
		return avLst;
	}

	public static abstract class AvLstSetter extends Delegate
	{
	}

	public static abstract class AvLstFactory extends Delegate
	{
		public abstract PresetTextShape create();
	}

}
