/*
 * Holds one layout constraint: what it applies to (type, for, forName, ptType), what it is
 * measured against (refType, refFor, refForName, refPtType), an operator, a value and a factor,
 * plus an optional extension list. readElement fills the fields from an XmlReader's attributes and
 * then reads only the extLst child, while writeElement writes them back, omitting every attribute
 * except type when it equals its default. The two delegates route extension-list creation and
 * assignment to createExtLst and setExtLst.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.internal.paths.XmlWriter;

public class ConstraintElementData extends OpenXmlElementBase
{
	public static abstract class ExtLstFactory extends com.aspose.slides.ms.System.DelegateBase
	{
	}
	public static abstract class ExtLstSetter extends com.aspose.slides.ms.System.DelegateBase
	{
	}

	public static final int defaultFor = ShapeTypeTable.typeIndex("self");

	public static final int defaultPtType = DocTypeMap.parse("all");

	public static final int defaultRefType = ElementTypeCodec.toIndex("none");

	public static final int defaultRefFor = ShapeTypeTable.typeIndex("self");

	public static final int defaultRefPtType = DocTypeMap.parse("all");

	public static final int defaultOp = OpCodec.parse("none");

	/**
	 * Index 0 is the extLst child element name, matched in readElement; indexes 1 to 11 are the
	 * attribute names handled by readAttributes in the same order as its commented cases.
	 */
	private static final AttributeNameTable attrNames = new AttributeNameTable("extLst", "type", "for", "forName",
		"ptType", "refType", "refFor", "refForName", "refPtType", "op", "val", "fact");
	private int operator;
	private int elementType;
	private int forTarget;
	private double value;
	private String forName;
	private double factor;
	private ExtensionList extLst;

	private int ptType;
	private EffectNode.EffectNodeFactory extLstFactory;
	private EffectNode.EffectNodeSetter extLstSetter;

	private int refType;

	private int refFor;
	private String refForName;
	private int refPtType;

	public ConstraintElementData()
	{
		init();
	}

	public ConstraintElementData(XmlReader xReader)
	{
		parseFrom(xReader);
	}

	public final int getPtType( )
	{
		return ptType;
	}

	public final int getRefType( )
	{
		return refType;
	}

	public final int getRefFor( )
	{
		return refFor;
	}


	/**
	 * Creates the extension list only when none is held yet, so a second call through the factory
	 * delegate throws; the new list is stored and returned in one step.
	 */
	private EffectNode createExtLst( )
	{
		if (extLst != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
		}
		return (extLst = new ExtensionList());
	}

	/**
	 * The cast makes a node that is not an ExtensionList raise ClassCastException; unlike
	 * createExtLst, this replaces any existing list without a check.
	 */
	private void setExtLst( EffectNode value )
	{
		extLst = (ExtensionList)value;
	}

	private void readAttributes(XmlReader xReader)
	{
		while (xReader.moveToNextAttribute())
		{
			if ("xmlns".equals(xReader.getAttributePrefix()))
			{
				continue;
			}
			switch (attrNames.indexOf(xReader.getLocalName()))
			{
				case 1: // type
				{
					elementType = ElementTypeCodec.toIndex(xReader.getValue());
					break;
				}
				case 2: // for
				{
					forTarget = ShapeTypeTable.typeIndex(xReader.getValue());
					break;
				}
				case 3: // forName
				{
					forName = xReader.getValue();
					break;
				}
				case 4: // ptType
				{
					ptType = DocTypeMap.parse(xReader.getValue());
					break;
				}
				case 5: // refType
				{
					refType = ElementTypeCodec.toIndex(xReader.getValue());
					break;
				}
				case 6: // refFor
				{
					refFor = ShapeTypeTable.typeIndex(xReader.getValue());
					break;
				}
				case 7: // refForName
				{
					refForName = xReader.getValue();
					break;
				}
				case 8: // refPtType
				{
					refPtType = DocTypeMap.parse(xReader.getValue());
					break;
				}
				case 9: // op
				{
					operator = OpCodec.parse(xReader.getValue());
					break;
				}
				case 10: // val
				{
					this.value = parseDouble(xReader.getValue());
					break;
				}
				case 11: // fact
				{
					factor = parseDouble(xReader.getValue());
					break;
				}
				default:
				{
					// Fallback for attributes whose local name is not in the table: the qualified
					// name is looked up instead with the same assignments, and an attribute
					// matching neither lookup is ignored.
					switch (attrNames.indexOf(this.resolveQualifiedName(xReader)))
					{
						case 1:
						{
							elementType = ElementTypeCodec.toIndex(xReader.getValue());
							break;
						}
						case 2:
						{
							forTarget = ShapeTypeTable.typeIndex(xReader.getValue());
							break;
						}
						case 3:
						{
							forName = xReader.getValue();
							break;
						}
						case 4:
						{
							ptType = DocTypeMap.parse(xReader.getValue());
							break;
						}
						case 5:
						{
							refType = ElementTypeCodec.toIndex(xReader.getValue());
							break;
						}
						case 6:
						{
							refFor = ShapeTypeTable.typeIndex(xReader.getValue());
							break;
						}
						case 7:
						{
							refForName = xReader.getValue();
							break;
						}
						case 8:
						{
							refPtType = DocTypeMap.parse(xReader.getValue());
							break;
						}
						case 9:
						{
							operator = OpCodec.parse(xReader.getValue());
							break;
						}
						case 10:
						{
							this.value = parseDouble(xReader.getValue());
							break;
						}
						case 11:
						{
							factor = parseDouble(xReader.getValue());
							break;
						}
					}
					break;
				}
			}
		}
		xReader.close();
	}

	@Override
	protected void resetAttributes()
	{
		// elementType has no named default and stays -1 until a type attribute is read; val
		// defaults to 0.0 and fact to 1.0, matching the checks writeElement uses to omit them.
		// extLst is not cleared here.
		elementType = -1;
		forTarget = defaultFor;
		forName = "";
		ptType = defaultPtType;
		refType = defaultRefType;
		refFor = defaultRefFor;
		refForName = "";
		refPtType = defaultRefPtType;
		operator = defaultOp;
		this.value = 0.0;
		factor = 1.0;
	}

	@Override
	protected void readElement(XmlReader xReader)
	{
		String startElemName = xReader.getName();
		readAttributes(xReader);
		if (xReader.isEmptyElement())
		{
			return;
		}
		while (xReader.hasNextChild())
		{
			do
			{
				if (xReader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isEqual(xReader.getName(), startElemName))
				{
					return;
				}
				if (xReader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}
				// An extLst child is parsed straight into the field, so a second extLst replaces
				// the first without the single-instance check that createExtLst applies.
				if (attrNames.indexOf(xReader.getName()) == 0) // extLst
				{
					extLst = new ExtensionList(xReader);
					break;
				}
				// Any other child element is skipped whole, and the loop moves to the next node
				// unless input has ended.
				xReader.skipElement();
			}
			while (!xReader.atEnd());
		}
	}

	@Override
	public void writeElement(final String prefix, XmlWriter xWriter, final String elemName)
	{
		xWriter.writeStartElement(prefix, elemName, null);
		// Unlike every other attribute, type is written unconditionally; the rest are omitted when
		// they hold their defaults.
		xWriter.writeAttributeString("type", ElementTypeCodec.toName(elementType));
		if (forTarget != defaultFor)
		{
			xWriter.writeAttributeString("for", ShapeTypeTable.typeName(forTarget));
		}
		// Names are written only when non-empty, matching the empty-string defaults set in
		// resetAttributes.
		if (!"".equals(this.forName))
		{
			xWriter.writeAttributeString("forName", this.forName);
		}
		if (ptType != defaultPtType)
		{
			xWriter.writeAttributeString("ptType", DocTypeMap.format(ptType));
		}
		if (refType != defaultRefType)
		{
			xWriter.writeAttributeString("refType", ElementTypeCodec.toName(refType));
		}
		if (refFor != defaultRefFor)
		{
			xWriter.writeAttributeString("refFor", ShapeTypeTable.typeName(refFor));
		}
		if (!"".equals(this.refForName))
		{
			xWriter.writeAttributeString("refForName", this.refForName);
		}
		if (refPtType != defaultRefPtType)
		{
			xWriter.writeAttributeString("refPtType", DocTypeMap.format(refPtType));
		}
		if (operator != defaultOp)
		{
			xWriter.writeAttributeString("op", OpCodec.format(operator));
		}
		// Example: fact="1" parses to 1.0, equals the second default and is dropped on write, and
		// val="0" is dropped the same way; other values are formatted with
		// XmlConvert.formatDouble.
		double defaultDoubleValue = 0;
		if (this.value != defaultDoubleValue)
		{
			xWriter.writeAttributeString("val", XmlConvert.formatDouble(this.value));
		}
		defaultDoubleValue = 1;
		if (factor != defaultDoubleValue)
		{
			xWriter.writeAttributeString("fact", XmlConvert.formatDouble(factor));
		}
		if (extLst != null)
		{
			// The extension list is always written with the prefix "dgm", whatever prefix was
			// passed in for this element.
			extLst.writeElement("dgm", xWriter, "extLst");
		}
		xWriter.writeEndElement();
	}

	public final String getRefForName()
	{
		return this.refForName;
	}

	@Override
	protected void initChildren()
	{
	}

	public final int getRefPtType( )
	{
		return refPtType;
	}

	@Override
	protected void initDelegates()
	{
		extLstFactory = new EffectNode.EffectNodeFactory()
		{
			@Override
			public EffectNode create( )
			{
				return ConstraintElementData.this.createExtLst( );
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_ConstraintElementData.AddExtLstInternal()";
			}
		};
		extLstSetter = new EffectNode.EffectNodeSetter()
		{
			@Override
			public void apply( EffectNode node )
			{
				ConstraintElementData.this.setExtLst( node );
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_ConstraintElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
			}
		};
	}

	public final int getType()
	{
		return this.elementType;
	}

	public final int getOp()
	{
		return this.operator;
	}

	public final int getFor()
	{
		return this.forTarget;
	}

	public final double getValue()
	{
		return this.value;
	}

	public final String getForName()
	{
		return this.forName;
	}

	public final double getFactor()
	{
		return this.factor;
	}
}
