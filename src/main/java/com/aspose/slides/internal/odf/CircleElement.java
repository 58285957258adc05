/*
 * Holds a circle or arc shape element that is read from XML and written back. The constructor that
 * takes a reader fills the fields from the element's attributes and children, and writeElement
 * emits them again in a fixed order. Most attributes are kept as raw strings. Numeric and
 * enumerated ones use sentinels (NaN, 0xFFFFFFFF, -1, 0, FULL_KIND) to mean unset, and
 * writeElement omits any attribute that is null or still at its sentinel. One static name table
 * serves both directions: indexes 0 to 5 are child element names and 6 to 32 are attribute names,
 * so every switch here depends on that order.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DoubleHelper;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class CircleElement extends OpenXmlElementBase
{
	/**
	 * Paragraph and list children in document order, each wrapped with its element name so
	 * writeElement can choose the type to cast to; the list is created in resetAttributes.
	 */
	private List<ChildElement> textElements;
	/**
	 * Default arc kind; while kind equals this value, no draw:kind attribute is written.
	 */
	public static final int FULL_KIND = ArcKind.parse("full");
	public CircleElement()
	{
		init();
	}
	public CircleElement(XmlReader reader)
	{
		parseFrom(reader);
	}
	/**
	 * Creates an empty child for a text element name, appends it to textElements and returns it.
	 * Only the names at table indexes 4 ('p') and 5 ('list') are accepted; any other name throws,
	 * e.g. 'span' gives 'Wrong element: span'. It is reached through addTextElementsDelegate.
	 */
	private ChildElement addTextElement(String elementName)
	{
		ChildElement childElement;
		switch (attributeNames.indexOf(elementName))
		{
			case 4:
			{
				childElement = new ChildElement("p", new OdfTextContainer());
				break;
			}
			case 5:
			{
				childElement = new ChildElement("list", new ListElement());
				break;
			}
			default:
			{
				throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", elementName));
			}
		}
		textElements.addItem(childElement);
		return childElement;
	}
	/**
	 * Walks every attribute of the current element and stores the ones found in the name table. It
	 * looks each up first by the name as written (e.g. 'svg:r' gives index 6), then by the
	 * resolved qualified name; attributes that match neither are ignored.
	 */
	private void parseAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			// Namespace declarations are skipped so they never reach the name lookup.
			if ("xmlns".equals(reader.getPrefix()))
			{
				continue;
			}
			switch (attributeNames.indexOf(reader.getName()))
			{
				case 6:
				{
					r = reader.getValue();
					break;
				}
				case 7:
				{
					cx = reader.getValue();
					break;
				}
				case 8:
				{
					cy = reader.getValue();
					break;
				}
				case 9:
				{
					kind = ArcKind.parse(reader.getValue());
					break;
				}
				case 10:
				{
					startAngle = parseDouble(reader.getValue());
					break;
				}
				case 11:
				{
					endAngle = parseDouble(reader.getValue());
					break;
				}
				case 12:
				{
					x = reader.getValue();
					break;
				}
				case 13:
				{
					y = reader.getValue();
					break;
				}
				case 14:
				{
					width = reader.getValue();
					break;
				}
				case 15:
				{
					height = reader.getValue();
					break;
				}
				case 16:
				{
					// The mask keeps the low 32 bits as a non-negative long, so the value reads as
					// an unsigned 32-bit number; 0xFFFFFFFF itself is the unset marker.
					zIndex = XmlConvert.parseUInt32(reader.getValue()) & 0xffFFffFFL;
					break;
				}
				case 17:
				{
					drawId = reader.getValue();
					break;
				}
				case 18:
				{
					layer = reader.getValue();
					break;
				}
				case 19:
				{
					styleName = reader.getValue();
					break;
				}
				case 20:
				{
					classNames = reader.getValue();
					break;
				}
				case 21:
				{
					presentationStyleName = reader.getValue();
					break;
				}
				case 22:
				{
					presentationClassNames = reader.getValue();
					break;
				}
				case 23:
				{
					transform = reader.getValue();
					break;
				}
				case 24:
				{
					name = reader.getValue();
					break;
				}
				case 25:
				{
					endCellAddress = reader.getValue();
					break;
				}
				case 26:
				{
					endX = reader.getValue();
					break;
				}
				case 27:
				{
					endY = reader.getValue();
					break;
				}
				case 28:
				{
					tableBackground = parseBoolean(reader.getValue());
					break;
				}
				case 29:
				{
					anchorType = AnchorType2.parse(reader.getValue());
					break;
				}
				case 30:
				{
					// Same unsigned masking as z-index; 0xFFFFFFFF stays the unset marker.
					anchorPageNumber = XmlConvert.parseUInt32(reader.getValue()) & 0xffFFffFFL;
					break;
				}
				case 31:
				{
					textStyleName = reader.getValue();
					break;
				}
				case 32:
				{
					captionId = reader.getValue();
					break;
				}
				default:
				{
					// Unknown as written: look the attribute up again by its resolved name
					switch (attributeNames.indexOf(resolveQualifiedName(reader)))
					{
						case 6:
						{
							r = reader.getValue();
							break;
						}
						case 7:
						{
							cx = reader.getValue();
							break;
						}
						case 8:
						{
							cy = reader.getValue();
							break;
						}
						case 9:
						{
							kind = ArcKind.parse(reader.getValue());
							break;
						}
						case 10:
						{
							startAngle = parseDouble(reader.getValue());
							break;
						}
						case 11:
						{
							endAngle = parseDouble(reader.getValue());
							break;
						}
						case 12:
						{
							x = reader.getValue();
							break;
						}
						case 13:
						{
							y = reader.getValue();
							break;
						}
						case 14:
						{
							width = reader.getValue();
							break;
						}
						case 15:
						{
							height = reader.getValue();
							break;
						}
						case 16:
						{
							zIndex = XmlConvert.parseUInt32(reader.getValue()) & 0xffFFffFFL;
							break;
						}
						case 17:
						{
							drawId = reader.getValue();
							break;
						}
						case 18:
						{
							layer = reader.getValue();
							break;
						}
						case 19:
						{
							styleName = reader.getValue();
							break;
						}
						case 20:
						{
							classNames = reader.getValue();
							break;
						}
						case 21:
						{
							presentationStyleName = reader.getValue();
							break;
						}
						case 22:
						{
							presentationClassNames = reader.getValue();
							break;
						}
						case 23:
						{
							transform = reader.getValue();
							break;
						}
						case 24:
						{
							name = reader.getValue();
							break;
						}
						case 25:
						{
							endCellAddress = reader.getValue();
							break;
						}
						case 26:
						{
							endX = reader.getValue();
							break;
						}
						case 27:
						{
							endY = reader.getValue();
							break;
						}
						case 28:
						{
							tableBackground = parseBoolean(reader.getValue());
							break;
						}
						case 29:
						{
							anchorType = AnchorType2.parse(reader.getValue());
							break;
						}
						case 30:
						{
							anchorPageNumber = XmlConvert.parseUInt32(reader.getValue()) & 0xffFFffFFL;
							break;
						}
						case 31:
						{
							textStyleName = reader.getValue();
							break;
						}
						case 32:
						{
							captionId = reader.getValue();
							break;
						}
					}
					break;
				}
			}
		}
		// Moves the reader back from the last attribute to the element node, which readElement
		// needs before it calls isEmptyElement.
		reader.moveToElement();
	}
	public final String getHeight()
	{
		return height;
	}
	public final String getDrawId()
	{
		return drawId;
	}
	public final String getLayer()
	{
		return layer;
	}
	@Override
	protected void resetAttributes()
	{
		// Puts each typed attribute at the value writeElement treats as absent: the full kind, NaN
		// angles, 0xFFFFFFFF for z-index and anchor page, -1 for table background and 0 for anchor
		// type. String attributes are not touched here.
		kind = FULL_KIND;
		startAngle = Double.NaN;
		endAngle = Double.NaN;
		zIndex = 0xffFFffFFL;
		tableBackground = -1;
		anchorType = 0;
		anchorPageNumber = 0xffFFffFFL;
		// Fresh child lists; readElement and addTextElement append to them, so both rely on this
		// having run first.
		gluePoints = new List<GluePointElement>();
		textElements = new List<ChildElement>();
	}
	@Override
	protected void readElement(XmlReader reader)
	{
		// Kept so the loop can stop at this element's own end tag, matched by local name.
		String qualifiedName = reader.getLocalName();
		parseAttributes(reader);
		// A self-closing element has no children, and reading further would walk into the parent's
		// content.
		if (reader.isEmptyElement())
		{
			return;
		}
		while (reader.read())
		{
			// The inner loop lets one node be examined again without another read. A recognised
			// child or any non-element node breaks out to the outer read, while an unknown element
			// is skipped and the node that skip lands on is checked in place.
			while (true)
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), qualifiedName))
				{
					return;
				}
				if (reader.getNodeType() == XmlReader.ELEMENT)
				{
					switch (attributeNames.indexOf(reader.getLocalName()))
					{
						case 0:
						{
							// Title text is gathered with readString. When the element is not
							// empty, more text is appended after each read until an end element is
							// reached.
							title = reader.readString();
							if (reader.isEmptyElement())
							{
								break;
							}
							while (reader.getNodeType() != XmlReader.END_ELEMENT)
							{
								reader.read();
								title = StringHelper.append(title,reader.readString());
							}
							break;
						}
						case 1:
						{
							// Same text gathering as for the title.
							desc = reader.readString();
							if (reader.isEmptyElement())
							{
								break;
							}
							while (reader.getNodeType() != XmlReader.END_ELEMENT)
							{
								reader.read();
								desc = StringHelper.append(desc,reader.readString());
							}
							break;
						}
						case 2:
						{
							eventListeners = new EventListenersElement(reader);
							break;
						}
						case 3:
						{
							// Glue points may repeat; each one is parsed and appended in order.
							gluePoints.addItem(new GluePointElement(reader));
							break;
						}
						case 4:
						{
							// Paragraphs and lists share one list so their mixed order survives a
							// round trip.
							textElements.addItem(new ChildElement("p", new OdfTextContainer(reader)));
							break;
						}
						case 5:
						{
							textElements.addItem(new ChildElement("list", new ListElement(reader)));
							break;
						}
						default:
						{
							// Skip already moves to the next node, so re-examine it without reading
							reader.skip();
							// At end of input there is nothing left to check, so control leaves
							// the inner loop for the outer read.
							if (reader.isEof())
							{
								break;
							}
							continue;
						}
					}
				}
				break;
			}
		}
	}
	@Override
	public void writeElement(String prefix, XmlWriter writer, String localName)
	{
		// Attributes are written before any child, in the name table's order, each only when it
		// differs from its unset value. The children follow in this order: title, desc, event
		// listeners, glue points, then text children.
		writer.writeStartElement(prefix, localName, null);
		if (r != null)
		{
			writer.writeAttributeString("svg:r", r);
		}
		if (cx != null)
		{
			writer.writeAttributeString("svg:cx", cx);
		}
		if (cy != null)
		{
			writer.writeAttributeString("svg:cy", cy);
		}
		if (kind != FULL_KIND)
		{
			writer.writeAttributeString("draw:kind", ArcKind.format(kind));
		}
		if (!DoubleHelper.isNaN(startAngle))
		{
			writer.writeAttributeString("draw:start-angle", XmlConvert.formatDouble(startAngle));
		}
		if (!DoubleHelper.isNaN(endAngle))
		{
			writer.writeAttributeString("draw:end-angle", XmlConvert.formatDouble(endAngle));
		}
		if (x != null)
		{
			writer.writeAttributeString("svg:x", x);
		}
		if (y != null)
		{
			writer.writeAttributeString("svg:y", y);
		}
		if (width != null)
		{
			writer.writeAttributeString("svg:width", width);
		}
		if (height != null)
		{
			writer.writeAttributeString("svg:height", height);
		}
		// The same mask as on parsing, so the unset check compares unsigned 32-bit values.
		if ((zIndex & 0xffFFffFFL) != 0xffFFffFFL)
		{
			writer.writeAttributeString("draw:z-index", XmlConvert.formatUInt32(zIndex));
		}
		if (drawId != null)
		{
			writer.writeAttributeString("draw:id", drawId);
		}
		if (layer != null)
		{
			writer.writeAttributeString("draw:layer", layer);
		}
		if (styleName != null)
		{
			writer.writeAttributeString("draw:style-name", styleName);
		}
		if (classNames != null)
		{
			writer.writeAttributeString("draw:class-names", classNames);
		}
		if (presentationStyleName != null)
		{
			writer.writeAttributeString("presentation:style-name", presentationStyleName);
		}
		if (presentationClassNames != null)
		{
			writer.writeAttributeString("presentation:class-names", presentationClassNames);
		}
		if (transform != null)
		{
			writer.writeAttributeString("draw:transform", transform);
		}
		if (name != null)
		{
			writer.writeAttributeString("draw:name", name);
		}
		if (endCellAddress != null)
		{
			writer.writeAttributeString("table:end-cell-address", endCellAddress);
		}
		if (endX != null)
		{
			writer.writeAttributeString("table:end-x", endX);
		}
		if (endY != null)
		{
			writer.writeAttributeString("table:end-y", endY);
		}
		if (tableBackground != -1)
		{
			// Any stored value other than -1 and 1 is written as false, matching the field's
			// convention.
			writer.writeAttributeString("table:table-background", tableBackground == 1 ? "true" : "false");
		}
		if (anchorType != 0)
		{
			writer.writeAttributeString("text:anchor-type", AnchorType2.format(anchorType));
		}
		if ((anchorPageNumber & 0xffFFffFFL) != 0xffFFffFFL)
		{
			writer.writeAttributeString("text:anchor-page-number", XmlConvert.formatUInt32(anchorPageNumber));
		}
		if (textStyleName != null)
		{
			writer.writeAttributeString("draw:text-style-name", textStyleName);
		}
		if (captionId != null)
		{
			writer.writeAttributeString("draw:caption-id", captionId);
		}
		if (title != null)
		{
			writeTextElement("svg", writer, "title", title, false);
		}
		if (desc != null)
		{
			writeTextElement("svg", writer, "desc", desc, false);
		}
		if (eventListeners != null)
		{
			eventListeners.writeElement("office", writer, "event-listeners");
		}
		// Each iterator is disposed in a finally block when it implements IDisposable, so an
		// exception from a child writer still releases it.
		Iterator<GluePointElement> iterator = gluePoints.iterator();
		try
		{
			while (iterator.hasNext())
			{
				GluePointElement next = iterator.next();
				next.writeElement("draw", writer, "glue-point");
			}
		}
		finally
		{
			if (TypeCheck.isInstanceOf(iterator, IDisposable.class))
			{
				((IDisposable)iterator).dispose();
			}
		}
		Iterator<ChildElement> textIterator = textElements.iterator();
		try
		{
			while (textIterator.hasNext())
			{
				ChildElement next = textIterator.next();
				// The stored name picks the cast: index 4 is a paragraph and 5 is a list, both
				// written with the text prefix. Both branches go on to the next child, so continue
				// and break act the same here.
				switch (attributeNames.indexOf(next.getName()))
				{
					case 4:
					{
						((OdfTextContainer)next.getElement()).writeElement("text", writer, next.getName());
						continue;
					}
					case 5:
					{
						((ListElement)next.getElement()).writeElement("text", writer, next.getName());
						break;
					}
				}
			}
		}
		finally
		{
			if (TypeCheck.isInstanceOf(textIterator, IDisposable.class))
			{
				((IDisposable)textIterator).dispose();
			}
		}
		// Closes the element opened at the start, after all its children.
		writer.writeEndElement();
	}
	public final String getStyleName()
	{
		return styleName;
	}
	@Override
	protected void initChildren()
	{
	}
	public final String getPresentationStyleName()
	{
		return presentationStyleName;
	}
	@Override
	protected void initDelegates()
	{
		addEventListenersDelegate = new com.aspose.slides.internal.odf.EventListenersElement.AddEventListenersDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_CircleElementData.AddEventListenersInternal()";
			}
		};
		setEventListenersDelegate = new com.aspose.slides.internal.odf.EventListenersElement.SetEventListenersDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_CircleElementData.SetEventListenersInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_EventListenersElementData)";
			}
		};
		addGluePointDelegate = new com.aspose.slides.internal.odf.GluePointElement.AddGluePointDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_CircleElementData.AddGluePointInternal()";
			}
		};
		appendGluePointDelegate = new com.aspose.slides.internal.odf.GluePointElement.AppendGluePointDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_CircleElementData.AppendGluePointInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_GluePointElementData)";
			}
		};
		addTextElementsDelegate = new com.aspose.slides.internal.odf.ChildElement.ElementFactory()
		{
			@Override
			public ChildElement create(String elementName)
			{
				return addTextElement(elementName);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_CircleElementData.AddTextElementsInternal(System.String)";
			}
		};
	}
	public final String getX()
	{
		return x;
	}
	public final String getTransform()
	{
		return transform;
	}
	public final String getY()
	{
		return y;
	}
	public final String getTextStyleName()
	{
		return textStyleName;
	}
	public final String getWidth()
	{
		return width;
	}
	/**
	 * Returns the text children as an array in stored order.
	 */
	public final ChildElement[] getTextElements()
	{
		return textElements.toArray(new ChildElement[0]);
	}
	/**
	 * Every switch in this class relies on this index order: 0 to 5 are child local names and 6 to
	 * 32 are attribute names written with their prefix.
	 */
	private static final AttributeNameTable attributeNames;
	static
	{
		attributeNames = new AttributeNameTable("title", "desc", "event-listeners", "glue-point", "p", "list", "svg:r", "svg:cx", "svg:cy", "draw:kind", "draw:start-angle", "draw:end-angle", "svg:x", "svg:y", "svg:width", "svg:height", "draw:z-index", "draw:id", "draw:layer", "draw:style-name", "draw:class-names", "presentation:style-name", "presentation:class-names", "draw:transform", "draw:name", "table:end-cell-address", "table:end-x", "table:end-y", "table:table-background", "text:anchor-type", "text:anchor-page-number", "draw:text-style-name", "draw:caption-id");
	}
	
	/**
	 * NaN means unset and keeps draw:end-angle from being written.
	 */
	private double endAngle;
	
	private String x;
	
	private String classNames;
	
	private String y;
	
	private String presentationStyleName;

	private String presentationClassNames;
	
	private EventListenersElement.AddEventListenersDelegate addEventListenersDelegate;
	
	/**
	 * 0 means unset; any other value is written through AnchorType2.format.
	 */
	private int anchorType;
	
	private String width;
	
	private EventListenersElement.SetEventListenersDelegate setEventListenersDelegate;
	
	private String transform;
	
	private GluePointElement.AddGluePointDelegate addGluePointDelegate;
	
	private String name;
	
	private String cx;
	
	private String height;
	
	private String r;
	
	/**
	 * Unsigned 32-bit value held in a long; 0xFFFFFFFF means unset.
	 */
	private long anchorPageNumber;
	
	private String cy;
	
	/**
	 * Unsigned 32-bit value held in a long; 0xFFFFFFFF means unset and suppresses draw:z-index.
	 */
	private long zIndex;
	
	private String textStyleName;
	
	/**
	 * Parsed arc kind; FULL_KIND unless the attribute is present.
	 */
	private int kind;
	
	private GluePointElement.AppendGluePointDelegate appendGluePointDelegate;
	
	private ChildElement.ElementFactory addTextElementsDelegate;
	
	private String captionId;
	
	private String title;
	
	private String endCellAddress;
	
	private String desc;
	
	private String endX;
	
	private EventListenersElement eventListeners;
	
	private String drawId;
	
	private String endY;
	
	/**
	 * Glue point children in document order; writeElement emits them after the event listeners.
	 */
	private List<GluePointElement> gluePoints;
	
	/**
	 * NaN means unset and keeps draw:start-angle from being written.
	 */
	private double startAngle;
	
	private String layer;
	
	private String styleName;
	
	// -1 = unset, 1 = true, otherwise false
	private byte tableBackground;
}
