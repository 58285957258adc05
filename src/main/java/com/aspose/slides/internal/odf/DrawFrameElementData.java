/*
 * Holds one drawing frame element of an ODF document: its attributes as raw strings or small
 * codes, its content objects, and other children such as glue points, an image map, a title, a
 * description and a contour. Reading starts from an XmlReader: readElement passes the attributes
 * through readAttributes, then builds each known child from the reader until the frame's own end
 * tag. writeElement emits the same data in a fixed order (attributes, content objects, event
 * listeners, glue points, image map, title, description, contour) and leaves out unset values.
 * Every switch works on positions in one shared name table, so the table order and the case
 * numbers must change together.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

/**
 * Frame data that is filled either by parsing or by setters and getters, and then serialized by
 * writeElement; the base class drives the read through readElement and resetAttributes.
 */
public class DrawFrameElementData extends ElementBase
{
	/**
	 * Shared lookup table whose positions are the case labels used throughout the class: 0–7 are
	 * content object elements, 8–14 are other child elements, and 15–41 are qualified attribute
	 * names. Inserting or reordering an entry shifts every later index and breaks each switch
	 * below.
	 */
	private static final AttributeNameTable elementNames =
		new AttributeNameTable("text-box", "image", "object", "object-ole", "applet", "floating-frame", "plugin", "table", "event-listeners",
			"glue-point", "image-map", "title", "desc", "contour-polygon", "contour-path", "draw:z-index", "draw:id", "draw:layer",
			"draw:style-name", "draw:class-names", "presentation:style-name", "presentation:class-names", "draw:transform", "draw:name",
			"table:end-cell-address", "table:end-x", "table:end-y", "table:table-background", "text:anchor-type", "text:anchor-page-number",
			"draw:text-style-name", "svg:x", "svg:y", "svg:width", "svg:height", "style:rel-width", "style:rel-height", "draw:caption-id",
			"presentation:class", "presentation:placeholder", "presentation:user-transformed", "draw:copy-of");

	private GluePointElement.AppendGluePointDelegate gluePointAppender;
	private String description;
	/**
	 * Unsigned 32-bit value kept in a long; 0xFFFFFFFF marks it as unset, and writeElement then
	 * omits the attribute.
	 */
	private long anchorPageNumber;
	private String presentationClassNames;
	private String transform;
	private String textStyleName;
	private String drawName;
	private String svgX;
	private String svgY;
	private ImageMapElement.AreaWriter imageMapAdder;
	/**
	 * Holds at most one contour item, either a polygon or a path, picked by the item's name when
	 * written.
	 */
	private OdfNumberItem contour;
	/**
	 * Uses the same unset sentinel as anchorPageNumber: 0xFFFFFFFF means no z-index attribute is
	 * written.
	 */
	private long zIndex;
	/**
	 * Three-state flag, like userTransformed and tableBackground: -1 means unset, 1 writes "true"
	 * and any other value writes "false".
	 */
	private byte placeholder;
	private String endCellAddress;
	private OdfNumberItem.AddNumberAndTextDelegate contourFactory;
	private String svgWidth;
	private EventListenersElement.AddEventListenersDelegate eventListenerAdder;
	private String svgHeight;
	private String layer;
	private String endX;
	private String id;
	private byte userTransformed;
	private String styleName;
	private String endY;
	private String copyOf;
	private String drawClassNames;
	private EventListenersElement.SetEventListenersDelegate eventListenerSetter;
	private GluePointElement.AddGluePointDelegate gluePointAdder;
	/**
	 * Content objects in document order; each item pairs an element name from table positions 0–7
	 * with its data object, and the name selects the cast when writing.
	 */
	private List<OdfNumberItem> children;
	private EventListenersElement eventListeners;
	private String relWidth;
	private List<GluePointElement> gluePoints;
	private ImageMapElement.AreaCreator imageMapSetter;
	private String relHeight;
	private ImageMapElement imageMap;
	private byte tableBackground;
	private String captionId;
	private String title;
	private String presentationStyleName;
	/**
	 * A value of 0 means no anchor type, so it is not written; other values are turned into text
	 * by AnchorType2.format.
	 */
	private int anchorType;
	private OdfNumberItem.AddNumberAndTextDelegate contourAdder;
	/**
	 * A value of 0 means no presentation class, so it is not written; other values go through
	 * PlaceholderKind.toName.
	 */
	private int presentationClass;

	/**
	 * Builds an empty frame through the base class init() rather than by parsing.
	 */
	public DrawFrameElementData()
	{
		init();
	}

	/**
	 * Builds the frame by parsing the element the reader is positioned on, through the base class
	 * parseFrom.
	 */
	public DrawFrameElementData(XmlReader reader)
	{
		parseFrom(reader);
	}

	/**
	 * Creates the single contour child and stores it in the contour field; a second call throws
	 * while one exists, and names other than contour-polygon or contour-path throw as well. Unlike
	 * createObject, the item is not added to children.
	 */
	private OdfNumberItem createContour(String localName)
	{
		if (contour != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Contour already is initialized.");
		}
		switch (elementNames.indexOf(localName))
		{
			case 13:
				contour = new OdfNumberItem("contour-polygon", new PolygonElement());
				break;
			case 14:
				contour = new OdfNumberItem("contour-path", new ContourPathElementData());
				break;
			default:
				throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", localName));
		}
		return contour;
	}

	/**
	 * Creates an empty content object for one of the names at table positions 0–7 and appends it
	 * to children, so the write order follows the creation order. Any other name, including
	 * contour or glue-point names, throws.
	 */
	private OdfNumberItem createObject(String localName)
	{
		OdfNumberItem item;
		switch (elementNames.indexOf(localName))
		{
			case 0:
				item = new OdfNumberItem("text-box", new TextBoxElementData());
				break;
			case 1:
				item = new OdfNumberItem("image", new ImageElement());
				break;
			case 2:
				item = new OdfNumberItem("object", new ObjectElementData());
				break;
			case 3:
				item = new OdfNumberItem("object-ole", new OleObjectElement());
				break;
			case 4:
				item = new OdfNumberItem("applet", new AppletElement());
				break;
			case 5:
				item = new OdfNumberItem("floating-frame", new DrawFrameLinkElement());
				break;
			case 6:
				item = new OdfNumberItem("plugin", new PluginElement());
				break;
			case 7:
				item = new OdfNumberItem("table", new TableElement2());
				break;
			default:
				throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", localName));
		}
		children.addItem(item);
		return item;
	}

	/**
	 * Walks every attribute of the current element and stores the ones it knows; unknown
	 * attributes are dropped silently. Each name is matched twice at most: first as written by the
	 * reader, then, if that finds no attribute entry, via resolveQualifiedName. Both switches map
	 * the same index to the same field, so an edit to one must be copied to the other.
	 */
	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			// The namespace declaration is skipped before any lookup so it is never treated as
			// data.
			if ("xmlns".equals(reader.getAttributeName()))
			{
				continue;
			}
			// An index from 0 to 14 (an element name) or -1 falls out of this switch without a
			// match and continues to the second lookup.
			switch (elementNames.indexOf(reader.getName()))
			{
				case 16:
					id = reader.readValue();
					continue;
				case 17:
					layer = reader.readValue();
					continue;
				case 18:
					styleName = reader.readValue();
					continue;
				case 19:
					drawClassNames = reader.readValue();
					continue;
				case 20:
					presentationStyleName = reader.readValue();
					continue;
				case 21:
					presentationClassNames = reader.readValue();
					continue;
				case 22:
					transform = reader.readValue();
					continue;
				case 23:
					drawName = reader.readValue();
					continue;
				case 24:
					endCellAddress = reader.readValue();
					continue;
				case 25:
					endX = reader.readValue();
					continue;
				case 26:
					endY = reader.readValue();
					continue;
				case 27:
					tableBackground = parseBoolean(reader.readValue());
					continue;
				case 28:
					anchorType = AnchorType2.parse(reader.readValue());
					continue;
				case 29:
					// The mask keeps the low 32 bits as a non-negative long. Parsing "4294967295"
					// gives 0xFFFFFFFF, which is the unset sentinel, so that value would not be
					// written back.
					anchorPageNumber = XmlConvert.parseUnsignedInt(reader.readValue()) & 0xFFFFFFFFL;
					continue;
				case 30:
					textStyleName = reader.readValue();
					continue;
				case 31:
					svgX = reader.readValue();
					continue;
				case 32:
					svgY = reader.readValue();
					continue;
				case 33:
					svgWidth = reader.readValue();
					continue;
				case 34:
					svgHeight = reader.readValue();
					continue;
				case 35:
					relWidth = reader.readValue();
					continue;
				case 36:
					relHeight = reader.readValue();
					continue;
				case 37:
					captionId = reader.readValue();
					continue;
				case 38:
					presentationClass = PlaceholderKind.parse(reader.readValue());
					continue;
				case 39:
					placeholder = parseBoolean(reader.readValue());
					continue;
				case 40:
					userTransformed = parseBoolean(reader.readValue());
					continue;
				case 41:
					copyOf = reader.readValue();
					continue;
				case 15:
					zIndex = XmlConvert.parseUnsignedInt(reader.readValue()) & 0xFFFFFFFFL;
					continue;
			}

			// Fallback lookup with the qualified name from resolveQualifiedName; default is placed
			// first but only catches indices not listed below.
			switch (elementNames.indexOf(resolveQualifiedName(reader)))
			{
				default:
					continue;
				case 16:
					id = reader.readValue();
					continue;
				case 17:
					layer = reader.readValue();
					continue;
				case 18:
					styleName = reader.readValue();
					continue;
				case 19:
					drawClassNames = reader.readValue();
					continue;
				case 20:
					presentationStyleName = reader.readValue();
					continue;
				case 21:
					presentationClassNames = reader.readValue();
					continue;
				case 22:
					transform = reader.readValue();
					continue;
				case 23:
					drawName = reader.readValue();
					continue;
				case 24:
					endCellAddress = reader.readValue();
					continue;
				case 25:
					endX = reader.readValue();
					continue;
				case 26:
					endY = reader.readValue();
					continue;
				case 27:
					tableBackground = parseBoolean(reader.readValue());
					continue;
				case 28:
					anchorType = AnchorType2.parse(reader.readValue());
					continue;
				case 29:
					anchorPageNumber = XmlConvert.parseUnsignedInt(reader.readValue()) & 0xFFFFFFFFL;
					continue;
				case 30:
					textStyleName = reader.readValue();
					continue;
				case 31:
					svgX = reader.readValue();
					continue;
				case 32:
					svgY = reader.readValue();
					continue;
				case 33:
					svgWidth = reader.readValue();
					continue;
				case 34:
					svgHeight = reader.readValue();
					continue;
				case 35:
					relWidth = reader.readValue();
					continue;
				case 36:
					relHeight = reader.readValue();
					continue;
				case 37:
					captionId = reader.readValue();
					continue;
				case 38:
					presentationClass = PlaceholderKind.parse(reader.readValue());
					continue;
				case 39:
					placeholder = parseBoolean(reader.readValue());
					continue;
				case 40:
					userTransformed = parseBoolean(reader.readValue());
					continue;
				case 41:
					copyOf = reader.readValue();
					continue;
				case 15:
					zIndex = XmlConvert.parseUnsignedInt(reader.readValue()) & 0xFFFFFFFFL;
					continue;
			}
		}
		// Returns the reader from the last attribute to the element node so the caller can test
		// for an empty element and read its content.
		reader.moveToElement();
	}

	public final int getPresentationClass()
	{
		return presentationClass;
	}

	public final String getStyleName()
	{
		return styleName;
	}

	public final String getPresentationStyleName()
	{
		return presentationStyleName;
	}

	public final byte getUserTransformed()
	{
		return userTransformed;
	}

	public final String getTransform()
	{
		return transform;
	}

	/**
	 * Returns the content object items as an array in list order; an empty frame gives a
	 * zero-length array.
	 */
	public final OdfNumberItem[] getChildrenArray()
	{
		return children.toArray(new OdfNumberItem[0]);
	}

	/**
	 * Restores the unset markers that writeElement tests and starts fresh child lists, dropping
	 * items collected earlier. String attributes, title, description, contour, event listeners and
	 * image map are not cleared here.
	 */
	@Override
	protected void resetAttributes()
	{
		zIndex = 0xFFFFFFFFL;
		tableBackground = -1;
		anchorType = 0;
		anchorPageNumber = 0xFFFFFFFFL;
		presentationClass = 0;
		placeholder = -1;
		userTransformed = -1;
		children = new List<OdfNumberItem>();
		gluePoints = new List<GluePointElement>();
	}

	/**
	 * Takes the three-state byte: -1 leaves presentation:placeholder out, 1 writes "true", and any
	 * other value writes "false".
	 */
	public final void setPlaceholder(byte value)
	{
		placeholder = value;
	}

	/**
	 * A value of 0 removes presentation:class from the output; other values must be ones
	 * PlaceholderKind.toName can name.
	 */
	public final void setPresentationClass(int value)
	{
		presentationClass = value;
	}

	/**
	 * Reads the frame's content after its attributes. The element name is recorded first because
	 * readAttributes moves the reader onto the attributes. An empty element has no content, so it
	 * returns at once. Each known child is built by its own constructor from the reader, and the
	 * outer read() then steps past where that constructor stopped.
	 */
	@Override
	protected void readElement(XmlReader reader)
	{
		String elementName = reader.getNodeName();
		readAttributes(reader);
		reader.moveToElement();
		if (reader.isEmptyElement())
		{
			return;
		}
		read:
		while (reader.read())
		{
			// Re-examine the current node without reading when a skipped element left the reader on a new node
			while (true)
			{
				// Only the end tag named like this frame ends the read, so end tags of nested content pass
				// through.
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getNodeName(), elementName))
				{
					return;
				}
				// Text, whitespace and other non-element nodes are passed over by breaking out to
				// the next read().
				if (reader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}
				switch (elementNames.indexOf(reader.getNodeName()))
				{
					case 0:
						children.addItem(new OdfNumberItem("text-box", new TextBoxElementData(reader)));
						break;
					case 1:
						children.addItem(new OdfNumberItem("image", new ImageElement(reader)));
						break;
					case 2:
						children.addItem(new OdfNumberItem("object", new ObjectElementData(reader)));
						break;
					case 3:
						children.addItem(new OdfNumberItem("object-ole", new OleObjectElement(reader)));
						break;
					case 4:
						children.addItem(new OdfNumberItem("applet", new AppletElement(reader)));
						break;
					case 5:
						children.addItem(new OdfNumberItem("floating-frame", new DrawFrameLinkElement(reader)));
						break;
					case 6:
						children.addItem(new OdfNumberItem("plugin", new PluginElement(reader)));
						break;
					case 7:
						children.addItem(new OdfNumberItem("table", new TableElement2(reader)));
						break;
					case 8:
						// Only one event-listeners child is kept; a later one replaces an earlier
						// one, while glue points below accumulate in a list.
						eventListeners = new EventListenersElement(reader);
						break;
					case 9:
						gluePoints.addItem(new GluePointElement(reader));
						break;
					case 10:
						imageMap = new ImageMapElement(reader);
						break;
					case 11:
						// Starts with the text at the opening tag, then keeps reading and
						// appending text until an end tag is reached. For example, two text nodes
						// "A" and "B" give the title "AB". Description uses the same loop.
						title = reader.readText();
						if (!reader.isEmptyElement())
						{
							while (reader.getNodeType() != XmlReader.END_ELEMENT)
							{
								reader.read();
								title = StringHelper.concatStrings(title, reader.readText());
							}
						}
						break;
					case 12:
						description = reader.readText();
						if (!reader.isEmptyElement())
						{
							while (reader.getNodeType() != XmlReader.END_ELEMENT)
							{
								reader.read();
								description = StringHelper.concatStrings(description, reader.readText());
							}
						}
						break;
					case 13:
						// A contour read from the document replaces any existing one without the
						// check that createContour makes.
						contour = new OdfNumberItem("contour-polygon", new PolygonElement(reader));
						break;
					case 14:
						contour = new OdfNumberItem("contour-path", new ContourPathElementData(reader));
						break;
					default:
						// An unknown child is skipped whole. skipElement already leaves the reader
						// on the following node, so the inner loop re-examines that node rather
						// than calling read() again, which would step over it. At end of input,
						// the jump goes back to the outer read(), which ends the loop.
						reader.skipElement();
						if (reader.isEof())
						{
							continue read;
						}
						continue;
				}
				// A handled child leaves the inner loop so that the outer read() moves on to the
				// next node.
				break;
			}
		}
	}

	public final void setStyleName(String value)
	{
		styleName = value;
	}

	/**
	 * Writes the start tag with the given prefix and name, then every set attribute, all before
	 * the first child element, since XML writers attach attributes only to the still-open start
	 * tag. Then it writes the content objects, event listeners under the office prefix, glue
	 * points, image map, title, description and contour, and closes the tag. The order of the
	 * child blocks is the order they appear in the output.
	 */
	@Override
	public void writeElement(String prefix, XmlWriter writer, String localName)
	{
		writer.writeStartElement(prefix, localName, null);
		// The same mask as on reading: a zIndex of 3 is written as "3", while the reset value
		// 0xFFFFFFFF leaves the attribute out.
		if ((zIndex & 0xFFFFFFFFL) != 0xFFFFFFFFL)
		{
			writer.writeAttribute("draw:z-index", XmlConvert.formatUnsignedInt(zIndex));
		}
		if (id != null)
		{
			writer.writeAttribute("draw:id", id);
		}
		if (layer != null)
		{
			writer.writeAttribute("draw:layer", layer);
		}
		if (styleName != null)
		{
			writer.writeAttribute("draw:style-name", styleName);
		}
		if (drawClassNames != null)
		{
			writer.writeAttribute("draw:class-names", drawClassNames);
		}
		if (presentationStyleName != null)
		{
			writer.writeAttribute("presentation:style-name", presentationStyleName);
		}
		if (presentationClassNames != null)
		{
			writer.writeAttribute("presentation:class-names", presentationClassNames);
		}
		if (transform != null)
		{
			writer.writeAttribute("draw:transform", transform);
		}
		if (drawName != null)
		{
			writer.writeAttribute("draw:name", drawName);
		}
		if (endCellAddress != null)
		{
			writer.writeAttribute("table:end-cell-address", endCellAddress);
		}
		if (endX != null)
		{
			writer.writeAttribute("table:end-x", endX);
		}
		if (endY != null)
		{
			writer.writeAttribute("table:end-y", endY);
		}
		// Only -1 counts as unset; 1 gives "true" and 0 or any other value gives "false".
		if (tableBackground != -1)
		{
			writer.writeAttribute("table:table-background", tableBackground == 1 ? "true" : "false");
		}
		if (anchorType != 0)
		{
			writer.writeAttribute("text:anchor-type", AnchorType2.format(anchorType));
		}
		if ((anchorPageNumber & 0xFFFFFFFFL) != 0xFFFFFFFFL)
		{
			writer.writeAttribute("text:anchor-page-number", XmlConvert.formatUnsignedInt(anchorPageNumber));
		}
		if (textStyleName != null)
		{
			writer.writeAttribute("draw:text-style-name", textStyleName);
		}
		if (svgX != null)
		{
			writer.writeAttribute("svg:x", svgX);
		}
		if (svgY != null)
		{
			writer.writeAttribute("svg:y", svgY);
		}
		if (svgWidth != null)
		{
			writer.writeAttribute("svg:width", svgWidth);
		}
		if (svgHeight != null)
		{
			writer.writeAttribute("svg:height", svgHeight);
		}
		if (relWidth != null)
		{
			writer.writeAttribute("style:rel-width", relWidth);
		}
		if (relHeight != null)
		{
			writer.writeAttribute("style:rel-height", relHeight);
		}
		if (captionId != null)
		{
			writer.writeAttribute("draw:caption-id", captionId);
		}
		if (presentationClass != 0)
		{
			writer.writeAttribute("presentation:class", PlaceholderKind.toName(presentationClass));
		}
		if (placeholder != -1)
		{
			writer.writeAttribute("presentation:placeholder", placeholder == 1 ? "true" : "false");
		}
		if (userTransformed != -1)
		{
			writer.writeAttribute("presentation:user-transformed", userTransformed == 1 ? "true" : "false");
		}
		if (copyOf != null)
		{
			writer.writeAttribute("draw:copy-of", copyOf);
		}
		// Each child is cast by its table index and written under its own name; a table goes under
		// the table prefix and every other kind under draw. An item whose name is outside
		// positions 0–7 is written as nothing.
		Iterator iterator = children.iterator();
		try
		{
			while (iterator.hasNext())
			{
				OdfNumberItem child = (OdfNumberItem)iterator.next();
				switch (elementNames.indexOf(child.getName()))
				{
					case 0:
						((TextBoxElementData)child.getData()).writeElement("draw", writer, child.getName());
						break;
					case 1:
						((ImageElement)child.getData()).writeElement("draw", writer, child.getName());
						break;
					case 2:
						((ObjectElementData)child.getData()).writeElement("draw", writer, child.getName());
						break;
					case 3:
						((OleObjectElement)child.getData()).writeElement("draw", writer, child.getName());
						break;
					case 4:
						((AppletElement)child.getData()).writeElement("draw", writer, child.getName());
						break;
					case 5:
						((DrawFrameLinkElement)child.getData()).writeElement("draw", writer, child.getName());
						break;
					case 6:
						((PluginElement)child.getData()).writeElement("draw", writer, child.getName());
						break;
					case 7:
						((TableElement2)child.getData()).writeElement("table", writer, child.getName());
				}
			}
		}
		finally
		{
			// The iterator is disposed in finally only when it implements IDisposable, so it is
			// released even if a child write throws.
			if (TypeCheck.isInstanceOf(iterator, IDisposable.class))
			{
				((IDisposable)iterator).dispose();
			}
		}

		if (eventListeners != null)
		{
			eventListeners.writeElement("office", writer, "event-listeners");
		}
		Iterator gluePointIterator = gluePoints.iterator();
		try
		{
			while (gluePointIterator.hasNext())
			{
				((GluePointElement)gluePointIterator.next()).writeElement("draw", writer, "glue-point");
			}
		}
		finally
		{
			if (TypeCheck.isInstanceOf(gluePointIterator, IDisposable.class))
			{
				((IDisposable)gluePointIterator).dispose();
			}
		}

		if (imageMap != null)
		{
			imageMap.writeElement("draw", writer, "image-map");
		}
		if (title != null)
		{
			// Title and description are written as svg text elements, not under the draw prefix
			// used for the other children.
			this.writeTextElement("svg", writer, "title", title, false);
		}
		if (description != null)
		{
			this.writeTextElement("svg", writer, "desc", description, false);
		}
		if (contour != null)
		{
			// The contour name picks the cast: index 13 is a polygon and 14 is a path. Any other
			// name writes nothing.
			switch (elementNames.indexOf(contour.getName()))
			{
				case 13:
					((PolygonElement)contour.getData()).writeElement("draw", writer, contour.getName());
					break;
				case 14:
					((ContourPathElementData)contour.getData()).writeElement("draw", writer, contour.getName());
			}

		}
		writer.writeEndElement();
	}

	public final String getTextStyleName()
	{
		return textStyleName;
	}

	/**
	 * The frame defines no extra child setup of its own; its lists are created in resetAttributes.
	 */
	@Override
	protected void initChildren()
	{

	}

	public final void setSvgX(String value)
	{
		svgX = value;
	}

	public final String getSvgX()
	{
		return svgX;
	}

	/**
	 * Builds the delegate objects held in the fields. Only contourFactory and contourAdder do
	 * work: contourFactory.create goes to createObject and adds a content object, and
	 * contourAdder.create goes to createContour. Each delegate also returns a fixed identifier
	 * string from getDelegateId; the others supply only that string.
	 */
	@Override
	protected void initDelegates()
	{
		contourFactory = new OdfNumberItem.AddNumberAndTextDelegate() {
			@Override
			public OdfNumberItem create(String localName)
			{
				return createObject(localName);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_FrameElementData.AddObjectsInternal(System.String)";
			}
		};

		eventListenerAdder = new EventListenersElement.AddEventListenersDelegate() {
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_FrameElementData.AddEventListenersInternal()";
			}
		};

		eventListenerSetter = new EventListenersElement.SetEventListenersDelegate() {
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_FrameElementData.SetEventListenersInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_EventListenersElementData)";
			}
		};

		gluePointAdder = new GluePointElement.AddGluePointDelegate(){
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_FrameElementData.AddGluePointInternal()";
			}
		};

		gluePointAppender = new GluePointElement.AppendGluePointDelegate() {
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_FrameElementData.AppendGluePointInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_GluePointElementData)";
			}
		};

		imageMapAdder = new ImageMapElement.AreaWriter() {
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_FrameElementData.AddImageMapInternal()";
			}
		};

		imageMapSetter = new ImageMapElement.AreaCreator() {
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_FrameElementData.SetImageMapInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_ImageMapElementData)";
			}
		};

		contourAdder = new OdfNumberItem.AddNumberAndTextDelegate() {
			@Override
			public OdfNumberItem create(String localName)
			{
				return createContour(localName);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_FrameElementData.AddContourInternal(System.String)";
			}
		};
	}

	public final void setPresentationStyleNameValue(String value)
	{
		presentationStyleName = value;
	}

	/**
	 * Returns the delegate whose create call adds a content object through createObject; it is
	 * null until initDelegates has run.
	 */
	public final OdfNumberItem.AddNumberAndTextDelegate getContourFactory()
	{
		return contourFactory;
	}

	public final void setSvgY(String value)
	{
		svgY = value;
	}

	public final String getSvgY()
	{
		return svgY;
	}

	public final String getId()
	{
		return id;
	}

	public final void setSvgWidth(String value)
	{
		svgWidth = value;
	}

	public final String getSvgWidth()
	{
		return svgWidth;
	}

	public final String getLayer()
	{
		return layer;
	}

	public final void setSvgHeight(String value)
	{
		svgHeight = value;
	}

	public final String getSvgHeight()
	{
		return svgHeight;
	}
}
