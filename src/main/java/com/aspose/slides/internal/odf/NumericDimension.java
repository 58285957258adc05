/*
 * Holds a numeric dimension element that is read from XML and written back to it. It has a "type"
 * attribute, an optional formula child "f", an optional number-format child "nf" and an ordered
 * list of "lvl" levels. parseChildren reads the attributes, and readElement builds
 * ColumnDirectionElement and NumericLevel objects from the same reader. writeElement emits them in
 * the fixed order f, nf, lvl. The delegates built in initDelegates let outside code set the
 * formula or number format, or append a fresh level, through this instance.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NumericDimension extends OpenXmlElementBase
{
	/**
	 * Names are looked up by position: 0 "f", 1 "nf", 2 "lvl", 3 "type". The case numbers in
	 * parseChildren and readElement are these positions.
	 */
	private static final com.aspose.slides.internal.util.AttributeNameTable tagNames;
	static
	{
		tagNames = new com.aspose.slides.internal.util.AttributeNameTable("f", "nf", "lvl", "type");
	}

	private ColumnDirectionElement.DirectionGetter numFormatAddDelegate;
	private ColumnDirectionElement.DirectionSetter numFormatSetDelegate;
	private NumericLevel.AddLevelDelegate levelAddDelegate;
	/**
	 * Enumeration value decoded by DataPointField.parseValue from the "type" attribute and encoded
	 * back by DataPointField.nameOf. resetAttributes sets it to 0.
	 */
	private int type;
	private NumericLevel.AppendLevelDelegate levelAppendDelegate;
	private ColumnDirectionElement numFormat;
	private ColumnDirectionElement formula;
	private List<NumericLevel> levels;
	private ColumnDirectionElement.DirectionGetter formulaAddDelegate;
	private ColumnDirectionElement.DirectionSetter formulaSetDelegate;

	public NumericDimension()
	{
		init();
	}

	public NumericDimension(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		parseFrom(reader);
	}

	/**
	 * Creates an empty level and appends it, so it is written after any existing levels, then
	 * returns it for the caller to fill. Reached through levelAddDelegate.
	 */
	private NumericLevel addLevel()
	{
		NumericLevel tmpLevel = new NumericLevel();
		levels.addItem(tmpLevel);
		return tmpLevel;
	}

	private void setFormula(ColumnDirectionElement element)
	{
		formula = element;
	}

	private void setNumFormat(ColumnDirectionElement element)
	{
		numFormat = element;
	}

	/**
	 * Reads attributes only. Each attribute is matched first by its local name and, if that
	 * misses, by resolveQualifiedName. Only "type" (position 3) is stored, other names are
	 * ignored, and a later "type" overwrites an earlier one.
	 */
	private void parseChildren(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			// Namespace declarations carry no data for this element.
			if ("xmlns".equals(reader.getAttributeName()))
			{
				continue;
			}

			switch (tagNames.indexOf(reader.getAttributeLocalName()))
			{
				case 3:
					type = DataPointField.parseValue(reader.readValue());
					continue;
			}
			switch (tagNames.indexOf(resolveQualifiedName(reader)))
			{
				case 3:
					type = DataPointField.parseValue(reader.readValue());
					continue;
			}
		}
		// Returns the reader from the attributes to the element itself, so readElement can test
		// isEmptyElement and walk the children.
		reader.moveToElement();
	}

	public final ColumnDirectionElement getFormula()
	{
		return formula;
	}

	/**
	 * Returns the levels in list order, which is the order they were read or added.
	 */
	public final NumericLevel[] getLevels()
	{
		return levels.toArray(new NumericLevel[0]);
	}

	@Override
	protected void resetAttributes()
	{
		type = 0;
		// readElement, writeElement and addLevel use levels without a null check, so this list
		// must exist before any of them runs.
		levels = new List<NumericLevel>();
	}

	public final void setType(int value)
	{
		type = value;
	}

	@Override
	protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		// Kept so the loop stops at this element's own end tag rather than at the end of a nested
		// element.
		String elementName = reader.getElementName();
		parseChildren(reader);

		// A self-closing element has no children, so reading stops after its attributes.
		if (reader.isEmptyElement())
		{
			return;
		}

		// A parsed child breaks out of readChild back to moveToNextChild. After an unknown child
		// is skipped, the do-while instead re-examines the reader's current node until
		// isEndOfElement reports the end.
		while (reader.moveToNextChild())
		{
			readChild:
			do
			{
				// Non-element nodes such as whitespace drop back to moveToNextChild.
				if (reader.getNodeType() == XmlReader.END_ELEMENT &&
					com.aspose.slides.ms.System.StringHelper.equalStrings(reader.getElementName(), elementName))
				{
					return;
				}

				if (reader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}

				switch (tagNames.indexOf(reader.getElementName()))
				{
					case 0:
					{
						// A repeated "f" or "nf" replaces the earlier one, while repeated "lvl"
						// elements all accumulate in document order.
						formula = new ColumnDirectionElement(reader);
						break readChild;
					}
					case 1:
					{
						numFormat = new ColumnDirectionElement(reader);
						break readChild;
					}
					case 2:
					{
						NumericLevel tmpLevel = new NumericLevel(reader);
						levels.addItem(tmpLevel);
						break readChild;
					}
					default:
					{
						reader.skipNode();
						break;
					}
				}
			}
			while (!reader.isEndOfElement());
		}
	}

	@Override
	public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer,
		String nodeName)
	{
		writer.writeStartElement(prefix, nodeName, null);
		// The type attribute is written every time, even when it still holds the reset value 0.
		writer.writeAttributeString("type", DataPointField.nameOf(type));

		if (formula != null)
		{
			// Children take the fixed prefix "cx", whatever prefix this element itself was given.
			formula.writeElement("cx", writer, "f");
		}

		if (numFormat != null)
		{
			numFormat.writeElement("cx", writer, "nf");
		}

		// The iterator is disposed in finally when it implements IDisposable, so it is released
		// even if writing a level throws.
		Iterator iterator = levels.iterator();
		try
		{
			while (iterator.hasNext())
			{
				((NumericLevel)iterator.next()).writeElement("cx", writer, "lvl");
			}
		}
		finally
		{
			if (com.aspose.slides.internal.common.Operators.isInstanceOf(iterator, IDisposable.class))
			{
				((IDisposable)iterator).dispose();
			}
		}

		writer.writeEndElement();
	}

	@Override
	protected void initChildren()
	{
	}

	/**
	 * Only the two setter delegates and levelAddDelegate act on this instance. The getter and
	 * append delegates carry just an identifier string.
	 */
	@Override
	protected void initDelegates()
	{
		formulaAddDelegate = new ColumnDirectionElement.DirectionGetter()
		{
			@Override
			public String getDelegateId()
			{
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_NumericDimensionElementData.AddFInternal()";
			}
		};

		formulaSetDelegate = new ColumnDirectionElement.DirectionSetter()
		{
			@Override
			public void apply(ColumnDirectionElement element)
			{
				NumericDimension.this.setFormula(element);
			}

			@Override
			public String getDelegateId()
			{
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_NumericDimensionElementData.SetFInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_FormulaElementData)";
			}
		};

		numFormatAddDelegate = new ColumnDirectionElement.DirectionGetter()
		{
			@Override
			public String getDelegateId()
			{
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_NumericDimensionElementData.AddNfInternal()";
			}
		};

		numFormatSetDelegate = new ColumnDirectionElement.DirectionSetter()
		{
			@Override
			public void apply(ColumnDirectionElement element)
			{
				NumericDimension.this.setNumFormat(element);
			}

			@Override
			public String getDelegateId()
			{
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_NumericDimensionElementData.SetNfInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_FormulaElementData)";
			}
		};

		levelAddDelegate = new NumericLevel.AddLevelDelegate()
		{
			@Override
			public NumericLevel invoke()
			{
				return NumericDimension.this.addLevel();
			}

			@Override
			public String getDelegateId()
			{
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_NumericDimensionElementData.AddLvlInternal()";
			}
		};

		levelAppendDelegate = new NumericLevel.AppendLevelDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_NumericDimensionElementData.AppendLvlInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_NumericLevelElementData)";
			}
		};
	}

	/**
	 * Lets outside code assign the formula, which is routed to setFormula.
	 */
	public final ColumnDirectionElement.DirectionSetter getFormulaSetDelegate()
	{
		return formulaSetDelegate;
	}

	/**
	 * Each invoke appends a new empty level via addLevel and returns it.
	 */
	public final NumericLevel.AddLevelDelegate getLevelAddDelegate()
	{
		return levelAddDelegate;
	}

	public final int getType()
	{
		return type;
	}
}
