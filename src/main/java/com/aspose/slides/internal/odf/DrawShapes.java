package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

/**
 * Ordered list of drawing shapes; each item pairs the element name with its element so it is
 * written back under that name.
 */
public class DrawShapes extends ElementBase {
    private static final com.aspose.slides.internal.util.AttributeNameTable SHAPE_TYPES;
    private List<OdfNumberItem> shapes;
    private OdfNumberItem.AddNumberAndTextDelegate shapeFactory;

    static {
        // Indices must match the case numbers in createShape, readElement and writeElement; a new
        // shape needs a case in all three.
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
     * Creates an empty shape for a known name and appends it to the list; unknown names throw
     * here, unlike readElement, which skips them.
     */
    private OdfNumberItem createShape(String name) {
        OdfNumberItem item = null;
        switch (SHAPE_TYPES.indexOf(name)) {
            case 0:
                item = new OdfNumberItem("rect", new DrawRect());
                break;
            case 1:
                item = new OdfNumberItem("line", new DrawLine());
                break;
            case 2:
                item = new OdfNumberItem("polyline", new DrawPolyline());
                break;
            case 3:
                item = new OdfNumberItem("polygon", new DrawPolygon());
                break;
            case 4:
                item = new OdfNumberItem("regular-polygon", new DrawRegularPolygon());
                break;
            case 5:
                item = new OdfNumberItem("path", new DrawPath());
                break;
            case 6:
                item = new OdfNumberItem("circle", new DrawCircle());
                break;
            case 7:
                item = new OdfNumberItem("ellipse", new DrawEllipse());
                break;
            case 8:
                item = new OdfNumberItem("g", new DrawGroup());
                break;
            case 9:
                item = new OdfNumberItem("page-thumbnail", new DrawPageThumbnail());
                break;
            case 10:
                item = new OdfNumberItem("frame", new DrawFrame());
                break;
            case 11:
                item = new OdfNumberItem("measure", new DrawMeasure());
                break;
            case 12:
                item = new OdfNumberItem("caption", new DrawCaption());
                break;
            case 13:
                item = new OdfNumberItem("connector", new DrawConnector());
                break;
            case 14:
                item = new OdfNumberItem("control", new DrawControl());
                break;
            case 15:
                item = new OdfNumberItem("scene", new Dr3dScene());
                break;
            case 16:
                item = new OdfNumberItem("custom-shape", new DrawCustomShape());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(com.aspose.slides.ms.System.StringExtensions.concat("Wrong element: ", name));
        }

        // Shapes are appended, so output order follows creation order.
        shapes.addItem(item);
        return item;
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
    }

    @Override
    protected void resetAttributes() {
        // The list is created on reset, so parsing or init always starts with no shapes.
        shapes = new List<OdfNumberItem>();
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        String name = reader.getElementName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        // Read child shapes until the matching end element (node type 15); 1 is a start element
        while (reader.read()) {
            // After a shape is parsed, break to read the next node; after skip the reader already
            // sits on the next node, so this loop checks it again without calling read.
            while (true) {
                if (reader.getNodeType() == 15 && com.aspose.slides.ms.System.StringExtensions.equals(reader.getElementName(), name)) {
                    return;
                }
                if (reader.getNodeType() != 1) {
                    break;
                }
                OdfNumberItem item = null;
                switch (SHAPE_TYPES.indexOf(reader.getLocalName())) {
                    case 0:
                        item = new OdfNumberItem("rect", new DrawRect(reader));
                        break;
                    case 1:
                        item = new OdfNumberItem("line", new DrawLine(reader));
                        break;
                    case 2:
                        item = new OdfNumberItem("polyline", new DrawPolyline(reader));
                        break;
                    case 3:
                        item = new OdfNumberItem("polygon", new DrawPolygon(reader));
                        break;
                    case 4:
                        item = new OdfNumberItem("regular-polygon", new DrawRegularPolygon(reader));
                        break;
                    case 5:
                        item = new OdfNumberItem("path", new DrawPath(reader));
                        break;
                    case 6:
                        item = new OdfNumberItem("circle", new DrawCircle(reader));
                        break;
                    case 7:
                        item = new OdfNumberItem("ellipse", new DrawEllipse(reader));
                        break;
                    case 8:
                        item = new OdfNumberItem("g", new DrawGroup(reader));
                        break;
                    case 9:
                        item = new OdfNumberItem("page-thumbnail", new DrawPageThumbnail(reader));
                        break;
                    case 10:
                        item = new OdfNumberItem("frame", new DrawFrame(reader));
                        break;
                    case 11:
                        item = new OdfNumberItem("measure", new DrawMeasure(reader));
                        break;
                    case 12:
                        item = new OdfNumberItem("caption", new DrawCaption(reader));
                        break;
                    case 13:
                        item = new OdfNumberItem("connector", new DrawConnector(reader));
                        break;
                    case 14:
                        item = new OdfNumberItem("control", new DrawControl(reader));
                        break;
                    case 15:
                        item = new OdfNumberItem("scene", new Dr3dScene(reader));
                        break;
                    case 16:
                        item = new OdfNumberItem("custom-shape", new DrawCustomShape(reader));
                        break;
                    default:
                        reader.skip();
                        break;
                }

                // A parsed shape leaves the reader on its own end element, so the outer read moves
                // past it.
                if (item != null) {
                    shapes.addItem(item);
                    break;
                }

                // Stop once skip has reached the end of input; otherwise this loop would keep
                // checking the same node.
                if (reader.isAtEnd()) {
                    break;
                }
            }
        }
    }

    @Override
    public void writeElement(String ns, com.aspose.slides.internal.paths.XmlWriter writer, String name) {
        writer.writeStartElement(ns, name, null);
        Iterator iterator = shapes.iterator();

        try {
            while (iterator.hasNext()) {
                OdfNumberItem item = (OdfNumberItem) iterator.next();
                // Dispatch is by the stored name; an item whose name is not in the table writes
                // nothing.
                switch (SHAPE_TYPES.indexOf(item.getName())) {
                    case 0:
                        ((DrawRect) item.getElement()).writeElement("draw", writer, item.getName());
                        break;
                    case 1:
                        ((DrawLine) item.getElement()).writeElement("draw", writer, item.getName());
                        break;
                    case 2:
                        ((DrawPolyline) item.getElement()).writeElement("draw", writer, item.getName());
                        break;
                    case 3:
                        ((DrawPolygon) item.getElement()).writeElement("draw", writer, item.getName());
                        break;
                    case 4:
                        ((DrawRegularPolygon) item.getElement()).writeElement("draw", writer, item.getName());
                        break;
                    case 5:
                        ((DrawPath) item.getElement()).writeElement("draw", writer, item.getName());
                        break;
                    case 6:
                        ((DrawCircle) item.getElement()).writeElement("draw", writer, item.getName());
                        break;
                    case 7:
                        ((DrawEllipse) item.getElement()).writeElement("draw", writer, item.getName());
                        break;
                    case 8:
                        ((DrawGroup) item.getElement()).writeElement("draw", writer, item.getName());
                        break;
                    case 9:
                        ((DrawPageThumbnail) item.getElement()).writeElement("draw", writer, item.getName());
                        break;
                    case 10:
                        ((DrawFrame) item.getElement()).writeElement("draw", writer, item.getName());
                        break;
                    case 11:
                        ((DrawMeasure) item.getElement()).writeElement("draw", writer, item.getName());
                        break;
                    case 12:
                        ((DrawCaption) item.getElement()).writeElement("draw", writer, item.getName());
                        break;
                    case 13:
                        ((DrawConnector) item.getElement()).writeElement("draw", writer, item.getName());
                        break;
                    case 14:
                        ((DrawControl) item.getElement()).writeElement("draw", writer, item.getName());
                        break;
                    case 15:
                        ((Dr3dScene) item.getElement()).writeElement("dr3d", writer, item.getName());
                        break;
                    case 16:
                        ((DrawCustomShape) item.getElement()).writeElement("draw", writer, item.getName());
                }

            }
        } finally {
            // The iterator is disposed even if writing a shape throws.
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
        // Lets callers add shapes by name through createShape, which also appends them to the
        // list.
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
