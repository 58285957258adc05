/*
 * Models a layoutNode element: four attributes, of which chOrder is held as an int through
 * ChOrderMap, plus an ordered list of child elements of ten kinds wrapped in OdfNumberItem entries
 * keyed by element name. The childTokens table drives every switch, with positions 0 to 9 naming
 * children and 10 to 13 naming attributes. Children come either from parsing, where each child
 * constructs itself from the reader, or from childFactory, which appends empty children by name.
 * writeElement emits the attributes that differ from their defaults and then the children in list
 * order. Nested layoutNode and forEach children make reading and writing recursive.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

/**
 * Layout node element.
 */
public class LayoutNodeElementData extends com.aspose.slides.internal.odf.ElementBase
{
	/**
	 * Default child order.
	 */
	public static final int defaultChOrder = ChOrderMap.parse("b");
	
	/**
	 * Changing this order renumbers every case in addChildNode, readAttributes, readElement and
	 * writeElement.
	 */
	private static final AttributeNameTable childTokens = new AttributeNameTable(
		"alg",
		"shape",
		"presOf",
		"constrLst",
		"ruleLst",
		"varLst",
		"forEach",
		"layoutNode",
		"choose",
		"extLst",
		"name",
		"styleLbl",
		"chOrder",
		"moveWith");
	
	private List<OdfNumberItem> children;
	private String name;
	private String styleLabel;
	/**
	 * Holds the int returned by ChOrderMap.parse; writeElement turns it back into text with
	 * ChOrderMap.format.
	 */
	private int chOrder;
	private String moveWith;
	/**
	 * Delegate that appends an empty child by element name through addChildNode.
	 */
	private OdfNumberItem.AddChildDelegate childFactory;

	/**
	 * Default constructor.
	 */
	public LayoutNodeElementData()
	{
		init();
	}
	
	/**
	 * Constructor from the reader.
	 * @param reader - Xml reader.
	 */
	public LayoutNodeElementData(XmlReader reader)
	{
		parseFrom(reader);
	}
	
	/**
	 * @return Object name.
	 */
	public final String getName()
	{
		return name;
	}
	
	/**
	 * @return Style label.
	 */
	public final String getStyleLabel()
	{
		return styleLabel;
	}
	
	/**
	 * @return Nodes order.
	 */
	public final int getChOrder()
	{
		return chOrder;
	}
	
	/**
	 * @return Objects moving.
	 */
	public final String getMoveWith()
	{
		return moveWith;
	}
	
	/**
	 * @return Children elements.
	 */
	public final OdfNumberItem[] getChildren()
	{
		return children.toArray(new OdfNumberItem[]{});
	}
	
	/**
	 * Builds an empty child for one of the ten element names, appends it and returns it. Attribute
	 * names such as chOrder (position 12) and unknown names reach the default case and throw
	 * "Wrong element".
	 */
	private OdfNumberItem addChildNode(String elementName)
	{
		OdfNumberItem node;
		switch (childTokens.indexOf(elementName))
		{
			case 0: node = new OdfNumberItem("alg", new AlgorithmElementData());
				break;
			case 1: node = new OdfNumberItem("shape", new ShapeData());
				break;
			case 2: node = new OdfNumberItem("presOf", new PresentationOfData());
				break;
			case 3: node = new OdfNumberItem("constrLst", new ConstraintsElementData());
				break;
			case 4: node = new OdfNumberItem("ruleLst", new RulesElement());
				break;
			case 5: node = new OdfNumberItem("varLst", new LayoutVariablePropertySet());
				break;
			case 6: node = new OdfNumberItem("forEach", new ForEachElementData());
				break;
			case 7: node = new OdfNumberItem("layoutNode", new LayoutNodeElementData());
				break;
			case 8: node = new OdfNumberItem("choose", new ChooseElementData());
				break;
			case 9: node = new OdfNumberItem("extLst", new ExtensionList());
				break;
			default: throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", elementName));
		}
		children.addItem(node);
		return node;
	}
	
	
	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			// Attributes named exactly xmlns are namespace declarations and are passed over.
			if ("xmlns".equals(reader.getAttributeName()))
				continue;
			// A local name at a child position (0 to 9), or one absent from the table, counts as
			// unmatched and is looked up again by its resolved name.
			int index = childTokens.indexOf(reader.getLocalName());
			// unknown local name: look the attribute up by its resolved name
			if (index < 10 || index > 13)
				index = childTokens.indexOf(resolveQualifiedName(reader));
			// Example: moveWith="x" has local name moveWith at index 13 and is stored unchanged,
			// while chOrder is converted through ChOrderMap.parse. Names that match no attribute
			// position are ignored.
			switch (index)
			{
				case 10: name = reader.getValue();
					break;
				case 11: styleLabel = reader.getValue();
					break;
				case 12: chOrder = ChOrderMap.parse(reader.getValue());
					break;
				case 13: moveWith = reader.getValue();
					break;
				default:
					break;
			}
		}
		// Moves the reader back from the attributes to the element node, so readElement's
		// isEmptyElement and read calls act on the element.
		reader.moveToElement();
	}
	
	@Override
	protected void resetAttributes()
	{
		name = "";
		styleLabel = "";
		// Defaults must match the checks in writeElement; chOrder starts at defaultChOrder, the
		// parsed form of b.
		chOrder = defaultChOrder;
		moveWith = "";
		
		children  = new List<OdfNumberItem>();
	}
	
	@Override
	protected void initDelegates()
	{
		childFactory = new OdfNumberItem.AddChildDelegate()
		{
			@Override
			public OdfNumberItem addChild(String elementName)
			{
				return LayoutNodeElementData.this.addChildNode(elementName);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_LayoutNodeElementData.AddChildNodeInternal(System.String)";
			}
		};
	}
	@Override
	protected void initChildren()
	{
	}
	
	@Override
	protected void readElement(XmlReader reader)
	{
		// The start tag's name is kept so only the matching end tag ends the loop.
		String elementName = reader.getName();
		readAttributes(reader);
		// A self-closing layoutNode has no children and no end tag.
		if (reader.isEmptyElement())
			return;

		while(reader.read())
		{
			// after a skip the reader already stands on the next node, which is checked without reading again
			nodeLoop:
			do
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT 
						&& StringHelper.isSameName(reader.getName(), elementName))
					return;

				if (reader.getNodeType() != XmlReader.ELEMENT)
					break;
				
				// Unlike the attribute lookup, dispatch here uses the full name from getName.
				// Positions 10 and above, and unknown names, go to the default case and are
				// skipped.
				switch (childTokens.indexOf(reader.getName()))
				{
					case 0: 
						children.addItem(
								new OdfNumberItem("alg", new AlgorithmElementData(reader)));
						// The labelled break leaves the do-while, so the outer read advances past
						// the child that was just parsed.
						break nodeLoop;
					case 1:
						children.addItem(
								new OdfNumberItem("shape", new ShapeData(reader)));
						break nodeLoop;
					case 2:
						children.addItem(
								new OdfNumberItem("presOf", new PresentationOfData(reader)));
						break nodeLoop;
					case 3:
						children.addItem(
								new OdfNumberItem("constrLst", new ConstraintsElementData(reader)));
						break nodeLoop;
					case 4:
						children.addItem(
								new OdfNumberItem("ruleLst", new RulesElement(reader)));
						break nodeLoop;
					case 5:
						children.addItem(
								new OdfNumberItem("varLst", new LayoutVariablePropertySet(reader)));
						break nodeLoop;
					case 6:
						children.addItem(
								new OdfNumberItem("forEach", new ForEachElementData(reader)));
						break nodeLoop;
					case 7:
						children.addItem(
								new OdfNumberItem("layoutNode", new LayoutNodeElementData(reader)));
						break nodeLoop;
					case 8:
						children.addItem(
								new OdfNumberItem("choose", new ChooseElementData(reader)));
						break nodeLoop;
					case 9:
						children.addItem(
								new OdfNumberItem("extLst", new ExtensionList(reader)));
						break nodeLoop;
					default:
						// Skip leaves the reader on the next node, and the plain break exits only
						// the switch, so the do-while re-checks that node without another read.
						reader.skip();
						break;
				}
			} while (!reader.isEof());
		}
	}
	@Override
	public void writeElement(String ns, XmlWriter writer, String tag)
	{
		// The element is opened with the given prefix and a null namespace URI.
		writer.writeStartElement(ns, tag, null);
		if (!"".equals(name))
			writer.writeAttribute("name", name);
		if (!"".equals(styleLabel))
			writer.writeAttribute("styleLbl", styleLabel);
		// chOrder is written only when it differs from defaultChOrder, so a node that was read
		// with chOrder="b" is written without the attribute.
		if (chOrder != defaultChOrder)
			writer.writeAttribute("chOrder", ChOrderMap.format(chOrder));
		if (!"".equals(moveWith))
			writer.writeAttribute("moveWith", moveWith);
		Iterator iterator = children.iterator();
		try
		{
			while (iterator.hasNext())
			{
				OdfNumberItem child = (OdfNumberItem) iterator.next();
				// The stored key selects the concrete type. Every child is written with prefix dgm
				// whatever ns this element received, and its key is used as the tag.
				switch (childTokens.indexOf(child.getKey()))
				{
					case 0: ((AlgorithmElementData) child.getElement())
						.writeElement("dgm", writer, child.getKey());
						break;
					case 1: ((ShapeData) child.getElement())
						.writeElement("dgm", writer, child.getKey());
						break;
					case 2: ((PresentationOfData) child.getElement())
						.writeElement("dgm", writer, child.getKey());
						break;
					case 3: ((ConstraintsElementData) child.getElement())
						.writeElement("dgm", writer, child.getKey());
						break;
					case 4: ((RulesElement) child.getElement())
						.writeElement("dgm", writer, child.getKey());
						break;
					case 5: ((LayoutVariablePropertySet) child.getElement())
						.writeElement("dgm", writer, child.getKey());
						break;
					case 6: ((ForEachElementData) child.getElement())
						.writeElement("dgm", writer, child.getKey());
						break;
					case 7: ((LayoutNodeElementData) child.getElement())
						.writeElement("dgm", writer, child.getKey());
						break;
					case 8: ((ChooseElementData) child.getElement())
						.writeElement("dgm", writer, child.getKey());
						break;
					case 9: ((ExtensionList) child.getElement())
						.writeElement("dgm", writer, child.getKey());
						break;
					default:
						// Keys outside the ten element names produce no output.
						break;
				}
			}
		}
		finally
		{
			// The iterator is disposed only if it implements IDisposable, even when writing a
			// child throws.
			if (TypeCheck.isInstance(iterator, IDisposable.class))
				((IDisposable) iterator).dispose();
		}
		writer.writeEndElement();
	}
}
