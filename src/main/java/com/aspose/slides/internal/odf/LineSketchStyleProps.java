/*
 * Models a sketch line style: an optional sd attribute, at most one geometry child (custGeom or
 * prstGeom), and optional type, seed and extLst children, and moves them between XML and fields.
 * readElement reads sd through readAttributes, then dispatches each child by name through
 * elementNames to a dedicated parser. writeElement writes the children back in the fixed order
 * geometry, type, seed, extLst. Both long fields use 4294967295 as an unset marker, set in
 * resetAttributes and checked on output. The add methods, reached through the delegates from
 * initDelegates, create each child once and throw on a second attempt.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class LineSketchStyleProps extends com.aspose.slides.internal.odf.ElementBase 
{
	/**
	 * Indices 0 to 4 are child element names and 5 is the sd attribute. Every switch in this class
	 * depends on these positions, so reordering the table changes which branch each name reaches.
	 */
	private static final com.aspose.slides.internal.util.AttributeNameTable elementNames = new com.aspose.slides.internal.util.AttributeNameTable("custGeom", "prstGeom", "type", "seed", "extLst", "sd");
	/**
	 * Pairs the child's tag name with its parsed element. writeElement uses that name to pick the
	 * concrete type to cast to.
	 */
	private com.aspose.slides.internal.odf.ChildElement geometry;
	private com.aspose.slides.internal.odf.LineSketchTypeProperties lineSketchType;
	/**
	 * Stored as long so the full unsigned 32-bit range fits. 4294967295 means not set, both here
	 * and for seed.
	 */
	private long sketchDetail;
	private long seed;
	private com.aspose.slides.internal.odf.ExtensionList extLst;
	private com.aspose.slides.internal.odf.LineSketchTypeProperties.AddLineSketchTypeDelegate addLineSketchTypeDelegate;
	private com.aspose.slides.internal.odf.ChildElement.ElementFactory addGeometryDelegate;
	private com.aspose.slides.internal.odf.LineSketchTypeProperties.SetLineSketchTypeDelegate setLineSketchTypeDelegate;
	private com.aspose.slides.internal.odf.EffectNode.EffectNodeFactory addExtLstDelegate;
	private com.aspose.slides.internal.odf.EffectNode.EffectNodeSetter setExtLstDelegate;

	public LineSketchStyleProps()
	{
		init();
	}

	public LineSketchStyleProps(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		parseFrom(reader);
	}

	/**
	 * Creates the single type child for outside builders. A second call throws instead of
	 * replacing the first.
	 */
	private com.aspose.slides.internal.odf.LineSketchTypeProperties addLineSketchType()
	{
		if (lineSketchType != null)
			throw new com.aspose.slides.exceptions.Exception("Only one <type> element can be added.");

		lineSketchType = new com.aspose.slides.internal.odf.LineSketchTypeProperties();
		return lineSketchType;
	}

	/**
	 * Builds the geometry child from its tag name: custGeom gives CustomGeometry2D and prstGeom
	 * gives PresetGeometry2D. Any other name, including type or seed, throws, and so does a second
	 * call.
	 */
	private com.aspose.slides.internal.odf.ChildElement addGeometry(String name)
	{
		if (geometry != null)
			throw new com.aspose.slides.exceptions.Exception("Geometry already is initialized.");

		switch (elementNames.indexOf(name))
		{
			case 0:
				geometry = new com.aspose.slides.internal.odf.ChildElement("custGeom", new com.aspose.slides.internal.odf.CustomGeometry2D());
				break;
			case 1:
				geometry = new com.aspose.slides.internal.odf.ChildElement("prstGeom", new com.aspose.slides.internal.odf.PresetGeometry2D());
				break;
			default:
				throw new com.aspose.slides.exceptions.Exception(com.aspose.slides.ms.System.StringHelper.concat("Wrong element: ", name));
		}

		return geometry;
	}

	private void setExtLst(com.aspose.slides.internal.odf.EffectNode node)
	{
		// The cast raises ClassCastException for any node that is not an ExtensionList. Unlike
		// addExtLst, this replaces an existing extLst.
		extLst = (com.aspose.slides.internal.odf.ExtensionList)node;
	}

	private com.aspose.slides.internal.odf.EffectNode addExtLst()
	{
		if (extLst != null)
			throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");

		extLst = new com.aspose.slides.internal.odf.ExtensionList();
		return extLst;
	}

	private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
				continue;

			// sd is matched by local name first, then by resolved qualified name. Other table
			// names have no attribute branch here and are ignored.
			switch (elementNames.indexOf(reader.getLocalName()))
			{
				case (5):
					// The parsed value is masked to its low 32 bits and stored as a non-negative
					// long; for example, sd="1000" stores 1000.
					sketchDetail = com.aspose.slides.ms.System.Xml.XmlConvert.parseUnsignedInt(reader.getValue()) & 0xffffffffL;
					continue;
			}

			switch (elementNames.indexOf(resolveQualifiedName(reader)))
			{
				case (5):
					sketchDetail = com.aspose.slides.ms.System.Xml.XmlConvert.parseUnsignedInt(reader.getValue()) & 0xffffffffL;
					continue;
			}
		}

		reader.moveToElement();
	}

	public final com.aspose.slides.internal.odf.ChildElement getGeometry()
	{
		return geometry;
	}

	public final com.aspose.slides.internal.odf.LineSketchTypeProperties getLineSketchType()
	{
		return lineSketchType;
	}

	@Override
	protected void resetAttributes()
	{
		// 0xFFFFFFFF marks an unset value
		sketchDetail = 4294967295L;
		seed = 4294967295L;
	}

	public final void setSketchDetail(long value)
	{
		sketchDetail = value;
	}

	@Override
	protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		String startElementName = reader.getName();
		readAttributes(reader);
		if (reader.isEmptyElement())
			return;

		while (reader.read())
		{
			while (true)
			{
				// Reading stops at the end tag whose name matches the start tag.
				if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.equals(reader.getName(), startElementName))
					return;

				// Text, whitespace and other non-element nodes break out so the outer loop reads
				// the next node.
				if (reader.getNodeType() != XmlReader.ELEMENT)
					break;

				// A repeated geometry, type or extLst child overwrites the earlier one here, with
				// none of the duplicate checks the add methods make.
				switch (elementNames.indexOf(reader.getName()))
				{
					case 0:
						geometry = new com.aspose.slides.internal.odf.ChildElement("custGeom", new com.aspose.slides.internal.odf.CustomGeometry2D(reader));
						break;
					case 1:
						geometry = new com.aspose.slides.internal.odf.ChildElement("prstGeom", new com.aspose.slides.internal.odf.PresetGeometry2D(reader));
						break;
					case 2:
						lineSketchType = new com.aspose.slides.internal.odf.LineSketchTypeProperties(reader);
						break;
					case 3:
						// seed carries its value as text: read() moves onto the text node, whose
						// value is parsed and masked the same way as sd.
						reader.read();
						seed = com.aspose.slides.ms.System.Xml.XmlConvert.parseUnsignedInt(reader.getValue()) & 0xffffffffL;
						break;
					case 4:
						extLst = new com.aspose.slides.internal.odf.ExtensionList(reader);
						break;
					default:
						// skip moves past the unknown child. If the reader then sits on an end
						// tag, the outer loop reads on; otherwise continue examines the new node
						// without another read.
						reader.skip();
						if (reader.isEndElement())
							break;
						continue;
				}

				break;
			}
		}
	}

	@Override
	public void writeElement(String nsPrefix, com.aspose.slides.internal.paths.XmlWriter writer, String elementName)
	{
		// The nsPrefix argument is not used: the element always goes out under ask in the
		// sketchyshapes namespace. The a prefix is declared when missing because the geometry
		// child is written with a.
		writer.writeStartElement("ask", elementName, "http://schemas.microsoft.com/office/drawing/2018/sketchyshapes");
		if (writer.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/main") == null)
			writer.writeAttributeString("xmlns", "a", null, "http://schemas.openxmlformats.org/drawingml/2006/main");

		// Only a value other than the 4294967295 marker is written, so a freshly reset object
		// emits no sd. Attributes must come before the first child element.
		if ((sketchDetail & 0xffffffffL) != 4294967295L)
			writer.writeAttribute("sd", com.aspose.slides.ms.System.Xml.XmlConvert.formatUnsignedInt(sketchDetail));

		if (geometry != null)
		{
			// The stored tag name picks the cast: index 0 casts to CustomGeometry2D and index 1 to
			// PresetGeometry2D.
			switch (elementNames.indexOf(geometry.getName()))
			{
				case 0:
					((com.aspose.slides.internal.odf.CustomGeometry2D)geometry.getElement()).writeElement("a", writer, geometry.getName());
					break;
				case 1:
					((com.aspose.slides.internal.odf.PresetGeometry2D)geometry.getElement()).writeElement("a", writer, geometry.getName());
					break;
			}
		}

		if (lineSketchType != null)
		{
			lineSketchType.writeElement("ask", writer, "type");
		}

		// seed is written as a text element under ask, and only when it has been set.
		if ((seed & 0xffffffffL) != 4294967295L)
		{
			writeTextElement("ask", writer, "seed", com.aspose.slides.ms.System.Xml.XmlConvert.formatUnsignedInt(seed), false);
		}

		if (extLst != null)
		{
			extLst.writeElement("ask", writer, "extLst");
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
		// Each delegate pairs a fixed identifier from getDelegateId with a call to the matching
		// private method. setLineSketchTypeDelegate supplies only an identifier.
		addGeometryDelegate = new com.aspose.slides.internal.odf.ChildElement.ElementFactory()
        {
			@Override
			public com.aspose.slides.internal.odf.ChildElement create(String name)
			{
				return addGeometry(name);
            }

			@Override
			public String getDelegateId()
			{
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ask_CT_LineSketchStylePropsElementData.AddGeometryInternal(System.String)";
			}
        };

		addLineSketchTypeDelegate = new com.aspose.slides.internal.odf.LineSketchTypeProperties.AddLineSketchTypeDelegate()
		{
			@Override
			public com.aspose.slides.internal.odf.LineSketchTypeProperties create()
			{
				return addLineSketchType();
			}

			@Override
			public String getDelegateId()
			{
                    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ask_CT_LineSketchStylePropsElementData.AddTypeInternal()";
			}
		};

		setLineSketchTypeDelegate = new com.aspose.slides.internal.odf.LineSketchTypeProperties.SetLineSketchTypeDelegate()
        {
			@Override
			public String getDelegateId()
			{
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ask_CT_LineSketchStylePropsElementData.SetTypeInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.ask_CT_LineSketchTypePropertiesElementData)";
			}
        };

		addExtLstDelegate = new com.aspose.slides.internal.odf.EffectNode.EffectNodeFactory()
        {
			@Override
			public com.aspose.slides.internal.odf.EffectNode create()
			{
				return addExtLst();
            }

			@Override
			public String getDelegateId()
			{
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ask_CT_LineSketchStylePropsElementData.AddExtLstInternal()";
			}
        };

		setExtLstDelegate = new com.aspose.slides.internal.odf.EffectNode.EffectNodeSetter()
        {
			@Override
			public void apply(com.aspose.slides.internal.odf.EffectNode arg)
			{
				setExtLst(arg);
            }

			@Override
			public String getDelegateId()
			{
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ask_CT_LineSketchStylePropsElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
			}
        };

	}

	public final com.aspose.slides.internal.odf.LineSketchTypeProperties.AddLineSketchTypeDelegate getAddLineSketchTypeDelegate()
	{
		return addLineSketchTypeDelegate;
	}

	public final com.aspose.slides.internal.odf.ChildElement.ElementFactory getAddGeometryDelegate()
	{
		return addGeometryDelegate;
	}

	public final long getSketchDetail()
	{
		return sketchDetail;
	}
}
