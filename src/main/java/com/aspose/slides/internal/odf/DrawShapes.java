/*
 * Holds an ordered list of drawing shapes, each wrapped in an OdfNumberItem that pairs the element
 * name with its element object. Parsing maps each child element's local name through SHAPE_TYPES
 * to one of 17 element classes built from the reader, and skips children it does not recognise.
 * createShape, reachable through the shapeFactory delegate, builds an empty element of the named
 * kind and appends it the same way. Writing walks the list in insertion order and uses each item's
 * stored name both to pick the cast and as the written element name. resetAttributes supplies the
 * empty list that both reading and createShape append to.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DrawShapes extends ElementBase {
    /**
     * Index order fixes the case numbers used in createShape, readElement and writeElement, so all
     * three switches must stay in step with it; for example "frame" is 10 in each.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable SHAPE_TYPES;
    private List<OdfNumberItem> shapes;
    /**
     * Set in initDelegates; exposes createShape to callers through the delegate interface.
     */
    private OdfNumberItem.AddNumberAndTextDelegate shapeFactory;

    static {
        SHAPE_TYPES = new com.aspose.slides.internal.util.AttributeNameTable("rect",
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
                "custom-shape");
    }

    public DrawShapes() {
        init();
    }

    public DrawShapes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Builds a shape with default content for the given name, appends it to shapes and returns it;
     * for example "circle" gives index 6 and a new CircleElement.
     */
    private OdfNumberItem createShape(String name) {
        OdfNumberItem item = null;
        switch (SHAPE_TYPES.indexOf(name)) {
            case 0:
                item = new OdfNumberItem("rect", new OdfRectElement());
                break;
            case 1:
                item = new OdfNumberItem("line", new LineElement());
                break;
            case 2:
                item = new OdfNumberItem("polyline", new PolylineElement());
                break;
            case 3:
                item = new OdfNumberItem("polygon", new PolygonElement2());
                break;
            case 4:
                item = new OdfNumberItem("regular-polygon", new RegularPolygonElement());
                break;
            case 5:
                item = new OdfNumberItem("path", new PathElement());
                break;
            case 6:
                item = new OdfNumberItem("circle", new CircleElement());
                break;
            case 7:
                item = new OdfNumberItem("ellipse", new EllipseElement());
                break;
            case 8:
                item = new OdfNumberItem("g", new GroupElement());
                break;
            case 9:
                item = new OdfNumberItem("page-thumbnail", new ShapeAttributes());
                break;
            case 10:
                item = new OdfNumberItem("frame", new DrawFrameElementData());
                break;
            case 11:
                item = new OdfNumberItem("measure", new MeasureElementData());
                break;
            case 12:
                item = new OdfNumberItem("caption", new DrawCaptionElement());
                break;
            case 13:
                item = new OdfNumberItem("connector", new ConnectorElement());
                break;
            case 14:
                item = new OdfNumberItem("control", new ControlElement());
                break;
            case 15:
                item = new OdfNumberItem("scene", new SceneElement());
                break;
            case 16:
                item = new OdfNumberItem("custom-shape", new CustomShapeElement());
                break;
            // Any name not in the table throws, and nothing is appended.
            default:
                throw new com.aspose.slides.exceptions.Exception(com.aspose.slides.ms.System.StringExtensions.concat("Wrong element: ", name));
        }

        shapes.addItem(item);
        return item;
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
    }

    @Override
    protected void resetAttributes() {
        // Replaces the list with an empty one, discarding any shapes gathered earlier.
        shapes = new List<OdfNumberItem>();
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        String name = reader.getElementName();
        // Reads nothing, since this element keeps no attributes.
        readAttributes(reader);
        // An empty element leaves the list empty.
        if (reader.isEmptyElement()) {
            return;
        }
        // Read child shapes until the matching end element
        while (reader.read()) {
            // The inner loop exists because reader.skip already advances past the skipped subtree;
            // the node it lands on is checked here directly instead of being passed over by
            // another read.
            while (true) {
                // Reaching this container's own end tag, compared by full element name, ends
                // parsing.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringExtensions.equals(reader.getElementName(), name)) {
                    return;
                }
                // Text, whitespace and other non-element nodes are not kept; breaking out lets the
                // outer read move past them.
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                OdfNumberItem item = null;
                // Matching uses the local name, so the prefix on a child such as draw:ellipse does
                // not matter; "ellipse" maps to index 7.
                switch (SHAPE_TYPES.indexOf(reader.getLocalName())) {
                    case 0:
                        item = new OdfNumberItem("rect", new OdfRectElement(reader));
                        break;
                    case 1:
                        item = new OdfNumberItem("line", new LineElement(reader));
                        break;
                    case 2:
                        item = new OdfNumberItem("polyline", new PolylineElement(reader));
                        break;
                    case 3:
                        item = new OdfNumberItem("polygon", new PolygonElement2(reader));
                        break;
                    case 4:
                        item = new OdfNumberItem("regular-polygon", new RegularPolygonElement(reader));
                        break;
                    case 5:
                        item = new OdfNumberItem("path", new PathElement(reader));
                        break;
                    case 6:
                        item = new OdfNumberItem("circle", new CircleElement(reader));
                        break;
                    case 7:
                        item = new OdfNumberItem("ellipse", new EllipseElement(reader));
                        break;
                    case 8:
                        item = new OdfNumberItem("g", new GroupElement(reader));
                        break;
                    case 9:
                        item = new OdfNumberItem("page-thumbnail", new ShapeAttributes(reader));
                        break;
                    case 10:
                        item = new OdfNumberItem("frame", new DrawFrameElementData(reader));
                        break;
                    case 11:
                        item = new OdfNumberItem("measure", new MeasureElementData(reader));
                        break;
                    case 12:
                        item = new OdfNumberItem("caption", new DrawCaptionElement(reader));
                        break;
                    case 13:
                        item = new OdfNumberItem("connector", new ConnectorElement(reader));
                        break;
                    case 14:
                        item = new OdfNumberItem("control", new ControlElement(reader));
                        break;
                    case 15:
                        item = new OdfNumberItem("scene", new SceneElement(reader));
                        break;
                    case 16:
                        item = new OdfNumberItem("custom-shape", new CustomShapeElement(reader));
                        break;
                    // An unknown child is skipped, and the inner loop then checks the node that
                    // skip leaves the reader on.
                    default:
                        reader.skip();
                        break;
                }

                // A recognised shape is appended in document order, and control goes back to the
                // outer read.
                if (item != null) {
                    shapes.addItem(item);
                    break;
                }

                // Ends the inner loop once the reader has no more input after a skip.
                if (reader.isAtEnd()) {
                    break;
                }
            }
        }
    }

    @Override
    public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String name) {
        // The container is opened with the caller's prefix and name and closed after all shapes
        // are written.
        writer.writeStartElement(prefix, name, null);
        // Shapes are written in list order, so the document order from parsing is kept on output.
        Iterator iterator = shapes.iterator();

        try {
            while (iterator.hasNext()) {
                OdfNumberItem item = (OdfNumberItem) iterator.next();
                // The stored name decides both the cast and the element name; an item whose name
                // is not in the table matches no case and is left out of the output.
                switch (SHAPE_TYPES.indexOf(item.getName())) {
                    case 0:
                        ((OdfRectElement) item.getElement()).writeElement("draw", writer, item.getName());
                        break;
                    case 1:
                        ((LineElement) item.getElement()).writeElement("draw", writer, item.getName());
                        break;
                    case 2:
                        ((PolylineElement) item.getElement()).writeElement("draw", writer, item.getName());
                        break;
                    case 3:
                        ((PolygonElement2) item.getElement()).writeElement("draw", writer, item.getName());
                        break;
                    case 4:
                        ((RegularPolygonElement) item.getElement()).writeElement("draw", writer, item.getName());
                        break;
                    case 5:
                        ((PathElement) item.getElement()).writeElement("draw", writer, item.getName());
                        break;
                    case 6:
                        ((CircleElement) item.getElement()).writeElement("draw", writer, item.getName());
                        break;
                    case 7:
                        ((EllipseElement) item.getElement()).writeElement("draw", writer, item.getName());
                        break;
                    case 8:
                        ((GroupElement) item.getElement()).writeElement("draw", writer, item.getName());
                        break;
                    case 9:
                        ((ShapeAttributes) item.getElement()).writeElement("draw", writer, item.getName());
                        break;
                    case 10:
                        ((DrawFrameElementData) item.getElement()).writeElement("draw", writer, item.getName());
                        break;
                    case 11:
                        ((MeasureElementData) item.getElement()).writeElement("draw", writer, item.getName());
                        break;
                    case 12:
                        ((DrawCaptionElement) item.getElement()).writeElement("draw", writer, item.getName());
                        break;
                    case 13:
                        ((ConnectorElement) item.getElement()).writeElement("draw", writer, item.getName());
                        break;
                    case 14:
                        ((ControlElement) item.getElement()).writeElement("draw", writer, item.getName());
                        break;
                    // Scene is the one kind written under the dr3d prefix, so index 15 writes
                    // dr3d:scene while every other kind uses draw.
                    case 15:
                        ((SceneElement) item.getElement()).writeElement("dr3d", writer, item.getName());
                        break;
                    case 16:
                        ((CustomShapeElement) item.getElement()).writeElement("draw", writer, item.getName());
                }

            }
        } finally {
            // Disposes the iterator only if it implements IDisposable, and does so even when
            // writing a shape throws.
            if (com.aspose.slides.internal.util.TypeCheck.isInstance(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }

        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // Anonymous delegate that forwards to createShape; getDelegateId returns a fixed
        // identifier string for it.
        shapeFactory = new OdfNumberItem.AddNumberAndTextDelegate() {
            @Override
            public OdfNumberItem create(String name) {
                return createShape(name);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_ShapesElementData.AddShapeInternal(System.String)";
            }
        };
    }

    public abstract static class ShapeFactoryBase extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class ShapeFactory extends com.aspose.slides.ms.System.Delegate {
    }
}
