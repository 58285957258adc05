/*
 * Holds one ODF drawing connector: its attributes, its title and description text, event
 * listeners, glue points, and text paragraphs or lists. It reads all of these from an XmlReader
 * and writes them back through an XmlWriter. The XmlReader constructor hands off to the base class
 * parseFrom, and readElement runs readAttributes before it sends each known child element to its
 * own element class. Unset numeric and boolean attributes hold sentinel values set in
 * resetAttributes, and writeElement emits only attributes that are set, except draw:type, which it
 * always writes. Text children share one list in the order they were met, so paragraphs and lists
 * come out interleaved as they went in.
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

public class ConnectorElement extends ElementBase {
    /**
     * Maps names to indices by position. Entries 0 to 5 are child element local names, matched in
     * readElement, writeElement and addTextElement. Entries 6 to 32 are prefixed attribute names,
     * matched in readAttributes. Every switch case depends on these positions, so inserting or
     * reordering a name shifts all the cases after it.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable("title", "desc", "event-listeners", "glue-point", "p", "list", "draw:type", "svg:x1", "svg:y1", "draw:start-shape", "draw:start-glue-point", "svg:x2", "svg:y2", "draw:end-shape", "draw:end-glue-point", "draw:line-skew", "draw:z-index", "draw:id", "draw:layer", "draw:style-name", "draw:class-names", "presentation:style-name", "presentation:class-names", "draw:transform", "draw:name", "table:end-cell-address", "table:end-x", "table:end-y", "table:table-background", "text:anchor-type", "text:anchor-page-number", "draw:text-style-name", "draw:caption-id");
    private EventListenersElement.AddEventListenersDelegate addEventListenersDelegate;
    private String classNames;
    private String endY;
    private String endShape;
    private String presentationStyleName;
    /**
     * Unsigned 32-bit glue point index held in a long; 0xFFFFFFFFL (4294967295) means unset, and
     * writeElement then leaves out draw:end-glue-point.
     */
    private long endGluePoint;
    private String presentationClassNames;
    private String transform;
    private EventListenersElement.SetEventListenersDelegate setEventListenersDelegate;
    /**
     * Code produced by ConnectorType.parse; it is 0 after a reset and is still written on every
     * writeElement call.
     */
    private int connectorType;
    /**
     * Same unset marker as the glue points: 4294967295 suppresses text:anchor-page-number on
     * output.
     */
    private long anchorPageNumber;
    private String lineSkew;
    private GluePointElement.AddGluePointDelegate addGluePointDelegate;
    private String name;
    private GluePointElement.AppendGluePointDelegate appendGluePointDelegate;
    private String endCellAddress;
    private String startY;
    /**
     * Holds the draw:z-index attribute as an unsigned value in 0 to 4294967295; the top value
     * marks it unset.
     */
    private long zIndex;
    private String startX;
    private String textStyleName;
    private String startShape;
    private String drawId;
    private String captionId;
    /**
     * Holds the draw:start-glue-point attribute; 4294967295 after resetAttributes until a value is
     * read.
     */
    private long startGluePoint;
    private ChildElement.ElementFactory elementFactory;
    private String title;
    private String description;
    private String tableEndX;
    private EventListenersElement eventListeners;
    private String tableEndY;
    /**
     * Glue point children in the order read; writeElement emits them after the event listeners and
     * before the text children.
     */
    private List<GluePointElement> gluePoints;
    private String layer;
    /**
     * Three states: -1 unset, 1 written as "true", and any other value written as "false".
     */
    private byte tableBackground;
    /**
     * Holds the "p" and "list" children in one list, each wrapped with its name, so writeElement
     * can pick the right writer and keep their mixed order.
     */
    private List<ChildElement> textElements;
    private String endX;
    private String styleName;
    /**
     * A value of 0 counts as unset, and writeElement then skips text:anchor-type.
     */
    private int anchorType;

    /**
     * Builds an empty connector through the base init instead of from XML.
     */
    public ConnectorElement() {
        this.init();
    }

    /**
     * Builds the connector from the reader by way of the base parseFrom.
     */
    public ConnectorElement(XmlReader xmlReader) {
        this.parseFrom(xmlReader);
    }

    /**
     * Copies every attribute of the current element into fields. Attributes with the xmlns prefix
     * are namespace declarations and are skipped. The literal prefixed name is looked up first. On
     * a miss, the default branch retries with the name from resolveQualifiedName, and an attribute
     * that matches neither lookup is dropped. Only indices 6 to 32 have cases, so a child name
     * such as "title" used as an attribute falls through both switches.
     */
    private void readAttributes(XmlReader xmlReader) {
        while (xmlReader.moveToNextAttribute()) {
            if ("xmlns".equals(xmlReader.getPrefix())) {
                continue;
            }
            switch (ConnectorElement.attributeNames.indexOf(xmlReader.getName())) {
            case 6: {
                this.connectorType = ConnectorType.parse(xmlReader.getValue());
                continue;
            }
            case 7: {
                this.startX = xmlReader.getValue();
                continue;
            }
            case 8: {
                this.startY = xmlReader.getValue();
                continue;
            }
            case 9: {
                this.startShape = xmlReader.getValue();
                continue;
            }
            case 10: {
                // The mask keeps the low 32 bits, so the stored long lies in 0 to 4294967295. For
                // example, a 32-bit result with all bits set becomes 4294967295L, not -1.
                this.startGluePoint = XmlConvert.toUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
                continue;
            }
            case 11: {
                this.endX = xmlReader.getValue();
                continue;
            }
            case 12: {
                this.endY = xmlReader.getValue();
                continue;
            }
            case 13: {
                this.endShape = xmlReader.getValue();
                continue;
            }
            case 14: {
                this.endGluePoint = XmlConvert.toUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
                continue;
            }
            case 15: {
                this.lineSkew = xmlReader.getValue();
                continue;
            }
            case 16: {
                this.zIndex = XmlConvert.toUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
                continue;
            }
            case 17: {
                this.drawId = xmlReader.getValue();
                continue;
            }
            case 18: {
                this.layer = xmlReader.getValue();
                continue;
            }
            case 19: {
                this.styleName = xmlReader.getValue();
                continue;
            }
            case 20: {
                this.classNames = xmlReader.getValue();
                continue;
            }
            case 21: {
                this.presentationStyleName = xmlReader.getValue();
                continue;
            }
            case 22: {
                this.presentationClassNames = xmlReader.getValue();
                continue;
            }
            case 23: {
                this.transform = xmlReader.getValue();
                continue;
            }
            case 24: {
                this.name = xmlReader.getValue();
                continue;
            }
            case 25: {
                this.endCellAddress = xmlReader.getValue();
                continue;
            }
            case 26: {
                this.tableEndX = xmlReader.getValue();
                continue;
            }
            case 27: {
                this.tableEndY = xmlReader.getValue();
                continue;
            }
            case 28: {
                // parseBoolean comes from the base class; writeElement reads the stored byte back
                // as described on the tableBackground field.
                this.tableBackground = parseBoolean(xmlReader.getValue());
                continue;
            }
            case 29: {
                this.anchorType = AnchorType2.parse(xmlReader.getValue());
                continue;
            }
            case 30: {
                this.anchorPageNumber = XmlConvert.toUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
                continue;
            }
            case 31: {
                this.textStyleName = xmlReader.getValue();
                continue;
            }
            case 32: {
                this.captionId = xmlReader.getValue();
                continue;
            }
            default: {
                // Second lookup for attributes whose literal name did not match. Its cases mirror
                // the first switch one for one, so a change to one switch must be repeated in the
                // other.
                switch (ConnectorElement.attributeNames.indexOf(this.resolveQualifiedName(xmlReader))) {
                case 6: {
                    this.connectorType = ConnectorType.parse(xmlReader.getValue());
                    continue;
                }
                case 7: {
                    this.startX = xmlReader.getValue();
                    continue;
                }
                case 8: {
                    this.startY = xmlReader.getValue();
                    continue;
                }
                case 9: {
                    this.startShape = xmlReader.getValue();
                    continue;
                }
                case 10: {
                    this.startGluePoint = XmlConvert.toUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
                    continue;
                }
                case 11: {
                    this.endX = xmlReader.getValue();
                    continue;
                }
                case 12: {
                    this.endY = xmlReader.getValue();
                    continue;
                }
                case 13: {
                    this.endShape = xmlReader.getValue();
                    continue;
                }
                case 14: {
                    this.endGluePoint = XmlConvert.toUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
                    continue;
                }
                case 15: {
                    this.lineSkew = xmlReader.getValue();
                    continue;
                }
                case 16: {
                    this.zIndex = XmlConvert.toUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
                    continue;
                }
                case 17: {
                    this.drawId = xmlReader.getValue();
                    continue;
                }
                case 18: {
                    this.layer = xmlReader.getValue();
                    continue;
                }
                case 19: {
                    this.styleName = xmlReader.getValue();
                    continue;
                }
                case 20: {
                    this.classNames = xmlReader.getValue();
                    continue;
                }
                case 21: {
                    this.presentationStyleName = xmlReader.getValue();
                    continue;
                }
                case 22: {
                    this.presentationClassNames = xmlReader.getValue();
                    continue;
                }
                case 23: {
                    this.transform = xmlReader.getValue();
                    continue;
                }
                case 24: {
                    this.name = xmlReader.getValue();
                    continue;
                }
                case 25: {
                    this.endCellAddress = xmlReader.getValue();
                    continue;
                }
                case 26: {
                    this.tableEndX = xmlReader.getValue();
                    continue;
                }
                case 27: {
                    this.tableEndY = xmlReader.getValue();
                    continue;
                }
                case 28: {
                    this.tableBackground = parseBoolean(xmlReader.getValue());
                    continue;
                }
                case 29: {
                    this.anchorType = AnchorType2.parse(xmlReader.getValue());
                    continue;
                }
                case 30: {
                    this.anchorPageNumber = XmlConvert.toUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
                    continue;
                }
                case 31: {
                    this.textStyleName = xmlReader.getValue();
                    continue;
                }
                case 32: {
                    this.captionId = xmlReader.getValue();
                    continue;
                }
                }
                // An attribute known under neither name is ignored, and the loop moves on to the
                // next attribute.
                continue;
            }
            }
        }
        // Puts the reader back from the last attribute onto the element node, so that
        // readElement's isEmptyElement and read calls act on the element itself.
        xmlReader.moveToElement();
    }

    /**
     * Sets the sentinels that make writeElement leave out numeric, boolean and anchor attributes
     * that were never read, and replaces both child lists with new empty ones. String fields,
     * title, description and eventListeners are not cleared here.
     */
    @Override
    protected void resetAttributes() {
        this.connectorType = 0;
        // 0xFFFFFFFF and -1 mark attributes that are not set
        this.startGluePoint = 0xFFFFFFFFL;
        this.endGluePoint = 0xFFFFFFFFL;
        this.zIndex = 0xFFFFFFFFL;
        this.tableBackground = -1;
        this.anchorType = 0;
        this.anchorPageNumber = 0xFFFFFFFFL;
        this.gluePoints = new List<GluePointElement>();
        this.textElements = new List<ChildElement>();
    }

    /**
     * Parses the attributes, then the children, until the end tag whose local name equals this
     * element's own. Children are matched by local name alone, so their namespace prefixes play no
     * part. After a known child, the inner loop is left so the outer loop reads the next node.
     * Only the default branch stays in the inner loop, because skip has already moved the reader
     * onto the node after the unknown element.
     */
    @Override
    protected void readElement(XmlReader xmlReader) {
        final String localName = xmlReader.getLocalName();
        this.readAttributes(xmlReader);
        // A self-closing tag has no children and no end tag to wait for, so parsing ends after the
        // attributes.
        if (xmlReader.isEmptyElement()) {
            return;
        }
        while (xmlReader.read()) {
            childLoop:
            while (true) {
                // Any node that is not an element, such as text or whitespace, breaks out so the outer loop
                // reads the next one.
                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(xmlReader.getLocalName(), localName)) {
                    return;
                }
                if (xmlReader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                switch (ConnectorElement.attributeNames.indexOf(xmlReader.getLocalName())) {
                case 0: {
                    // readString collects the element's text. If the element is not yet finished,
                    // the loop below keeps reading and appends each further readString result
                    // until the reader sits on an end element.
                    this.title = xmlReader.readString();
                    if (xmlReader.isEmptyElement()) {
                        break childLoop;
                    }
                    while (xmlReader.getNodeType() != XmlReader.END_ELEMENT) {
                        xmlReader.read();
                        this.title = StringHelper.concat(this.title, xmlReader.readString());
                    }
                    break childLoop;
                }
                case 1: {
                    // Same text collection as for title, stored as the description.
                    this.description = xmlReader.readString();
                    if (xmlReader.isEmptyElement()) {
                        break childLoop;
                    }
                    while (xmlReader.getNodeType() != XmlReader.END_ELEMENT) {
                        xmlReader.read();
                        this.description = StringHelper.concat(this.description, xmlReader.readString());
                    }
                    break childLoop;
                }
                case 2: {
                    // Only the last event-listeners child is kept; a later one replaces an earlier
                    // one.
                    this.eventListeners = new EventListenersElement(xmlReader);
                    break childLoop;
                }
                case 3: {
                    // Each glue-point child is appended, so repeated glue points are all kept in
                    // document order.
                    this.gluePoints.addItem(new GluePointElement(xmlReader));
                    break childLoop;
                }
                case 4: {
                    // Paragraphs and lists go into the same list, so their relative order survives
                    // a round trip.
                    this.textElements.addItem(new ChildElement("p", new OdfTextContainer(xmlReader)));
                    break childLoop;
                }
                case 5: {
                    this.textElements.addItem(new ChildElement("list", new ListElement(xmlReader)));
                    break childLoop;
                }
                default: {
                    // Unknown children are skipped with their whole subtree. At end of input the
                    // inner loop is left so the outer read can end parsing.
                    xmlReader.skip();
                    if (xmlReader.isEof()) {
                        break childLoop;
                    }
                    continue;
                }
                }
            }
        }
    }

    /**
     * Creates delegate objects that only report fixed id strings. The exception is elementFactory,
     * whose create adds an empty text child by name through addTextElement.
     */
    @Override
    protected void initDelegates() {
        this.addEventListenersDelegate = new EventListenersElement.AddEventListenersDelegate() {
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_ConnectorElementData.AddEventListenersInternal()";
            }
        };
        this.setEventListenersDelegate = new EventListenersElement.SetEventListenersDelegate() {
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_ConnectorElementData.SetEventListenersInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_EventListenersElementData)";
            }
        };
        this.addGluePointDelegate = new GluePointElement.AddGluePointDelegate() {
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_ConnectorElementData.AddGluePointInternal()";
            }
        };
        this.appendGluePointDelegate = new GluePointElement.AppendGluePointDelegate() {
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_ConnectorElementData.AppendGluePointInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_GluePointElementData)";
            }
        };
        this.elementFactory = new ChildElement.ElementFactory() {
            public ChildElement create(final String s) {
                return ConnectorElement.this.addTextElement(s);
            }

            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_ConnectorElementData.AddTextElementsInternal(System.String)";
            }
        };
    }

    /**
     * Nothing to prepare here: both child lists are created in resetAttributes.
     */
    @Override
    protected void initChildren() {
    }

    /**
     * All attributes must be written before the first child
     * element. Children follow in a fixed order: title, desc, event listeners, glue points, then
     * text elements.
     */
    @Override
    public void writeElement(final String prefix, final XmlWriter xmlWriter, final String localName) {
        xmlWriter.writeStartElement(prefix, localName, null);
        // Written even when connectorType is still 0 after a reset, so the output always carries
        // draw:type.
        xmlWriter.writeAttributeString("draw:type", ConnectorType.format(this.connectorType));
        if (this.startX != null) {
            xmlWriter.writeAttributeString("svg:x1", this.startX);
        }
        if (this.startY != null) {
            xmlWriter.writeAttributeString("svg:y1", this.startY);
        }
        if (this.startShape != null) {
            xmlWriter.writeAttributeString("draw:start-shape", this.startShape);
        }
        // Comparing the masked value makes the check ignore sign: only 4294967295 suppresses the
        // attribute, while 0 is written as "0".
        if ((this.startGluePoint & 0xFFFFFFFFL) != 0xFFFFFFFFL) {
            xmlWriter.writeAttributeString("draw:start-glue-point", XmlConvert.toString(this.startGluePoint));
        }
        if (this.endX != null) {
            xmlWriter.writeAttributeString("svg:x2", this.endX);
        }
        if (this.endY != null) {
            xmlWriter.writeAttributeString("svg:y2", this.endY);
        }
        if (this.endShape != null) {
            xmlWriter.writeAttributeString("draw:end-shape", this.endShape);
        }
        if ((this.endGluePoint & 0xFFFFFFFFL) != 0xFFFFFFFFL) {
            xmlWriter.writeAttributeString("draw:end-glue-point", XmlConvert.toString(this.endGluePoint));
        }
        if (this.lineSkew != null) {
            xmlWriter.writeAttributeString("draw:line-skew", this.lineSkew);
        }
        if ((this.zIndex & 0xFFFFFFFFL) != 0xFFFFFFFFL) {
            xmlWriter.writeAttributeString("draw:z-index", XmlConvert.toString(this.zIndex));
        }
        if (this.drawId != null) {
            xmlWriter.writeAttributeString("draw:id", this.drawId);
        }
        if (this.layer != null) {
            xmlWriter.writeAttributeString("draw:layer", this.layer);
        }
        if (this.styleName != null) {
            xmlWriter.writeAttributeString("draw:style-name", this.styleName);
        }
        if (this.classNames != null) {
            xmlWriter.writeAttributeString("draw:class-names", this.classNames);
        }
        if (this.presentationStyleName != null) {
            xmlWriter.writeAttributeString("presentation:style-name", this.presentationStyleName);
        }
        if (this.presentationClassNames != null) {
            xmlWriter.writeAttributeString("presentation:class-names", this.presentationClassNames);
        }
        if (this.transform != null) {
            xmlWriter.writeAttributeString("draw:transform", this.transform);
        }
        if (this.name != null) {
            xmlWriter.writeAttributeString("draw:name", this.name);
        }
        if (this.endCellAddress != null) {
            xmlWriter.writeAttributeString("table:end-cell-address", this.endCellAddress);
        }
        if (this.tableEndX != null) {
            xmlWriter.writeAttributeString("table:end-x", this.tableEndX);
        }
        if (this.tableEndY != null) {
            xmlWriter.writeAttributeString("table:end-y", this.tableEndY);
        }
        // -1 means the attribute was never set, so nothing is written.
        if (this.tableBackground != -1) {
            xmlWriter.writeAttributeString("table:table-background", (this.tableBackground == 1) ? "true" : "false");
        }
        // Only a nonzero anchorType is formatted and written.
        if (this.anchorType != 0) {
            xmlWriter.writeAttributeString("text:anchor-type", AnchorType2.format(this.anchorType));
        }
        if ((this.anchorPageNumber & 0xFFFFFFFFL) != 0xFFFFFFFFL) {
            xmlWriter.writeAttributeString("text:anchor-page-number", XmlConvert.toString(this.anchorPageNumber));
        }
        if (this.textStyleName != null) {
            xmlWriter.writeAttributeString("draw:text-style-name", this.textStyleName);
        }
        if (this.captionId != null) {
            xmlWriter.writeAttributeString("draw:caption-id", this.captionId);
        }
        // Title and description go out as svg:title and svg:desc through the base
        // writeTextElement, before any other child.
        if (this.title != null) {
            this.writeTextElement("svg", xmlWriter, "title", this.title, false);
        }
        if (this.description != null) {
            this.writeTextElement("svg", xmlWriter, "desc", this.description, false);
        }
        if (this.eventListeners != null) {
            this.eventListeners.writeElement("office", xmlWriter, "event-listeners");
        }
        // The iterator is disposed in finally when it implements IDisposable, so it is released
        // even if writing a glue point throws.
        Iterator iterator = this.gluePoints.iterator();
        try {
            while (iterator.hasNext()) {
                ((GluePointElement)iterator.next()).writeElement("draw", xmlWriter, "glue-point");
            }
        }
        finally {
            if (TypeCheck.isInstance(iterator, IDisposable.class)) {
                ((IDisposable)iterator).dispose();
            }
        }
        iterator = this.textElements.iterator();
        try {
            while (iterator.hasNext()) {
                final ChildElement childElement = (ChildElement)iterator.next();
                // The stored name picks the cast. Only "p" and "list" have cases, and readElement
                // and addTextElement create no other names, so no text child is passed over.
                switch (ConnectorElement.attributeNames.indexOf(childElement.getName())) {
                // Both text kinds are written with the text prefix under their stored name, giving
                // text:p or text:list.
                case 4: {
                    ((OdfTextContainer)childElement.getElement()).writeElement("text", xmlWriter, childElement.getName());
                    continue;
                }
                case 5: {
                    ((ListElement)childElement.getElement()).writeElement("text", xmlWriter, childElement.getName());
                    continue;
                }
                }
            }
        }
        finally {
            if (TypeCheck.isInstance(iterator, IDisposable.class)) {
                ((IDisposable)iterator).dispose();
            }
        }
        // Closes the connector only after every attribute and child has been written.
        xmlWriter.writeEndElement();
    }

    public final int getConnectorType() {
        return this.connectorType;
    }

    public final void setConnectorType(final int connectorType) {
        this.connectorType = connectorType;
    }

    public final String getStartX() {
        return this.startX;
    }

    public final void setStartX(final String startX) {
        this.startX = startX;
    }

    public final String getStartY() {
        return this.startY;
    }

    public final void setStartY(final String startY) {
        this.startY = startY;
    }

    public final String getStartShape() {
        return this.startShape;
    }

    /**
     * Returns 4294967295 when no start glue point was read.
     */
    public final long getStartGluePoint() {
        return this.startGluePoint;
    }

    public final String getEndX() {
        return this.endX;
    }

    public final void setEndX(final String endX) {
        this.endX = endX;
    }

    public final String getEndY() {
        return this.endY;
    }

    public final void setEndY(final String endY) {
        this.endY = endY;
    }

    public final String getEndShape() {
        return this.endShape;
    }

    /**
     * Returns 4294967295 when no end glue point was read.
     */
    public final long getEndGluePoint() {
        return this.endGluePoint;
    }

    public final String getDrawId() {
        return this.drawId;
    }

    public final String getLayer() {
        return this.layer;
    }

    /**
     * Adds an empty text child of the named kind and returns it, so the caller can fill it. Only
     * "p" and "list" are accepted; any other name throws with the message "Wrong element: "
     * followed by the name. For example, addTextElement("list") appends a ChildElement named
     * "list" that wraps a new ListElement.
     */
    private ChildElement addTextElement(final String s) {
        switch (ConnectorElement.attributeNames.indexOf(s)) {
        case 4: {
            final ChildElement childElement = new ChildElement("p", new OdfTextContainer());
            this.textElements.addItem(childElement);
            return childElement;
        }
        case 5: {
            final ChildElement childElement = new ChildElement("list", new ListElement());
            this.textElements.addItem(childElement);
            return childElement;
        }
        default: {
            throw new com.aspose.slides.exceptions.Exception(StringHelper.concatObjects("Wrong element: ", s));
        }
        }
    }

    public final String getStyleName() {
        return this.styleName;
    }

    public final void setStyleName(final String styleName) {
        this.styleName = styleName;
    }
}
