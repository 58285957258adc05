/*
 * Holds the choice of line sketch kind: at most one child out of lineSketchNone, lineSketchCurved,
 * lineSketchFreehand or lineSketchScribble, each stored as an IgnoredElement3 wrapped with its tag
 * name. readElement fills the choice from XML, addLineSketchType fills it for builders reached
 * through the factory delegate, and writeElement writes it back. The element has no attributes, so
 * readAttributes and resetAttributes do nothing. The two nested abstract delegate types are the
 * ones LineSketchStyleProps uses for its type child.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class LineSketchTypeProperties extends ElementBase
{
	/**
	 * Positions 0 to 3 are the four accepted child names, and every switch here depends on this
	 * order.
	 */
	private static final com.aspose.slides.internal.util.AttributeNameTable lineSketchNames = new com.aspose.slides.internal.util.AttributeNameTable("lineSketchNone", "lineSketchCurved", "lineSketchFreehand", "lineSketchScribble");

	private ChildElement lineSketchType;
	private ChildElement.ElementFactory addLineSketchTypeDelegateField;

	public LineSketchTypeProperties()
	{
		init();
	}

	public LineSketchTypeProperties(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		parseFrom(reader);
	}

	/**
	 * Throws if a kind is already chosen or if the name is not one of the four. For example,
	 * "lineSketchCurved" gives index 1 and a curved child.
	 */
	private ChildElement addLineSketchType(String name)
	{
		if (lineSketchType != null)
			throw new com.aspose.slides.exceptions.Exception("LineSketchType already is initialized.");

		switch (lineSketchNames.indexOf(name))
		{
			case 0:
				lineSketchType = new ChildElement("lineSketchNone", new IgnoredElement3());
				break;
			case 1:
				lineSketchType = new ChildElement("lineSketchCurved", new IgnoredElement3());
				break;
			case 2:
				lineSketchType = new ChildElement("lineSketchFreehand", new IgnoredElement3());
				break;
		case 3:
			lineSketchType = new ChildElement("lineSketchScribble", new IgnoredElement3());
				break;
			default:
				throw new com.aspose.slides.exceptions.Exception(
						com.aspose.slides.ms.System.StringHelper.concat("Wrong element: ", name));
		}

		return lineSketchType;
	}

	private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{

	}

	@Override
	protected void resetAttributes()
	{

	}

	@Override
	protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		// The name is kept so the loop stops at this element's own end tag.
		String startElementName = reader.getName();
		readAttributes(reader);
		if (reader.isEmptyElement())
			return;

		while (reader.read())
		{
			while (true)
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.equals(reader.getName(),
						startElementName))
					return;

				if (reader.getNodeType() != XmlReader.ELEMENT)
					break;

				// Unlike addLineSketchType, a later matching child here replaces an earlier one
				// without error.
				switch (lineSketchNames.indexOf(reader.getName()))
				{
					case 0:
						lineSketchType = new ChildElement("lineSketchNone",
								new IgnoredElement3(reader));
						break;
					case 1:
						lineSketchType = new ChildElement("lineSketchCurved",
								new IgnoredElement3(reader));
						break;
					case 2:
						lineSketchType = new ChildElement("lineSketchFreehand",
								new IgnoredElement3(reader));
						break;
			case 3:
				lineSketchType = new ChildElement("lineSketchScribble",
										new IgnoredElement3(reader));
						break;
					default:
						// After skip, an end tag sends control back to the outer read; any other
						// node is examined again through continue.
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
		// The outer tag uses the caller's prefix, while the chosen child is always written under
		// ask with its stored name.
		writer.writeStartElement(nsPrefix, elementName, null);
		if (lineSketchType != null)
		{
			// All four indices lead to the same write call. A name outside the table writes
			// nothing inside the element.
			switch (lineSketchNames.indexOf(lineSketchType.getName()))
			{
				case 0:
				case 1:
				case 2:
		case 3:
			((IgnoredElement3)lineSketchType.getElement()).writeElement("ask", writer,
							lineSketchType.getName());
					break;
			}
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
		// create forwards the tag name to addLineSketchType, so the one-child rule and the name
		// check also apply to builders.
		addLineSketchTypeDelegateField = new ChildElement.ElementFactory()
		{
			@Override
			public ChildElement create(String tagName)
			{
				return addLineSketchType(tagName);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ask_CT_LineSketchTypePropertiesElementData.AddLineSketchTypeInternal(System.String)";
			}
		};
	}

	public final ChildElement.ElementFactory getAddLineSketchTypeDelegate()
	{
		return addLineSketchTypeDelegateField;
	}

	public final ChildElement getLineSketchType()
	{
		return lineSketchType;
	}

	/**
	 * Adds no members of its own; the instance in LineSketchStyleProps overrides only
	 * getDelegateId.
	 */
	public static abstract class SetLineSketchTypeDelegate extends com.aspose.slides.ms.System.Delegate
	{

	}

	/**
	 * LineSketchStyleProps implements create with addLineSketchType, which allows only one type
	 * child per style.
	 */
	public static abstract class AddLineSketchTypeDelegate extends com.aspose.slides.ms.System.Delegate
	{
		public abstract LineSketchTypeProperties create();
	}

}
