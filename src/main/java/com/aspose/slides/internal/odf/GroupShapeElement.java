/*
 * Holds one group shape: its non-visual properties, its group properties and an ordered list of
 * child shapes, each wrapped in a ChildElement that pairs the tag name with its object.
 * readElement fills these from an XmlReader and appends each recognized child in document order.
 * writeElement emits the two property elements first and then the children in list order, so that
 * order is kept on output. Empty children can also be created through the factory from
 * getAddDelegate, which appends to the same list.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class GroupShapeElement extends ElementContainer
{
	private static final AttributeNameTable childNames = new AttributeNameTable("nvGrpSpPr", "grpSpPr", "sp", "grpSp", "graphicFrame", "cxnSp", "pic", "AlternateContent");

	//CT_GroupShapeElementData Members
	private NvGrpSpPrElement nvGrpSpPr;
	/**
	 * Null until resetAttributes creates it, and both readElement and createChildShape append
	 * here, so the list must exist before either runs.
	 */
	private List<ChildElement> children;
	private GroupShapePropertiesElementData grpSpPr;

	private ChildElement.ElementFactory shapeFactory;

	@Override
	public ChildElement.ElementFactory getAddDelegate()
	{
		// Null until initDelegates has assigned it.
		return shapeFactory;
	}

	//CT_GroupShapeElementData methods
	public GroupShapeElement()
	{
		init();
	}

	public GroupShapeElement(XmlReader reader)
	{
		parseFrom(reader);
	}

	/**
	 * Creates an empty child for a tag name and appends it to children. Only positions 2 to 7 of
	 * childNames are accepted, so "grpSpPr" (position 1) throws "Wrong element: grpSpPr", as does
	 * any name missing from the table.
	 */
	private ChildElement createChildShape(String localName)
	{
		ChildElement child;
		switch (childNames.indexOf(localName))
		{
			case 2:
				child = new ChildElement("sp", new ShapeElement3());
				break;
			case 3:
				child = new ChildElement("grpSp", new GroupShapeElement());
				break;
			case 4:
				child = new ChildElement("graphicFrame", new GraphicFrameParser2());
				break;
			case 5:
				child = new ChildElement("cxnSp", new ConnectorParser());
				break;
			case 6:
				child = new ChildElement("pic", new PictureElement2());
				break;
			case 7:
				child = new ChildElement("AlternateContent", new AlternateContent2());
				break;
			default:
				throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", localName));
		}

		children.addItem(child);
		return child;
	}

	@Override
	public ElementItem getItem()
	{
		return nvGrpSpPr;
	}

	@Override
	public ChildElement[] getItems()
	{
		return children.toArray(new ChildElement[] {});
	}

	@Override
	public GroupShapePropertiesElementData getGroupShapeProperties()
	{
		return grpSpPr;
	}

	@Override
	protected void resetAttributes()
	{
		children = new List<ChildElement>();
	}

	private void readAttributes(XmlReader reader)
	{
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		// Kept so the loop stops at this element's own end tag.
		final String elementName = reader.getName();
		readAttributes(reader);
		if (reader.isEmptyElement())//nested nodes missing
			return;
		while (reader.moveToNextChild())
		{
			// The inner loop lets the skip branch look at the current node again: when skipElement
			// leaves the reader somewhere other than an end tag, continue re-checks that node
			// instead of moving past it with moveToNextChild.
			for (; ; )
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT
						&& StringHelper.isEqual(reader.getName(), elementName))
					return;
				if (reader.getNodeType() != XmlReader.ELEMENT)
					break;

				// Matches by local name, so a prefix on the tag does not matter. A repeated
				// nvGrpSpPr or grpSpPr replaces the earlier one, while every shape child is
				// appended.
				switch (childNames.indexOf(reader.getLocalName()))
				{
					case 0:
						nvGrpSpPr = new NvGrpSpPrElement(reader);
						break;
					case 1:
						grpSpPr = new GroupShapePropertiesElementData(reader);
						break;
					case 2:
						children.addItem(new ChildElement("sp", new ShapeElement3(reader)));
						break;
					case 3:
						children.addItem(new ChildElement("grpSp", new GroupShapeElement(reader)));
						break;
					case 4:
						children.addItem(new ChildElement("graphicFrame", new GraphicFrameParser2(reader)));
						break;
					case 5:
						children.addItem(new ChildElement("cxnSp", new ConnectorParser(reader)));
						break;
					case 6:
						children.addItem(new ChildElement("pic", new PictureElement2(reader)));
						break;
					case 7:
						children.addItem(new ChildElement("AlternateContent", new AlternateContent2(reader)));
						break;
					default:
						{
							reader.skipElement();
							if (reader.isAtEndElement())
								break;
							continue;
						}
				}
				break;
			}
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String name)
	{
		writer.writeStartElement(prefix, name, null);

		// Both property elements are written before any child and without a null check, so both
		// must be set; initChildren supplies empty ones.
		nvGrpSpPr.writeElement("cdr", writer, "nvGrpSpPr");
		grpSpPr.writeElement("cdr", writer, "grpSpPr");

		Iterator<ChildElement> iterator = children.iterator();

		try
		{
			while (iterator.hasNext())
			{
				final ChildElement child = iterator.next();
				// Dispatch uses the stored name, not the element's type. A name outside positions
				// 2 to 7 writes nothing, and only AlternateContent gets the "mc" prefix.
				switch (childNames.indexOf(child.getName()))
				{
					case 2:
						((ShapeElement3) child.getElement()).writeElement("cdr", writer, child.getName());
						break;
					case 3:
						((GroupShapeElement) child.getElement()).writeElement("cdr", writer, child.getName());
						break;
					case 4:
						((GraphicFrameParser2) child.getElement()).writeElement("cdr", writer, child.getName());
						break;
					case 5:
						((ConnectorParser) child.getElement()).writeElement("cdr", writer, child.getName());
						break;
					case 6:
						((PictureElement2) child.getElement()).writeElement("cdr", writer, child.getName());
						break;
					case 7:
						((AlternateContent2) child.getElement()).writeElement("mc", writer, child.getName());
						break;
					default:
						break;
				}
			}
		}
		finally
		{
			// Disposes the iterator only when it implements IDisposable, and does so even if
			// writing a child throws.
			if (TypeCheck.isInstance(iterator, IDisposable.class))
				((IDisposable) iterator).dispose();
		}

		writer.writeEndElement();
	}

	@Override
	protected void initDelegates()
	{
		// The factory forwards to createChildShape, and getDelegateId returns a fixed identifier
		// string.
		this.shapeFactory = new ChildElement.ElementFactory()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cdr_CT_GroupShapeElementData.AddShapeInternal(System.String)";
			}

			@Override
			public ChildElement create(String name)
			{
				return createChildShape(name);
			}
		};
	}

	@Override
	protected void initChildren()
	{
		nvGrpSpPr = new NvGrpSpPrElement();
		grpSpPr = new GroupShapePropertiesElementData();
	}
}
