/*
 * Holds a drawing element that spans two points (svg:x1/svg:y1 to svg:x2/svg:y2) along with its
 * optional title, description, event listeners, glue points and text paragraphs or lists, and
 * converts it between XML and these fields. Reading goes through readElement, which first calls
 * readAttributes to fill the attribute fields and then walks the child elements until the
 * element's own end tag. resetAttributes sets the "unset" markers and the two lists, which
 * readElement and writeElement use without null checks. writeElement writes the attributes in a
 * fixed order, leaving out unset ones, and then the children. One name table serves both as the
 * child-element lookup and as the attribute lookup.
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

public class MeasureElementData extends OpenXmlElementBase {
    /**
     * Positions in this table are the case labels used below. Entries 0-5 are child element names
     * (title, desc, event-listeners, glue-point, p, list) and 6-26 are qualified attribute names,
     * so inserting or reordering an entry shifts every switch in this class. For example,
     * "draw:layer" sits at 12 and is stored in the layer field.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable("title", "desc",
            "event-listeners", "glue-point", "p", "list", "svg:x1", "svg:y1", "svg:x2", "svg:y2", "draw:z-index",
            "draw:id", "draw:layer", "draw:style-name", "draw:class-names", "presentation:style-name",
            "presentation:class-names", "draw:transform", "draw:name", "table:end-cell-address", "table:end-x",
            "table:end-y", "table:table-background", "text:anchor-type", "text:anchor-page-number",
            "draw:text-style-name", "draw:caption-id");
    private String endX;
    private String layer;
    private String styleName;
    private String endY;
    private String classNames;
    /**
     * Tri-state value: -1 means the attribute was not read and is not written, 1 is written as
     * "true", and any other value is written as "false".
     */
    private byte tableBackground;
    /**
     * 0 means no text:anchor-type; any other value is written back through AnchorType2.format.
     */
    private int anchorType;
    private String x1;
    private List<GluePointElement> gluePoints;
    private String presentationStyleName;
    /**
     * Kept in a long so the full unsigned 32-bit range fits. 4294967295 (all 32 bits set) marks it
     * as unset, and zIndex follows the same rule.
     */
    private long anchorPageNumber;
    private String textStyleName;
    private String x2;
    private String presentationClassNames;
    private String y1;
    /**
     * Paragraphs and lists share one list, so their relative order from the input is kept on
     * output. Each entry's name ("p" or "list") decides how it is cast when written.
     */
    private List<ChildElement> textElements;
    private String y2;
    private String transform;
    private EventListenersElement.AddEventListenersDelegate addEventListenersDelegate;
    private long zIndex;
    private EventListenersElement.SetEventListenersDelegate setEventListenersDelegate;
    private GluePointElement.AddGluePointDelegate addGluePointDelegate;
    private String captionId;
    private GluePointElement.AppendGluePointDelegate appendGluePointDelegate;
    private String title;
    private ChildElement.ElementFactory addTextElementDelegate;
    private String name;
    private String desc;
    private String id;
    private String endCellAddress;
    private EventListenersElement eventListeners;

    /**
     * Builds an empty instance via init; the XmlReader overload instead fills the instance from
     * the reader's current element through parseFrom.
     */
    public MeasureElementData() {
        init();
    }

    public MeasureElementData(XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    /**
     * Appends a new, empty text child for a name found at 4 ("p") or 5 ("list") and returns it.
     * Any other name, including an attribute name or one missing from the table (-1), throws
     * before the list is touched.
     */
    private ChildElement addTextElement(String str) {
        ChildElement child;
        switch (attributeNames.indexOf(str)) {
            case 4:
                child = new ChildElement("p", new OdfTextContainer());
                break;
            case 5:
                child = new ChildElement("list", new ListElement());
                break;
            default:
                throw new Exception(StringHelper.concat("Wrong element: ", str));
        }
        textElements.addItem(child);
        return child;
    }

    /**
     * Copies each known attribute of the current element into its field, ignoring an attribute
     * named xmlns and any name not found at 6-26 by either lookup. Fields for attributes that are
     * absent keep whatever value they held before.
     */
    private void readAttributes(XmlReader xmlReader) {
        while (xmlReader.moveToNextAttribute()) {
            if (!"xmlns".equals(xmlReader.getAttributeName())) {
                int index = attributeNames.indexOf(xmlReader.getName());
                // Only 6-26 are attribute entries. A name as written that matches a child name
                // such as "p", or matches nothing (-1), is not taken as an attribute.
                if (index < 6 || index > 26) {
                    // Not an attribute by its name as written; retry the lookup with the resolved name.
                    index = attributeNames.indexOf(resolveQualifiedName(xmlReader));
                }
                switch (index) {
                    case 6:
                        x1 = xmlReader.getValue();
                        break;
                    case 7:
                        y1 = xmlReader.getValue();
                        break;
                    case 8:
                        x2 = xmlReader.getValue();
                        break;
                    case 9:
                        y2 = xmlReader.getValue();
                        break;
                    case 10:
                        // The result of toUInt32 is masked to its low 32 bits so it is stored as a
                        // non-negative long. For example, "5" becomes 5, while "4294967295"
                        // becomes the unset marker and so is not written back out.
                        zIndex = XmlConvert.toUInt32(xmlReader.getValue()) & 4294967295L;
                        break;
                    case 11:
                        id = xmlReader.getValue();
                        break;
                    case 12:
                        layer = xmlReader.getValue();
                        break;
                    case 13:
                        styleName = xmlReader.getValue();
                        break;
                    case 14:
                        classNames = xmlReader.getValue();
                        break;
                    case 15:
                        presentationStyleName = xmlReader.getValue();
                        break;
                    case 16:
                        presentationClassNames = xmlReader.getValue();
                        break;
                    case 17:
                        transform = xmlReader.getValue();
                        break;
                    case 18:
                        name = xmlReader.getValue();
                        break;
                    case 19:
                        endCellAddress = xmlReader.getValue();
                        break;
                    case 20:
                        endX = xmlReader.getValue();
                        break;
                    case 21:
                        endY = xmlReader.getValue();
                        break;
                    case 22:
                        tableBackground = parseBoolean(xmlReader.getValue());
                        break;
                    case 23:
                        anchorType = AnchorType2.parse(xmlReader.getValue());
                        break;
                    case 24:
                        anchorPageNumber = XmlConvert.toUInt32(xmlReader.getValue()) & 4294967295L;
                        break;
                    case 25:
                        textStyleName = xmlReader.getValue();
                        break;
                    case 26:
                        captionId = xmlReader.getValue();
                        break;
                }
            }
        }
        // Moves the reader from the last attribute back to the element itself, so that
        // readElement's isEmptyElement check and read() loop act on the element and not on an
        // attribute.
        xmlReader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // 4294967295 is the largest unsigned 32-bit value and serves as "not set" for zIndex and
        // anchorPageNumber; writeElement compares against it.
        zIndex = 4294967295L;
        // -1 marks table:table-background as absent, and 0 for anchorType likewise suppresses its
        // output.
        tableBackground = (byte) -1;
        anchorType = 0;
        anchorPageNumber = 4294967295L;
        // Fresh lists drop any glue points and text children left from an earlier parse.
        gluePoints = new List<>();
        textElements = new List<>();
    }

    /**
     * Reads the attributes first, then returns at once for an empty element, which has no
     * children. Otherwise each child element is dispatched by its name in the table. Title and
     * desc are gathered as text, event-listeners replaces any earlier one, glue-point, p and list
     * are appended in order, and anything else is skipped. Each child constructor is handed the
     * same reader and parses its own subtree.
     */
    @Override
    protected void readElement(XmlReader xmlReader) {
        ChildElement textElement;
        // Kept so the loop below can recognise this element's own end tag among those of its
        // children.
        String elementName = xmlReader.getName();
        readAttributes(xmlReader);
        if (xmlReader.isEmptyElement()) {
            return;
        }
        while (xmlReader.read()) {
            while (true) {
                // Only the end tag with this element's name stops parsing; any other non-element node is
                // passed over by the outer read().
                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(xmlReader.getName(), elementName)) {
                    return;
                }
                if (xmlReader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                switch (attributeNames.indexOf(xmlReader.getName())) {
                    case 0:
                        // readText supplies the first text. For a non-empty title, the loop keeps
                        // reading and appending text until the reader stands on an end tag, so
                        // text split over several nodes ends up in one string.
                        this.title = xmlReader.readText();
                        if (!xmlReader.isEmptyElement()) {
                            while (xmlReader.getNodeType() != XmlReader.END_ELEMENT) {
                                xmlReader.read();
                                this.title = StringHelper.concat(this.title, xmlReader.readText());
                            }
                        }
                        break;
                    case 1:
                        // Gathered the same way as the title, by appending text until an end tag
                        // is reached.
                        this.desc = xmlReader.readText();
                        if (!xmlReader.isEmptyElement()) {
                            while (xmlReader.getNodeType() != XmlReader.END_ELEMENT) {
                                xmlReader.read();
                                this.desc = StringHelper.concat(this.desc, xmlReader.readText());
                            }
                        }
                        break;
                    case 2:
                        // A second event-listeners child replaces the first instead of adding to
                        // it.
                        this.eventListeners = new EventListenersElement(xmlReader);
                        break;
                    case 3:
                        this.gluePoints.addItem(new GluePointElement(xmlReader));
                        break;
                    case 4:
                        OdfTextContainer odfTextContainer = new OdfTextContainer(xmlReader);
                        textElement = new ChildElement("p", odfTextContainer);
                        this.textElements.addItem(textElement);
                        break;
                    case 5:
                        ListElement listElement = new ListElement(xmlReader);
                        textElement = new ChildElement("list", listElement);
                        this.textElements.addItem(textElement);
                        break;
                    default:
                        // An unknown child is skipped together with its subtree. At end of input
                        // the inner loop exits, and the outer read() then ends parsing.
                        xmlReader.skip();
                        if (xmlReader.isEof()) {
                            break;
                        }
                        // Skipping already moved to the next node; examine it without reading.
                        continue;
                }
                // After a recognised child has parsed itself, this leaves the inner loop so the
                // outer read() advances to the next node.
                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter xmlWriter, String localName) {
        // Attributes follow the table's order. svg:x1 to svg:y2 are passed through with no null
        // test, while every other attribute is left out when it holds its unset value (null, -1, 0
        // or 4294967295).
        xmlWriter.writeStartElement(prefix, localName, null);
        xmlWriter.writeAttribute("svg:x1", this.x1);
        xmlWriter.writeAttribute("svg:y1", this.y1);
        xmlWriter.writeAttribute("svg:x2", this.x2);
        xmlWriter.writeAttribute("svg:y2", this.y2);
        // The mask mirrors the read side; with zIndex 3, for example, the attribute is written as
        // "3".
        if ((this.zIndex & 4294967295L) != 4294967295L) {
            xmlWriter.writeAttribute("draw:z-index", XmlConvert.toString(this.zIndex));
        }
        if (this.id != null) {
            xmlWriter.writeAttribute("draw:id", this.id);
        }
        if (this.layer != null) {
            xmlWriter.writeAttribute("draw:layer", this.layer);
        }
        if (this.styleName != null) {
            xmlWriter.writeAttribute("draw:style-name", this.styleName);
        }
        if (this.classNames != null) {
            xmlWriter.writeAttribute("draw:class-names", this.classNames);
        }
        if (this.presentationStyleName != null) {
            xmlWriter.writeAttribute("presentation:style-name", this.presentationStyleName);
        }
        if (this.presentationClassNames != null) {
            xmlWriter.writeAttribute("presentation:class-names", this.presentationClassNames);
        }
        if (this.transform != null) {
            xmlWriter.writeAttribute("draw:transform", this.transform);
        }
        if (this.name != null) {
            xmlWriter.writeAttribute("draw:name", this.name);
        }
        if (this.endCellAddress != null) {
            xmlWriter.writeAttribute("table:end-cell-address", this.endCellAddress);
        }
        if (this.endX != null) {
            xmlWriter.writeAttribute("table:end-x", this.endX);
        }
        if (this.endY != null) {
            xmlWriter.writeAttribute("table:end-y", this.endY);
        }
        if (this.tableBackground != ((byte) -1)) {
            // Only 1 maps to "true", so a stored 0 is written as "false".
            xmlWriter.writeAttribute("table:table-background", this.tableBackground == 1 ? "true" : "false");
        }
        if (this.anchorType != 0) {
            xmlWriter.writeAttribute("text:anchor-type", AnchorType2.format(this.anchorType));
        }
        if ((this.anchorPageNumber & 4294967295L) != 4294967295L) {
            xmlWriter.writeAttribute("text:anchor-page-number", XmlConvert.toString(this.anchorPageNumber));
        }
        if (this.textStyleName != null) {
            xmlWriter.writeAttribute("draw:text-style-name", this.textStyleName);
        }
        if (this.captionId != null) {
            xmlWriter.writeAttribute("draw:caption-id", this.captionId);
        }
        // Children are written in a fixed order: title, desc, event listeners, glue points, then
        // the text children. Paragraphs and lists keep their order relative to each other.
        if (this.title != null) {
            writeTextElement("svg", xmlWriter, "title", this.title, false);
        }
        if (this.desc != null) {
            writeTextElement("svg", xmlWriter, "desc", this.desc, false);
        }
        if (this.eventListeners != null) {
            this.eventListeners.writeElement("office", xmlWriter, "event-listeners");
        }
        // The iterator is disposed in finally when it implements IDisposable, so it is released
        // even if a glue point's writeElement throws.
        Iterator<GluePointElement> it = this.gluePoints.iterator();
        try {
            while (it.hasNext()) {
                it.next().writeElement("draw", xmlWriter, "glue-point");
            }
        } finally {
            if (TypeCheck.isInstance(it, IDisposable.class)) {
                ((IDisposable) it).dispose();
            }
        }
        Iterator<ChildElement> textIterator = this.textElements.iterator();
        try {
            while (textIterator.hasNext()) {
                ChildElement next = textIterator.next();
                // The stored name picks the cast: index 4 is a paragraph container and 5 is a
                // list, and both are written under the text prefix. Any other name writes nothing.
                switch (attributeNames.indexOf(next.getName())) {
                    case 4:
                        ((OdfTextContainer) next.getElement()).writeElement("text", xmlWriter, next.getName());
                        break;
                    case 5:
                        ((ListElement) next.getElement()).writeElement("text", xmlWriter, next.getName());
                        break;
                }
            }
        } finally {
            if (TypeCheck.isInstance(textIterator, IDisposable.class)) {
                ((IDisposable) textIterator).dispose();
            }
        }
        // Closes the element opened at the start, after all of its children.
        xmlWriter.writeEndElement();
    }

    /**
     * Nothing has to be created up front, because the child lists are set up in resetAttributes.
     */
    @Override
    protected void initChildren() {
    }

    /**
     * Creates the delegate objects, each identified by its getDelegateId string. Only the
     * text-element factory carries behaviour: it forwards create to addTextElement, so a caller
     * can add an empty "p" or "list" child.
     */
    @Override
    protected void initDelegates() {
        this.addEventListenersDelegate = new EventListenersElement.AddEventListenersDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_MeasureElementData.AddEventListenersInternal()";
            }
        };
        this.setEventListenersDelegate = new EventListenersElement.SetEventListenersDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_MeasureElementData.SetEventListenersInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_EventListenersElementData)";
            }
        };
        this.addGluePointDelegate = new GluePointElement.AddGluePointDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_MeasureElementData.AddGluePointInternal()";
            }
        };
        this.appendGluePointDelegate = new GluePointElement.AppendGluePointDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_MeasureElementData.AppendGluePointInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_GluePointElementData)";
            }
        };
        this.addTextElementDelegate = new ChildElement.ElementFactory() {

            @Override
            public ChildElement create(String str) {
                return addTextElement(str);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_MeasureElementData.AddTextElementsInternal(System.String)";
            }
        };
    }
}
