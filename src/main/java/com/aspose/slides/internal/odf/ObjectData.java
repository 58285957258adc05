/*
 * Models an object element with two optional unsigned size attributes, dxaOrig and dyaOrig, plus
 * at most one control child and one other child. readElement reads the attributes first and then
 * walks the children, building a NamedShapeElement or an AnyElementData from the reader at the
 * start of each child. writeElement writes the attributes first and the other child before the
 * control child, whatever their order in the source. initDelegates fills four delegate fields
 * whose objects only report an identifier string.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ObjectData extends OpenXmlElementBase
{
	private NamedShapeElement.NameDelegate addControlDelegate;
	private NamedShapeElement.ShapeIdDelegate setControlDelegate;
	private UnsupportedOuterXmlElementData.Adder addAnyElementDelegate;
	private ElementBase.SetterBase setAnyElementDelegate;

	private ElementBase anyElement;

	/**
	 * Holds an unsigned 32-bit value in a long so that values above Integer.MAX_VALUE stay
	 * positive; 0xffffffffL marks it as unset.
	 */
	private long dxaOrig;

	private long dyaOrig;

	/**
	 * The table is shared by children and attributes: index 0 is looked up for child element
	 * names, and indexes 1 and 2 for the size attributes.
	 */
	private static final AttributeNameTable attributeNames = new AttributeNameTable(new String[] { "control", "dxaOrig", "dyaOrig" });

	private NamedShapeElement control;

	public ObjectData()
	{
		init();
	}

	@Override
	protected void resetAttributes()
	{
		// 0xffffffff marks an unset value
		dxaOrig = 0xffffffffL;
		dyaOrig = 0xffffffffL;
	}

	@Override
	protected void readElement(XmlReader r)
	{
		String thisName = r.getName();
		readAttributes(r);

		if (r.isEmptyElement())
		{
			return;
		}

		// Here the children are passed to their own parsers, not skipped; the loop leaves through
		// break at the matching end tag.
		while (r.read())
		{
			if (r.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equalsText(r.getName(), thisName))
			{
				break;
			}

			if (r.getNodeType() == XmlReader.ELEMENT)
			{
				// The child's qualified name is looked up, so a child is kept as the control only
				// when that name is found at index 0; every other child becomes anyElement.
				int thisAttributeIndex = attributeNames.indexOf(r.getName());

				// a "control" child is kept as such, any other child as an unknown element
				switch (thisAttributeIndex)
				{
					case 0:
						control = new NamedShapeElement(r);
						break;
					default:
						// Each child that is not a control replaces the one before it, so after
						// reading only the last one is held.
						anyElement = new AnyElementData(r);
						break;
				}
			}
		}
	}

	private void readAttributes(XmlReader r)
	{
		while (r.moveToNextAttribute())
		{
			if ("xmlns".equals(r.getPrefix()))
			{
				continue;
			}

			int thisAttributeIndex = attributeNames.indexOf(r.getLocalName());

			switch (thisAttributeIndex)
			{
				case 1:
					// The mask keeps the range 0 to 4294967295. For example, "1440" gives 1440,
					// while "4294967295" gives 0xffffffffL and is then treated as unset when
					// writing.
					dxaOrig = XmlConvert.parseUnsignedInt(r.getValue()) & 0xffffffffL;
					break;
				case 2:
					dyaOrig = XmlConvert.parseUnsignedInt(r.getValue()) & 0xffffffffL;
					break;
				default:
					// fall back to the prefixed attribute name
					thisAttributeIndex = attributeNames.indexOf(resolveQualifiedName(r));

					switch (thisAttributeIndex)
					{
						case 1:
							dxaOrig = XmlConvert.parseUnsignedInt(r.getValue()) & 0xffffffffL;
							break;
						case 2:
							dyaOrig = XmlConvert.parseUnsignedInt(r.getValue()) & 0xffffffffL;
							break;
					}
					break;
			}
		}

		r.moveToElement();
	}

	public ObjectData(XmlReader r)
	{
		parseFrom(r);
	}

	@Override
	public void writeElement(String prefix, XmlWriter w, String qName)
	{
		w.writeStartElement(prefix, qName, null);

		// Compared with the unset marker set by resetAttributes, so a size that was never read is
		// not written.
		if (dxaOrig != 0xffffffffL)
		{
			w.writeAttributeString("w:dxaOrig", XmlConvert.toUnsignedString(dxaOrig));
		}

		if (dyaOrig != 0xffffffffL)
		{
			w.writeAttributeString("w:dyaOrig", XmlConvert.toUnsignedString(dyaOrig));
		}

		if (anyElement != null)
		{
			anyElement.writeElement("", w, "");
		}

		if (control != null)
		{
			// The control child is always written as w:control, whatever name it had in the
			// source.
			control.writeElement("w", w, "control");
		}

		w.writeEndElement();
	}

	@Override
	protected void initDelegates()
	{
		// Each anonymous object overrides only getDelegateId; the strings it returns are opaque
		// identifiers.
		this.addAnyElementDelegate = new UnsupportedOuterXmlElementData.Adder()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_ObjectElementData.AddAnyElementInternal()";
			}
		};

		this.setAnyElementDelegate = new ElementBase.SetterBase()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_ObjectElementData.SetAnyElementInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.AnyElementData)";
			}
		};

		this.addControlDelegate = new NamedShapeElement.NameDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_ObjectElementData.AddControlInternal()";
			}
		};
		this.setControlDelegate = new NamedShapeElement.ShapeIdDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_ObjectElementData.SetControlInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_ControlElementData)";
			}
		};
	}

	@Override
	protected void initChildren()
	{
	}
}
