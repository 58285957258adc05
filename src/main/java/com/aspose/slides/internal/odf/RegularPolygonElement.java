/*
 * Models an ODF regular polygon shape: its draw, svg, presentation, table and text attributes,
 * plus title, description, event listeners, glue points and paragraph or list text children.
 * readElement parses attributes through parseAttributes, then dispatches each child element by
 * local name into a field or a list. writeElement emits the attributes first, then the children in
 * a fixed order. resetAttributes sets the unset markers and creates the two lists that readElement
 * and addTextElement append to, so it has to run before either of them. The text-element factory
 * built in initDelegates routes to addTextElement.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

// 
/// ODF regular polygon element with its attributes and child elements.
/// 
public class RegularPolygonElement extends ElementBase
{
	/**
	 * One table serves two lookups. Positions 0 to 5 are child element local names, matched in
	 * readElement, addTextElement and writeElement. Positions 6 to 29 are qualified attribute
	 * names, matched in parseAttributes. Case labels in all of these depend on this order.
	 */
	private static final AttributeNameTable ATTRIBUTES = new AttributeNameTable("title", "desc", "event-listeners", "glue-point", "p", "list", "draw:concave", "draw:sharpness", "draw:corners", "svg:x", "svg:y", "svg:width", "svg:height", "draw:z-index", "draw:id", "draw:layer", "draw:style-name", "draw:class-names", "presentation:style-name", "presentation:class-names", "draw:transform", "draw:name", "table:end-cell-address", "table:end-x", "table:end-y", "table:table-background", "text:anchor-type", "text:anchor-page-number", "draw:text-style-name", "draw:caption-id");
	private GluePointElement.AppendGluePointDelegate appendGluePointDelegate;
	private String transform;
	private String height;
	/**
	 * Holds an unsigned 32-bit value in a long; 4294967295 marks it unset, and writeElement then
	 * leaves draw:z-index out.
	 */
	private long zIndex;
	private String name;
	private String id;
	private String endCellAddress;
	private String endX;
	private ChildElement.ElementFactory textElementsDelegate;
	private int concave;
	private String title;
	private String layer;
	private String endY;
	/**
	 * Tri-state: -1 means unset and is not written, 1 is written as true, and any other value is
	 * written as false.
	 */
	private byte tableBackground;
	private long corners;
	private String styleName;
	private String sharpness;
	private String description;
	private String x;
	private String classNames;
	private EventListenersElement eventListeners;
	private String y;
	private String width;
	private int anchorType;
	private EventListenersElement.AddEventListenersDelegate addEventListenersDelegate;
	/**
	 * Same unsigned scheme as zIndex: 4294967295 means unset and suppresses
	 * text:anchor-page-number.
	 */
	private long anchorPageNumber;
	private EventListenersElement.SetEventListenersDelegate setEventListenersDelegate;
	private String presentationStyleName;
	private String textStyleName;
	private GluePointElement.AddGluePointDelegate addGluePointDelegate;
	private String presentationClassNames;
	private String captionId;
	private List<GluePointElement> gluePoints;
	/**
	 * Holds paragraph and list children in document order, each tagged with its p or list name so
	 * writeElement can pick the cast.
	 */
	private List<ChildElement> textElements;
	
	public RegularPolygonElement() {
		init();
	}
	
	public RegularPolygonElement(XmlReader reader) {
		parseFrom(reader);
	}
	/**
	 * Creates an empty paragraph or list child for the factory delegate, appends it to
	 * textElements and returns it. The name is matched through positions 4 and 5 of ATTRIBUTES.
	 */
	private ChildElement addTextElement(String localName) {
		switch (ATTRIBUTES.indexOf(localName)) {
			case 4:
				ChildElement child = new ChildElement("p", new OdfTextContainer());
				textElements.addItem(child);
				return child;
			case 5:
				child = new ChildElement("list", new ListElement());
				textElements.addItem(child);
				return child;
			default:
				break;
		}
		// Reached for any name other than p or list; the message carries the rejected name.
		throw new Exception(StringHelper.concat("Wrong element: ", localName));
	}
	private void parseAttributes(XmlReader reader) {
		while (reader.moveToNextAttribute()) {
			if ("xmlns".equals(reader.getPrefix())) {
				continue;
			}
			// Only positions 6 to 29 have cases here. A name matching a child entry, such as title
			// at 0, falls to the default branch, and if the second lookup also gives 0 to 5, the
			// attribute is ignored.
			switch (ATTRIBUTES.indexOf(reader.getName())) {
				case 6:
				{
					concave = BooleanValue.parse(reader.getValue());
				}
				break;
				case 7:
				{
					sharpness = reader.getValue();
				}
				break;
				case 8:
				{
					// The mask keeps only the low 32 bits, so the value lies in 0..4294967295. A
					// bit pattern of all ones becomes 4294967295, the same number used as the
					// unset marker for z-index and page number.
					corners = XmlConvert.parseUInt32(reader.getValue()) & 0xFFFFFFFFL;
				}
				break;
				case 9:
				{
					x = reader.getValue();
				}
				break;
				case 10:
				{
					y = reader.getValue();
				}
				break;
				case 11:
				{
					width = reader.getValue();
				}
				break;
				case 12:
				{
					height = reader.getValue();
				}
				break;
				case 13:
				{
					zIndex = XmlConvert.parseUInt32(reader.getValue()) & 0xFFFFFFFFL;
				}
				break;
				case 14:
				{
					id = reader.getValue();
				}
				break;
				case 15:
				{
					layer = reader.getValue();
				}
				break;
				case 16:
				{
					styleName = reader.getValue();
				}
				break;
				case 17:
				{
					classNames = reader.getValue();
				}
				break;
				case 18:
				{
					presentationStyleName = reader.getValue();
				}
				break;
				case 19:
				{
					presentationClassNames = reader.getValue();
				}
				break;
				case 20:
				{
					transform = reader.getValue();
				}
				break;
				case 21:
				{
					name = reader.getValue();
				}
				break;
				case 22:
				{
					endCellAddress = reader.getValue();
				}
				break;
				case 23:
				{
					endX = reader.getValue();
				}
				break;
				case 24:
				{
					endY = reader.getValue();
				}
				break;
				case 25:
				{
					tableBackground = parseBoolean(reader.getValue());
				}
				break;
				case 26:
				{
					anchorType = AnchorType2.parse(reader.getValue());
				}
				break;
				case 27:
				{
					anchorPageNumber = XmlConvert.parseUInt32(reader.getValue()) & 0xFFFFFFFFL;
				}
				break;
				case 28:
				{
					textStyleName = reader.getValue();
				}
				break;
				case 29:
				{
					captionId = reader.getValue();
				}
				break;
				default:
				{
					// retry with the namespace-resolved attribute name
					switch (ATTRIBUTES.indexOf(resolveQualifiedName(reader))) {
					case 6:
						concave = BooleanValue.parse(reader.getValue());
						break;
					case 7:
						sharpness = reader.getValue();
						break;
					case 8:
						corners = XmlConvert.parseUInt32(reader.getValue()) & 0xFFFFFFFFL;
						break;
					case 9:
						x = reader.getValue();
						break;
					case 10:
						y = reader.getValue();
						break;
					case 11:
						width = reader.getValue();
						break;
					case 12:
						height = reader.getValue();
						break;
					case 13:
						zIndex = XmlConvert.parseUInt32(reader.getValue()) & 0xFFFFFFFFL;
						break;
					case 14:
						id = reader.getValue();
						break;
					case 15:
						layer = reader.getValue();
						break;
					case 16:
						styleName = reader.getValue();
						break;
					case 17:
						classNames = reader.getValue();
						break;
					case 18:
						presentationStyleName = reader.getValue();
						break;
					case 19:
						presentationClassNames = reader.getValue();
						break;
					case 20:
						transform = reader.getValue();
						break;
					case 21:
						name = reader.getValue();
						break;
					case 22:
						endCellAddress = reader.getValue();
						break;
					case 23:
						endX = reader.getValue();
						break;
					case 24:
						endY = reader.getValue();
						break;
					case 25:
						tableBackground = parseBoolean(reader.getValue());
						break;
					case 26:
						anchorType = AnchorType2.parse(reader.getValue());
						break;
					case 27:
						anchorPageNumber = XmlConvert.parseUInt32(reader.getValue()) & 0xFFFFFFFFL;
						break;
					case 28:
						textStyleName = reader.getValue();
						break;
					case 29:
						captionId = reader.getValue();
						break;
				}
				}
				break;
			}
		}
		// Returns the reader from its last attribute to the element node, so readElement can test
		// isEmptyElement and read the children.
		reader.moveToElement();
	}
	@Override
	protected void resetAttributes() {
		concave = 0;
		// 4294967295 and -1 are the not-present markers that writeElement checks. concave and
		// anchorType both get 0, but only anchorType's 0 suppresses output.
		zIndex = 4294967295L;
		tableBackground = -1;
		anchorType = 0;
		anchorPageNumber = 4294967295L;
		// Fresh lists drop any children kept from an earlier read, so reading twice does not
		// duplicate glue points or text.
		gluePoints = new List<GluePointElement>();
		textElements = new List<ChildElement>();
	}
	@Override
	protected void readElement(XmlReader reader) {
		// The local name is kept to recognise this element's own end tag.
		String elementName = reader.getLocalName();
		parseAttributes(reader);
		if (reader.isEmptyElement()) {
			return;
		}
		// The outer read advances one node per pass. The inner loop repeats only after a skip,
		// which already stands on the next node. Text and other non-element nodes break out to the
		// outer read.
		while (reader.read()) {
			while (true) {
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), elementName)) {
					return;
				}
				if (reader.getNodeType() != XmlReader.ELEMENT) {
					break;
				}
				switch (ATTRIBUTES.indexOf(reader.getLocalName())) {
					case 2:
					{
						// A later event-listeners child replaces an earlier one; only the last is
						// kept.
						this.eventListeners = new EventListenersElement(reader);
					}
					break;
					case 3:
					{
						// Glue points accumulate in document order and are written back in the
						// same order.
						gluePoints.addItem(new GluePointElement(reader));
					}
					break;
					case 4:
					{
						textElements.addItem(new ChildElement("p", new OdfTextContainer(reader)));
					}
					break;
					case 5:
					{
						textElements.addItem(new ChildElement("list", new ListElement(reader)));
					}
					break;
					case 1:
					{
						// readString gives the text at this point. When the element is not empty,
						// the loop keeps reading and appending further pieces until the reader
						// stands on an end tag, so the pieces join into one string.
						this.description = reader.readString();
						if (reader.isEmptyElement()) {
							break;
						}
						while (reader.getNodeType() != XmlReader.END_ELEMENT) {
							reader.read();
							this.description = StringHelper.append(this.description, reader.readString());
						}
					}
					break;
					case 0:
					{
						// Collected the same way as the description.
						this.title = reader.readString();
						if (reader.isEmptyElement()) {
							break;
						}
						while (reader.getNodeType() != XmlReader.END_ELEMENT) {
							reader.read();
							this.title = StringHelper.append(this.title, reader.readString());
						}
					}
					break;
					default:
					{
						reader.skip();
						// skipping already moved to the next node, so check it without reading
						if (!reader.isEof()) {
							continue;
						}
					}
					break;
				}
				break;
			}
		}
	}
	@Override
	public void writeElement(String prefix, XmlWriter writer, String localName) {
		writer.writeStartElement(prefix, localName, null);
		// concave and corners are written unconditionally, so an element left at its defaults
		// still outputs both, with corners as 0.
		writer.writeAttributeString("draw:concave", BooleanValue.format(this.concave));
		if (this.sharpness != null) {
			writer.writeAttributeString("draw:sharpness", sharpness);
		}
		writer.writeAttributeString("draw:corners", XmlConvert.formatUInt32(corners));
		if (this.x != null) {
			writer.writeAttributeString("svg:x", x);
		}
		if (this.y != null) {
			writer.writeAttributeString("svg:y", y);
		}
		if (this.width != null) {
			writer.writeAttributeString("svg:width", width);
		}
		if (this.height != null) {
			writer.writeAttributeString("svg:height", height);
		}
		// Uses the same mask as parsing; only the 4294967295 marker set in resetAttributes is
		// skipped.
		if ((this.zIndex & 0xFFFFFFFFL) != 4294967295L) {
			writer.writeAttributeString("draw:z-index", XmlConvert.formatUInt32(zIndex));
		}
		if (this.id != null) {
			writer.writeAttributeString("draw:id", id);
		}
		if (this.layer != null) {
			writer.writeAttributeString("draw:layer", layer);
		}
		if (this.styleName != null) {
			writer.writeAttributeString("draw:style-name", styleName);
		}
		if (this.classNames != null) {
			writer.writeAttributeString("draw:class-names", classNames);
		}
		if (this.presentationStyleName != null) {
			writer.writeAttributeString("presentation:style-name", presentationStyleName);
		}
		if (this.presentationClassNames != null) {
			writer.writeAttributeString("presentation:class-names", presentationClassNames);
		}
		if (this.transform != null) {
			writer.writeAttributeString("draw:transform", transform);
		}
		if (this.name != null) {
			writer.writeAttributeString("draw:name", name);
		}
		if (this.endCellAddress != null) {
			writer.writeAttributeString("table:end-cell-address", endCellAddress);
		}
		if (this.endX != null) {
			writer.writeAttributeString("table:end-x", endX);
		}
		if (this.endY != null) {
			writer.writeAttributeString("table:end-y", endY);
		}
		if (this.tableBackground != -1) {
			writer.writeAttributeString("table:table-background", this.tableBackground == 1 ? "true" : "false");
		}
		// anchorType 0 is the reset value and is treated as absent.
		if (this.anchorType != 0) {
			writer.writeAttributeString("text:anchor-type", AnchorType2.format(anchorType));
		}
		if ((this.anchorPageNumber & 0xFFFFFFFFL) != 4294967295L) {
			writer.writeAttributeString("text:anchor-page-number", XmlConvert.formatUInt32(anchorPageNumber));
		}
		if (this.textStyleName != null) {
			writer.writeAttributeString("draw:text-style-name", textStyleName);
		}
		if (this.captionId != null) {
			writer.writeAttributeString("draw:caption-id", captionId);
		}
		// Children follow the attributes in a fixed order: svg title and desc, office
		// event-listeners, draw glue points, then text children with the text prefix.
		if (this.title != null) {
			this.writeTextElement("svg", writer, "title", title, false);
		}
		if (this.description != null) {
			this.writeTextElement("svg", writer, "desc", description, false);
		}
		if (this.eventListeners != null) {
			this.eventListeners.writeElement("office", writer, "event-listeners");
		}
		{
			// The iterator is disposed in finally when it implements IDisposable, even if a write
			// throws part-way through.
			Iterator<GluePointElement> iterator = gluePoints.iterator();
			try {
				while (iterator.hasNext()) {
					GluePointElement gluePoint = iterator.next();
					gluePoint.writeElement("draw", writer, "glue-point");
				}
			} finally {
				if (TypeCheck.isInstanceOf(iterator, IDisposable.class))
					((IDisposable)iterator).dispose();
			}
		}
		{
			Iterator<ChildElement> iterator = textElements.iterator();
			try {
				while (iterator.hasNext()) {
					ChildElement childElement = iterator.next();
					// The stored name decides the cast: position 4 means an OdfTextContainer and 5
					// a ListElement. A child with any other name is not written.
					switch (ATTRIBUTES.indexOf(childElement.getName())) {
						case 4:
						{
							((OdfTextContainer)childElement.getElement()).writeElement("text", writer, childElement.getName());
						}
						break;
						case 5:
						{
							((ListElement)childElement.getElement()).writeElement("text", writer, childElement.getName());
						}
						break;
					}
				}
			} finally {
				if (TypeCheck.isInstanceOf(iterator, IDisposable.class))
					((IDisposable)iterator).dispose();
			}
		}
		writer.writeEndElement();
	}
	@Override
	protected void initChildren() {
	}
	@Override
	protected void initDelegates() {
		// These delegates only report a fixed identifier string through getDelegateId; only
		// textElementsDelegate also creates anything.
		this.addEventListenersDelegate = new EventListenersElement.AddEventListenersDelegate() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_RegularPolygonElementData.AddEventListenersInternal()";
			}
		};
		this.setEventListenersDelegate = new EventListenersElement.SetEventListenersDelegate() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_RegularPolygonElementData.SetEventListenersInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_EventListenersElementData)";
			}
		};
		this.addGluePointDelegate = new GluePointElement.AddGluePointDelegate() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_RegularPolygonElementData.AddGluePointInternal()";
			}
		};
		this.appendGluePointDelegate = new GluePointElement.AppendGluePointDelegate() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_RegularPolygonElementData.AppendGluePointInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_GluePointElementData)";
			}
		};
		this.textElementsDelegate = new ChildElement.ElementFactory() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_RegularPolygonElementData.AddTextElementsInternal(System.String)";
			}
			
			@Override
			public ChildElement create(String name) {
				// Goes to addTextElement, so a name other than p or list throws instead of
				// creating a child.
				return RegularPolygonElement.this.addTextElement(name);
			}
		};
	}
}
