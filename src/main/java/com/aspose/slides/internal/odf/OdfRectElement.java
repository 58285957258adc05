/*
 * Models a rectangle drawing element of an OpenDocument file. It reads the element's attributes
 * and child elements from an XmlReader and writes them back with an XmlWriter. One name table
 * serves both passes: its first six entries are child element names and the rest are qualified
 * attribute names, so a table index picks the field to fill or the child to build. readElement
 * reads attributes first, then walks child nodes until the matching end tag, collecting title,
 * description, event listeners, glue points and paragraph or list text. Numeric fields use
 * sentinel values from resetAttributes, and writeElement writes only attributes that are not null
 * and not at their sentinel.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

public class OdfRectElement extends OpenXmlElementBase
{
	/**
	 * Indexes 0 to 5 are child element names and 6 to 27 are attribute names. Every switch case
	 * number in this class depends on this exact order, so inserting an entry shifts them all.
	 */
	private static final AttributeNameTable attributeNames = new AttributeNameTable("title", "desc", "event-listeners", "glue-point", "p", "list", "draw:corner-radius", "svg:x", "svg:y", "svg:width", "svg:height", "draw:z-index", "draw:id", "draw:layer", "draw:style-name", "draw:class-names", "presentation:style-name", "presentation:class-names", "draw:transform", "draw:name", "table:end-cell-address", "table:end-x", "table:end-y", "table:table-background", "text:anchor-type", "text:anchor-page-number", "draw:text-style-name", "draw:caption-id");

	private String cornerRadius;
	private String height;
	/**
	 * Unsigned 32-bit value held in a long. 4294967295 (all 32 bits set) means absent and keeps
	 * the attribute out of the output.
	 */
	private long zIndex;
	private String classNames;
	private String presentationClassNames;
	private String name;
	private String endCellAddress;
	private String endX;
	private String endY;
	/**
	 * Three-state flag: -1 means absent, 1 means true, and any other value is written as false.
	 */
	private byte tableBackground;
	/**
	 * 0 means no anchor type and keeps the attribute out of the output; other values are converted
	 * through AnchorType2.
	 */
	private int anchorType;
	/**
	 * Same unsigned 32-bit convention and absent marker as zIndex.
	 */
	private long anchorPageNumber;
	private String captionId;
	private String title;
	private String description;
	private EventListenersElement eventListeners;
	/**
	 * Kept in document order and written back in that order.
	 */
	private List<GluePointElement> gluePoints;
	/**
	 * In this class the four delegate fields are only assigned, in initDelegates, each carrying an
	 * identifier string from getDelegateId.
	 */
	private EventListenersElement.AddEventListenersDelegate addEventListenersDelegate;
	private EventListenersElement.SetEventListenersDelegate setEventListenersDelegate;
	private GluePointElement.AddGluePointDelegate addGluePointDelegate;
	private GluePointElement.AppendGluePointDelegate appendGluePointDelegate;

	public final String getWidth()
	{
		return width;
	}

	private String width;

	public final String getHeight()
	{
		return height;
	}
	
	public final String getClassNames()
	{
		return classNames;
	}

	private String layer;
	
	public final String getPresentationStyleName()
	{
		return presentationStyleName;
	}

	private String styleName;

	public final String getTextStyleName()
	{
		return textStyleName;
	}
	private String textStyleName;
	
	public final ChildElement.ElementFactory getAddTextElementDelegate()
	{
		return addTextElementDelegate;
	}

	/**
	 * Factory exposed to callers; each create call appends a new, empty text child to
	 * textElements.
	 */
	private ChildElement.ElementFactory addTextElementDelegate;
	
	public final String getDrawId()
	{
		return drawId;
	}

	private String drawId;
	
	/**
	 * Returns a new array on each call, so callers cannot add to or remove from the list through
	 * it; the elements themselves are shared.
	 */
	public final ChildElement[] getTextElements()
	{
		return textElements.toArray(new ChildElement[0]);
	}

	/**
	 * Holds only p and list children, in document order, each wrapped with its element name so
	 * writeElement can pick the cast and the name to write.
	 */
	private List<ChildElement> textElements;
	
	public final String getPresentationClassNames()
	{
		return presentationClassNames;
	}

	private String presentationStyleName;
	
	
	public final String getTransform()
	{
		return transform;
	}

	private String transform;
	
	public final String getSvgX()
	{
		return svgX;
	}

	private String svgX;
	
	public final String getSvgY()
	{
		return svgY;
	}

	private String svgY;

	// ctor
	public OdfRectElement()
	{
		init();
	}

	public OdfRectElement(XmlReader reader)
	{
		super();
		// Unlike the no-argument constructor, this one does not call init itself; reading is
		// handed to the inherited parseFrom.
		parseFrom(reader);
	}

	/**
	 * Visits each attribute of the current element once. Names that match neither lookup,
	 * including the child names at indexes 0 to 5, are ignored, and a repeated attribute
	 * overwrites the earlier value.
	 */
	private void readAttributes(XmlReader xr)
	{
		while (xr.moveToNextAttribute())
		{
			// Attributes named exactly xmlns are namespace declarations, not data, so they are
			// skipped before lookup.
			if ("xmlns".equals(xr.getAttributeName()))
			{
				continue;
			}

			// If the name as written is not in the table, the default branch retries with the name from
			// resolveQualifiedName. Both switches assign the same fields, so keep them in step.
			switch (attributeNames.indexOf(xr.getName()))
			{
				case 6:
					cornerRadius = xr.readValue();
					break;
				case 7:
					svgX = xr.readValue();
					break;
				case 8:
					svgY = xr.readValue();
					break;
				case 9:
					width = xr.readValue();
					break;
				case 10:
					height = xr.readValue();
					break;
				case 11:
					// Example: "3" gives 3. Masking with 0xFFFFFFFFL keeps the result in the
					// unsigned 32-bit range, so a value whose low 32 bits are all ones equals the
					// absent marker and is dropped on write.
					zIndex = XmlConvert.parseUnsignedInt(xr.readValue()) & 0xFFFFFFFFL;
					break;
				case 12:
					drawId = xr.readValue();
					break;
				case 13:
					layer = xr.readValue();
					break;
				case 14:
					styleName = xr.readValue();
					break;
				case 15:
					classNames = xr.readValue();
					break;
				case 16:
					presentationStyleName = xr.readValue();
					break;
				case 17:
					presentationClassNames = xr.readValue();
					break;
				case 18:
					transform = xr.readValue();
					break;
				case 19:
					name = xr.readValue();
					break;
				case 20:
					endCellAddress = xr.readValue();
					break;
				case 21:
					endX = xr.readValue();
					break;
				case 22:
					endY = xr.readValue();
					break;
				case 23:
					// The byte from parseBoolean is stored as is; writeElement writes "true" only
					// when it is 1.
					tableBackground = parseBoolean(xr.readValue());
					break;
				case 24:
					anchorType = AnchorType2.parse(xr.readValue());
					break;
				case 25:
					anchorPageNumber = XmlConvert.parseUnsignedInt(xr.readValue()) & 0xFFFFFFFFL;
					break;
				case 26:
					textStyleName = xr.readValue();
					break;
				case 27:
					captionId = xr.readValue();
					break;
				default:
					switch (attributeNames.indexOf(resolveQualifiedName(xr)))
					{
						case 6:
							cornerRadius = xr.readValue();
							break;
						case 7:
							svgX = xr.readValue();
							break;
						case 8:
							svgY = xr.readValue();
							break;
						case 9:
							width = xr.readValue();
							break;
						case 10:
							height = xr.readValue();
							break;
						case 11:
							zIndex = XmlConvert.parseUnsignedInt(xr.readValue()) & 0xFFFFFFFFL;
							break;
						case 12:
							drawId = xr.readValue();
							break;
						case 13:
							layer = xr.readValue();
							break;
						case 14:
							styleName = xr.readValue();
							break;
						case 15:
							classNames = xr.readValue();
							break;
						case 16:
							presentationStyleName = xr.readValue();
							break;
						case 17:
							presentationClassNames = xr.readValue();
							break;
						case 18:
							transform = xr.readValue();
							break;
						case 19:
							name = xr.readValue();
							break;
						case 20:
							endCellAddress = xr.readValue();
							break;
						case 21:
							endX = xr.readValue();
							break;
						case 22:
							endY = xr.readValue();
							break;
						case 23:
							tableBackground = parseBoolean(xr.readValue());
							break;
						case 24:
							anchorType = AnchorType2.parse(xr.readValue());
							break;
						case 25:
							anchorPageNumber = XmlConvert.parseUnsignedInt(xr.readValue()) & 0xFFFFFFFFL;
							break;
						case 26:
							textStyleName = xr.readValue();
							break;
						case 27:
							captionId = xr.readValue();
							break;
					}
					break;
			}
		}
		// Moves the reader back from the last attribute to the element node, so that
		// isEmptyElement and the child reads in readElement see the element itself.
		xr.moveToElement();
	}

	/**
	 * Accepts only the names p and list (table indexes 4 and 5) and builds an empty container for
	 * it. The container is appended to textElements and returned so the caller can fill it; any
	 * other name throws.
	 */
	private ChildElement addTextElement(String name)
	{
        ChildElement textElement;

        switch (attributeNames.indexOf(name))
        {
            case 4:
                textElement = new ChildElement("p", new OdfTextContainer());
                break;
            case 5:
                textElement = new ChildElement("list", new ListElement());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", name));
        }

        textElements.addItem(textElement);

        return textElement;
	}

	@Override
	protected void resetAttributes()
	{
		// 4294967295 is all 32 bits set and marks zIndex and anchorPageNumber as absent. The lists
		// are replaced with new empty ones, dropping any children already collected.
		zIndex = 4294967295L;
		tableBackground = -1;
		anchorType = 0;
		anchorPageNumber = 4294967295L;
		gluePoints = new List<>();
		textElements = new List<>();
	}

	/**
	 * No child objects are created up front; children are built as they are read or added.
	 */
	@Override
	protected void initChildren()
	{
	}

	@Override
	protected void initDelegates()
	{
		// Of these anonymous classes, only the text element factory defines create, which forwards
		// to addTextElement.
		addEventListenersDelegate = new EventListenersElement.AddEventListenersDelegate()
		{
			public String getDelegateId()
			{
				return  "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_RectElementData.AddEventListenersInternal()";
			}
		};
		setEventListenersDelegate = new EventListenersElement.SetEventListenersDelegate()
		{
			public String getDelegateId()
			{
				return  "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_RectElementData.SetEventListenersInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_EventListenersElementData)";
			}
		};
		addGluePointDelegate = new GluePointElement.AddGluePointDelegate()
		{
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_RectElementData.AddGluePointInternal()";
			}
		};
		appendGluePointDelegate = new GluePointElement.AppendGluePointDelegate()
		{
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_RectElementData.AppendGluePointInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_GluePointElementData)";
			}
		};
		addTextElementDelegate = new ChildElement.ElementFactory()
		{
			public ChildElement create(String name)
			{
				return OdfRectElement.this.addTextElement(name);
			}

			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_RectElementData.AddTextElementsInternal(System.String)";
			}
		};
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		String textElementName;
		String name = reader.getName(); // name of this element, used to find its end tag
		readAttributes(reader);
		// A self-closing element has no children and no end tag to look for, so reading stops
		// after the attributes.
		if (reader.isEmptyElement())
		{
			return;
		}

		// Each pass of the outer loop advances one node. The inner loop re-examines the current
		// node without advancing when a skip has already moved the reader.
		while (reader.read())
		{
			nodeLoop:
			while (true)
			{
				// Only an end tag with this element's own name ends the read, so end tags of
				// nested children are passed over.
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isEqual(reader.getName(), name))
				{
					return;
				}

				// Text, whitespace and other non-element nodes are passed over by breaking out to
				// the outer read.
				if (reader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}

				switch (attributeNames.indexOf(reader.getName()))
				{
					case 0: // title
						// readText supplies the first text. For a non-empty title, further text is
						// appended, one read at a time, until an end tag is the current node.
						title = reader.readText();
						if (reader.isEmptyElement())
						{
							break;
						}
						while (reader.getNodeType() != XmlReader.END_ELEMENT)
						{
							reader.read();
							title = StringHelper.append(title, reader.readText());
						}
						break;

					case 1: // desc
						description = reader.readText();
						if (reader.isEmptyElement())
						{
							break;
						}
						while (reader.getNodeType() != XmlReader.END_ELEMENT)
						{
							reader.read();
							description = StringHelper.append(description, reader.readText());
						}
						break;

					case 2: // event-listeners
						// Each child is handed the reader positioned on its start tag; after a
						// recognized child, the outer loop reads the next node.
						eventListeners = new EventListenersElement(reader);
						break;
					case 3: // glue-point
						gluePoints.addItem(new GluePointElement(reader));
						break;
					case 4: // p
						textElementName = "p";
						OdfTextContainer textContainer = new OdfTextContainer(reader);
						this.textElements.addItem(new ChildElement(textElementName, textContainer));
						break;
					case 5: // list
						textElementName = "list";
						ListElement listElement = new ListElement(reader);
						this.textElements.addItem(new ChildElement(textElementName, listElement));
						break;

					default:
						// skipping leaves the reader on the next node, so check it without reading again
						reader.skip();
						// At end of input there is no node left to examine, so the code breaks out
						// of the inner loop instead of looking at the same position again.
						if (reader.isEof())
						{
							break nodeLoop;
						}
						continue;
				}
				// Reached after any recognized child, so the next node comes from the outer read.
				break;
			}
		}
	}

	/**
	 * Setters cover only the style name and geometry. Other attributes have no setter here and
	 * change only through readAttributes or resetAttributes.
	 */
	public final void setStyleName(String value)
	{
		styleName = value;
	}

	public final void setWidth(String value)
	{
		width = value;
	}

	public final void setHeight(String value)
	{
		height = value;
	}

	public final void setSvgX(String value)
	{
		svgX = value;
	}

	public final void setSvgY(String value)
	{
		svgY = value;
	}


	@Override
	public void writeElement(String nsPref, XmlWriter writer, String eName)
	{
		// Every attribute is written before the first child element, because attributes belong to
		// the start tag and cannot follow child content.
		writer.writeStartElement(nsPref, eName, null);

		if (cornerRadius != null)
			writer.writeAttributeString("draw:corner-radius", cornerRadius);

		if (svgX != null)
			writer.writeAttributeString("svg:x", svgX);
		if (svgY != null)
			writer.writeAttributeString("svg:y", svgY);

		if (width != null)
			writer.writeAttributeString("svg:width", width);
		if (height != null)
			writer.writeAttributeString("svg:height", height);
		// Masked comparison against the absent marker: a zIndex of 4294967295 is left out, while 0
		// is written as "0".
		if ((zIndex & 0xFFFFFFFFL) != 0xFFFFFFFFL)
		{
			writer.writeAttributeString("draw:z-index", XmlConvert.formatUnsignedInt(zIndex));
		}

		if (drawId != null)
			writer.writeAttributeString("draw:id", drawId);
		if (layer != null)
			writer.writeAttributeString("draw:layer", layer);
		if (styleName != null)
			writer.writeAttributeString("draw:style-name", styleName);
		if (classNames != null)
			writer.writeAttributeString("draw:class-names", classNames);
		if (presentationStyleName != null)
			writer.writeAttributeString("presentation:style-name", presentationStyleName);
		if (presentationClassNames != null)
			writer.writeAttributeString("presentation:class-names", presentationClassNames);
		if (transform != null)
			writer.writeAttributeString("draw:transform", transform);
		if (name != null)
			writer.writeAttributeString("draw:name", name);
		if (endCellAddress != null)
			writer.writeAttributeString("table:end-cell-address", endCellAddress);
		if (endX != null)
			writer.writeAttributeString("table:end-x", endX);
		if (endY != null)
			writer.writeAttributeString("table:end-y", endY);
		// Example: -1 writes nothing, 1 writes "true", and 0 writes "false".
		if (tableBackground != -1)
			writer.writeAttributeString("table:table-background", tableBackground == 1 ? "true" : "false");
		if (anchorType != 0)
			writer.writeAttributeString("text:anchor-type", AnchorType2.format(anchorType));
		if ((anchorPageNumber & 0xFFFFFFFFL) != 0xFFFFFFFFL)
			writer.writeAttributeString("text:anchor-page-number", XmlConvert.formatUnsignedInt(anchorPageNumber));
		if (textStyleName != null)
			writer.writeAttributeString("draw:text-style-name", textStyleName);
		if (captionId != null)
			writer.writeAttributeString("draw:caption-id", captionId);

		// Output child order is fixed as title, desc, event-listeners, glue points, then text
		// children, whatever order they had in the input.
		if (title != null)
			writeTextElement("svg", writer, "title", title, false);
		if (description != null)
			writeTextElement("svg", writer, "desc", description, false);
		if (eventListeners != null)
			eventListeners.writeElement("office", writer, "event-listeners");

		// The finally block disposes the iterator when it implements IDisposable, even if writing
		// a glue point throws.
		Iterator<GluePointElement> gluePointIterator = gluePoints.iterator();
		try
		{
			while (gluePointIterator.hasNext())
			{
				gluePointIterator.next().writeElement("draw", writer, "glue-point");
			}
		}
		finally
		{
			if (TypeCheck.isInstanceOf(gluePointIterator, IDisposable.class))
			{
				((IDisposable)gluePointIterator).dispose();
			}
		}

		Iterator<ChildElement> textElementIterator = textElements.iterator();
		try
		{
			while (textElementIterator.hasNext())
			{
				ChildElement textElement = textElementIterator.next();
				// The stored name picks both the cast and the element name written. textElements
				// only receives p or list entries, so each entry matches one of the two cases.
				switch (attributeNames.indexOf(textElement.getName()))
				{
					case 4: // p
						((OdfTextContainer)textElement.getElement()).writeElement("text", writer, textElement.getName());
						break;
					case 5: // list
						((ListElement)textElement.getElement()).writeElement("text", writer, textElement.getName());
						break;
				}
			}
		}
		finally
		{
			if (TypeCheck.isInstanceOf(textElementIterator, IDisposable.class))
			{
				((IDisposable)textElementIterator).dispose();
			}
		}

		// Closes the start element opened at the top, after all attributes and children.
		writer.writeEndElement();
	}
}
