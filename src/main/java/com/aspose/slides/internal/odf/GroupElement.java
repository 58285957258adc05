/*
 * Models a group element that holds attributes, an optional title and description, event
 * listeners, glue points and an ordered list of child shapes. readElement fills the attribute
 * fields through parseAttributes and then walks the children, building each shape from the same
 * reader and wrapping it in a ChildElement tagged with its element name. writeElement reverses
 * this: it writes only the attributes that are set, then title, desc, event listeners, glue points
 * and shapes. One name table covers both child elements (indices 0-20) and attributes (21-35).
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

public class GroupElement extends OpenXmlElementBase {
    /**
     * Every switch in this class depends on these positions, and ChildElement names are looked up
     * here again at write time, so inserting an entry shifts every case after it.
     */
    private static final AttributeNameTable elementNames;

    static {
        elementNames = (new AttributeNameTable(new String[]
                {
                        "title",
                        "desc",
                        "event-listeners",
                        "glue-point",
                        "rect",
                        "line",
                        "polyline",
                        "polygon",
                        "regular-polygon",
                        "path",
                        "circle",
                        "ellipse",
                        "g",
                        "page-thumbnail",
                        "frame",
                        "measure",
                        "caption",
                        "connector",
                        "control",
                        "scene",
                        "custom-shape",
                        "svg:y",
                        "draw:z-index",
                        "draw:name",
                        "draw:id",
                        "draw:style-name",
                        "draw:class-names",
                        "presentation:style-name",
                        "presentation:class-names",
                        "table:end-cell-address",
                        "table:end-x",
                        "table:end-y",
                        "table:table-background",
                        "text:anchor-type",
                        "text:anchor-page-number",
                        "draw:caption-id"
                }
        ));
    }

    private String captionId;
    private String presentationStyleName;
    private String presentationClassNames;
    private String title;
    private String endCellAddress;
    private String description;
    /**
     * Stays null unless an event-listeners child was read, and writeElement then writes nothing
     * for it.
     */
    private EventListenersElement eventListeners;
    private String svgY;

    private String endX;
    /**
     * Glue points are kept apart from shapes in their own list and are written together ahead of
     * all shapes.
     */
    private List<GluePointElement> gluePoints;

    private String name;
    private String endY;
    /**
     * 0xFFFFFFFFL is the not-set marker set by resetAttributes, and writeElement skips
     * draw:z-index for it.
     */
    private long zIndex;
    private String drawId;
    /**
     * Three states: -1 means absent, 1 is written as "true", and any other value is written as
     * "false".
     */
    private byte tableBackground;
    private String styleName;

    /**
     * Zero means no anchor type, and writeElement then omits text:anchor-type.
     */
    private int anchorType;
    private String classNames;
    /**
     * Shares zIndex's 0xFFFFFFFFL not-set marker.
     */
    private long anchorPageNumber;

    public GroupElement() {
        init();
    }

    public GroupElement(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Maps a child element name to a fresh, empty shape, appends it to shapes and returns the
     * wrapper. For example, "circle" looks up index 10 and yields a CircleElement tagged "circle".
     * Only the shape entries 4-20 are accepted; title, desc, event-listeners, glue-point,
     * attribute names and unknown names reach the default branch and throw.
     */
    private ChildElement createShape(String elementName) {
        ChildElement child;
        switch (elementNames.lookup(elementName)) {
            case 4:
                child = new ChildElement("rect", new OdfRectElement());
                break;
            case 5:
                child = new ChildElement("line", new LineElement());
                break;
            case 6:
                child = new ChildElement("polyline", new PolylineElement());
                break;
            case 7:
                child = new ChildElement("polygon", new PolygonElement2());
                break;
            case 8:
                child = new ChildElement("regular-polygon", new RegularPolygonElement());
                break;
            case 9:
                child = new ChildElement("path", new PathElement());
                break;
            case 10:
                child = new ChildElement("circle", new CircleElement());
                break;
            case 11:
                child = new ChildElement("ellipse", new EllipseElement());
                break;
            case 12:
                child = new ChildElement("g", new GroupElement());
                break;
            case 13:
                child = new ChildElement("page-thumbnail", new ShapeAttributes());
                break;
            case 14:
                child = new ChildElement("frame", new DrawFrameElementData());
                break;
            case 15:
                child = new ChildElement("measure", new MeasureElementData());
                break;
            case 16:
                child = new ChildElement("caption", new DrawCaptionElement());
                break;
            case 17:
                child = new ChildElement("connector", new ConnectorElement());
                break;
            case 18:
                child = new ChildElement("control", new ControlElement());
                break;
            case 19:
                child = new ChildElement("scene", new SceneElement());
                break;
            case 20:
                child = new ChildElement("custom-shape", new CustomShapeElement());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concatenate("Wrong element: ", elementName));
        }

        // Depends on the shapes list having been created by resetAttributes.
        shapes.addItem(child);
        return child;
    }

    /**
     * Uses the same two-pass matching as the glue point: first the literal attribute name, then
     * resolveQualifiedName if the first lookup finds nothing. Indices 0-20 are child names and
     * match no case here, so they are ignored like unknown attributes.
     */
    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            boolean isHandled = false;
            if ("xmlns".equals(reader.getName())) {
                continue;
            }

            switch (elementNames.lookup(reader.getName())) {
                case 21:
                    svgY = reader.readValue();
                    isHandled = true;
                    break;
                case 22:
                    // Masking keeps the value non-negative: an int of -1 from parseUnsignedInt
                    // becomes 4294967295, which is also the not-set marker.
                    zIndex = XmlConvert.parseUnsignedInt(reader.readValue()) & 0xFFFFFFFFL;
                    isHandled = true;
                    break;
                case 23:
                    name = reader.readValue();
                    isHandled = true;
                    break;
                case 24:
                    drawId = reader.readValue();
                    isHandled = true;
                    break;
                case 25:
                    styleName = reader.readValue();
                    isHandled = true;
                    break;
                case 26:
                    classNames = reader.readValue();
                    isHandled = true;
                    break;
                case 27:
                    presentationStyleName = reader.readValue();
                    isHandled = true;
                    break;
                case 28:
                    presentationClassNames = reader.readValue();
                    isHandled = true;
                    break;
                case 29:
                    endCellAddress = reader.readValue();
                    isHandled = true;
                    break;
                case 30:
                    endX = reader.readValue();
                    isHandled = true;
                    break;
                case 31:
                    endY = reader.readValue();
                    isHandled = true;
                    break;
                case 32:
                    // parseBoolean's byte result is stored as is, and writeElement later reads it
                    // as the -1 / 1 / other three-way state.
                    tableBackground = parseBoolean(reader.readValue());
                    isHandled = true;
                    break;
                case 33:
                    anchorType = AnchorType2.parse(reader.readValue());
                    isHandled = true;
                    break;
                case 34:
                    anchorPageNumber = XmlConvert.parseUnsignedInt(reader.readValue()) & 0xFFFFFFFFL;
                    isHandled = true;
                    break;
                case 35:
                    captionId = reader.readValue();
                    isHandled = true;
                    break;
            }
            if (isHandled) {
                continue;
            }
            switch (elementNames.lookup(resolveQualifiedName(reader))) {
                case 21:
                    svgY = reader.readValue();
                    break;
                case 22:
                    zIndex = XmlConvert.parseUnsignedInt(reader.readValue()) & 0xFFFFFFFFL;
                    break;
                case 23:
                    name = reader.readValue();
                    break;
                case 24:
                    drawId = reader.readValue();
                    break;
                case 25:
                    styleName = reader.readValue();
                    break;
                case 26:
                    classNames = reader.readValue();
                    break;
                case 27:
                    presentationStyleName = reader.readValue();
                    break;
                case 28:
                    presentationClassNames = reader.readValue();
                    break;
                case 29:
                    endCellAddress = reader.readValue();
                    break;
                case 30:
                    endX = reader.readValue();
                    break;
                case 31:
                    endY = reader.readValue();
                    break;
                case 32:
                    tableBackground = parseBoolean(reader.readValue());
                    break;
                case 33:
                    anchorType = AnchorType2.parse(reader.readValue());
                    break;
                case 34:
                    anchorPageNumber = XmlConvert.parseUnsignedInt(reader.readValue()) & 0xFFFFFFFFL;
                    break;
                case 35:
                    captionId = reader.readValue();
                    break;
            }
        }
        // Returns the reader to the element node so readElement can test isEmptyElement on the
        // group itself.
        reader.moveToElement();
    }

    /**
     * Returns the shapes as an array in the order they were read or created.
     */
    public final ChildElement[] getShapes() {
        return shapes.toArray(new ChildElement[0]);
    }

    @Override
    protected void resetAttributes() {
        // These markers (0xFFFFFFFFL, -1, 0) are exactly what writeElement tests to decide whether
        // to write each attribute.
        zIndex = 0xFFFFFFFFL;
        tableBackground = -1;
        anchorType = 0;
        anchorPageNumber = 0xFFFFFFFFL;
        // Fresh lists on each reset, so glue points and shapes held before the reset are dropped.
        gluePoints = new List<GluePointElement>();
        shapes = new List<ChildElement>();
    }

    @Override
    protected void readElement(XmlReader reader) {
        String elementName = reader.getElementName();

        parseAttributes(reader);
        // A self-closing group has no children and no end tag, so reading further would run into
        // the parent's content.
        if (reader.isEmptyElement()) {
            return;
        }


        outer:
        while (reader.read()) {
            // after skipping an unknown child the current node is examined again without reading
            while (true) {
                // Any node that is not an element (text, whitespace, comments) leaves the inner loop, and the
                // outer loop reads the next node.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getElementName(), elementName)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                // Children are matched by element name against the unprefixed entries 0-20.
                // Anything else, including names that happen to equal an attribute entry, goes to
                // the default branch.
                switch (elementNames.lookup(reader.getElementName())) {
                    case 0:
                        // readString returns the text at the current position. If the element was
                        // not empty, the loop reads and appends further text until an end element
                        // is current, so text split by other nodes is joined into one string.
                        title = reader.readString();
                        if (!reader.isEmptyElement()) {
                            while (reader.getNodeType() != XmlReader.END_ELEMENT) {
                                reader.read();
                                title = StringHelper.concat(title, reader.readString());
                            }
                        }
                        break;
                    case 1:
                        // Collected the same way as the title.
                        description = reader.readString();
                        if (!reader.isEmptyElement()) {
                            while (reader.getNodeType() != XmlReader.END_ELEMENT) {
                                reader.read();
                                description = StringHelper.concat(description, reader.readString());
                            }
                        }
                        break;
                    case 2:
                        // A second event-listeners child replaces the first, because only one
                        // reference is kept.
                        eventListeners = new EventListenersElement(reader);
                        break;
                    case 3:
                        // Glue points go to their own list rather than to shapes.
                        GluePointElement gluePoint = new GluePointElement(reader);
                        gluePoints.addItem(gluePoint);
                        break;
                    case 4:
                        // Each shape's reader constructor parses from the current node, and the
                        // wrapper records the element name that writeElement later switches on.
                        OdfRectElement rect = new OdfRectElement(reader);
                        shapes.addItem(new ChildElement("rect", rect));
                        break;
                    case 5:
                        LineElement line = new LineElement(reader);
                        shapes.addItem(new ChildElement("line", line));
                        break;
                    case 6:
                        PolylineElement polyline = new PolylineElement(reader);
                        shapes.addItem(new ChildElement("polyline", polyline));
                        break;
                    case 7:
                        PolygonElement2 polygon = new PolygonElement2(reader);
                        shapes.addItem(new ChildElement("polygon", polygon));
                        break;
                    case 8:
                        RegularPolygonElement regularPolygon = new RegularPolygonElement(reader);
                        shapes.addItem(new ChildElement("regular-polygon", regularPolygon));
                        break;
                    case 9:
                        PathElement path = new PathElement(reader);
                        shapes.addItem(new ChildElement("path", path));
                        break;
                    case 10:
                        CircleElement circle = new CircleElement(reader);
                        shapes.addItem(new ChildElement("circle", circle));
                        break;
                    case 11:
                        EllipseElement ellipse = new EllipseElement(reader);
                        shapes.addItem(new ChildElement("ellipse", ellipse));
                        break;
                    case 12:
                        // A nested group is parsed through this same method.
                        GroupElement group = new GroupElement(reader);
                        shapes.addItem(new ChildElement("g", group));
                        break;
                    case 13:
                        ShapeAttributes pageThumbnail = new ShapeAttributes(reader);
                        shapes.addItem(new ChildElement("page-thumbnail", pageThumbnail));
                        break;
                    case 14:
                        DrawFrameElementData frame = new DrawFrameElementData(reader);
                        shapes.addItem(new ChildElement("frame", frame));
                        break;
                    case 15:
                        MeasureElementData measure = new MeasureElementData(reader);
                        shapes.addItem(new ChildElement("measure", measure));
                        break;
                    case 16:
                        DrawCaptionElement caption = new DrawCaptionElement(reader);
                        shapes.addItem(new ChildElement("caption", caption));
                        break;
                    case 17:
                        ConnectorElement connector = new ConnectorElement(reader);
                        shapes.addItem(new ChildElement("connector", connector));
                        break;
                    case 18:
                        ControlElement control = new ControlElement(reader);
                        shapes.addItem(new ChildElement("control", control));
                        break;
                    case 19:
                        SceneElement scene = new SceneElement(reader);
                        shapes.addItem(new ChildElement("scene", scene));
                        break;
                    case 20:
                        CustomShapeElement customShape = new CustomShapeElement(reader);
                        shapes.addItem(new ChildElement("custom-shape", customShape));
                        break;
                    default:
                        // skip() passes over an unrecognised child subtree. If the reader then
                        // sits on an end element, control jumps to the outer loop, which reads the
                        // next node. Otherwise the inner loop checks the landed-on node directly,
                        // so a following sibling element is handled without an extra read.
                        reader.skip();
                        if (reader.atEndElement()) {
                            continue outer;
                        }
                        continue;
                }

                // Reached only after a recognised child; it leaves the inner loop so the outer
                // loop reads the next node.
                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String elementName) {
        writer.writeStartElement(prefix, elementName, null);

        if (svgY != null) {
            writer.writeAttributeString("svg:y", svgY);
        }

        // Tests the not-set marker, with the mask matching how parseAttributes stored the value.
        if ((zIndex & 0xFFFFFFFFL) != 0xFFFFFFFFL)
            writer.writeAttributeString("draw:z-index", XmlConvert.formatUnsignedInt(zIndex));

        if (name != null) {
            writer.writeAttributeString("draw:name", name);
        }

        if (drawId != null) {
            writer.writeAttributeString("draw:id", drawId);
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

        if (endCellAddress != null) {
            writer.writeAttributeString("table:end-cell-address", endCellAddress);
        }

        if (endX != null) {
            writer.writeAttributeString("table:end-x", endX);
        }

        if (endY != null) {
            writer.writeAttributeString("table:end-y", endY);
        }

        // -1 means absent. For example, a stored 1 writes table:table-background="true", and a
        // stored 0 writes "false".
        if (tableBackground != -1)
            writer.writeAttributeString("table:table-background", tableBackground == 1 ? "true" : "false");

        // AnchorType2.format runs only for non-zero values, since zero is the absent marker.
        if (anchorType != 0)
            writer.writeAttributeString("text:anchor-type", AnchorType2.format(anchorType));

        if ((anchorPageNumber & 0xFFFFFFFFL) != 0xFFFFFFFFL)
            writer.writeAttributeString("text:anchor-page-number", XmlConvert.formatUnsignedInt(anchorPageNumber));

        if (captionId != null) {
            writer.writeAttributeString("draw:caption-id", captionId);
        }

        // Title and description are written as svg:title and svg:desc child elements, ahead of
        // listeners, glue points and shapes.
        if (title != null) {
            writeTextElement("svg", writer, "title", title, false);
        }
        if (description != null) {
            writeTextElement("svg", writer, "desc", description, false);
        }


        if (eventListeners != null) {
            // Written under the office prefix, not the draw prefix used for glue points and most
            // shapes.
            eventListeners.writeElement("office", writer, "event-listeners");
        }

        // All glue points are written here, before any shape, whatever their interleaving in the
        // source.
        Iterator gluePointIterator = gluePoints.iterator();
        try {
            while (gluePointIterator.hasNext()) {
                ((GluePointElement) gluePointIterator.next()).writeElement("draw", writer, "glue-point");
            }
        } finally {
            // The finally block disposes the iterator only when it implements IDisposable, and
            // does so even if a write throws.
            if (TypeCheck.isInstanceOf(gluePointIterator, IDisposable.class)) {
                ((IDisposable) gluePointIterator).dispose();
            }
        }


        Iterator shapeIterator = shapes.iterator();
        try {
            while (shapeIterator.hasNext()) {
                ChildElement child = (ChildElement) shapeIterator.next();
                // The stored name selects both the cast and the element name that is written.
                // Names come from createShape or readElement, both of which use only entries 4-20.
                switch (elementNames.lookup(child.getName())) {
                    case 4:
                        ((OdfRectElement) child.getElement()).writeElement("draw", writer, child.getName());
                        break;
                    case 5:
                        ((LineElement) child.getElement()).writeElement("draw", writer, child.getName());
                        break;
                    case 6:
                        ((PolylineElement) child.getElement()).writeElement("draw", writer, child.getName());
                        break;
                    case 7:
                        ((PolygonElement2) child.getElement()).writeElement("draw", writer, child.getName());
                        break;
                    case 8:
                        ((RegularPolygonElement) child.getElement()).writeElement("draw", writer, child.getName());
                        break;
                    case 9:
                        ((PathElement) child.getElement()).writeElement("draw", writer, child.getName());
                        break;
                    case 10:
                        ((CircleElement) child.getElement()).writeElement("draw", writer, child.getName());
                        break;
                    case 11:
                        ((EllipseElement) child.getElement()).writeElement("draw", writer, child.getName());
                        break;
                    case 12:
                        ((GroupElement) child.getElement()).writeElement("draw", writer, child.getName());
                        break;
                    case 13:
                        ((ShapeAttributes) child.getElement()).writeElement("draw", writer, child.getName());
                        break;
                    case 14:
                        ((DrawFrameElementData) child.getElement()).writeElement("draw", writer, child.getName());
                        break;
                    case 15:
                        ((MeasureElementData) child.getElement()).writeElement("draw", writer, child.getName());
                        break;
                    case 16:
                        ((DrawCaptionElement) child.getElement()).writeElement("draw", writer, child.getName());
                        break;
                    case 17:
                        ((ConnectorElement) child.getElement()).writeElement("draw", writer, child.getName());
                        break;
                    case 18:
                        ((ControlElement) child.getElement()).writeElement("draw", writer, child.getName());
                        break;
                    case 19:
                        ((SceneElement) child.getElement()).writeElement("dr3d", writer, child.getName());
                        break;
                    case 20:
                        ((CustomShapeElement) child.getElement()).writeElement("draw", writer, child.getName());
                        break;
                }
            }
        } finally {
            // Same disposal pattern as the glue-point loop.
            if (TypeCheck.isInstanceOf(shapeIterator, IDisposable.class)) {
                ((IDisposable) shapeIterator).dispose();
            }
        }

        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // Each listener and glue-point delegate object here only supplies an identifying string
        // through getDelegateId.
        addListenersDelegate = new EventListenersElement.AddEventListenersDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_GElementData.AddEventListenersInternal()";
            }
        };


        setListenersDelegate = new EventListenersElement.SetEventListenersDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_GElementData.SetEventListenersInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_EventListenersElementData)";
            }
        };

        addGluePointDelegate = new GluePointElement.AddGluePointDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_GElementData.AddGluePointInternal()";
            }
        };


        appendGluePointDelegate = new GluePointElement.AppendGluePointDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_GElementData.AppendGluePointInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_GluePointElementData)";
            }
        };

        // Unlike the other delegates, this factory does real work: create(name) calls createShape,
        // so every call appends a new shape to this group.
        shapeFactory = new ChildElement.ElementFactory() {
            @Override
            public ChildElement create(String name) {
                return createShape(name);
            }


            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_GElementData.AddShapeInternal(System.String)";
            }
        };
    }

    private EventListenersElement.AddEventListenersDelegate addListenersDelegate;

    private EventListenersElement.SetEventListenersDelegate setListenersDelegate;

    private GluePointElement.AddGluePointDelegate addGluePointDelegate;

    private GluePointElement.AppendGluePointDelegate appendGluePointDelegate;

    private ChildElement.ElementFactory shapeFactory;

    /**
     * Callers holding the factory can add shapes by name; an unknown name throws from createShape.
     */
    public final ChildElement.ElementFactory getShapeFactory() {
        return shapeFactory;
    }

    /**
     * Shapes in the order they were read or created, each tagged with the element name that drives
     * writing.
     */
    private List<ChildElement> shapes;

    /**
     * The draw:name attribute value, or null when none was read.
     */
    public final String getName() {
        return name;
    }

    /**
     * The draw:id value kept as a string exactly as read.
     */
    public final String getDrawId() {
        return drawId;
    }

}
