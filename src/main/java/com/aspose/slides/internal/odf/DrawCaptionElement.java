/*
 * Models an OpenDocument draw:caption shape. It reads the element's attributes and its svg:title,
 * svg:desc, office:event-listeners, draw:glue-point, text:p and text:list children from an
 * XmlReader, keeps them in fields, and writes them back with an XmlWriter. Attribute and child
 * names are matched through one shared name table: positions 0 to 5 hold child local names and 6
 * to 29 hold qualified attribute names. Reading runs readElement, which first calls
 * parseAttributes and then walks the children. Writing emits the attributes, then title,
 * description, event listeners, glue points and text children. Any attribute still null or at its
 * absent marker from resetAttributes is left out.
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
 * Every attribute is kept as raw text except the z-index, anchor page number, table background and
 * anchor type, which are converted when read and formatted again when written.
 */
public class DrawCaptionElement extends OpenXmlElementBase {
    /**
     * These values are kept exactly as read, so writeElement reproduces them unchanged; null means
     * the attribute was absent.
     */
    private String captionPointX;
    private String captionPointY;
    private String cornerRadius;
    /**
     * Glue points are kept in the order they were read, and writeElement emits them after the
     * event listeners.
     */
    private List<GluePointElement> gluePoints;
    private EventListenersElement eventListeners;
    /**
     * Paragraphs and lists share one list so their interleaved order survives a round trip; each
     * entry's name decides how writeElement casts it.
     */
    private List<ChildElement> textElements;

    private String svgX;
    private String svgY;
    private String svgWidth;
    private String svgHeight;

    /**
     * This is an unsigned 32-bit value held in a long; 0xFFFFFFFF marks it as absent.
     */
    private long zIndex;
    private String id;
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
    /**
     * The flag has three states: -1 is absent, 1 is written as true, and any other value is
     * written as false.
     */
    private byte tableBackground;

    /**
     * 0 means no anchor type; other codes come from AnchorType2.parse and go back out through
     * AnchorType2.format.
     */
    private int anchorType;
    /**
     * It uses the same unsigned scheme and absent marker as zIndex.
     */
    private long anchorPageNumber;

    private String textStyleName;
    private String captionId;

    private String title;
    private String desc;

    /**
     * These delegate objects are built in initDelegates, and each returns a fixed identifier
     * string.
     */
    private EventListenersElement.AddEventListenersDelegate addEventListenersDelegate;
    private EventListenersElement.SetEventListenersDelegate setEventListenersDelegate;
    private GluePointElement.AddGluePointDelegate addGluePointDelegate;

    private GluePointElement.AppendGluePointDelegate gluePointAppender;
    /**
     * This factory routes a child name to addTextElement, so the children it creates land in
     * textElements.
     */
    private ChildElement.ElementFactory textElementAdder;

    /**
     * Positions matter, because every switch in this class uses the index returned here. Indexes 0
     * to 5 are child local names and 6 to 29 are qualified attribute names, so inserting or
     * reordering an entry shifts every case label.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable("title", "desc", "event-listeners", "glue-point", "p", "list", "draw:caption-point-x", "draw:caption-point-y", "draw:corner-radius", "svg:x", "svg:y", "svg:width", "svg:height", "draw:z-index", "draw:id", "draw:layer", "draw:style-name", "draw:class-names", "presentation:style-name", "presentation:class-names", "draw:transform", "draw:name", "table:end-cell-address", "table:end-x", "table:end-y", "table:table-background", "text:anchor-type", "text:anchor-page-number", "draw:text-style-name", "draw:caption-id");

    /**
     * Creates a caption without reading any input; setup is left to the inherited init.
     */
    public DrawCaptionElement() {
        init();
    }

    /**
     * Fills the caption from the element the reader currently stands on, through the inherited
     * parseFrom.
     */
    public DrawCaptionElement(XmlReader reader) {
        super();
        parseFrom(reader);
    }

    /**
     * Creates a paragraph or list child for the factory delegate and appends it to textElements,
     * after any children already read. Only the bare names p and list are accepted; for example,
     * title maps to index 0 and falls into the default case, which throws.
     */
    private ChildElement addTextElement(String name) {
        ChildElement result;
        switch (attributeNames.getIndex(name)) {
            //text:p
            case 4:
                result = new ChildElement("p", new OdfTextContainer());
                break;
            //text:list
            case 5:
                result = new ChildElement("list", new ListElement());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concatValues("Wrong element: ", name));
        }

        textElements.addItem(result);
        return result;
    }

    /**
     * Walks every attribute of the current element. Each known name overwrites its field, so a
     * repeated attribute keeps its last value, and unknown names are ignored.
     */
    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // A default namespace declaration carries no caption data.
            if ("xmlns".equals(reader.getAttributeName())) {
                continue;
            }
            // The first lookup uses the name as written, which matches only when the document uses
            // the same prefixes as the table, such as draw:z-index.
            switch (attributeNames.getIndex(reader.getName())) {
                case 6:
                    captionPointX = reader.readAttributeValue();
                    continue;
                case 7:
                    captionPointY = reader.readAttributeValue();
                    continue;
                case 8:
                    cornerRadius = reader.readAttributeValue();
                    continue;
                case 9:
                    svgX = reader.readAttributeValue();
                    continue;
                case 10:
                    svgY = reader.readAttributeValue();
                    continue;
                case 11:
                    svgWidth = reader.readAttributeValue();
                    continue;
                case 12:
                    svgHeight = reader.readAttributeValue();
                    continue;
                case 13:
                    // The mask keeps only the low 32 bits, so the stored value lies between 0 and
                    // 4294967295. A parsed 4294967295 equals the absent marker, so writeElement
                    // drops it.
                    zIndex = XmlConvert.parseUnsignedInt(reader.readAttributeValue()) & 0xFFFFFFFFL;
                    continue;
                case 14:
                    id = reader.readAttributeValue();
                    continue;
                case 15:
                    layer = reader.readAttributeValue();
                    continue;
                case 16:
                    styleName = reader.readAttributeValue();
                    continue;
                case 17:
                    classNames = reader.readAttributeValue();
                    continue;
                case 18:
                    presentationStyleName = reader.readAttributeValue();
                    continue;
                case 19:
                    presentationClassNames = reader.readAttributeValue();
                    continue;
                case 20:
                    transform = reader.readAttributeValue();
                    continue;
                case 21:
                    name = reader.readAttributeValue();
                    continue;
                case 22:
                    endCellAddress = reader.readAttributeValue();
                    continue;
                case 23:
                    endX = reader.readAttributeValue();
                    continue;
                case 24:
                    endY = reader.readAttributeValue();
                    continue;
                case 25:
                    // parseBoolean yields the three-state byte that writeElement maps back to true
                    // or false.
                    tableBackground = parseBoolean(reader.readAttributeValue());
                    continue;
                case 26:
                    // AnchorType2 turns the text into the int code that writeElement formats back.
                    anchorType = AnchorType2.parse(reader.readAttributeValue());
                    continue;
                case 27:
                    anchorPageNumber = XmlConvert.parseUnsignedInt(reader.readAttributeValue()) & 0xFFFFFFFFL;
                    continue;
                case 28:
                    textStyleName = reader.readAttributeValue();
                    continue;
                case 29:
                    captionId = reader.readAttributeValue();
                    continue;
                default:
                    // When the document binds another prefix to the namespace,
                    // resolveQualifiedName gives a second name to look up. The cases mirror the
                    // first switch, so any new attribute must be added to both.
                    switch (attributeNames.getIndex(resolveQualifiedName(reader))) {
                        case 6:
                            captionPointX = reader.readAttributeValue();
                            continue;
                        case 7:
                            captionPointY = reader.readAttributeValue();
                            continue;
                        case 8:
                            cornerRadius = reader.readAttributeValue();
                            continue;
                        case 9:
                            svgX = reader.readAttributeValue();
                            continue;
                        case 10:
                            svgY = reader.readAttributeValue();
                            continue;
                        case 11:
                            svgWidth = reader.readAttributeValue();
                            continue;
                        case 12:
                            svgHeight = reader.readAttributeValue();
                            continue;
                        case 13:
                            zIndex = XmlConvert.parseUnsignedInt(reader.readAttributeValue()) & 0xFFFFFFFFL;
                            continue;
                        case 14:
                            id = reader.readAttributeValue();
                            continue;
                        case 15:
                            layer = reader.readAttributeValue();
                            continue;
                        case 16:
                            styleName = reader.readAttributeValue();
                            continue;
                        case 17:
                            classNames = reader.readAttributeValue();
                            continue;
                        case 18:
                            presentationStyleName = reader.readAttributeValue();
                            continue;
                        case 19:
                            presentationClassNames = reader.readAttributeValue();
                            continue;
                        case 20:
                            transform = reader.readAttributeValue();
                            continue;
                        case 21:
                            name = reader.readAttributeValue();
                            continue;
                        case 22:
                            endCellAddress = reader.readAttributeValue();
                            continue;
                        case 23:
                            endX = reader.readAttributeValue();
                            continue;
                        case 24:
                            endY = reader.readAttributeValue();
                            continue;
                        case 25:
                            tableBackground = parseBoolean(reader.readAttributeValue());
                            continue;
                        case 26:
                            anchorType = AnchorType2.parse(reader.readAttributeValue());
                            continue;
                        case 27:
                            anchorPageNumber = XmlConvert.parseUnsignedInt(reader.readAttributeValue()) & 0xFFFFFFFFL;
                            continue;
                        case 28:
                            textStyleName = reader.readAttributeValue();
                            continue;
                        case 29:
                            captionId = reader.readAttributeValue();
                            continue;
                        default:
                            continue;
                    }
            }

        }

        // Returns the reader from the last attribute to the element node, which readElement needs
        // before it asks whether the element is empty.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // These absent markers match the tests in writeElement: all ones for both unsigned
        // numbers, -1 for the three-state flag and 0 for the anchor type.
        anchorPageNumber = 0xFFFFFFFFL;
        tableBackground = -1;
        anchorType = 0;
        zIndex = 0xFFFFFFFFL;
        // New lists replace any earlier children, so calling this discards them.
        gluePoints = new List<GluePointElement>();
        textElements = new List<ChildElement>();
    }

    @Override
    protected void readElement(XmlReader reader) {
        // The name is captured before parseAttributes moves the reader onto the attributes; its
        // end tag stops the loop below.
        String localName = reader.getLocalName();
        parseAttributes(reader);
        // A self-closing caption has no children and no end tag to wait for.
        if (reader.isEmptyElement()) {
            return;
        }

        // Each outer pass reads one node; only a skipped unknown child re-enters the inner loop
        // without a read.
        while (reader.read()) {
            // after a skip the reader already stands on the next node, which is examined without another read
            currentNode:
            while (true) {
                // The match is on local name only, so the caption ends at the first end tag with
                // its own local name that reaches this check.
                if ((reader.getNodeType() == XmlReader.END_ELEMENT) && StringHelper.equals(reader.getLocalName(), localName)) {
                    return;
                }

                // nodes that are not elements are passed over
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                switch (attributeNames.getIndex(reader.getLocalName())) {
                    //svg:title
                    case 0:
                        // readElementText collects the text. While nodes remain before an end tag,
                        // the text of each further call is appended, so split content ends up as
                        // one string.
                        title = reader.readElementText();
                        if (reader.isEmptyElement()) {
                            break currentNode;
                        }
                        while (reader.getNodeType() != XmlReader.END_ELEMENT) {
                            reader.read();
                            title = StringHelper.concat(title, reader.readElementText());
                        }
                        break currentNode;
                    //svg:desc
                    case 1:
                        // The description is gathered the same way as the title.
                        desc = reader.readElementText();
                        if (reader.isEmptyElement()) {
                            break currentNode;
                        }
                        while (reader.getNodeType() != XmlReader.END_ELEMENT) {
                            reader.read();
                            desc = StringHelper.concat(desc, reader.readElementText());
                        }
                        break currentNode;
                    //office:event-listeners
                    case 2:
                        // A later event-listeners child replaces an earlier one, whereas glue
                        // points and text children accumulate.
                        eventListeners = new EventListenersElement(reader);
                        break currentNode;
                    //draw:glue-point
                    case 3:
                        // The child's constructor reads from the reader's current position, and
                        // control then returns to the outer read.
                        GluePointElement glue = new GluePointElement(reader);
                        gluePoints.addItem(glue);
                        break currentNode;
                    //text:p
                    case 4:
                        // The paragraph is stored under the bare name p, the same name that
                        // writeElement and addTextElement switch on.
                        OdfTextContainer p = new OdfTextContainer(reader);
                        textElements.addItem(new ChildElement("p", p));
                        break currentNode;
                    //text:list
                    case 5:
                        // The list is stored under the name list in the same shared list as
                        // paragraphs, which keeps their relative order.
                        ListElement list = new ListElement(reader);
                        textElements.addItem(new ChildElement("list", list));
                        break currentNode;
                    default:
                        // Skipping moves past the whole unknown subtree. At end of input the outer
                        // read ends the loop; otherwise the node now current is examined directly.
                        reader.skip();
                        if (reader.isEndOfFile()) {
                            break currentNode;
                        }
                        continue;
                }
            }
        }

    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        // All attributes are written before any child, since an XML writer takes attributes only
        // while a start tag is still open.
        writer.writeStartElement(prefix, name, null);
        if (captionPointX != null) {
            writer.writeAttributeString("draw:caption-point-x", captionPointX);
        }
        if (captionPointY != null) {
            writer.writeAttributeString("draw:caption-point-y", captionPointY);
        }
        if (cornerRadius != null) {
            writer.writeAttributeString("draw:corner-radius", cornerRadius);
        }
        if (svgX != null) {
            writer.writeAttributeString("svg:x", svgX);
        }
        if (svgY != null) {
            writer.writeAttributeString("svg:y", svgY);
        }
        if (svgWidth != null) {
            writer.writeAttributeString("svg:width", svgWidth);
        }
        if (svgHeight != null) {
            writer.writeAttributeString("svg:height", svgHeight);
        }
        // The mask compares only the low 32 bits, so the default 0xFFFFFFFF suppresses the
        // attribute; for example, a zIndex of 3 is written as draw:z-index="3".
        if ((zIndex & 0xFFFFFFFFL) != 0xFFFFFFFFL) {
            writer.writeAttributeString("draw:z-index", XmlConvert.formatUnsignedInt(zIndex));
        }
        if (id != null) {
            writer.writeAttributeString("draw:id", id);
        }
        if (layer != null) {
            writer.writeAttributeString("draw:layer", layer);
        }
        if (styleName != null) {
            writer.writeAttributeString("draw:style-name", styleName);
        }
        if (classNames != null) {
            writer.writeAttributeString("draw:class-names", classNames);
        }
        if (presentationStyleName != null) {
            writer.writeAttributeString("presentation:style-name", presentationStyleName);
        }
        if (presentationClassNames != null) {
            writer.writeAttributeString("presentation:class-names", presentationClassNames);
        }
        if (transform != null) {
            writer.writeAttributeString("draw:transform", transform);
        }
        // this.name is the draw:name field; the parameter name is the element name passed in by
        // the caller.
        if (this.name != null) {
            writer.writeAttributeString("draw:name", this.name);
        }
        if (endCellAddress != null) {
            writer.writeAttributeString("table:end-cell-address", endCellAddress);
        }
        if (endX != null) {
            writer.writeAttributeString("table:end-x", endX);
        }
        if (endY != null) {
            writer.writeAttributeString("table:end-y", endY);
        }
        // Only 1 becomes true; any other value except the -1 marker becomes false.
        if (tableBackground != -1) {
            writer.writeAttributeString("table:table-background", tableBackground == 1 ? "true" : "false");
        }
        // Anchor type 0 is the absent value set in resetAttributes.
        if (anchorType != 0) {
            writer.writeAttributeString("text:anchor-type", AnchorType2.format(anchorType));
        }
        // This uses the same absent test as draw:z-index.
        if ((anchorPageNumber & 0xFFFFFFFFL) != 0xFFFFFFFFL) {
            writer.writeAttributeString("text:anchor-page-number", XmlConvert.formatUnsignedInt(anchorPageNumber));
        }
        if (textStyleName != null) {
            writer.writeAttributeString("draw:text-style-name", textStyleName);
        }
        if (captionId != null) {
            writer.writeAttributeString("draw:caption-id", captionId);
        }
        // Title and description are written under the svg prefix, ahead of the other children.
        if (title != null) {
            writeTextElement("svg", writer, "title", title, false);
        }
        if (desc != null) {
            writeTextElement("svg", writer, "desc", desc, false);
        }
        if (eventListeners != null) {
            eventListeners.writeElement("office", writer, "event-listeners");
        }
        {
            // Glue points go out in the order they were read or added.
            Iterator<GluePointElement> gluePointIterator = gluePoints.iterator();
            try {
                while (gluePointIterator.hasNext()) {
                    GluePointElement gluePointElement = gluePointIterator.next();
                    gluePointElement.writeElement("draw", writer, "glue-point");
                }
            } finally {
                // The iterator is disposed only when it supports disposal, and in finally so that
                // an exception while writing still releases it.
                if (TypeCheck.isInstanceOf(gluePointIterator, IDisposable.class)) {
                    ((IDisposable) gluePointIterator).dispose();
                }
            }
        }
        {
            Iterator<ChildElement> textIterator = textElements.iterator();
            try {
                while (textIterator.hasNext()) {
                    ChildElement childElement = textIterator.next();
                    // The stored name picks the cast; an entry whose name is neither p nor list is
                    // skipped without output.
                    switch (attributeNames.getIndex(childElement.getName())) {
                        //text:p
                        case 4:
                            ((OdfTextContainer) childElement.getElement()).writeElement("text", writer, childElement.getName());
                            continue;
                        //text:list
                        case 5:
                            ((ListElement) childElement.getElement()).writeElement("text", writer, childElement.getName());
                            continue;
                        default:
                            continue;
                    }
                }
            } finally {
                if (TypeCheck.isInstanceOf(textIterator, IDisposable.class)) {
                    ((IDisposable) textIterator).dispose();
                }
            }
        }

        // Closes the caption after every child, matching the start tag opened above.
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // The first four delegates only supply identifier strings; none of them adds behaviour in
        // this class.
        addEventListenersDelegate = new EventListenersElement.AddEventListenersDelegate() {

            @Override
            public String getDelegateId() {

                return (new StringBuilder()).append("Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_CaptionElementData.AddEventListenersInternal()").toString();
            }
        };

        setEventListenersDelegate = new EventListenersElement.SetEventListenersDelegate() {
            @Override
            public String getDelegateId() {
                return (new StringBuilder()).append("Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_CaptionElementData.SetEventListenersInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_EventListenersElementData)").toString();
            }
        };

        addGluePointDelegate = new GluePointElement.AddGluePointDelegate() {
            @Override
            public String getDelegateId() {
                return (new StringBuilder()).append("Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_CaptionElementData.AddGluePointInternal()").toString();
            }

        };


        gluePointAppender = new GluePointElement.AppendGluePointDelegate() {
            @Override
            public String getDelegateId() {
                return (new StringBuilder()).append("Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_CaptionElementData.AppendGluePointInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_GluePointElementData)").toString();
            }

        };

        // This is the only delegate with behaviour: create forwards to addTextElement, which
        // throws for any name other than p or list.
        textElementAdder = new ChildElement.ElementFactory() {
            @Override
            public ChildElement create(String name) {
                return addTextElement(name);
            }

            @Override
            public String getDelegateId() {
                return (new StringBuilder()).append("Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_CaptionElementData.AddTextElementsInternal(System.String)").toString();
            }
        };

    }
}
