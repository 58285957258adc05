/*
 * Reads and writes one XML drawing element that carries position, size, centre, radii, arc kind
 * and angles, styling, table-end and text-anchor attributes, plus child title, desc,
 * event-listeners, glue-point, p and list elements. readElement first stores the attributes
 * through readAttributes, then walks the child nodes until the element's own end tag. writeElement
 * emits each attribute only when it differs from the "unset" value that resetAttributes gives it
 * (null, NaN, 0xFFFFFFFF, -1, 0 or defaultKind), then writes the children in a fixed order. The
 * shared attributeNames table drives every name lookup. createItemFor, reached through the factory
 * from getElementFactory, appends new empty p or list items.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class EllipseElement extends ElementBase
{
	/**
	 * Arc kind that counts as "not set": writeElement omits draw:kind whenever kind equals it, so
	 * an explicit draw:kind="full" that was read in is not written back.
	 */
	public static final int defaultKind = ArcKind.parse("full");
	/**
	 * Positions in this table are hard-coded in the switches of readAttributes, readElement,
	 * createItemFor and writeElement, so inserting or reordering a name shifts every case label.
	 * Indexes 0-5 are child names matched by local name; indexes 6-33 are attribute names matched
	 * by qualified name.
	 */
	private static final com.aspose.slides.internal.util.AttributeNameTable attributeNames = new com.aspose.slides.internal.util.AttributeNameTable(
					"title", "desc", "event-listeners", "glue-point",
					"p", "list",
					"svg:cx", "svg:cy", "draw:kind", "draw:start-angle", "draw:end-angle", "svg:rx", "svg:ry",
					"svg:x", "svg:y", "svg:width", "svg:height", "draw:z-index", "draw:id", "draw:layer", "draw:style-name", "draw:class-names", "presentation:style-name", "presentation:class-names", "draw:transform", "draw:name",
					"table:end-cell-address", "table:end-x", "table:end-y", "table:table-background", "text:anchor-type", "text:anchor-page-number",
					"draw:text-style-name", "draw:caption-id");
	/**
	 * Factory handed out by getElementFactory; its create method forwards to createItemFor on this
	 * instance.
	 */
	private OdfNumberItem.AddNumberAndTextDelegate addTextDelegate;
	/**
	 * Created in resetAttributes; filled in document order by readElement and written back in the
	 * same order.
	 */
	private List<GluePointElement> gluePoints;
	private String layer;
	private String radiusX;
	private String radiusY;
	private String x;
	private String y;
	private String styleName;
	private String classNames;
	private String presentationStyleName;
	/**
	 * Holds p and list children in the order they were read or created, so their interleaving
	 * survives a round trip.
	 */
	private List<OdfNumberItem> items;
	/**
	 * Three states: -1 means absent; on write, 1 becomes "true" and any other value becomes
	 * "false".
	 */
	private byte tableBackground;
	private String width;
	private String presentationClassNames;
	private String transform;
	private String cy;
	private String cx;
	private String height;
	private EventListenersElement.AddEventListenersDelegate addEventListenersDelegate;
	private EventListenersElement.SetEventListenersDelegate setEventListenersDelegate;
	private String name;
	/**
	 * 0 means absent and suppresses text:anchor-type on write.
	 */
	private int anchorType;
	private int kind;
	/**
	 * NaN means absent, for both angles; writeElement tests with isNaN because NaN never compares
	 * equal to itself.
	 */
	private double startAngle;
	private double endAngle;
	/**
	 * An unsigned 32-bit value held in a long; 4294967295 (0xFFFFFFFF) marks it absent, as it does
	 * for zIndex.
	 */
	private long pageNumber;
	private GluePointElement.AddGluePointDelegate addGluePointDelegate;
	private GluePointElement.AppendGluePointDelegate appendGluePointDelegate;
	private String textStyleName;
	private String captionId;
	private String title;
	private String desc;
	private EventListenersElement eventListeners;
	private String id;
	private long zIndex;
	private String endCellAddress;
	private String endX;
	private String endY;
	
    /**
     * Starts from the inherited init instead of parsing; the fields are then filled through the
     * setters.
     */
    public EllipseElement() {
        this.init();
    }
    
    /**
     * The reader must be on this element's start tag, because readElement takes that tag's local
     * name to find the matching end tag.
     */
    public EllipseElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        super();
        this.parseFrom(reader);
    }
    
    /**
     * A later duplicate of an attribute overwrites an earlier one. Names at indexes 0-5 and
     * unknown names fall through both switches and are ignored.
     */
    private void readAttributes(final com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // The xmlns prefix marks namespace declarations; they are not data and must not reach
            // the name lookup.
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }

            switch (EllipseElement.attributeNames.indexOf(reader.getName())){
           	case 6:
           		this.cx = reader.getValue();
           		break;
          	case 7:
          		this.cy = reader.getValue();
          		break;
          	case 8:
          		// ArcKind.parse turns the text into the int code that writeElement compares with
          		// defaultKind and formats back with ArcKind.format.
          		this.kind = ArcKind.parse(reader.getValue());
          		break;
          	case 9:
          		this.startAngle = parseDouble(reader.getValue());
          		break;
          	case 10:
          		this.endAngle = parseDouble(reader.getValue());
          		break;
          	case 11:
          		this.radiusX = reader.getValue();
          		break;
          	case 12:
          		this.radiusY = reader.getValue();
          		break;
          	case 13:
          		this.x = reader.getValue();
          		break;
          	case 14:
          		this.y = reader.getValue();
          		break;
          	case 15:
          		this.width = reader.getValue();
          		break;
          	case 16:
          		this.height = reader.getValue();
          		break;
          	case 17:
          		// The mask yields the unsigned value when the parsed number comes back as a
          		// negative int; for example -2 becomes 4294967294. Reading "4294967295" gives the
          		// absent sentinel, so that value is dropped on write.
          		this.zIndex = (com.aspose.slides.ms.System.Xml.XmlConvert.parseUnsignedInt(reader.getValue()) & 0xffffffffL);
          		break;
          	case 18:
          		this.id = reader.getValue();
          		break;
          	case 19:
          		this.layer = reader.getValue();
          		break;
          	case 20:
          		this.styleName = reader.getValue();
          		break;
          	case 21:
          		this.classNames = reader.getValue();
          		break;
          	case 22:
          		this.presentationStyleName = reader.getValue();
          		break;
          	case 23:
          		this.presentationClassNames = reader.getValue();
          		break;
          	case 24:
          		this.transform = reader.getValue();
          		break;
          	case 25:
          		this.name = reader.getValue();
          		break;
          	case 26:
          		this.endCellAddress = reader.getValue();
          		break;
          	case 27:
          		this.endX = reader.getValue();
          		break;
          	case 28:
          		this.endY = reader.getValue();
          		break;
          	case 29:
          		// The parsed byte feeds the three-state check in writeElement, where -1 is absent
          		// and 1 is true.
          		this.tableBackground = parseBoolean(reader.getValue());
          		break;
          	case 30:
          		// 0 is the unset code, so a value that AnchorType2.parse maps to 0 is not written
          		// back.
          		this.anchorType = AnchorType2.parse(reader.getValue());
          		break;
          	case 31:
          		// Same unsigned masking as draw:z-index, with the same 4294967295 sentinel.
          		this.pageNumber = (com.aspose.slides.ms.System.Xml.XmlConvert.parseUnsignedInt(reader.getValue()) & 0xffffffffL);
          		break;
          	case 32:
          		this.textStyleName = reader.getValue();
          		break;
          	case 33:
          		this.captionId = reader.getValue();
          		break;
         	// This second switch must be kept identical to the first. A name that matches neither
         	// switch is dropped without error.
         	default:
         		// retry with the name resolved through the namespace prefixes
         		switch (EllipseElement.attributeNames.indexOf(resolveQualifiedName(reader))) {
               	case 6:
               		this.cx = reader.getValue();
               		break;
              	case 7:
              		this.cy = reader.getValue();
              		break;
              	case 8:
              		this.kind = ArcKind.parse(reader.getValue());
              		break;
              	case 9:
              		this.startAngle = parseDouble(reader.getValue());
              		break;
              	case 10:
              		this.endAngle = parseDouble(reader.getValue());
              		break;
              	case 11:
              		this.radiusX = reader.getValue();
              		break;
              	case 12:
              		this.radiusY = reader.getValue();
              		break;
              	case 13:
              		this.x = reader.getValue();
              		break;
              	case 14:
              		this.y = reader.getValue();
              		break;
              	case 15:
              		this.width = reader.getValue();
              		break;
              	case 16:
              		this.height = reader.getValue();
              		break;
              	case 17:
              		this.zIndex = (com.aspose.slides.ms.System.Xml.XmlConvert.parseUnsignedInt(reader.getValue()) & 0xffffffffL);
              		break;
              	case 18:
              		this.id = reader.getValue();
              		break;
              	case 19:
              		this.layer = reader.getValue();
              		break;
              	case 20:
              		this.styleName = reader.getValue();
              		break;
              	case 21:
              		this.classNames = reader.getValue();
              		break;
              	case 22:
              		this.presentationStyleName = reader.getValue();
              		break;
              	case 23:
              		this.presentationClassNames = reader.getValue();
              		break;
              	case 24:
              		this.transform = reader.getValue();
              		break;
              	case 25:
              		this.name = reader.getValue();
              		break;
              	case 26:
              		this.endCellAddress = reader.getValue();
              		break;
              	case 27:
              		this.endX = reader.getValue();
              		break;
              	case 28:
              		this.endY = reader.getValue();
              		break;
              	case 29:
              		this.tableBackground = parseBoolean(reader.getValue());
              		break;
              	case 30:
              		this.anchorType = AnchorType2.parse(reader.getValue());
              		break;
              	case 31:
              		this.pageNumber = (com.aspose.slides.ms.System.Xml.XmlConvert.parseUnsignedInt(reader.getValue()) & 0xffffffffL);
              		break;
              	case 32:
              		this.textStyleName = reader.getValue();
              		break;
              	case 33:
              		this.captionId = reader.getValue();
              		break;
	          }
         		break;
        	}
        }
        // Returns the reader from the last attribute to the element node, so that isEmptyElement
        // and read in readElement act on the element itself.
        reader.moveToElement();
    }
    
    /**
     * Accepts only the names at indexes 4 and 5 (p and list) and pairs each with an empty
     * container of the matching type; any other name throws with the name in the message. The new
     * item is appended after the existing items and returned so the caller can fill it.
     */
    private OdfNumberItem createItemFor(String name) {
		OdfNumberItem odfNumberItem;
		switch (EllipseElement.attributeNames.indexOf(name)) {
		    case 4:
		        odfNumberItem = new OdfNumberItem("p", new OdfTextContainer());
		        break;
		    case 5:
		        odfNumberItem = new OdfNumberItem("list", new ListElement());
		        break;
		    default:
		        throw new com.aspose.slides.exceptions.Exception(com.aspose.slides.ms.System.StringHelper.concat("Wrong element: ", name));
		}
		this.items.addItem(odfNumberItem);
		return odfNumberItem;
	}
    
    /**
     * Gives the p and list items in stored order as an array typed for OdfNumberItem.
     */
    public final OdfNumberItem[] getItemArray() {
        return this.items.toArray(new OdfNumberItem[0]);
    }
    
    public final String getWidth() {
        return this.width;
    }
    
    public final String getHeight() {
        return this.height;
    }
    
    public final String getId() {
        return this.id;
    }
    
    @Override
    protected void resetAttributes() {
        this.kind = EllipseElement.defaultKind;
        this.startAngle = Double.NaN;
        this.endAngle = Double.NaN;
        // 0xFFFFFFFF, the value writeElement treats as "no z-index".
        this.zIndex = 4294967295L;
        this.tableBackground = -1;
        this.anchorType = 0;
        this.pageNumber = 4294967295L;
        this.gluePoints = new List<GluePointElement>();
        this.items = new List<OdfNumberItem>();
    }
    
    @Override
    protected void readElement(final com.aspose.slides.ms.System.Xml.XmlReader reader) {
        // Captured before readAttributes moves the reader, so the end-tag test compares against
        // this element's own name.
        final String name = reader.getLocalName();
        this.readAttributes(reader);
        // A self-closing element has no children and no end tag, so the loop below would otherwise
        // run into the parent's content.
        if (reader.isEmptyElement()) {
            return;
        }
        while (reader.read()) {
            nextNode:
            while (true) {
                // Only the local name is compared. An unknown child with the same local name
                // cannot end the loop early, because reader.skip consumes its whole subtree.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.equals(reader.getLocalName(), name)) {
                    return;
                }
                // Text, whitespace and comment nodes between children are passed over by the outer
                // read.
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                switch (EllipseElement.attributeNames.indexOf(reader.getLocalName())) {
                    case 0:
                        // Gathers the text by calling readText repeatedly until an end tag is
                        // current, joining the pieces with no separator; a self-closing title
                        // keeps just the first result.
                        this.title = reader.readText();
                        if (reader.isEmptyElement()) {
                            break nextNode;
                        }
                        while (reader.getNodeType() != XmlReader.END_ELEMENT) {
                            reader.read();
                            this.title = com.aspose.slides.ms.System.StringHelper.concatStrings(this.title, reader.readText());
                        }
                        break nextNode;
                    case 1:
                        // Same collection as for title, applied to desc.
                        this.desc = reader.readText();
                        if (reader.isEmptyElement()) {
                            break nextNode;
                        }
                        while (reader.getNodeType() != XmlReader.END_ELEMENT) {
                            reader.read();
                            this.desc = com.aspose.slides.ms.System.StringHelper.concatStrings(this.desc, reader.readText());
                        }
                        break nextNode;
                    case 2:
                        // A later event-listeners child replaces an earlier one, whereas glue
                        // points and text items accumulate.
                        this.eventListeners = new EventListenersElement(reader);
                        break nextNode;
                    case 3:
                        final GluePointElement gluePointElement = new GluePointElement(reader);
                        this.gluePoints.addItem(gluePointElement);
                        break nextNode;
                    case 4:
                        // Each p or list child is stored with the name that writeElement
                        // dispatches on, which keeps the cast there in step with the container
                        // type.
                        final OdfTextContainer odfTextContainer = new OdfTextContainer(reader);
                        this.items.addItem(new OdfNumberItem("p", odfTextContainer));
                        break nextNode;
                    case 5:
                        final ListElement listElement = new ListElement(reader);
                        this.items.addItem(new OdfNumberItem("list", listElement));
                        break nextNode;
                    default:
                        // The atEnd check stops the inner loop once input is exhausted; without
                        // it, continue would re-test a reader with nothing left.
                        reader.skip();
                        if (reader.atEnd()) {
                            break nextNode;
                        }
                        // skip already moved to the next node, examine it without reading
                        continue;
                }
            }
        }
    }
    
    public final void setX(final String x) {
        this.x = x;
    }
    
    @Override
    public void writeElement(final String prefix, final XmlWriter writer, final String localName) {
        writer.writeStartElement(prefix, localName, null);
        if (this.cx != null) {
            writer.writeAttribute("svg:cx", this.cx);
        }
        if (this.cy != null) {
            writer.writeAttribute("svg:cy", this.cy);
        }
        // Omitted at the default, so an element read without draw:kind and one read with the
        // default value produce the same output.
        if (this.kind != EllipseElement.defaultKind) {
            writer.writeAttribute("draw:kind", ArcKind.format(this.kind));
        }
        if (!com.aspose.slides.ms.System.DoubleHelper.isNaN(this.startAngle)) {
            // toXmlDouble gives the XML Schema lexical form, keeping the angle readable by XML
            // Schema-aware parsers.
            writer.writeAttribute("draw:start-angle", com.aspose.slides.ms.System.Xml.XmlConvert.toXmlDouble(this.startAngle));
        }
        if (!com.aspose.slides.ms.System.DoubleHelper.isNaN(this.endAngle)) {
            writer.writeAttribute("draw:end-angle", com.aspose.slides.ms.System.Xml.XmlConvert.toXmlDouble(this.endAngle));
        }
        if (this.radiusX != null) {
            writer.writeAttribute("svg:rx", this.radiusX);
        }
        if (this.radiusY != null) {
            writer.writeAttribute("svg:ry", this.radiusY);
        }
        if (this.x != null) {
            writer.writeAttribute("svg:x", this.x);
        }
        if (this.y != null) {
            writer.writeAttribute("svg:y", this.y);
        }
        if (this.width != null) {
            writer.writeAttribute("svg:width", this.width);
        }
        if (this.height != null) {
            writer.writeAttribute("svg:height", this.height);
        }
        // The mask compares the low 32 bits, so a value with high bits set still matches the
        // sentinel as long as its low 32 bits are all ones.
        if ((this.zIndex & 0xFFFFFFFFL) != 0xFFFFFFFFL) {
            writer.writeAttribute("draw:z-index", com.aspose.slides.ms.System.Xml.XmlConvert.toXmlUnsignedInt(this.zIndex));
        }
        if (this.id != null) {
            writer.writeAttribute("draw:id", this.id);
        }
        if (this.layer != null) {
            writer.writeAttribute("draw:layer", this.layer);
        }
        if (this.styleName != null) {
            writer.writeAttribute("draw:style-name", this.styleName);
        }
        if (this.classNames != null) {
            writer.writeAttribute("draw:class-names", this.classNames);
        }
        if (this.presentationStyleName != null) {
            writer.writeAttribute("presentation:style-name", this.presentationStyleName);
        }
        if (this.presentationClassNames != null) {
            writer.writeAttribute("presentation:class-names", this.presentationClassNames);
        }
        if (this.transform != null) {
            writer.writeAttribute("draw:transform", this.transform);
        }
        if (this.name != null) {
            writer.writeAttribute("draw:name", this.name);
        }
        if (this.endCellAddress != null) {
            writer.writeAttribute("table:end-cell-address", this.endCellAddress);
        }
        if (this.endX != null) {
            writer.writeAttribute("table:end-x", this.endX);
        }
        if (this.endY != null) {
            writer.writeAttribute("table:end-y", this.endY);
        }
        // Any stored value other than -1 and 1 is written as "false".
        if (this.tableBackground != -1) {
            String value = null;
            if (this.tableBackground == 1) {
                value = "true";
            }
            else {
                value = "false";
            }
            writer.writeAttribute("table:table-background", value);
        }
        if (this.anchorType != 0) {
            writer.writeAttribute("text:anchor-type", AnchorType2.format(this.anchorType));
        }
        if ((this.pageNumber & 0xFFFFFFFFL) != 0xFFFFFFFFL) {
            writer.writeAttribute("text:anchor-page-number", com.aspose.slides.ms.System.Xml.XmlConvert.toXmlUnsignedInt(this.pageNumber));
        }
        if (this.textStyleName != null) {
            writer.writeAttribute("draw:text-style-name", this.textStyleName);
        }
        if (this.captionId != null) {
            writer.writeAttribute("draw:caption-id", this.captionId);
        }
        if (this.title != null) {
            // The last argument, false, is passed unchanged to the inherited writeTextElement.
            writeTextElement("svg", writer, "title", this.title, false);
        }
        if (this.desc != null) {
            writeTextElement("svg", writer, "desc", this.desc, false);
        }
        if (this.eventListeners != null) {
            this.eventListeners.writeElement("office", writer, "event-listeners");
        }
        // The finally block disposes the iterator whenever it implements IDisposable, even if
        // writing a glue point throws partway through.
        final Iterator<GluePointElement> iterator = (Iterator<GluePointElement>)this.gluePoints.iterator();
        try {
            while (iterator.hasNext()) {
                final GluePointElement gluePointElement = iterator.next();
                gluePointElement.writeElement("draw", writer, "glue-point");
            }
        } finally {
            if (com.aspose.slides.internal.util.TypeCheck.isInstance(iterator, IDisposable.class)) {
                ((IDisposable)iterator).dispose();
            }
        }
        final Iterator<OdfNumberItem> itemIterator = (Iterator<OdfNumberItem>)this.items.iterator();
        try {
            while (itemIterator.hasNext()) {
                final OdfNumberItem odfNumberItem = itemIterator.next();
                // The casts depend on the pairing that createItemFor and readElement keep: p with
                // OdfTextContainer and list with ListElement. An item with any other name writes
                // nothing.
                switch (EllipseElement.attributeNames.indexOf(odfNumberItem.getName())) {
                    case 4: {
                        ((OdfTextContainer)odfNumberItem.getElement()).writeElement("text", writer, odfNumberItem.getName());
                        continue;
                    }
                    case 5: {
                        ((ListElement)odfNumberItem.getElement()).writeElement("text", writer, odfNumberItem.getName());
                        continue;
                    }
                }
            }
        } finally {
            if (com.aspose.slides.internal.util.TypeCheck.isInstance(itemIterator, IDisposable.class)) {
                ((IDisposable)itemIterator).dispose();
            }
        }
        writer.writeEndElement();
    }
    
    public final String getLayer() {
        return this.layer;
    }
    
    @Override
    protected void initChildren() {
    }
    
    public final void setWidth(final String width) {
        this.width = width;
    }
    
    public final String getStyleName() {
        return this.styleName;
    }
    
    @Override
    protected void initDelegates() {
        this.addEventListenersDelegate = new EventListenersElement.AddEventListenersDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_EllipseElementData.AddEventListenersInternal()";
            }
        };
        this.setEventListenersDelegate = new EventListenersElement.SetEventListenersDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_EllipseElementData.SetEventListenersInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_EventListenersElementData)";
            }
        };
        this.addGluePointDelegate = new GluePointElement.AddGluePointDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_EllipseElementData.AddGluePointInternal()";
            }
        };
        this.appendGluePointDelegate = new GluePointElement.AppendGluePointDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_EllipseElementData.AppendGluePointInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_GluePointElementData)";
            }
        };
        this.addTextDelegate = new OdfNumberItem.AddNumberAndTextDelegate() {
            @Override
            public OdfNumberItem create(final String name) {
                // The qualified this ties the factory to this element, so items it creates land in
                // this element's items list.
                return EllipseElement.this.createItemFor(name);
            }
            
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_EllipseElementData.AddTextElementsInternal(System.String)";
            }
        };
    }
    
    public final void setY(final String y) {
        this.y = y;
    }
    
    /**
     * The returned factory appends to this element: create("p") or create("list") adds an item,
     * and any other name throws.
     */
    public final OdfNumberItem.AddNumberAndTextDelegate getElementFactory() {
        return this.addTextDelegate;
    }
    
    public final void setHeight(final String height) {
        this.height = height;
    }
    
    public final String getPresentationStyleName() {
        return this.presentationStyleName;
    }
    
    public final String getX() {
        return this.x;
    }
    
    /**
     * Stored verbatim and written as draw:style-name; passing null removes the attribute from
     * later output.
     */
    public final void setStyleName(final String styleName) {
        this.styleName = styleName;
    }
    
    /**
     * The raw attribute text, which this class never parses.
     */
    public final String getTransform() {
        return this.transform;
    }
    
    public final String getY() {
        return this.y;
    }
    
    /**
     * Returns the draw:text-style-name value as read; it is null when the attribute was missing.
     */
    public final String getTextStyleName() {
        return this.textStyleName;
    }
}
