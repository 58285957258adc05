/*
 * Models a drawing shape element with up to 24 optional attributes (position, size, style and
 * class names, table and text anchoring) and five kinds of child: the creator, date and
 * date-string text children, and p and list elements. readAttributes and readElement fill the
 * fields from an XmlReader, and writeElement writes them back. Attributes absent from the input
 * keep the unset markers or nulls that resetAttributes leaves, and they are omitted on output.
 * Output order is fixed: attributes first, then the text children with dc or meta prefixes, then
 * the p and list children with the text prefix in the order they were read or created.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeHelper;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class ShapeElement extends OpenXmlElementBase
{
	/**
	 * Indices 0 to 4 are child tag names, used by readElement, createChild and writeElement.
	 * Indices 5 to 28 are attribute names, used only by readAttributes. Every switch branches on
	 * these positions, so reordering the list breaks all of them.
	 */
	private static final AttributeNameTable ATTRIBUTE_NAMES =
		new AttributeNameTable(
			"creator",
			"date",
			"date-string",
			"p",
			"list",
			"office:display",
			"draw:caption-point-x",
			"draw:caption-point-y",
			"draw:corner-radius",
			"svg:x",
			"svg:y",
			"svg:width",
			"svg:height",
			"draw:z-index",
			"draw:id",
			"draw:layer",
			"draw:style-name",
			"draw:class-names",
			"presentation:style-name",
			"presentation:class-names",
			"draw:transform",
			"draw:name",
			"table:end-cell-address",
			"table:end-x",
			"table:end-y",
			"table:table-background",
			"text:anchor-type",
			"text:anchor-page-number",
			"draw:text-style-name");

	private String creator;
	/**
	 * display and tableBackground use -1 for unset. On output, 1 is written as "true" and any
	 * other set value as "false".
	 */
	private byte display;
	private String captionPointX;
	private String captionPointY;
	private String cornerRadius;
	private String svgX;
	private String svgY;
	private String svgWidth;
	private String svgHeight;
	/**
	 * Holds an unsigned 32-bit value in a long, with 4294967295 meaning unset, so a parsed value
	 * equal to that marker is also left out on output.
	 */
	private long zIndex;
	private String drawId;
	private String layer;
	private String styleName;
	private String classNames;
	private String presentationStyleName;
	private String presentationClassNames;
	private String transform;
	private String name;
	private String endCellAddress;
	private String endX;
	private String endY;
	private byte tableBackground;
	/**
	 * 0 means unset and is not written. Other values come from AnchorType2.parse and go back out
	 * through AnchorType2.format.
	 */
	private int anchorType;
	/**
	 * Uses the same unsigned 32-bit range and 4294967295 unset marker as zIndex.
	 */
	private long anchorPageNumber;
	private String textStyleName;
	private String date;
	private String dateString;
	/**
	 * Only p and list children, in read or creation order. The list is assigned in
	 * resetAttributes, which must run before it is used.
	 */
	private List<ChildElement> children;
	private ChildElement.ElementFactory childFactory;

	public ShapeElement()
	{
		init();
	}

	public ShapeElement(XmlReader reader)
	{
		parseFrom(reader);
	}

	/**
	 * Builds an empty child for tag "p" (an OdfTextContainer) or "list" (a ListElement), appends
	 * it to children and returns it. Any other name throws without adding anything, including the
	 * text tags creator, date and date-string at indices 0 to 2.
	 */
	private ChildElement createChild(String tagName)
	{
		ChildElement childElem;

		switch (ATTRIBUTE_NAMES.indexOf(tagName))
		{
			case 3:
				childElem = new ChildElement("p", new OdfTextContainer());
				break;
			case 4:
				childElem = new ChildElement("list", new ListElement());
				break;
			default:
				throw new com.aspose.slides.exceptions.Exception(StringHelper.concatValues("Wrong element: ", tagName));
		}

		this.children.addItem(childElem);
		return childElem;
	}

	private void readAttributes(XmlReader reader)
	{
		// Walks every attribute except xmlns. Both switches below must list the same cases so that
		// an attribute lands in the same field whichever spelling matches; an attribute that
		// matches neither is ignored.
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getAttributeName()))
				continue;

			// Match by the name as written first, then by the resolved name.
			switch (ATTRIBUTE_NAMES.indexOf(reader.getName()))
			{
				case 5:
					display = parseBoolean(reader.readValue());
					// continue goes to the next attribute, so the qualified-name lookup below runs
					// only when the name as written matched nothing.
					continue;
				case 6:
					captionPointX = reader.readValue();
					continue;
				case 7:
					captionPointY = reader.readValue();
					continue;
				case 8:
					cornerRadius = reader.readValue();
					continue;
				case 9:
					svgX = reader.readValue();
					continue;
				case 10:
					svgY = reader.readValue();
					continue;
				case 11:
					svgWidth = reader.readValue();
					continue;
				case 12:
					svgHeight = reader.readValue();
					continue;
				case 13:
					// The mask keeps the low 32 bits, so the stored value lies in 0 to 4294967295;
					// for example, a result held as -1 in 32 bits becomes 4294967295, which is the
					// unset marker.
					long zIndexAttr = zIndex = XmlConvert.toUInt32(reader.readValue());
					zIndex =  zIndexAttr & 0xffffffffL;
					continue;
				case 14:
					drawId = reader.readValue();
					continue;
				case 15:
					layer = reader.readValue();
					continue;
				case 16:
					styleName = reader.readValue();
					continue;
				case 17:
					classNames = reader.readValue();
					continue;
				case 18:
					presentationStyleName = reader.readValue();
					continue;
				case 19:
					presentationClassNames = reader.readValue();
					continue;
				case 20:
					transform = reader.readValue();
					continue;
				case 21:
					name = reader.readValue();
					continue;
				case 22:
					endCellAddress = reader.readValue();
					continue;
				case 23:
					endX = reader.readValue();
					continue;
				case 24:
					endY = reader.readValue();
					continue;
				case 25:
					this.tableBackground = parseBoolean(reader.readValue());
					continue;
				case 26:
					this.anchorType = AnchorType2.parse(reader.readValue());
					continue;
				case 27:
					long anchorPageNumberAttr = XmlConvert.toUInt32(reader.readValue());
					this.anchorPageNumber = anchorPageNumberAttr & 0xffffffffL;
					continue;
				case 28:
					textStyleName = reader.readValue();
					continue;
			}
			switch (ATTRIBUTE_NAMES.indexOf(resolveQualifiedName(reader)))
			{
				case 5:
					display = parseBoolean(reader.readValue());
					break;
				case 6:
					captionPointX = reader.readValue();
					break;
				case 7:
					captionPointY = reader.readValue();
					break;
				case 8:
					cornerRadius = reader.readValue();
					break;
				case 9:
					svgX = reader.readValue();
					break;
				case 10:
					svgY = reader.readValue();
					break;
				case 11:
					svgWidth = reader.readValue();
					break;
				case 12:
					svgHeight = reader.readValue();
					break;
				case 13:
					long zIndexAttr = zIndex = XmlConvert.toUInt32(reader.readValue());
					zIndex =  zIndexAttr & 0xffffffffL;
					break;
				case 14:
					drawId = reader.readValue();
					break;
				case 15:
					layer = reader.readValue();
					break;
				case 16:
					styleName = reader.readValue();
					break;
				case 17:
					classNames = reader.readValue();
					break;
				case 18:
					presentationStyleName = reader.readValue();
					break;
				case 19:
					presentationClassNames = reader.readValue();
					break;
				case 20:
					transform = reader.readValue();
					break;
				case 21:
					name = reader.readValue();
					break;
				case 22:
					endCellAddress = reader.readValue();
					break;
				case 23:
					endX = reader.readValue();
					break;
				case 24:
					endY = reader.readValue();
					break;
				case 25:
					this.tableBackground = parseBoolean(reader.readValue());
					break;
				case 26:
					this.anchorType = AnchorType2.parse(reader.readValue());
					break;
				case 27:
					long anchorPageNumberAttr = XmlConvert.toUInt32(reader.readValue());
					this.anchorPageNumber = anchorPageNumberAttr & 0xffffffffL;
					break;
				case 28:
					textStyleName = reader.readValue();
					break;
			}
		}
		// Returns the reader from the last attribute to the element, so readElement's
		// isEmptyElement check applies to the element itself.
		reader.moveToElement();
	}

	public final String getCreator()
	{
		return creator;
	}

	public final String getDate()
	{
		return date;
	}

	public final String getX()
	{
		return svgX;
	}

	public final String getY()
	{
		return svgY;
	}

	/**
	 * Returns the p and list children as an array in their stored order; the creator, date and
	 * date-string text are not part of it.
	 */
	public final ChildElement[] getChildren()
	{
		return children.toArray(new ChildElement[0]);
	}

	@Override
	protected void resetAttributes()
	{
		// -1 and 0xffffffff mark attributes that were not set.
		display = -1;
		zIndex = 4294967295L;
		tableBackground = (byte)-1;
		anchorType = 0;
		anchorPageNumber = 4294967295L;
		children = new List<ChildElement>();
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		// Only an end tag with this same name ends parsing; other end tags fall through to the
		// next read().
		String originalElemName = reader.getElementName();

		readAttributes(reader);

		if (reader.isEmptyElement())
			return;

		// The outer loop's read() fetches a node and the inner loop handles it, ending at the
		// final break, while continue makes it handle again the node that skip() left the reader
		// on.
		while (reader.read())
		{
			while (true)
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT)
				{
					if (StringHelper.equals(reader.getElementName(), originalElemName))
						return;
				}
				else if (reader.getNodeType() == XmlReader.ELEMENT)
				{
					String tagName = reader.getElementName();

					switch (ATTRIBUTE_NAMES.indexOf(tagName))
					{
						case 0:
							// Collects the text child's content: readString gives the first part,
							// and unless the tag is self-closing, further readString results are
							// appended after each read() until an end-element node is current. A
							// later occurrence of the same tag replaces the earlier value.
							creator = reader.readString();
							if (reader.isEmptyElement())
								break;
							while (reader.getNodeType() != XmlReader.END_ELEMENT)
							{
								reader.read();
								creator = StringHelper.concat(creator, reader.readString());
							}
							break;
						case 1:
							date = reader.readString();
							if (reader.isEmptyElement())
								break;
							while (reader.getNodeType() != XmlReader.END_ELEMENT)
							{
								reader.read();
								date = StringHelper.concat(date, reader.readString());
							}
							break;
						case 2:
							dateString = reader.readString();
							if (reader.isEmptyElement())
								break;
							while (reader.getNodeType() != XmlReader.END_ELEMENT)
							{
								reader.read();
								dateString = StringHelper.concat(dateString, reader.readString());
							}
							break;
						case 3:
						{
							// p and list children build themselves from the reader and are stored
							// under their table names so writeElement can choose their type.
							Object elem = new OdfTextContainer(reader);
							children.addItem(new ChildElement("p", elem));
							break;
						}
						case 4:
						{
							Object elem = new ListElement(reader);
							children.addItem(new ChildElement("list", elem));
							break;
						}
						default:
							// Unknown child elements are skipped with their content. When
							// isEndElement() is true, break leaves only the switch and the break
							// below then ends the inner loop, so the outer read() follows;
							// otherwise the node skip() stopped on is examined again.
							reader.skip();

							if (reader.isEndElement())
								break;
							else
								continue;
					}
				}

				break;
			}
		}
	}
	
	public final void setCreator(String value)
	{
		creator = value;
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String elementName)
	{
		writer.writeStartElement(prefix, elementName, null);

		// Attributes go out in this fixed order, not the order they were read in, each only when
		// it holds something other than its unset marker.
		if (this.display != -1)
			writer.writeAttributeString("office:display", display == 1 ? "true" : "false");

		if (this.captionPointX != null)
			writer.writeAttributeString("draw:caption-point-x", captionPointX);

		if (this.captionPointY != null)
			writer.writeAttributeString("draw:caption-point-y", captionPointY);

		if (this.cornerRadius != null)
			writer.writeAttributeString("draw:corner-radius", cornerRadius);

		if (this.svgX != null)
			writer.writeAttributeString("svg:x", svgX);

		if (this.svgY != null)
			writer.writeAttributeString("svg:y", svgY);

		if (this.svgWidth != null)
			writer.writeAttributeString("svg:width", svgWidth);

		if (this.svgHeight != null)
			writer.writeAttributeString("svg:height", svgHeight);

		if (this.zIndex != (0xffffffffL))
			writer.writeAttributeString(
				"draw:z-index",
				XmlConvert.toString(zIndex));

		if (this.drawId != null)
			writer.writeAttributeString("draw:id", drawId);

		if (this.layer != null)
			writer.writeAttributeString("draw:layer", layer);

		if (this.styleName != null)
			writer.writeAttributeString("draw:style-name", styleName);

		if (this.classNames != null)
			writer.writeAttributeString("draw:class-names", classNames);

		if (this.presentationStyleName != null)
			writer.writeAttributeString("presentation:style-name", presentationStyleName);

		if (this.presentationClassNames != null)
			writer.writeAttributeString("presentation:class-names", presentationClassNames);

		if (this.transform != null)
			writer.writeAttributeString("draw:transform", transform);

		if (this.name != null)
			writer.writeAttributeString("draw:name", name);

		if (this.endCellAddress != null)
			writer.writeAttributeString("table:end-cell-address", endCellAddress);

		if (this.endX != null)
			writer.writeAttributeString("table:end-x", endX);

		if (this.endY != null)
			writer.writeAttributeString("table:end-y", endY);

		if (this.tableBackground != (byte)-1)
			writer.writeAttributeString(
				"table:table-background",
				tableBackground == 1 ? "true" : "false");

		if (this.anchorType != 0)
			writer.writeAttributeString("text:anchor-type", AnchorType2.format(anchorType));

		if (this.anchorPageNumber != (0xffffffffL))
			writer.writeAttributeString(
				"text:anchor-page-number",
				XmlConvert.toString(anchorPageNumber));

		if (this.textStyleName != null)
			writer.writeAttributeString("draw:text-style-name", textStyleName);

		// Text children come after all attributes and before the p and list children; creator and
		// date use the dc prefix and date-string the meta prefix.
		if (this.creator != null)
			writeTextElement("dc", writer, "creator", creator, false);

		if (this.date != null)
			writeTextElement("dc", writer, "date", date, false);

		if (this.dateString != null)
			writeTextElement("meta", writer, "date-string", dateString, false);

		Iterator iterator = this.children.iterator();
		try
		{
			while (iterator.hasNext())
			{
				ChildElement child = (ChildElement)iterator.next();
				// Children added by readElement or createChild are named p or list, so one of
				// these cases matches; both are written under the text prefix.
				switch (ATTRIBUTE_NAMES.indexOf(child.getName()))
				{
					case 3:
						((OdfTextContainer)child.getElement()).writeElement("text", writer, child.getName());
						break;
					case 4:
						((ListElement)child.getElement()).writeElement("text", writer, child.getName());
						break;
				}
			}
		}
		finally
		{
			// Release the iterator if it holds resources.
			if (TypeHelper.isInstanceOf(iterator, IDisposable.class))
				((IDisposable)iterator).dispose();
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
		// create forwards to createChild, so a child made through the factory is already in
		// children and is written by writeElement.
		childFactory = new ChildElement.ElementFactory()
		{
			@Override
			public ChildElement create(String tagName)
			{
				return createChild(tagName);
			}
			
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser." +
					"XmlParser.odfofficeooo_CT_AnnotationElementData.AddAnnotationInternal" +
					"(System.String)";
			}
		};
	}

	public abstract static class ElementFactory
		extends com.aspose.slides.ms.System.Delegate
	{
	}

	public abstract static class ElementCreator
		extends com.aspose.slides.ms.System.Delegate
	{
	}
}
