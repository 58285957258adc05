/*
 * Models a shape-properties XML element made of an optional black-and-white mode attribute and up
 * to eight child slots: transform, geometry, fill, line, effects, 3D scene, 3D shape and extension
 * list. readElement finds each child's index in elementNames and parses the child with that type's
 * reader constructor, replacing whatever the slot held. writeElement then emits the filled slots
 * in a fixed order under the "a" prefix. Geometry, fill and effects are held as OdfNumberItem
 * pairs of element name and element, and writing casts the element back by the index of that name.
 * initDelegates builds factory and setter delegates that forward to the private add and set
 * methods, and each add method refuses to fill a slot a second time.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ShapePropertiesElement extends ElementBase
{
	/**
	 * The position of each name is used directly as a switch case in readAttributes, addGeometry,
	 * addFill, createEffectProperties, readElement and writeElement, so reordering or inserting
	 * names would change which type each index creates. Index 15, "bwMode", is matched only as an
	 * attribute.
	 */
	private final static AttributeNameTable elementNames = new AttributeNameTable("xfrm",
			"custGeom",
			"prstGeom",
			"noFill",
			"solidFill",
			"gradFill",
			"blipFill",
			"pattFill",
			"grpFill",
			"ln",
			"effectLst",
			"effectDag",
			"scene3d",
			"sp3d",
			"extLst",
			"bwMode"
	);

	/**
	 * -1 means the attribute is absent; resetAttributes sets it, and writeElement then omits
	 * bwMode.
	 */
	private byte bwMode;

	private Transform2D2 xfrm;
	/**
	 * The item's name is "custGeom" or "prstGeom" (indexes 1 and 2), and writing relies on it to
	 * pick the cast.
	 */
	private OdfNumberItem geometry;
	/**
	 * The item's name is one of the six fill names at indexes 3 through 8.
	 */
	private OdfNumberItem fill;
	private LineProperties ln;
	/**
	 * The item's name is "effectLst" or "effectDag" (indexes 10 and 11).
	 */
	private OdfNumberItem effects;
	private Scene3d scene3d;
	private Shape3D sp3d;
	private ExtensionList extLst;

	public ShapePropertiesElement()
	{
		init();
	}

	public ShapePropertiesElement(XmlReader reader)
	{
		parseFrom(reader);
	}

	/**
	 * Creates an empty effect container only when none exists yet. The name decides the type, so
	 * "effectLst" yields an EffectList. Any other name, such as "noFill" at index 3, throws, and
	 * in that case effects stays null.
	 */
	private OdfNumberItem createEffectProperties(String name)
	{
		if (effects != null)
		{
			throw new Exception("EffectProperties already is initialized.");
		}

		OdfNumberItem effectItem = null;

		switch (elementNames.indexOf(name))
		{
			case 10: effectItem = new OdfNumberItem("effectLst", new EffectList()); break;
			case 11: effectItem = new OdfNumberItem("effectDag", new EffectDag()); break;
			default:
				throw new Exception(StringHelper.concat("Wrong element: ",name));
		}

		effects = effectItem;

		return effects;
	}

	private void setLn(LineProperties value)
	{
		ln = value;
	}

	/**
	 * The cast means that any EffectNode which is not an ExtensionList causes a
	 * ClassCastException.
	 */
	private void setExtLst(EffectNode value)
	{
		extLst = (ExtensionList)value;
	}

	private void setScene3d(Scene3d value)
	{
		scene3d = value;
	}

	private void setSp3d(Shape3D value)
	{
		sp3d = value;
	}

	private void setXfrm(Transform2D2 value)
	{
		xfrm = value;
	}

	/**
	 * Unlike readElement, which overwrites the slot, this add path throws if a line is already
	 * present.
	 */
	private LineProperties addLn()
	{
		if (ln != null)
		{
			throw new Exception("Only one <ln> element can be added.");
		}

		ln = new LineProperties();

		return ln;
	}

	/**
	 * Only "custGeom" and "prstGeom" are accepted. Another name throws without touching the field,
	 * and so does a second call once geometry is set.
	 */
	private OdfNumberItem addGeometry(String name)
	{
		if (geometry != null)
		{
			throw new Exception("Geometry already is initialized.");
		}

		OdfNumberItem geometryItem = null;

		switch (elementNames.indexOf(name))
		{
			case 1: geometryItem = new OdfNumberItem("custGeom", new CustomGeometry2D()); break;
			case 2: geometryItem = new OdfNumberItem("prstGeom", new PresetGeometry2D()); break;
			default:
				throw new Exception(StringHelper.concat("Wrong element: ",name));
		}

		geometry = geometryItem;

		return geometry;
	}

	/**
	 * The null check reads the field, because the local variable of the same name is not declared
	 * until after it.
	 */
	private OdfNumberItem addFill(String name)
	{
		if (fill != null)
		{
			throw new Exception("FillProperties already is initialized.");
		}

		// This local shadows the field, so the switch fills the local, and the field is only
		// assigned through this.fill below.
		OdfNumberItem fill = null;

		switch (elementNames.indexOf(name))
		{
			case 3: fill = new OdfNumberItem("noFill", new NamespaceElement()); break;
			case 4: fill = new OdfNumberItem("solidFill", new SolidColorFill()); break;
			case 5: fill = new OdfNumberItem("gradFill", new GradientFillData()); break;
			case 6: fill = new OdfNumberItem("blipFill", new BlipFillProperties()); break;
			case 7: fill = new OdfNumberItem("pattFill", new PatternFill2()); break;
			case 8: fill = new OdfNumberItem("grpFill", new GroupFillProperties()); break;
			default:
				throw new Exception(StringHelper.concat("Wrong element: ",name));
		}

		this.fill = fill;

		return this.fill;
	}

	private Scene3d addScene3d()
	{
		if (scene3d != null)
		{
			throw new Exception("Only one <scene3d> element can be added.");
		}

		scene3d = new Scene3d();

		return scene3d;
	}

	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
			{
				continue;
			}

			// An attribute is accepted when either its raw or its resolved qualified name is at
			// index 15 ("bwMode"); every other attribute is ignored.
			if (elementNames.indexOf(reader.getName()) != 15 && elementNames.indexOf(resolveQualifiedName(reader)) != 15)
			{
				continue;
			}

			// If the attribute appears twice, the last value read wins.
			bwMode = BwModeConverter.parse(reader.getValue());
		}

		// Puts the reader back on the element node so that readElement can test for an empty
		// element and step into the children.
		reader.moveToElement();
	}

	private Shape3D addSp3d()
	{
		if (sp3d != null)
		{
			throw new Exception("Only one <sp3d> element can be added.");
		}

		sp3d = new Shape3D();

		return sp3d;
	}

	private EffectNode addExtLst()
	{
		if (extLst != null)
		{
			throw new Exception("Only one <extLst> element can be added.");
		}

		extLst = new ExtensionList();

		return extLst;
	}

	private Transform2D2 addXfrm()
	{
		if (xfrm != null)
		{
			throw new Exception("Only one <xfrm> element can be added.");
		}

		xfrm = new Transform2D2();

		return xfrm;
	}

	public final byte getBwMode()
	{
		return bwMode;
	}

	/**
	 * Assigned in initDelegates; it creates the transform through addXfrm, so a second create
	 * throws.
	 */
	private Transform2D2.Transform2DCreator xfrmFactory;

	public final Transform2D2.Transform2DCreator getXfrmFactory()
	{
		return xfrmFactory;
	}

	private Transform2D2.Transform2DApplier xfrmSetter;

	private OdfNumberItem.AddNumberAndTextDelegate geometryFactory;
	private LineProperties.LinePropertiesFactory lnFactory;
	private LineProperties.LinePropertiesApplier lineSetter;
	private OdfNumberItem.AddNumberAndTextDelegate effectPropertiesFactory;
	private OdfNumberItem.AddNumberAndTextDelegate fillFactory;

	private Scene3d.Scene3dFactory scene3dFactory;
	private Scene3d.Scene3dSetter scene3dSetter;

	private Shape3D.Shape3DFactory sp3dFactory;
	private Shape3D.Shape3DSetter sp3dSetter;
	private EffectNode.EffectNodeFactory extLstFactory;
	private EffectNode.EffectNodeSetter extLstSetter;

	public final OdfNumberItem.AddNumberAndTextDelegate getGeometryFactory()
	{
		return geometryFactory;
	}

	public final LineProperties.LinePropertiesFactory getLnFactory()
	{
		return lnFactory;
	}

	public final OdfNumberItem.AddNumberAndTextDelegate getEffectPropertiesFactory()
	{
		return effectPropertiesFactory;
	}

	public final LineProperties.LinePropertiesApplier getLnSetter()
	{
		return lineSetter;
	}
	public final Scene3d.Scene3dFactory getScene3dFactory()
	{
		return scene3dFactory;
	}

	public final Scene3d.Scene3dSetter getScene3dSetter()
	{
		return scene3dSetter;
	}

	public final Transform2D2 getXfrm()
	{
		return xfrm;
	}

	public final Shape3D.Shape3DFactory getSp3dFactory()
	{
		return sp3dFactory;
	}

	public final OdfNumberItem getGeometry()
	{
		return geometry;
	}

	public final OdfNumberItem getFill()
	{
		return fill;
	}

	@Override
	protected void resetAttributes()
	{
		// Uses the same sentinel that writeElement tests for before it writes the bwMode
		// attribute.
		bwMode = -1;
	}

	public final void setBwMode(byte value)
	{
		bwMode = value;
	}

	public final OdfNumberItem.AddNumberAndTextDelegate getFillFactory()
	{
		return fillFactory;
	}
	public final void setGeometry(OdfNumberItem value)
	{
		geometry = value;
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		// The name is saved first, because only an end tag carrying this name ends the read; end
		// tags of nested children with other names are ignored.
		String elementName = reader.getLocalName();

		readAttributes(reader);

		// A self-closing element has no children and no end tag, so any further read would consume
		// the parent's nodes.
		if (reader.isEmptyElement())
		{
			return;
		}

		// "continue readLoop" moves on with another reader.read(), while a bare "continue"
		// examines the current node again without reading.
		readLoop:
		while (reader.read())
		{
			while (true)
			{
				// Only the end tag carrying this element's own name ends the read.
				if (reader.getNodeType() == XmlReader.END_ELEMENT)
				{
					if (StringHelper.equals(reader.getLocalName(),elementName))
					{
						return;
					}
				}

				if (reader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}

				// These locals catch the child built in this pass, and they are copied to the
				// fields after the switch only when non-null. That way, one child replaces only
				// its own slot.
				OdfNumberItem effects = null;
				OdfNumberItem fill = null;
				OdfNumberItem geometry = null;

				switch (elementNames.indexOf(reader.getLocalName()))
				{
					// Each reader constructor consumes its child element. A repeated child, such
					// as two xfrm elements, simply replaces the earlier one, with no exception
					// like the add methods throw.
					case 0:
						xfrm = new Transform2D2(reader);
						continue readLoop;
					case 1:
						geometry = new OdfNumberItem("custGeom", new CustomGeometry2D(reader));
						break;
					case 2:
						geometry = new OdfNumberItem("prstGeom", new PresetGeometry2D(reader));
						break;
					case 3:
						fill = new OdfNumberItem("noFill", new NamespaceElement(reader));
						break;
					case 4:
						fill = new OdfNumberItem("solidFill", new SolidColorFill(reader));
						break;
					case 5:
						fill = new OdfNumberItem("gradFill", new GradientFillData(reader));
						break;
					case 6:
						fill = new OdfNumberItem("blipFill", new BlipFillProperties(reader));
						break;
					case 7:
						fill = new OdfNumberItem("pattFill", new PatternFill2(reader));
						break;
					case 8:
						fill = new OdfNumberItem("grpFill", new GroupFillProperties(reader));
						break;
					case 9:
						ln = new LineProperties(reader);
						continue readLoop;
					case 10:
						effects = new OdfNumberItem("effectLst", new EffectList(reader));
						break;
					case 11:
						effects = new OdfNumberItem("effectDag", new EffectDag(reader));
						break;
					case 12:
						scene3d = new Scene3d(reader);
						continue readLoop;
					case 13:
						sp3d = new Shape3D(reader);
						continue readLoop;
					case 14:
						extLst = new ExtensionList(reader);
						continue readLoop;
					default:
						// Names missing from the table, and "bwMode" met as a child element, land
						// here, and their whole subtree is skipped.
						reader.skip();
						// after skipping, the current node is examined again unless the end was reached
						if (reader.isEof())
						{
							continue readLoop;
						}
						else
						{
							continue;
						}
				} // end switch

				// At most one of these three is non-null, because each case sets only one of them.
				if (effects != null) this.effects = effects;

				if (fill != null) this.fill = fill;

				if (geometry != null) this.geometry = geometry;

				// Leaves the inner loop so that the outer loop reads past the child that was just
				// parsed.
				break;
			}
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String localElementName)
	{
		writer.writeStartElement(prefix, localElementName, null);

		// The cast matches the -1 sentinel set by resetAttributes; any other value is formatted
		// back to text.
		if (bwMode != (byte) -1)
		{
			writer.writeAttributeString("bwMode", BwModeConverter.format(bwMode));
		}

		// write elements

		if (xfrm != null)
		{
			// Children are written in the fixed order xfrm, geometry, fill, ln, effects, scene3d,
			// sp3d, extLst, whatever order they were read in, and always with the "a" prefix
			// whatever the caller's prefix.
			xfrm.writeElement("a", writer, "xfrm");
		}

		if (geometry != null)
		{
			// The item's name picks the concrete type to cast to. A name outside indexes 1 and 2
			// writes nothing for geometry.
			switch(elementNames.indexOf(geometry.getName()))
			{
				case 1:
					((CustomGeometry2D)geometry.getElement()).writeElement("a", writer, geometry.getName());
					break;
				case 2:
					((PresetGeometry2D)geometry.getElement()).writeElement("a", writer, geometry.getName());
					break;
			}
		}

		if (fill != null)
		{
			// Indexes 3 to 8 each map to one fill type. An item whose name is outside that range
			// is silently not written.
			switch(elementNames.indexOf(fill.getName()))
			{
				case 3:
					((NamespaceElement)fill.getElement()).writeElement("a", writer, fill.getName());
					break;
				case 4:
					((SolidColorFill)fill.getElement()).writeElement("a", writer, fill.getName());
					break;
				case 5:
					((GradientFillData)fill.getElement()).writeElement("a", writer, fill.getName());
					break;
				case 6:
					((BlipFillProperties)fill.getElement()).writeElement("a", writer, fill.getName());
					break;
				case 7:
					((PatternFill2)fill.getElement()).writeElement("a", writer, fill.getName());
					break;
				case 8:
					((GroupFillProperties)fill.getElement()).writeElement("a", writer, fill.getName());
					break;
			}
		}

		if (ln != null)
		{
			ln.writeElement("a", writer, "ln");
		}

		if (effects != null)
		{
			// Only indexes 10 and 11 are written; an effects item with any other name is dropped
			// from the output.
			switch (elementNames.indexOf(effects.getName()))
			{
				case 10:
					((EffectList)effects.getElement()).writeElement("a", writer, effects.getName());
					break;
				case 11:
					((EffectDag)effects.getElement()).writeElement("a", writer, effects.getName());
					break;
			}
		}

		if (scene3d != null)
		{
			scene3d.writeElement("a", writer, "scene3d");
		}

		if (sp3d != null)
		{
			sp3d.writeElement("a", writer, "sp3d");
		}

		if (extLst != null)
		{
			extLst.writeElement("a", writer, "extLst");
		}

		writer.writeEndElement();
	}

	public final Shape3D.Shape3DSetter getSp3dSetter()
	{
		return sp3dSetter;
	}

	public final LineProperties getLn()
	{
		return ln;
	}

	public final OdfNumberItem getEffects()
	{
		return effects;
	}

	@Override
	protected void initChildren()
	{
	}

	public final void setEffects(OdfNumberItem value)
	{
		effects = value;
	}

	public final EffectNode.EffectNodeSetter getExtLstSetter()
	{
		return extLstSetter;
	}

	@Override
	protected void initDelegates()
	{
		// Each delegate forwards to a private add or set method of this instance and reports a
		// fixed identifier string through getDelegateId. Factories throw when their slot is
		// already filled, and setters overwrite the slot without checks.
		xfrmFactory = new Transform2D2.Transform2DCreator()
		{
			@Override
			public Transform2D2 create()
			{
				return ShapePropertiesElement.this.addXfrm();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData.AddXfrmInternal()";
			}
		};


		xfrmSetter = new Transform2D2.Transform2DApplier()
		{
			@Override
			public void apply(Transform2D2 transform2D)
			{
				ShapePropertiesElement.this.setXfrm(transform2D);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData.SetXfrmInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_Transform2DElementData)";
			}
		};

		// The text passed to create is the element name, so create("prstGeom") yields a
		// PresetGeometry2D item, and any other name throws.
		geometryFactory = new OdfNumberItem.AddNumberAndTextDelegate()
		{
			@Override
			public OdfNumberItem create(String text)
			{
				return ShapePropertiesElement.this.addGeometry(text);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData.AddGeometryInternal(System.String)";
			}
		};

		// The text must be one of the six fill names; for example, create("solidFill") stores a
		// SolidColorFill item.
		fillFactory = new OdfNumberItem.AddNumberAndTextDelegate()
		{
			@Override
			public OdfNumberItem create(String text)
			{
				return ShapePropertiesElement.this.addFill(text);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData.AddFillPropertiesInternal(System.String)";
			}
		};

		lnFactory = new LineProperties.LinePropertiesFactory()
		{
			@Override
			public LineProperties create()
			{
				return ShapePropertiesElement.this.addLn();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData.AddLnInternal()";
			}
		};

		lineSetter = new LineProperties.LinePropertiesApplier()
		{
			@Override
			public void apply (LineProperties lineProperties)
			{
				ShapePropertiesElement.this.setLn(lineProperties);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData.SetLnInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_LinePropertiesElementData)";
			}
		};

		// Accepts "effectLst" or "effectDag"; any other text throws, and so does a second call
		// once effects is set.
		effectPropertiesFactory = new OdfNumberItem.AddNumberAndTextDelegate()
		{
			@Override
			public OdfNumberItem create(String text)
			{
				return ShapePropertiesElement.this.createEffectProperties(text);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData.AddEffectPropertiesInternal(System.String)";
			}
		};

		scene3dFactory = new Scene3d.Scene3dFactory()
		{

			@Override
			public Scene3d create()
			{
				return ShapePropertiesElement.this.addScene3d();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData.AddScene3dInternal()";
			}
		}; // scene3dFactory

		scene3dSetter = new Scene3d.Scene3dSetter()
		{
			@Override
			public void apply(Scene3d scene3d)
			{
				ShapePropertiesElement.this.setScene3d(scene3d);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData.SetScene3dInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_Scene3DElementData)";
			}
		};

		sp3dFactory = new Shape3D.Shape3DFactory()
		{

			@Override
			public Shape3D create()
			{
				return ShapePropertiesElement.this.addSp3d();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData.AddSp3dInternal()";
			}
		};

		sp3dSetter = new Shape3D.Shape3DSetter()
		{

			@Override
			public void apply(Shape3D shape3D)
			{
				ShapePropertiesElement.this.setSp3d(shape3D);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData.SetSp3dInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_Shape3DElementData)";
			}
		};

		// The EffectNode this factory returns is always a new ExtensionList, created by addExtLst.
		extLstFactory = new EffectNode.EffectNodeFactory()
		{

			@Override
			public EffectNode create()
			{
				return ShapePropertiesElement.this.addExtLst();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData.AddExtLstInternal()";
			}
		};

		// Forwards to setExtLst, which casts, so the node passed in must be an ExtensionList.
		extLstSetter = new EffectNode.EffectNodeSetter()
		{

			@Override
			public void apply(EffectNode effectNode)
			{
				ShapePropertiesElement.this.setExtLst(effectNode);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
			}
		};
	}

	public final Scene3d getScene3d()
	{
		return scene3d;
	}

	public final Shape3D getSp3d()
	{
		return sp3d;
	}

	public final EffectNode getExtLst()
	{
		return extLst;
	}

	public final void setFill(OdfNumberItem value)
	{
		fill = value;
	}

	/**
	 * Callback type that receives a ShapePropertiesElement.
	 */
	public static abstract class ShapePropertiesSetter extends Delegate
	{
		public abstract void apply(ShapePropertiesElement shapePropertiesElement);
	}

	/**
	 * Callback type whose create returns a ShapePropertiesElement.
	 */
	public static abstract class ShapePropertiesFactory extends Delegate
	{
		public abstract ShapePropertiesElement create();
	}
}
