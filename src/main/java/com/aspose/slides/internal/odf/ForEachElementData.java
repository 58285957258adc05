/*
 * Models a forEach layout element: eight optional string attributes plus an ordered list of child
 * elements of nine kinds, each wrapped in an OdfNumberItem keyed by its element name. The single
 * childNames table serves both jobs. Positions 0 to 8 name child elements and 9 to 16 name
 * attributes, so readElement, readAttributes, addChildNode and writeElement all switch on the same
 * positions. Children are filled either by parsing, where each child builds itself from the
 * reader, or through childFactory, which appends empty children by name. Because forEach and
 * layoutNode children can hold further forEach nodes, parsing and writing recurse through the
 * tree.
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
 * Iteration over data.
 * 
 */
public class ForEachElementData extends com.aspose.slides.internal.odf.ElementBase
{
	/**
	 * Every switch in this class uses these positions, so inserting or reordering a name renumbers
	 * every case that follows it.
	 */
	private static final AttributeNameTable childNames = new AttributeNameTable(
		"alg",
		"shape",
		"presOf",
		"constrLst",
		"ruleLst",
		"forEach",
		"layoutNode",
		"choose",
		"extLst",
		"name",
		"ref",
		"axis",
		"ptType",
		"hideLastTrans",
		"st",
		"cnt",
		"step");
	/**
	 * Ordered children; each key is one of the nine element names at positions 0 to 8, and
	 * writeElement relies on that key to pick the cast.
	 */
	private List<OdfNumberItem> children;
	/**
	 * Attribute values are kept as raw strings; none of them is checked or converted.
	 */
	private String name;
	private String ref;
	private String axis;
	private String pointType;
	private String hideLastTrans;
	private String start;
	private String count;
	private String step;
	/**
	 * Delegate that adds a child by element name through addChildNode.
	 */
	private OdfNumberItem.AddChildDelegate childFactory;

	/**
	 * Default constructor.
	 */
	public ForEachElementData()
	{
		init();
	}
	
	/**
	 * Constructor from the reader.
	 * @param reader - Xml reader. 
	 */
	public ForEachElementData(XmlReader reader)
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
	 * @return Value ref.

	 */
	public final String getRef()
	{
		return ref;
	}
	
	/**
	 * @return Direction of increase.

	 */
	public final String getAxis()
	{
		return axis;
	}
	
	/**
	 * @return Point type.

	 */
	public final String getPointType()
	{
		return pointType;
	}
	
	/**
	 * @return Hide last transition flag.

	 */
	public final String getHideLastTrans()
	{
		return hideLastTrans;
	}
	
	/**
	 * @return Initial value.

	 */
	public final String getStart()
	{
		return start;
	}
	
	/**
	 * @return Count.

	 */
	public final String getCount()
	{
		return count;
	}
	
	/**
	 * @return Step.

	 */
	public final String getStep()
	{
		return step;
	}

	/**
	 * @return Children elements.
	 */
	public final OdfNumberItem[] getChildren()
	{
		return children.toArray(new OdfNumberItem[]{});
	}
	
	/**
	 * Creates an empty child for a known element name and appends it before returning. Attribute
	 * names at positions 9 to 16 and unknown names reach the default case and throw; for example,
	 * step gives index 16 and raises "Wrong element: step".
	 */
	private OdfNumberItem addChildNode(String elementName)
	{
		OdfNumberItem node;
		switch (childNames.indexOf(elementName))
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
			case 5: node = new OdfNumberItem("forEach", new ForEachElementData());
				break;
			case 6: node = new OdfNumberItem("layoutNode", new LayoutNodeElementData());
				break;
			case 7: node = new OdfNumberItem("choose", new ChooseElementData());
				break;
			case 8: node = new OdfNumberItem("extLst", new ExtensionList());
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
			// Attributes named exactly xmlns are namespace declarations, not data, and are passed
			// over.
			if ("xmlns".equals(reader.getAttributeName()))
				continue;
			// A local name that lands on a child-element position (0 to 8), or that is absent from
			// the table, counts as unmatched, so attributes are never mistaken for child names.
			int index = childNames.indexOf(reader.getLocalName());
			// unknown local name: look the attribute up by its resolved name
			if (index < 9 || index > 16)
				index = childNames.indexOf(resolveQualifiedName(reader));
			// Example: st="2" has local name st at index 14, so start becomes "2". An attribute
			// that matches no attribute position by either name falls to the default case and is
			// ignored.
			switch (index)
			{
				case 9: name = reader.getValue();
					break;
				case 10: ref = reader.getValue();
					break;
				case 11: axis = reader.getValue();
					break;
				case 12: pointType = reader.getValue();
					break;
				case 13: hideLastTrans = reader.getValue();
					break;
				case 14: start = reader.getValue();
					break;
				case 15: count = reader.getValue();
					break;
				case 16: step = reader.getValue();
					break;
				default:
					break;
			}
		}
		// Moves the reader from the last attribute back to the element node, so the isEmptyElement
		// and read calls in readElement act on the element.
		reader.moveToElement();
	}
	
	@Override
	protected void resetAttributes()
	{
		// These defaults must match the values that writeElement compares against, because an
		// attribute equal to its default is omitted on output.
		name = "";
		ref = "";
		axis = "none";
		pointType = "all";
		hideLastTrans = "true";
		start = "1";
		count = "0";
		step = "1";
		children = new List<OdfNumberItem>();
	}
	
	@Override
	protected void initDelegates()
	{
		childFactory = new OdfNumberItem.AddChildDelegate()
		{
			@Override
			public OdfNumberItem addChild(String elementName)
			{
				return ForEachElementData.this.addChildNode(elementName);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_ForEachElementData.AddChildNodeInternal(System.String)";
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
		// The name is taken before the attributes are visited, while the reader still stands on
		// the start tag.
		String elementName = reader.getName();
		readAttributes(reader);
		// A self-closing forEach has no children and no end tag to wait for.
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

				// Dispatch uses the local name, so the element prefix plays no part. Positions 9
				// and above, such as an element named name, go to the default case and are
				// skipped.
				switch (childNames.indexOf(reader.getLocalName()))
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
								new OdfNumberItem("forEach", new ForEachElementData(reader)));
						break nodeLoop;
					case 6:
						children.addItem(
								new OdfNumberItem("layoutNode", new LayoutNodeElementData(reader)));
						break nodeLoop;
					case 7:
						children.addItem(
								new OdfNumberItem("choose", new ChooseElementData(reader)));
						break nodeLoop;
					case 8:
						children.addItem(
								new OdfNumberItem("extLst", new ExtensionList(reader)));
						break nodeLoop;
					default:
						// Skip consumes the unknown subtree and leaves the reader on the next
						// node. The plain break exits only the switch, so the do-while checks that
						// node without another read.
						reader.skip();
						break;
				}
			} while (!reader.isEof());
		}
	}
	
	/**
	 * Writes xml element.
	 * @param prefix - Namespace prefix.
	 * @param writer - Xml writer.
	 * @param tag - Tag.
	 */
	@Override
	public void writeElement(String prefix, XmlWriter writer, String tag)
	{
		// The element is opened with the given prefix and a null namespace URI.
		writer.writeStartElement(prefix, tag, null);
		// Example: after reading cnt="0" st="3", count equals its default and is dropped while
		// st="3" is written. The comparison is on exact text, so cnt="00" would be written as it
		// was read.
		if (!"".equals(name))
			writer.writeAttribute("name", name);
		if (!"".equals(ref))
			writer.writeAttribute("ref", ref);
		if (!"none".equals(axis))
			writer.writeAttribute("axis", axis);
		if (!"all".equals(pointType))
			writer.writeAttribute("ptType", pointType);
		if (!"true".equals(hideLastTrans))
			writer.writeAttribute("hideLastTrans", hideLastTrans);
		if (!"1".equals(start))
			writer.writeAttribute("st", start);
		if (!"0".equals(count))
			writer.writeAttribute("cnt", count);
		if (!"1".equals(step))
			writer.writeAttribute("step", step);
		Iterator iterator = children.iterator();
		try
		{
			while (iterator.hasNext())
			{
				OdfNumberItem child = (OdfNumberItem) iterator.next();
				// The key chosen when the child was added selects the concrete type. The child is
				// written with prefix dgm whatever prefix this element received, and its key is
				// used as the tag.
				switch (childNames.indexOf(child.getKey()))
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
					case 5: ((ForEachElementData) child.getElement())
						.writeElement("dgm", writer, child.getKey());
						break;
					case 6: ((LayoutNodeElementData) child.getElement())
						.writeElement("dgm", writer, child.getKey());
						break;
					case 7: ((ChooseElementData) child.getElement())
						.writeElement("dgm", writer, child.getKey());
						break;
					case 8: ((ExtensionList) child.getElement())
						.writeElement("dgm", writer, child.getKey());
						break;
					default:
						// Keys outside the nine element names produce no output.
						break;
				}
			}
		}
		finally
		{
			// The iterator is disposed only if it implements IDisposable, and this happens even
			// when writing a child throws.
			if (TypeCheck.isInstance(iterator, IDisposable.class))
				((IDisposable) iterator).dispose();
		}
		writer.writeEndElement();
	}
}
