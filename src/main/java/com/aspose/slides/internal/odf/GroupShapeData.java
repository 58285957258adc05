/*
 * Reads a group element from XML into a non-visual properties child, a group properties child, an
 * ordered list of child shapes and an optional extension list, and writes them back. The reader
 * constructor hands the reader to parseFrom, and readElement walks the direct children, building
 * each known child from the same reader. A nested group is parsed by another GroupShapeData, so
 * nesting depth is handled by recursion. Delegates built in initDelegates let outside code add
 * shapes or set the extension list through the private addShape and setExtLst, reached via
 * getAddDelegate and getNodeSetter.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class GroupShapeData extends ElementContainer
{
	/**
	 * Positions in this table are the indexes the branches below test: 0 nvGrpSpPr, 1 grpSpPr, 2
	 * sp, 3 grpSp, 4 AlternateContent, 5 extLst.
	 */
	private static final com.aspose.slides.internal.util.AttributeNameTable childNames = new com.aspose.slides.internal.util.AttributeNameTable("nvGrpSpPr", "grpSpPr", "sp", "grpSp", "AlternateContent", "extLst");
	private EffectNode.EffectNodeSetter extLstSetter;
	private NonVisualGroupShapeData nonVisualProps;
	/**
	 * Shapes in document order; each item keeps its element name next to the parsed object, and
	 * writeElement uses that name to choose the cast and prefix.
	 */
	private List<OdfNumberItem> shapes;
	private GroupShapePropertiesElementData groupProps;
	private ExtensionList extLst;
	private OdfNumberItem.AddNumberAndTextDelegate shapeAdder;
	private EffectNode.EffectNodeFactory extLstAdder;

	public GroupShapeData()
	{
		init();
	}
	public GroupShapeData(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		parseFrom(reader);
	}
	/**
	 * Only names at indexes 2, 3 and 4 create an item; any other name, including nvGrpSpPr or
	 * extLst, throws. For example, "grpSp" gives index 3, so a new empty GroupShapeData is
	 * appended and returned for the caller to fill.
	 */
	private OdfNumberItem addShape(java.lang.String name)
	{
		OdfNumberItem item;
		int num = childNames.indexOf(name);

		if (num != 2)
		{
			if (num != 3)
			{
				if (num != 4)
				{
					throw new com.aspose.slides.exceptions.Exception(com.aspose.slides.ms.System.StringHelper.concatValues("Wrong element: ", name));
				}
				item = new OdfNumberItem("AlternateContent", new AlternateContent2());
			}
			else
			{
				item = new OdfNumberItem("grpSp", new GroupShapeData());
			}
		}
		else
		{
			item = new OdfNumberItem("sp", new DspShapeElement());
		}
		shapes.addItem(item);
		return item;
	}

	/**
	 * The cast fails for any EffectNode that is not an ExtensionList.
	 */
	private void setExtLst(EffectNode val)
	{
		extLst = (ExtensionList)val;
	}

	/**
	 * At most one extension list can be added this way; a second call throws instead of replacing
	 * the first.
	 */
	private EffectNode addExtLst()
	{
		if (extLst != null)
			throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
		extLst = new ExtensionList();
		return extLst;

	}

	private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
	}

	@Override
	public OdfNumberItem.AddNumberAndTextDelegate getAddDelegate()
	{
		return shapeAdder;
	}

	@Override
	public EffectNode getNode()
	{
		return extLst;
	}

	@Override
	public EffectNode.EffectNodeSetter getNodeSetter()
	{
		return extLstSetter;
	}

	/**
	 * Starts each parse or init with an empty shape list, which readElement and addShape then
	 * append to.
	 */
	@Override
	protected void resetAttributes()
	{
		shapes = new List<OdfNumberItem>();
	}

	@Override
	protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		// The element's own name is kept so the loop can stop at its matching end tag.
		java.lang.String localName = reader.getLocalName();
		readAttributes(reader);
		// A self-closed element has no children and no end tag, so reading on would consume the
		// parent's content.
		if (reader.isEmptyElement())
			return;
		// The outer loop advances one node; the inner loop examines the current node, so after
		// skip() it can use continue to examine the node skip landed on without another read().
		for (;;)
		{
			if (!reader.read())
				break;
			while (true)
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.isEqual(reader.getLocalName(), localName))
					return;
				// Text, whitespace and other non-element nodes leave the inner loop so the next
				// read() moves past them.
				if (reader.getNodeType() != XmlReader.ELEMENT)
					break;
				int num = childNames.indexOf(reader.getLocalName());

				if (num != 0)
				{
					if (num != 1)
					{
						List<OdfNumberItem> shapes;
						OdfNumberItem item;
						if (num != 2)
						{
							if (num != 3)
							{
								if (num != 4)
								{
									if (num != 5)
									{
										// An unknown child is skipped with its whole subtree; at
										// end of input the loop stops instead of examining a node
										// that does not exist.
										reader.skip();
										if (!reader.isEof())
											continue;
										break;
									}
									// A second extLst met while parsing replaces the first, unlike
									// addExtLst, which throws.
									extLst = new ExtensionList(reader);
									break;
								}
								// Each shape object is built from the same reader, then appended
								// under the name it was read from so it is written back with the
								// same name.
								AlternateContent2 data = new AlternateContent2(reader);
								shapes = this.shapes;
								item = new OdfNumberItem("AlternateContent", data);
							}
							else
							{
								// A nested group is parsed recursively.
								GroupShapeData data = new GroupShapeData(reader);
								shapes = this.shapes;
								item = new OdfNumberItem("grpSp", data);
							}
						}
						else
						{
							DspShapeElement data = new DspShapeElement(reader);
							shapes = this.shapes;
							item = new OdfNumberItem("sp", data);
						}
						shapes.addItem(item);
						break;
					}
					groupProps = new GroupShapePropertiesElementData(reader);
					break;
				}

				nonVisualProps = new NonVisualGroupShapeData(reader);
				break;
			}
		}
	}

	@Override
	public void writeElement(java.lang.String prefix, com.aspose.slides.internal.paths.XmlWriter writer, java.lang.String name)
	{
		// Children are written in a fixed order: nvGrpSpPr, grpSpPr, shapes in list order, then
		// extLst if present. AlternateContent items use the "mc" prefix, all other children use
		// "dsp", and the outer element uses the caller's prefix.
		writer.writeStartElement(prefix, name, null);
		nonVisualProps.writeElement("dsp", writer, "nvGrpSpPr");
		groupProps.writeElement("dsp", writer, "grpSpPr");
		Iterator<OdfNumberItem> enumerator = shapes.iterator();
		try
		{
			while (enumerator.hasNext())
			{
				final OdfNumberItem item = enumerator.next();
				// The stored name, not the runtime type, selects the cast, and an item whose name
				// is not sp, grpSp or AlternateContent is skipped without writing anything.
				int num = childNames.indexOf(item.getName());
				if (num != 2)
				{
					if (num != 3)
					{
						if (num != 4)
						{
							continue;
						}
						AlternateContent2 element = (AlternateContent2)item.getElement();
						element.writeElement("mc", writer, item.getName());
					}
					else
					{
						GroupShapeData element = (GroupShapeData)item.getElement();
						element.writeElement("dsp", writer, item.getName());
					}
				}
				else
				{
					DspShapeElement element = (DspShapeElement)item.getElement();
					element.writeElement("dsp", writer, item.getName());
				}
			}
		}
		finally
		{
			// Runs even if a child's write throws; the iterator is disposed only when it
			// implements IDisposable.
			if (TypeCheck.isInstance(enumerator, IDisposable.class))
			{
				((IDisposable)enumerator).dispose();
			}
		}
		if (extLst != null)
		{
			extLst.writeElement("dsp", writer, "extLst");
		}
		writer.writeEndElement();
	}

	@Override
	protected void initChildren()
	{
		// Empty defaults for the two children that writeElement always writes.
		nonVisualProps = new NonVisualGroupShapeData();
		groupProps = new GroupShapePropertiesElementData();
	}

	@Override
	protected void initDelegates()
	{
		// Each delegate forwards to a private method of this instance and reports a fixed
		// identifier string from getDelegateId.
		shapeAdder = new OdfNumberItem.AddNumberAndTextDelegate()
		{
			@Override
			public final OdfNumberItem create(java.lang.String name)
			{
				return addShape(name);
			}
			@Override
			public final java.lang.String getDelegateId()
			{
			return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsp_CT_GroupShapeElementData.AddShapeInternal(System.String)"; 
			}
		};
		extLstAdder = new EffectNode.EffectNodeFactory()
		{
			@Override
			public final EffectNode create()
			{
				return addExtLst();
			}
			@Override
			public final java.lang.String getDelegateId()
			{
			return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsp_CT_GroupShapeElementData.AddExtLstInternal()"; 
			}
		};
		extLstSetter = new EffectNode.EffectNodeSetter()
		{
			@Override
			public void apply(EffectNode val)
			{
				setExtLst(val);
			}
			@Override
			public final java.lang.String getDelegateId()
			{
			return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsp_CT_GroupShapeElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)"; 
			}
		};

	}

	@Override
	public ElementItem getItem()
	{
		// Returns the non-visual properties child, not a shape.
		return nonVisualProps;
	}

	@Override
	public GroupShapePropertiesElementData getGroupShapeProperties()
	{
		return groupProps;
	}

	@Override
	public OdfNumberItem[] getItems()
	{
		// Shapes come back in the order they were read or added.
		return shapes.toArray(new OdfNumberItem[0]);
	}

}
