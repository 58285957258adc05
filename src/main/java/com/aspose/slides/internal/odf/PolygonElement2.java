/*
 * Models a polygon drawing shape for XML round trips: its points, position, size, view box, style
 * and layer names, table anchoring, an optional title and description, event listeners, glue
 * points and ordered paragraph and list text. readElement hands attributes to parseAttributes,
 * then dispatches each child element by its index in one shared name table. resetAttributes sets
 * unset markers for z-index, table background, anchor type and anchor page number, and
 * writeElement tests those same markers to decide what to omit. Paragraphs and lists share one
 * list, so their relative order survives output.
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

public class PolygonElement2 extends ElementBase {
    /// <summary>
    /// Initializes a new instance of the <see cref="PolygonElement2"/> class.
    /// </summary>

    public PolygonElement2() {
        init();
    }

    /**
     * Builds the shape straight from a reader positioned on the element, through parseFrom.
     */
    public PolygonElement2(XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    /// <summary>
    /// Gets the width.
    /// </summary>
    /// <value>The width.</value>
    private String width;

    public final String getWidth() {
        return this.width;
    }
    /// <summary>
    /// Gets the height.
    /// </summary>
    /// <value>The height.</value>
    private String height;

    public final String getHeight() {
        return this.height;
    }
    /// <summary>
    /// Gets the view box.
    /// </summary>
    /// <value>The view box.</value>
    private String viewBox;

    public final String getViewBox() {
        return this.viewBox;
    }

    private String captionId;

    /**
     * Anchor type code from AnchorType2. 0 is the unset value and is not written.
     */
    private int anchorType;

    /**
     * Unsigned 32-bit page number held in a long. 0xFFFFFFFF marks it unset.
     */
    private long anchorPageNumber;

    /// <summary>
    /// Gets the points.
    /// </summary>
    /// <value>The points.</value>
    private String points;

    public final String getPoints() {
        return this.points;
    }
    /// <summary>
    /// Gets the x.
    /// </summary>
    /// <value>The x.</value>
    private String x;

    public final String getX() {
        return this.x;
    }
    /// <summary>
    /// Gets the y.
    /// </summary>
    /// <value>The y.</value>
    private String y;

    public final String getY() {
        return this.y;
    }

    /**
     * Unsigned 32-bit stacking order held in a long so values above Integer.MAX_VALUE stay
     * positive. 0xFFFFFFFF marks it unset: a parsed 3 is written back as "3", while a value equal
     * to 0xFFFFFFFF is left out on output.
     */
    private long zIndex;

    /// <summary>
    /// Gets the draw id.
    /// </summary>
    /// <value>The draw id.</value>
    private String drawId;

    public final String getDrawId() {
        return this.drawId;
    }

    private String drawName;

    private String textStyleName;

    /// <summary>
    /// Gets the draw style name.
    /// </summary>
    /// <value>The name of the draw style.</value>
    private String drawStyleName;

    public final String getDrawStyleName() {
        return this.drawStyleName;
    }

    private String drawClassNames;

    /// <summary>
    /// Gets the draw layer.
    /// </summary>
    /// <value>The draw layer.</value>
    private String drawLayer;

    public final String getDrawLayer() {
        return this.drawLayer;
    }
    /// <summary>
    /// Gets the draw transform.
    /// </summary>
    /// <value>The draw transform.</value>

    private String transform;

    public final String getTransform() {
        return this.transform;
    }
    /// <summary>
    /// Gets the presentation style name.
    /// </summary>
    /// <value>The name of the presentation style.</value>
    private String presentationStyleName;

    public final String getPresentationStyleName() {
        return this.presentationStyleName;
    }

    private String presentationClassNames;

    /**
     * The table anchoring values are kept as raw strings and written back only when non-null.
     */
    private String endCellAddress;

    private String endX;

    private String endY;

    /**
     * Three-state flag: -1 means unset and is not written, 1 is written as "true", and any other
     * value is written as "false".
     */
    private byte tableBackground;

    // text of the svg:desc child element
    private String description;

    // text of the svg:title child element
    private String title;

    /**
     * Null until an event-listeners child is read; writeElement skips it while null.
     */
    private EventListenersElement eventListeners;

    /**
     * Glue points in document order, each written back as draw:glue-point.
     */
    private List<GluePointElement> gluePoints;

    /**
     * Paragraph and list children kept in one list, each wrapped with its element name, so their
     * mixed order survives a round trip.
     */
    private List<ChildElement> textElements;

    // Child element and attribute names
    private static final AttributeNameTable attributeNames = new AttributeNameTable(new String[]{"title", "desc", "event-listeners", "glue-point", "p", "list", "draw:points", "svg:x", "svg:y", "svg:width", "svg:height", "svg:viewBox", "draw:z-index", "draw:id", "draw:layer", "draw:style-name", "draw:class-names", "presentation:style-name", "presentation:class-names", "draw:transform", "draw:name", "table:end-cell-address", "table:end-x", "table:end-y", "table:table-background", "text:anchor-type", "text:anchor-page-number", "draw:text-style-name", "draw:caption-id"});

    /**
     * Creates an empty text child for a p or list name, appends it to textElements and returns it.
     * In the name table, index 4 is p and index 5 is list. Any other name throws with that name in
     * the message, so the list holds only these two kinds.
     */
    private ChildElement addTextElement(String elementName) {
        ChildElement item;
        switch (attributeNames.indexOf(elementName)) {
            case 4: {
                item = new ChildElement("p", new OdfTextContainer());
            }
            break;
            case 5: {
                item = new ChildElement("list", new ListElement());
            }
            break;
            default:
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concatObjects("Wrong element: ", elementName));

        }
        this.textElements.addItem(item);
        return item;
    }

    /**
     * Assigns each attribute by its position in the name table, where indices 6 to 28 are
     * attribute names and 0 to 5 are child element names. A raw name that matches nothing is
     * retried with the name from resolveQualifiedName, so an attribute with a different prefix can
     * still map. Names that still miss are ignored, and a repeated attribute keeps its last value.
     */
    private void parseAttributes(XmlReader reader) {
        for (; reader.moveToNextAttribute(); ) {
            // Namespace declarations carry no shape data and are passed over.
            if ("xmlns".equals(reader.getPrefix()))
                continue;
            String name = reader.getName();
            switch (attributeNames.indexOf(name)) {
                case 6: {
                    this.points = reader.getValue();
                }
                continue;
                case 7: {
                    this.x = reader.getValue();
                }
                continue;
                case 8: {
                    this.y = reader.getValue();
                }
                continue;
                case 9: {
                    this.width = reader.getValue();
                }
                continue;
                case 10: {
                    this.height = reader.getValue();
                }
                continue;
                case 11: {
                    this.viewBox = reader.getValue();
                }
                continue;
                case 12: {
                    // The parseUInt32 result is stored in a long so the full unsigned range fits.
                    this.zIndex = XmlConvert.parseUInt32(reader.getValue());
                }
                continue;
                case 13: {
                    this.drawId = reader.getValue();
                }
                continue;
                case 14: {
                    this.drawLayer = reader.getValue();
                }
                continue;
                case 15: {
                    this.drawStyleName = reader.getValue();
                }
                continue;
                case 16: {
                    this.drawClassNames = reader.getValue();
                }
                continue;
                case 17: {
                    this.presentationStyleName = reader.getValue();
                }
                continue;
                case 18: {
                    this.presentationClassNames = reader.getValue();
                }
                continue;
                case 19: {
                    this.transform = reader.getValue();
                }
                continue;
                case 20: {
                    this.drawName = reader.getValue();
                }
                continue;
                case 21: {
                    this.endCellAddress = reader.getValue();
                }
                continue;
                case 22: {
                    this.endX = reader.getValue();
                }
                continue;
                case 23: {
                    this.endY = reader.getValue();
                }
                continue;
                case 24: {
                    this.tableBackground = parseBoolean(reader.getValue());
                }
                continue;
                case 25: {
                    this.anchorType = AnchorType2.parse(reader.getValue());
                }
                continue;
                case 26: {
                    this.anchorPageNumber = XmlConvert.parseUInt32(reader.getValue());
                }
                continue;
                case 27: {
                    this.textStyleName = reader.getValue();
                }
                continue;
                case 28: {
                    this.captionId = reader.getValue();
                }
                continue;
                default:
                    // Second chance: the attribute is matched again on the name returned by
                    // resolveQualifiedName, with the same index-to-field mapping as above.
                    name = resolveQualifiedName(reader);
                    switch (attributeNames.indexOf(name)) {
                        case 6: {
                            this.points = reader.getValue();
                        }
                        continue;
                        case 7: {
                            this.x = reader.getValue();
                        }
                        continue;
                        case 8: {
                            this.y = reader.getValue();
                        }
                        continue;
                        case 9: {
                            this.width = reader.getValue();
                        }
                        continue;
                        case 10: {
                            this.height = reader.getValue();
                        }
                        continue;
                        case 11: {
                            this.viewBox = reader.getValue();
                        }
                        continue;
                        case 12: {
                            this.zIndex = XmlConvert.parseUInt32(reader.getValue());
                        }
                        continue;
                        case 13: {
                            this.drawId = reader.getValue();
                        }
                        continue;
                        case 14: {
                            this.drawLayer = reader.getValue();
                        }
                        continue;
                        case 15: {
                            this.drawStyleName = reader.getValue();
                        }
                        continue;
                        case 16: {
                            this.drawClassNames = reader.getValue();
                        }
                        continue;
                        case 17: {
                            this.presentationStyleName = reader.getValue();
                        }
                        continue;
                        case 18: {
                            this.presentationClassNames = reader.getValue();
                        }
                        continue;
                        case 19: {
                            this.transform = reader.getValue();
                        }
                        continue;
                        case 20: {
                            this.drawName = reader.getValue();
                        }
                        continue;
                        case 21: {
                            this.endCellAddress = reader.getValue();
                        }
                        continue;
                        case 22: {
                            this.endX = reader.getValue();
                        }
                        continue;
                        case 23: {
                            this.endY = reader.getValue();
                        }
                        continue;
                        case 24: {
                            this.tableBackground = parseBoolean(reader.getValue());
                        }
                        continue;
                        case 25: {
                            this.anchorType = AnchorType2.parse(reader.getValue());
                        }
                        continue;
                        case 26: {
                            this.anchorPageNumber = XmlConvert.parseUInt32(reader.getValue());
                        }
                        continue;
                        case 27: {
                            this.textStyleName = reader.getValue();
                        }
                        continue;
                        case 28: {
                            this.captionId = reader.getValue();
                        }
                        continue;
                        default:
                            {
                            }
                            continue;
                    }

            }

        }

        // Moves back from the last attribute to the element node, so readElement's checks and
        // reads start from the element.
        reader.moveToElement();
    }

    // Use resetAttributes() method to initialize default field values.
    @Override
    protected void resetAttributes() {
        // fields initializing
        this.zIndex = 0xFFFFFFFFL;
        // Together with zIndex just above, these are the unset markers writeElement compares
        // against. After a reset, none of z-index, table background, anchor type or anchor page
        // number is written.
        this.tableBackground = (byte) -1;
        this.anchorType = 0;
        this.anchorPageNumber = 0xFFFFFFFFL;
        // collections initializing
        this.gluePoints = new List<GluePointElement>();
        // The collections are replaced rather than cleared, so items added before a reset are
        // dropped.
        this.textElements = new List<ChildElement>();
    }

    /**
     * Parses attributes, returns at once for a self-closing element, and otherwise reads children
     * until the end tag with this element's local name. A non-element node, or any recognised
     * child once parsed, hands control back to the outer read() to advance.
     */
    @Override
    protected void readElement(XmlReader reader) {
        String elementName = reader.getLocalName();
        parseAttributes(reader);


        String childName = null;
        if (reader.isEmptyElement()) {
            return;
        }
        while (reader.read()) {
            // The labelled loop examines the current node. continue mainCycle re-examines it
            // without reading, which is used after skip() because skip has already moved the
            // reader to the next node.
            mainCycle:
            while (true) {
                int nodeType = reader.getNodeType();
                if (nodeType == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), elementName))
                    return;
                if (nodeType != XmlReader.ELEMENT)
                    break mainCycle;
                childName = reader.getLocalName();
                switch (attributeNames.indexOf(childName)) {
                    case 0: {
                        // Title text is gathered with readString. For a non-empty element, the
                        // loop keeps reading and appending text until the reader stands on an end
                        // element, so text split by other nodes is joined into one string.
                        this.title = reader.readString();
                        // An empty element holds no text, so gathering stops here.
                        if (reader.isEmptyElement())
                            break mainCycle;
                        // concatenate text until the end element
                        while (reader.getNodeType() != XmlReader.END_ELEMENT) {
                            reader.read();
                            this.title = StringHelper.concat(this.title, reader.readString());
                        }
                    }
                    break mainCycle;
                    case 1: {
                        // Same text gathering as for the title, stored as the description.
                        this.description = reader.readString();
                        if (reader.isEmptyElement())
                            break mainCycle;
                        // concatenate text until the end element
                        while (reader.getNodeType() != XmlReader.END_ELEMENT) {
                            reader.read();
                            this.description = StringHelper.concat(this.description, reader.readString());
                        }
                    }
                    break mainCycle;
                    case 2: {
                        // A later event-listeners child replaces an earlier one.
                        this.eventListeners = new EventListenersElement(reader);
                    }
                    break mainCycle;
                    case 3: {
                        GluePointElement element13 = new GluePointElement(reader);
                        // inserting item into the collection
                        gluePoints.addItem(element13);
                    }
                    break mainCycle;
                    case 4: {
                        // Paragraph and list children are appended in reading order. Each is
                        // wrapped with the name that later picks its type and element name on
                        // output.
                        OdfTextContainer element14 = new OdfTextContainer(reader);
                        // inserting item into the collection
                        textElements.addItem(new ChildElement("p", element14));
                    }
                    break mainCycle;
                    case 5: {
                        ListElement element15 = new ListElement(reader);
                        // inserting item into the collection
                        textElements.addItem(new ChildElement("list", element15));
                    }
                    break mainCycle;
                    default:
                        // Unknown children are skipped whole. At end of input the loop stops
                        // rather than examining a node that is not there.
                        reader.skip();
                        if (reader.isEof())
                            break mainCycle;
                        continue mainCycle;
                }
            }
        }

    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        // draw:points and svg:viewBox are written unconditionally; the other string attributes
        // appear only when non-null.
        writer.writeAttributeString("draw:points", points);
        if (this.x != null)
            writer.writeAttributeString("svg:x", x);
        if (this.y != null)
            writer.writeAttributeString("svg:y", y);
        if (this.width != null)
            writer.writeAttributeString("svg:width", width);
        if (this.height != null)
            writer.writeAttributeString("svg:height", height);
        writer.writeAttributeString("svg:viewBox", viewBox);
        // Masking limits the comparison to the low 32 bits. For example, zIndex 3 masks to 3,
        // which differs from 0xFFFFFFFF, so it is written as "3".
        if ((this.zIndex & 0xFFFFFFFFL) != 0xFFFFFFFFL) // differs from default;
        {
            writer.writeAttributeString("draw:z-index", XmlConvert.formatUInt32(this.zIndex));
        }
        if (this.drawId != null)
            writer.writeAttributeString("draw:id", drawId);
        if (this.drawLayer != null)
            writer.writeAttributeString("draw:layer", drawLayer);
        if (this.drawStyleName != null)
            writer.writeAttributeString("draw:style-name", drawStyleName);
        if (this.drawClassNames != null)
            writer.writeAttributeString("draw:class-names", drawClassNames);
        if (this.presentationStyleName != null)
            writer.writeAttributeString("presentation:style-name", presentationStyleName);
        if (this.presentationClassNames != null)
            writer.writeAttributeString("presentation:class-names", presentationClassNames);
        if (this.transform != null)
            writer.writeAttributeString("draw:transform", transform);
        if (this.drawName != null)
            writer.writeAttributeString("draw:name", drawName);
        if (this.endCellAddress != null)
            writer.writeAttributeString("table:end-cell-address", endCellAddress);
        if (this.endX != null)
            writer.writeAttributeString("table:end-x", endX);
        if (this.endY != null)
            writer.writeAttributeString("table:end-y", endY);
        // Any set value other than 1, including 0, is written as "false".
        if (this.tableBackground != (byte) -1) // differs from default
        {
            writer.writeAttributeString("table:table-background", this.tableBackground == 1 ? "true" : "false");
        }
        if (this.anchorType != 0) // differs from default
        {
            writer.writeAttributeString("text:anchor-type", AnchorType2.format(this.anchorType));
        }
        if ((this.anchorPageNumber & 0xFFFFFFFFL) != 0xFFFFFFFFL) // differs from default
        {
            writer.writeAttributeString("text:anchor-page-number", XmlConvert.formatUInt32(this.anchorPageNumber));
        }
        if (this.textStyleName != null)
            writer.writeAttributeString("draw:text-style-name", textStyleName);
        if (this.captionId != null)
            writer.writeAttributeString("draw:caption-id", captionId);
        // Child elements follow a fixed order: title, description, event listeners, glue points,
        // then text children.
        if (this.title != null) {
            writeTextElement("svg", writer, "title", this.title, false);
        }
        if (this.description != null) {
            writeTextElement("svg", writer, "desc", this.description, false);
        }

        if (this.eventListeners != null) this.eventListeners.writeElement("office", writer, "event-listeners");

        // Each glue point is written as draw:glue-point. The finally block disposes the iterator
        // only if it implements IDisposable.
        Iterator iterator = this.gluePoints.iterator();
        try {
            while (iterator.hasNext()) {
                ((GluePointElement) iterator.next()).writeElement("draw", writer, "glue-point");
            }
        } finally {
            if (TypeHelper.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
        // Text children come last, in the order they were read or added through addTextElement.
        Iterator textIterator = this.textElements.iterator();
        try {
            while (textIterator.hasNext()) {
                ChildElement text = (ChildElement) textIterator.next();
                // The stored name picks both the cast and the element name, under the text prefix.
                // Only p and list entries are ever added, so each entry matches one of the two
                // cases.
                switch (attributeNames.indexOf(text.getName())) {
                    case 4: {
                        OdfTextContainer container = (OdfTextContainer) text.getContent();
                        container.writeElement("text", writer, text.getName());
                    }
                    break;
                    case 5: {
                        ListElement list = (ListElement) text.getContent();
                        list.writeElement("text", writer, text.getName());
                    }
                    break;
                }
            }
        } finally {
            if (TypeHelper.isInstanceOf(textIterator, IDisposable.class)) {
                ((IDisposable) textIterator).dispose();
            }
        }
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {

        // The event-listener and glue-point delegate fields receive objects that only report a
        // fixed identifier string through getDelegateId.
        addEventListenersDelegate =
                new EventListenersElement.AddEventListenersDelegate() {
                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_PolygonElementData.AddEventListenersInternal()";
                    }
                };
        setEventListenersDelegate =
                new EventListenersElement.SetEventListenersDelegate() {
                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_PolygonElementData.SetEventListenersInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_EventListenersElementData)";
                    }
                };
        addGluePointDelegate =
                new GluePointElement.AddGluePointDelegate() {
                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_PolygonElementData.AddGluePointInternal()";
                    }
                };
        appendGluePointDelegate =
                new GluePointElement.AppendGluePointDelegate() {
                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_PolygonElementData.AppendGluePointInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_GluePointElementData)";
                    }
                };
        // This factory forwards to addTextElement, so text children created through it land in
        // textElements, and unsupported names throw.
        addTextElementDelegate =
                new ChildElement.ElementFactory() {
                    @Override
                    public ChildElement create(String elementName) {
                        return PolygonElement2.this.addTextElement(elementName);
                    }

                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_PolygonElementData.AddTextElementsInternal(System.String)"; }
                };
    }

    private EventListenersElement.AddEventListenersDelegate addEventListenersDelegate;

    private EventListenersElement.SetEventListenersDelegate setEventListenersDelegate;

    private GluePointElement.AddGluePointDelegate addGluePointDelegate;

    private GluePointElement.AppendGluePointDelegate appendGluePointDelegate;

    private ChildElement.ElementFactory addTextElementDelegate;
}
