/*
 * Models a drawing path element as strings and numbers taken from its svg:, draw:, presentation:,
 * table: and text: attributes, plus title and description text, event listeners, glue points and
 * paragraph or list text children. readAttributes fills the fields, and readElement then reads
 * child elements, dispatching on their position in one shared name table. resetAttributes sets
 * sentinels that mean "not present" and creates the child lists, and writeElement omits each field
 * still at its sentinel or null. Text children can also be added through createTextElement, which
 * is reached through the factory delegate built in initDelegates.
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

public class PathElement extends ElementBase {
    /**
     * Indices 0 to 5 are child element names, matched by local name in readElement and
     * createTextElement, and indices 6 to 28 are attribute names with prefixes, matched in
     * readAttributes. The switch cases depend on this order, so inserting a name shifts every
     * later case.
     */
    private static final AttributeNameTable elementNames = new AttributeNameTable(
            "title", "desc", "event-listeners", "glue-point", "p", "list", "svg:d", "svg:x", "svg:y",
            "svg:width", "svg:height", "svg:viewBox", "draw:z-index", "draw:id", "draw:layer",
            "draw:style-name", "draw:class-names", "presentation:style-name", "presentation:class-names",
            "draw:transform", "draw:name", "table:end-cell-address", "table:end-x", "table:end-y",
            "table:table-background", "text:anchor-type", "text:anchor-page-number", "draw:text-style-name",
            "draw:caption-id"
    );

    private String title;
    private String desc;
    private EventListenersElement eventListeners;
    private List<GluePointElement> gluePoints;
    /**
     * Each entry pairs a tag name ("p" or "list") with its element, and writeElement uses that
     * name to choose the cast.
     */
    private List<ChildElement> textElements;
    private String pathData;
    private String x;
    private String y;
    private String width;
    private String height;
    private String viewBox;
    /**
     * Stores an unsigned 32-bit value in a long. 0xFFFFFFFFL marks the value as absent, so a
     * parsed value of 4294967295 is treated as absent and not written.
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
     * -1 means absent, and writeElement writes "true" only for 1 and "false" for any other value.
     */
    private byte tableBackground;
    /**
     * 0 means absent, and any other value is formatted back through AnchorType2.
     */
    private int textAnchorType;
    /**
     * Uses the same unsigned encoding and 0xFFFFFFFFL absence marker as zIndex.
     */
    private long anchorPageNumber;
    private String textStyleName;
    private String captionId;
    private EventListenersElement.AddEventListenersDelegate addEventListenersDelegate;
    private EventListenersElement.SetEventListenersDelegate setEventListenersDelegate;
    private GluePointElement.AddGluePointDelegate addGluePointDelegate;
    private GluePointElement.AppendGluePointDelegate appendGluePointDelegate;
    private ChildElement.ElementFactory addTextElementsDelegate;

    public PathElement() {
        init();
    }

    public PathElement(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Supports adding text children by tag name: "p" yields an empty paragraph container and
     * "list" yields an empty list. The new child is appended to textElements and returned so the
     * caller can fill it. Any other name, including the other child names in the table, throws
     * with the tag named in the message.
     */
    private ChildElement createTextElement(String tagName) {
        ChildElement textElement;
        switch (elementNames.indexOf(tagName)) {
            case 4:
                textElement = new ChildElement("p", new OdfTextContainer());
                break;
            case 5:
                textElement = new ChildElement("list", new ListElement());
                break;
            default:
                throw new Exception(StringHelper.concat("Wrong element: ", tagName));
        }
        this.textElements.addItem(textElement);
        return textElement;
    }

    /**
     * Attributes are matched by their full name first. Those with the xmlns prefix are skipped.
     */
    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            switch (elementNames.indexOf(reader.getName())) {
                case 6:
                    this.pathData = reader.getValue();
                    break;
                case 7:
                    this.x = reader.getValue();
                    break;
                case 8:
                    this.y = reader.getValue();
                    break;
                case 9:
                    this.width = reader.getValue();
                    break;
                case 10:
                    this.height = reader.getValue();
                    break;
                case 11:
                    this.viewBox = reader.getValue();
                    break;
                case 12:
                    // The value is parsed as unsigned 32-bit and masked into a long, so
                    // "4294967294" stays positive instead of wrapping negative.
                    this.zIndex = XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
                    break;
                case 13:
                    this.id = reader.getValue();
                    break;
                case 14:
                    this.layer = reader.getValue();
                    break;
                case 15:
                    this.styleName = reader.getValue();
                    break;
                case 16:
                    this.classNames = reader.getValue();
                    break;
                case 17:
                    this.presentationStyleName = reader.getValue();
                    break;
                case 18:
                    this.presentationClassNames = reader.getValue();
                    break;
                case 19:
                    this.transform = reader.getValue();
                    break;
                case 20:
                    this.name = reader.getValue();
                    break;
                case 21:
                    this.endCellAddress = reader.getValue();
                    break;
                case 22:
                    this.endX = reader.getValue();
                    break;
                case 23:
                    this.endY = reader.getValue();
                    break;
                case 24:
                    // parseBoolean yields the byte kept in tableBackground, which writeElement
                    // reads back with 1 as true.
                    this.tableBackground = parseBoolean(reader.getValue());
                    break;
                case 25:
                    this.textAnchorType = AnchorType2.parse(reader.getValue());
                    break;
                case 26:
                    this.anchorPageNumber = XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
                    break;
                case 27:
                    this.textStyleName = reader.getValue();
                    break;
                case 28:
                    this.captionId = reader.getValue();
                    break;
                // An unmatched name is looked up again after resolveQualifiedName. If that
                // resolves it to a child element name (indices 0 to 5), the attribute is ignored,
                // and an unknown name leaves every field unchanged.
                default:
                    // Retry with the name resolved against the known namespace prefixes
                    switch (elementNames.indexOf(this.resolveQualifiedName(reader))) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                            break;
                        case 6:
                            this.pathData = reader.getValue();
                            break;
                        case 7:
                            this.x = reader.getValue();
                            break;
                        case 8:
                            this.y = reader.getValue();
                            break;
                        case 9:
                            this.width = reader.getValue();
                            break;
                        case 10:
                            this.height = reader.getValue();
                            break;
                        case 11:
                            this.viewBox = reader.getValue();
                            break;
                        case 12:
                            this.zIndex = XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
                            break;
                        case 13:
                            this.id = reader.getValue();
                            break;
                        case 14:
                            this.layer = reader.getValue();
                            break;
                        case 15:
                            this.styleName = reader.getValue();
                            break;
                        case 16:
                            this.classNames = reader.getValue();
                            break;
                        case 17:
                            this.presentationStyleName = reader.getValue();
                            break;
                        case 18:
                            this.presentationClassNames = reader.getValue();
                            break;
                        case 19:
                            this.transform = reader.getValue();
                            break;
                        case 20:
                            this.name = reader.getValue();
                            break;
                        case 21:
                            this.endCellAddress = reader.getValue();
                            break;
                        case 22:
                            this.endX = reader.getValue();
                            break;
                        case 23:
                            this.endY = reader.getValue();
                            break;
                        case 24:
                            this.tableBackground = parseBoolean(reader.getValue());
                            break;
                        case 25:
                            this.textAnchorType = AnchorType2.parse(reader.getValue());
                            break;
                        case 26:
                            this.anchorPageNumber = XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
                            break;
                        case 27:
                            this.textStyleName = reader.getValue();
                            break;
                        case 28:
                            this.captionId = reader.getValue();
                            break;
                    }
            }
        }
        // Returns the reader from the attributes to the element node, which readElement needs for
        // its isEmptyElement test.
        reader.moveToElement();
    }

    public final String getWidth() {
        return this.width;
    }

    public final String getHeight() {
        return this.height;
    }

    public final String getViewBox() {
        return this.viewBox;
    }

    @Override
    protected void resetAttributes() {
        // Sentinels that mean "absent": 0xFFFFFFFF for the two unsigned fields, -1 for
        // tableBackground and 0 for the anchor type. Fresh lists are created here because
        // readElement and createTextElement append to them without a null check.
        this.zIndex = 0xFFFFFFFFL;
        this.tableBackground = -1;
        this.textAnchorType = 0;
        this.anchorPageNumber = 0xFFFFFFFFL;
        this.gluePoints = new List<GluePointElement>();
        this.textElements = new List<ChildElement>();
    }

    @Override
    protected void readElement(XmlReader reader) {
        String elementName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        while (reader.read()) {
            while (true) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT &&
                        StringHelper.areEqual(reader.getLocalName(), elementName)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                // The lookup uses the local name, so a child is recognized whatever prefix it
                // carries.
                int nextElementLocalHashCode = elementNames.indexOf(reader.getLocalName());
                ChildElement textElement;
                switch (nextElementLocalHashCode) {
                    case 0:
                        // Title text is gathered with readString. If the reader is not yet on an
                        // end tag, it reads on and appends each further readString result until it
                        // reaches one. Description text below is read the same way.
                        this.title = reader.readString();
                        if (reader.isEmptyElement()) {
                            break;
                        }
                        while (reader.getNodeType() != XmlReader.END_ELEMENT) {
                            reader.read();
                            this.title = StringHelper.concatStrings(this.title, reader.readString());
                        }
                        break;
                    case 1:
                        this.desc = reader.readString();
                        if (reader.isEmptyElement()) {
                            break;
                        }
                        while (reader.getNodeType() != XmlReader.END_ELEMENT) {
                            reader.read();
                            this.desc = StringHelper.concatStrings(this.desc, reader.readString());
                        }
                        break;
                    case 2:
                        this.eventListeners = new EventListenersElement(reader);
                        break;
                    case 3:
                        // Glue points accumulate in document order, and event listeners keep only
                        // the last such child.
                        this.gluePoints.addItem(new GluePointElement(reader));
                        break;
                    case 4:
                        // Paragraph and list children share one list, so their relative order is
                        // kept for writing.
                        textElement = new ChildElement("p", new OdfTextContainer(reader));
                        this.textElements.addItem(textElement);
                        break;
                    case 5:
                        textElement = new ChildElement("list", new ListElement(reader));
                        this.textElements.addItem(textElement);
                        break;
                    default:
                        // Skip moves to the next node already, so examine it without reading again
                        reader.skip();
                        if (reader.isEof()) {
                            break;
                        }
                        continue;
                }
                // After a parsed child, the break goes back to the outer read, which moves past
                // that child.
                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        // svg:d and svg:viewBox are written without a null check, unlike the other string
        // attributes.
        writer.writeAttribute("svg:d", this.pathData);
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
        writer.writeAttribute("svg:viewBox", this.viewBox);
        // The mask keeps the test on the low 32 bits, so only the absence marker 0xFFFFFFFF
        // suppresses output, and 0 is written as "0".
        if ((this.zIndex & 0xFFFFFFFFL) != 0xFFFFFFFFL) {
            writer.writeAttribute("draw:z-index", XmlConvert.formatUInt32(this.zIndex));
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
        // The three-state byte maps to an omitted attribute (-1), "true" (1) or "false" (any other
        // value).
        if (this.tableBackground != -1) {
            writer.writeAttribute("table:table-background", this.tableBackground == 1 ? "true" : "false");
        }
        if (this.textAnchorType != 0) {
            writer.writeAttribute("text:anchor-type", AnchorType2.format(this.textAnchorType));
        }
        if ((this.anchorPageNumber & 0xFFFFFFFFL) != 0xFFFFFFFFL) {
            writer.writeAttribute("text:anchor-page-number", XmlConvert.formatUInt32(this.anchorPageNumber));
        }
        if (this.textStyleName != null) {
            writer.writeAttribute("draw:text-style-name", this.textStyleName);
        }
        if (this.captionId != null) {
            writer.writeAttribute("draw:caption-id", this.captionId);
        }
        if (this.title != null) {
            writeTextElement("svg", writer, "title", this.title, false);
        }
        if (this.desc != null) {
            writeTextElement("svg", writer, "desc", this.desc, false);
        }
        if (this.eventListeners != null) {
            this.eventListeners.writeElement("office", writer, "event-listeners");
        }
        // The iterator is disposed in finally when it implements IDisposable, even if writing a
        // glue point throws.
        Iterator<GluePointElement> gluePointIterator = this.gluePoints.iterator();
        try {
            while (gluePointIterator.hasNext()) {
                gluePointIterator.next().writeElement("draw", writer, "glue-point");
            }
        } finally {
            if (TypeCheck.isInstance(gluePointIterator, IDisposable.class)) {
                ((IDisposable) gluePointIterator).dispose();
            }
        }
        Iterator<ChildElement> textElementsIterator = this.textElements.iterator();
        try {
            while (textElementsIterator.hasNext()) {
                ChildElement childElement = textElementsIterator.next();
                // Each child is dispatched on its stored name: "p" (index 4) is written as a text
                // container and "list" (index 5) as a list, both with the "text" prefix. A name
                // matching neither is not written.
                switch (elementNames.indexOf(childElement.getName())) {
                    case 4:
                        ((OdfTextContainer) childElement.getElement()).writeElement("text", writer, childElement.getName());
                        break;
                    case 5:
                        ((ListElement) childElement.getElement()).writeElement("text", writer, childElement.getName());
                        break;
                }
            }
        } finally {
            if (TypeCheck.isInstance(textElementsIterator, IDisposable.class)) {
                ((IDisposable) textElementsIterator).dispose();
            }
        }
        writer.writeEndElement();
    }

    public final String getId() {
        return this.id;
    }

    @Override
    protected void initChildren() {
    }

    public final String getLayer() {
        return this.layer;
    }

    @Override
    protected void initDelegates() {
        this.addEventListenersDelegate = new EventListenersElement.AddEventListenersDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_PathElementData." +
                        "AddEventListenersInternal()";
            }
        };
        this.setEventListenersDelegate = new EventListenersElement.SetEventListenersDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_PathElementData." +
                        "SetEventListenersInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_EventListenersElementData)";
            }
        };
        this.addGluePointDelegate = new GluePointElement.AddGluePointDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_PathElementData." +
                        "AddGluePointInternal()";
            }
        };
        this.appendGluePointDelegate = new GluePointElement.AppendGluePointDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_PathElementData." +
                        "AppendGluePointInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_GluePointElementData)";
            }
        };
        this.addTextElementsDelegate = new ChildElement.ElementFactory() {
            @Override
            public ChildElement create(String tagName) {
                return createTextElement(tagName);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_PathElementData." +
                        "AddTextElementsInternal(System.String)";
            }
        };
    }

    public final String getPathData() {
        return this.pathData;
    }

    public final String getStyleName() {
        return this.styleName;
    }

    public final String getX() {
        return this.x;
    }

    public final String getPresentationStyleName() {
        return this.presentationStyleName;
    }

    public final String getY() {
        return this.y;
    }

    public final String getTransform() {
        return this.transform;
    }
}
