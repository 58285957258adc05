/*
 * Holds one ODF draw line shape: its endpoint, placement, style and table-anchoring attributes, an
 * optional title and description, event listeners, glue points, and an ordered list of paragraph
 * and list children. Parsing runs through readElement, which first calls readAttributes and then
 * walks the child nodes. Writing through writeElement produces the same structure again, and a
 * field left at its unset marker produces no attribute. The static name table is shared by
 * reading, writing and addTextElement. Its positions 0–5 are child element names and positions
 * 6–26 are attribute names, so the case numbers depend on its order.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeUtils;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class LineElement extends ElementBase {
    /**
     * Position in this table is the case number used in every switch below. For example, "p" is 4,
     * "list" is 5 and "draw:z-index" is 10. Inserting or reordering a name shifts every later
     * case.
     */
    private static final AttributeNameTable KNOWN_ATTRIBUTES = new AttributeNameTable("title",
        "desc", "event-listeners", "glue-point", "p", "list", "svg:x1", "svg:y1", "svg:x2",
        "svg:y2", "draw:z-index", "draw:id", "draw:layer", "draw:style-name",
        "draw:class-names", "presentation:style-name", "presentation:class-names",
        "draw:transform", "draw:name", "table:end-cell-address", "table:end-x", "table:end-y",
        "table:table-background", "text:anchor-type", "text:anchor-page-number",
        "draw:text-style-name", "draw:caption-id");


    private String title;
    private String desc;
    private EventListenersElement eventListeners;
    private List<GluePointElement> gluePoints;
    /**
     * Paragraphs and lists are kept in one list so their document order survives a read and write.
     * Each item's name ("p" or "list") tells writeElement which concrete element type to cast to.
     */
    private List<OdfNumberItem> textElements;
    private String x1;
    private String y1;
    private String x2;
    private String y2;
    /**
     * 4294967295 marks "no z-index". writeElement omits the attribute while the field holds that
     * value.
     */
    private long zIndex;
    private String id;
    private String layer;
    private String styleName;
    private String classNames;
    private String presentationStyleName;
    private String presentationClassNames;
    private String drawTransform;
    private String drawName;
    private String endCellAddress;
    private String endX;
    private String endY;
    /**
     * Three-state flag: -1 means not set, 1 is written as "true", and any other value as "false".
     */
    private byte tableBackground;
    /**
     * Zero means no anchor type was given, and writeElement then writes no text:anchor-type
     * attribute.
     */
    private int anchorType;
    /**
     * Uses the same 4294967295 "not set" marker as zIndex.
     */
    private long anchorPageNumber;
    private String textStyleName;
    private String captionId;

    /**
     * Builds an empty line through the base class's init, for code that fills the fields by
     * setters and addTextElement.
     */
    public LineElement() {
        init();
    }

    /**
     * Builds the line directly from the reader's current element through the base class's
     * parseFrom.
     */
    public LineElement(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Restores the unset markers and creates fresh child lists. gluePoints and textElements are
     * assigned only here, so readElement and writeElement rely on this having run before they add
     * to or iterate them.
     */
    @Override
    protected void resetAttributes() {
        zIndex = 4294967295L; //UInt32.MaxValue;
        tableBackground = -1;
        anchorType = 0;
        anchorPageNumber = 4294967295L; //UInt32.MaxValue;
        gluePoints = new List<>();
        textElements = new List<>();
    }

    @Override
    protected void readElement(XmlReader reader) {
        // The element's own local name is remembered so the loop can stop at its matching end tag
        // rather than at a child's end tag.
        String elementName = reader.getLocalName();
        readAttributes(reader);
        // A self-closing element has attributes only, and reading further would run into the
        // parent's content.
        if (reader.isEmptyElement()) return;
        while (reader.read()) {
            // The inner loop lets the default branch examine the node that skip lands on without
            // calling read again, which would pass over that node.
            while (true) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), elementName))
                    return;


                // Text and other non-element nodes between children are ignored by falling out to
                // the outer read.
                if (reader.getNodeType() != XmlReader.ELEMENT){
                    break;
                }
                else{
                    // Child elements are matched by local name only, so any prefix on title, desc,
                    // p or list is accepted.
                    switch (KNOWN_ATTRIBUTES.indexOf(reader.getLocalName())){
                        case 0:
                            // Title text is gathered with readString and then appended piece by
                            // piece until an end tag is reached, so text split across several
                            // nodes ends up in one string.
                            title = reader.readString();
                            if (!reader.isEmptyElement())
                                while (reader.getNodeType() != XmlReader.END_ELEMENT) {
                                    reader.read();
                                    title = StringHelper.concatStrings(title, reader.readString());
                                }
                            break;
                        case 1:
                            desc = reader.readString();
                            if (!reader.isEmptyElement())
                                while (reader.getNodeType() != XmlReader.END_ELEMENT) {
                                    reader.read();
                                    desc = StringHelper.concatStrings(desc, reader.readString());
                                }
                            break;
                        case 2:
                            // The child constructor parses the whole event-listeners subtree from
                            // the reader. Only the most recent one is kept if several appear.
                            eventListeners = new EventListenersElement(reader);
                            break;
                        case 3:
                            // Glue points are appended in document order, and repeated glue points
                            // are all kept.
                            GluePointElement gluePoint = new GluePointElement(reader);
                            gluePoints.addItem(gluePoint);
                            break;
                        // Paragraph and list children are wrapped with their element name so
                        // addTextElement and writeElement can tell them apart later.
                        case 4: {
                            OdfNumberItem textElement =
                                new OdfNumberItem("p", new OdfTextContainer(reader));
                            textElements.addItem(textElement);
                        }break;
                        case 5: {
                            OdfNumberItem textElement = new OdfNumberItem("list", new ListElement(reader));
                            textElements.addItem(textElement);
                        }break;
                        default:
                            // Unknown children are skipped whole. skip leaves the reader on the
                            // following node, so the inner loop continues on that node instead of
                            // reading past it.
                            reader.skip();
                            // after skipping, the current node is examined again unless the end was reached
                            if (!reader.isEof())
                                continue;
                            break;
                    }
                }
                // Leaves the inner loop so the outer loop's read moves to the next node after a
                // handled child.
                break;
            }
        }
    }

    /**
     * Copies each recognised attribute into its field and ignores unknown ones. Values stay as
     * strings except z-index, anchor page number, table background and anchor type, which are
     * converted.
     */
    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Namespace declarations are not data for this element and are passed over.
            if ("xmlns".equals(reader.getPrefix())) {
            } else {
                // The attribute's name as written (prefix plus local name) is tried first. Any
                // name not found here, including the child names at positions 0–5, falls to the
                // default branch.
                switch (KNOWN_ATTRIBUTES.indexOf(reader.getName())) {
                    default:
                        // Second lookup using the name from resolveQualifiedName, so an attribute
                        // whose written name is not in the table can still be matched. The cases
                        // mirror the direct cases below.
                        switch (KNOWN_ATTRIBUTES.indexOf(resolveQualifiedName(reader))) {
                            case 6:
                                x1 = reader.getValue();
                                break;
                            case 7:
                                y1 = reader.getValue();
                                break;
                            case 8:
                                x2 = reader.getValue();
                                break;
                            case 9:
                                y2 = reader.getValue();
                                break;
                            case 10:
                                // Masking keeps only the low 32 bits as a non-negative long. A
                                // parsed value of 4294967295 therefore equals the unset marker,
                                // and writeElement will not write it back.
                                zIndex = XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL;
                                break;
                            case 11:
                                id = reader.getValue();
                                break;
                            case 12:
                                layer = reader.getValue();
                                break;
                            case 13:
                                styleName = reader.getValue();
                                break;
                            case 14:
                                classNames = reader.getValue();
                                break;
                            case 15:
                                presentationStyleName = reader.getValue();
                                break;
                            case 16:
                                presentationClassNames = reader.getValue();
                                break;
                            case 17:
                                drawTransform = reader.getValue();
                                break;
                            case 18:
                                drawName = reader.getValue();
                                break;
                            case 19:
                                endCellAddress = reader.getValue();
                                break;
                            case 20:
                                endX = reader.getValue();
                                break;
                            case 21:
                                endY = reader.getValue();
                                break;
                            case 22:
                                // Stored as the byte flag used by writeElement, where 1 means
                                // true.
                                tableBackground = parseBoolean(reader.getValue());
                                break;
                            case 23:
                                anchorType = AnchorType2.parse(reader.getValue());
                                break;
                            case 24:
                                anchorPageNumber = XmlConvert.toUInt32(reader.getValue()) &
                                    0xffffffffL;
                                break;
                            case 25:
                                textStyleName = reader.getValue();
                                break;
                            case 26:
                                captionId = reader.getValue();
                                break;
                        }
                        break;
                    case 6:
                        x1 = reader.getValue();
                        break;
                    case 7:
                        y1 = reader.getValue();
                        break;
                    case 8:
                        x2 = reader.getValue();
                        break;
                    case 9:
                        y2 = reader.getValue();
                        break;
                    case 10:
                        zIndex = XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL;
                        break;
                    case 11:
                        id = reader.getValue();
                        break;
                    case 12:
                        layer = reader.getValue();
                        break;
                    case 13:
                        styleName = reader.getValue();
                        break;
                    case 14:
                        classNames = reader.getValue();
                        break;
                    case 15:
                        presentationStyleName = reader.getValue();
                        break;
                    case 16:
                        presentationClassNames = reader.getValue();
                        break;
                    case 17:
                        drawTransform = reader.getValue();
                        break;
                    case 18:
                        drawName = reader.getValue();
                        break;
                    case 19:
                        endCellAddress = reader.getValue();
                        break;
                    case 20:
                        endX = reader.getValue();
                        break;
                    case 21:
                        endY = reader.getValue();
                        break;
                    case 22:
                        tableBackground = parseBoolean(reader.getValue());
                        break;
                    case 23:
                        anchorType = AnchorType2.parse(reader.getValue());
                        break;
                    case 24:
                        anchorPageNumber = XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL;
                        break;
                    case 25:
                        textStyleName = reader.getValue();
                        break;
                    case 26:
                        captionId = reader.getValue();
                        break;
                }
            }
        }

        // Returns the reader from the last attribute to the element node, so readElement's
        // isEmptyElement check and child loop start from the element itself.
        reader.moveToElement();
    }

    @Override
    protected void initChildren() {
    }

    /**
     * Delegate objects identified by fixed string IDs through getDelegateId. They are created in
     * initDelegates.
     */
    private EventListenersElement.AddEventListenersDelegate addEventListenersDelegate;
    private EventListenersElement.SetEventListenersDelegate setEventListenersDelegate;
    private GluePointElement.AddGluePointDelegate addGluePointDelegate;
    private GluePointElement.AppendGluePointDelegate appendGluePointDelegate;
    private OdfNumberItem.AddNumberAndTextDelegate addTextElementsDelegate;

    /**
     * Creates the delegates. Only the text-element delegate has behaviour beyond its ID: its
     * create method forwards to addTextElement.
     */
    @Override
    protected void initDelegates() {
        addEventListenersDelegate = new EventListenersElement.AddEventListenersDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_LineElementData.AddEventListenersInternal()";
            }
        };
        setEventListenersDelegate = new EventListenersElement.SetEventListenersDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_LineElementData.SetEventListenersInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_EventListenersElementData)";
            }
        };
        addGluePointDelegate = new GluePointElement.AddGluePointDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_LineElementData.AddGluePointInternal()";
            }
        };
        appendGluePointDelegate = new GluePointElement.AppendGluePointDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_LineElementData.AppendGluePointInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_GluePointElementData)";
            }
        };
        addTextElementsDelegate = new OdfNumberItem.AddNumberAndTextDelegate() {
            @Override
            public OdfNumberItem create(String name) {
                return addTextElement(name);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_LineElementData.AddTextElementsInternal(System.String)";
            }
        };
    }

    /**
     * Creates an empty paragraph or list for the given name, appends it to textElements so it is
     * written after the existing items, and returns it for the caller to fill. For example, "list"
     * looks up to 5 and yields a new ListElement.
     */
    private OdfNumberItem addTextElement(String name) {
        OdfNumberItem item;
        switch (KNOWN_ATTRIBUTES.indexOf(name)) {
            case 4: {
                item = new OdfNumberItem("p", new OdfTextContainer());
                break;
            }
            case 5: {
                item = new OdfNumberItem("list", new ListElement());
                break;
            }
            default:
                // Any name other than "p" or "list" (including another known name such as "title")
                // is rejected, so textElements only ever holds items that writeElement's switch
                // can handle.
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", name));
        }
        textElements.addItem(item);
        return item;
    }

    /**
     * Writes the line element itself, followed by the attributes and then the children. The
     * attributes have to come before any child element is started, or they would be attached to
     * the wrong element.
     */
    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        // The four endpoint coordinates are written without a null check, while all other string
        // attributes are written only when set.
        writer.writeAttributeString("svg:x1", x1);
        writer.writeAttributeString("svg:y1", y1);
        writer.writeAttributeString("svg:x2", x2);
        writer.writeAttributeString("svg:y2", y2);
        // The mask checks for the unset marker, so a z-index of 0 is still written but 4294967295
        // is not.
        if ((zIndex & 0xFFFFFFFFL) != 0xFFFFFFFFL)
            writer.writeAttributeString("draw:z-index", XmlConvert.toString(zIndex));
        if (id != null)
            writer.writeAttributeString("draw:id", id);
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
        if (drawTransform != null)
            writer.writeAttributeString("draw:transform", drawTransform);
        if (drawName != null)
            writer.writeAttributeString("draw:name", drawName);
        if (endCellAddress != null)
            writer.writeAttributeString("table:end-cell-address", endCellAddress);
        if (endX != null)
            writer.writeAttributeString("table:end-x", endX);
        if (endY != null)
            writer.writeAttributeString("table:end-y", endY);
        // Only the -1 unset state is skipped. Any set value other than 1 is written as "false".
        if (tableBackground != -1)
            writer.writeAttributeString("table:table-background", tableBackground == 1 ? "true" : "false");
        if (anchorType != 0)
            writer.writeAttributeString("text:anchor-type", AnchorType2.format(anchorType));
        if ((anchorPageNumber & 0xFFFFFFFFL) != 0xFFFFFFFFL)
            writer.writeAttributeString("text:anchor-page-number",
            XmlConvert.toString(anchorPageNumber));
        if (textStyleName != null)
            writer.writeAttributeString("draw:text-style-name", textStyleName);
        if (captionId != null)
            writer.writeAttributeString("draw:caption-id", captionId);



        // Title and description are written as svg-prefixed text elements, before event listeners,
        // glue points and text, in that fixed order.
        if (title != null)
            writeTextElement("svg", writer, "title", title, false);
        if (desc != null)
            writeTextElement("svg", writer, "desc", desc, false);

        if (eventListeners != null)
            eventListeners.writeElement("office", writer, "event-listeners");

        // Glue points are written in list order, each as draw:glue-point.
        Iterator gluePointIterator = gluePoints.iterator();
        try {
            while (gluePointIterator.hasNext())
                ((GluePointElement) gluePointIterator.next()).writeElement("draw", writer, "glue-point");
        } finally {
            // The iterator is disposed only if it implements IDisposable. The finally block makes
            // this happen even when writing a glue point throws.
            if (TypeUtils.isInstanceOf(gluePointIterator, IDisposable.class))
                ((IDisposable) gluePointIterator).dispose();
        }

        Iterator textElementIterator = textElements.iterator();
        try {
            while (textElementIterator.hasNext()) {
                OdfNumberItem item = (OdfNumberItem) textElementIterator.next();
                // The stored name selects the cast: 4 means OdfTextContainer and 5 means
                // ListElement. Both are written with the "text" prefix and their stored name.
                switch (KNOWN_ATTRIBUTES.indexOf(item.getName())) {
                    case 4: {
                        OdfTextContainer textElement = (OdfTextContainer) item.getElement();
                        textElement.writeElement("text", writer, item.getName());
                        break;
                    }
                    case 5: {
                        ListElement textElement = (ListElement) item.getElement();
                        textElement.writeElement("text", writer, item.getName());
                        break;
                    }
                }
            }
        } finally {
            if (TypeUtils.isInstanceOf(textElementIterator, IDisposable.class))
                ((IDisposable) textElementIterator).dispose();
        }
        writer.writeEndElement();
    }

    public final String getX1() {
        return x1;
    }

    public final void setX1(String value) {
        x1 = value;
    }

    public final String getY1() {
        return y1;
    }

    public final void setY1(String value) {
        y1 = value;
    }

    public final String getX2() {
        return x2;
    }

    public final void setX2(String value) {
        x2 = value;
    }

    public final String getY2() {
        return y2;
    }

    public final void setY2(String value) {
        y2 = value;
    }

    public final String getId() {
        return id;
    }

    public final String getLayer() {
        return layer;
    }

    public final String getStyleName() {
        return styleName;
    }

    public final void setStyleName(String value) {
        styleName = value;
    }

    public final String getPresentationStyleName() {
        return presentationStyleName;
    }

    /**
     * Exposes the delegate whose create method adds a new paragraph or list to this line through
     * addTextElement.
     */
    public final OdfNumberItem.AddNumberAndTextDelegate getTextElementsDelegate() {
        return addTextElementsDelegate;
    }

}
