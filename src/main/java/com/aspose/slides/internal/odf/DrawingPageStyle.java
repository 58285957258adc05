/*
 * Models a drawing page element: it reads the page's header, footer, date-time, layout and style
 * name attributes and its child shape elements from an XmlReader, keeps the shapes in document
 * order, and writes them back out. Reading goes through readElement, which calls parseAttributes
 * and then builds one typed element for each recognised child. New empty shapes can also be added
 * through the delegate from getShapeFactory, which calls createShape. The elementNames table ties
 * these paths together: one index picks the element type when reading or creating and the cast
 * when writing. So the name stored in each item must match its element's type.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeUtils;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class DrawingPageStyle extends ElementBase
{
    /**
     * Child shapes in document order. Each item pairs a child's local name with an element object
     * of the matching type, and writeElement's casts rely on that pairing. The list is replaced in
     * resetAttributes.
     */
    private List<OdfNumberItem> shapes;

    /**
     * Assigned in initDelegates and null until that runs.
     */
    private OdfNumberItem.AddNumberAndTextDelegate shapeFactory;

    /**
     * The no-argument form starts empty through the base class's init, while the reader form fills
     * the page through parseFrom.
     */
    public DrawingPageStyle()
    {
        init();
    }

    public DrawingPageStyle(XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Returns the shapes in list order, so an empty page gives a zero-length array.
     */
    public final OdfNumberItem[] getShapes()
    {
        return shapes.toArray(new OdfNumberItem[0]);
    }

    /**
     * Each create call on this delegate goes to createShape, so it both builds a shape and appends
     * it to this page.
     */
    public final OdfNumberItem.AddNumberAndTextDelegate getShapeFactory()
    {
        return shapeFactory;
    }

    /**
     * Maps a child element name to a new, empty element of its type. For example,
     * createShape("ellipse") finds index 7, wraps a fresh EllipseElement under the name "ellipse",
     * appends it and returns it.
     */
    private OdfNumberItem createShape(String element)
    {
        OdfNumberItem shape;
        switch (elementNames.indexOf(element))
        {
            case 0:
                shape = new OdfNumberItem("rect", new OdfRectElement());
                break;
            case 1:
                shape = new OdfNumberItem("line", new LineElement());
                break;
            case 2:
                shape = new OdfNumberItem("polyline", new PolylineElement());
                break;
            case 3:
                shape = new OdfNumberItem("polygon", new PolygonElement2());
                break;
            case 4:
                shape = new OdfNumberItem("regular-polygon", new RegularPolygonElement());
                break;
            case 5:
                shape = new OdfNumberItem("path", new PathElement());
                break;
            case 6:
                shape = new OdfNumberItem("circle", new CircleElement());
                break;
            case 7:
                shape = new OdfNumberItem("ellipse", new EllipseElement());
                break;
            case 8:
                shape = new OdfNumberItem("g", new GroupElement());
                break;
            case 9:
                shape = new OdfNumberItem("page-thumbnail", new ShapeAttributes());
                break;
            case 10:
                shape = new OdfNumberItem("frame", new DrawFrameElementData());
                break;
            case 11:
                shape = new OdfNumberItem("measure", new MeasureElementData());
                break;
            case 12:
                shape = new OdfNumberItem("caption", new DrawCaptionElement());
                break;
            case 13:
                shape = new OdfNumberItem("connector", new ConnectorElement());
                break;
            case 14:
                shape = new OdfNumberItem("control", new ControlElement());
                break;
            case 15:
                shape = new OdfNumberItem("scene", new SceneElement());
                break;
            case 16:
                shape = new OdfNumberItem("custom-shape", new CustomShapeElement());
                break;
            default:
                // Any name outside entries 0-16 lands here, including the attribute names at
                // 17-22, so nothing is added to shapes.
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", element));
        }
        // Because the item is appended before it is returned, the caller gets an item already
        // owned by this page, and writeElement will emit it at this position.
        shapes.addItem(shape);
        return shape;
    }

    /**
     * These name fields stay null until an attribute sets them, and writeElement omits them while
     * null; pageLayoutName is the exception.
     */
    private String headerName;

    private String footerName;

    private String dateTimeName;

    private String presentationLayoutName;

    private String pageLayoutName;

    public final void setPageLayoutName(String value)
    {
        pageLayoutName = value;
    }

    private String drawStyleName;

    // entries 0-16 are child element names, 17-22 attribute names
    private static final AttributeNameTable elementNames =
            new AttributeNameTable(
                    "rect", "line", "polyline", "polygon", "regular-polygon", "path",
                    "circle", "ellipse", "g", "page-thumbnail", "frame", "measure", "caption", "connector", "control", "scene", "custom-shape",
                    "presentation:use-header-name",
                    "presentation:use-footer-name",
                    "presentation:use-date-time-name",
                    "presentation:presentation-page-layout-name",
                    "style:page-layout-name",
                    "draw:style-name");

    public final String getDrawStyleName()
    {
        return drawStyleName;
    }

    public final void setDrawStyleName(String value)
    {
        drawStyleName = value;
    }

    /**
     * Walks every attribute of the current element, matching the qualified name as written against
     * entries 17-22 and storing the raw string value. Names outside that range change nothing, and
     * a repeated attribute keeps its last value.
     */
    private void parseAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            // Namespace declarations are not page attributes, so they are passed over before any
            // lookup.
            if ("xmlns".equals(reader.getPrefix()))
            {
                continue;
            }
            switch (elementNames.indexOf(reader.getName()))
            {
                case 17:
                    headerName = reader.getValue();
                    break;
                case 18:
                    footerName = reader.getValue();
                    break;
                case 19:
                    dateTimeName = reader.getValue();
                    break;
                case 20:
                    presentationLayoutName = reader.getValue();
                    break;
                case 21:
                    pageLayoutName = reader.getValue();
                    break;
                case 22:
                    drawStyleName = reader.getValue();
                    break;
                default:
                    // unknown as written: retry with the name resolved from its namespace
                    switch (elementNames.indexOf(resolveQualifiedName(reader)))
                    {
                        case 17:
                            headerName = reader.getValue();
                            break;
                        case 18:
                            footerName = reader.getValue();
                            break;
                        case 19:
                            dateTimeName = reader.getValue();
                            break;
                        case 20:
                            presentationLayoutName = reader.getValue();
                            break;
                        case 21:
                            pageLayoutName = reader.getValue();
                            break;
                        case 22:
                            drawStyleName = reader.getValue();
                            break;
                    }
                    break;
            }
        }
        // Puts the reader back on the element node, so readElement can test isEmptyElement and
        // read on from there.
        reader.moveToElement();
    }

    @Override
    protected void initChildren()
    {
    }

    @Override
    protected void initDelegates()
    {
        // An anonymous delegate bound to this instance, so shapes it creates land in this page's
        // list.
        shapeFactory = new OdfNumberItem.AddNumberAndTextDelegate()
        {
            @Override
            public OdfNumberItem create(String element)
            {
                return DrawingPageStyle.this.createShape(element);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfstyle_CT_HandoutMasterElementData.AddShapeInternal(System.String)";
            }
        };
    }

    @Override
    protected void resetAttributes()
    {
        // Replacing the list here drops every shape read or created before the reset.
        shapes = new List<OdfNumberItem>();
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        // The qualified start name is captured before attribute parsing moves the reader, so the
        // loop can recognise this element's own end tag.
        String startName = reader.getName();
        parseAttributes(reader);
        // A self-closing page has no children and no end tag, so the read loop must not run.
        if (reader.isEmptyElement())
        {
            return;
        }
        readLoop:
        while (reader.read())
        {
            while (true)
            {
                // Reading stops only on an end tag whose qualified name equals the start name.
                if ((reader.getNodeType() == XmlReader.END_ELEMENT) && StringHelper.equals(reader.getName(), startName))
                {
                    return;
                }
                // Text, whitespace and other non-element nodes are passed over by reading the next
                // node.
                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }
                // Children match by local name only, so a rect under any prefix maps to entry 0.
                // Each typed constructor reads its own child from the reader.
                switch (elementNames.indexOf(reader.getLocalName()))
                {
                    case 0:
                        shapes.addItem(new OdfNumberItem("rect", new OdfRectElement(reader)));
                        break;
                    case 1:
                        shapes.addItem(new OdfNumberItem("line", new LineElement(reader)));
                        break;
                    case 2:
                        shapes.addItem(new OdfNumberItem("polyline", new PolylineElement(reader)));
                        break;
                    case 3:
                        shapes.addItem(new OdfNumberItem("polygon", new PolygonElement2(reader)));
                        break;
                    case 4:
                        shapes.addItem(new OdfNumberItem("regular-polygon", new RegularPolygonElement(reader)));
                        break;
                    case 5:
                        shapes.addItem(new OdfNumberItem("path", new PathElement(reader)));
                        break;
                    case 6:
                        shapes.addItem(new OdfNumberItem("circle", new CircleElement(reader)));
                        break;
                    case 7:
                        shapes.addItem(new OdfNumberItem("ellipse", new EllipseElement(reader)));
                        break;
                    case 8:
                        shapes.addItem(new OdfNumberItem("g", new GroupElement(reader)));
                        break;
                    case 9:
                        shapes.addItem(new OdfNumberItem("page-thumbnail", new ShapeAttributes(reader)));
                        break;
                    case 10:
                        shapes.addItem(new OdfNumberItem("frame", new DrawFrameElementData(reader)));
                        break;
                    case 11:
                        shapes.addItem(new OdfNumberItem("measure", new MeasureElementData(reader)));
                        break;
                    case 12:
                        shapes.addItem(new OdfNumberItem("caption", new DrawCaptionElement(reader)));
                        break;
                    case 13:
                        shapes.addItem(new OdfNumberItem("connector", new ConnectorElement(reader)));
                        break;
                    case 14:
                        shapes.addItem(new OdfNumberItem("control", new ControlElement(reader)));
                        break;
                    case 15:
                        shapes.addItem(new OdfNumberItem("scene", new SceneElement(reader)));
                        break;
                    case 16:
                        shapes.addItem(new OdfNumberItem("custom-shape", new CustomShapeElement(reader)));
                        break;
                    default:
                        // after skipping, either read on or examine the node the reader now stands on
                        reader.skip();
                        // Without this test, a node left under the reader by skip, such as the
                        // next sibling element, would be lost to an extra read.
                        if (reader.atEndOfElement())
                        {
                            continue readLoop;
                        }
                        continue;
                }
                // A recognised child has been read, so leave the inner loop and read the next
                // node.
                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName)
    {
        // Optional attributes are written only when non-null, in this fixed order, whatever order
        // they had on input.
        writer.writeStartElement(prefix, localName, null);
        if (headerName != null)
        {
            writer.writeAttributeString("presentation:use-header-name", headerName);
        }
        if (footerName != null)
        {
            writer.writeAttributeString("presentation:use-footer-name", footerName);
        }
        if (dateTimeName != null)
        {
            writer.writeAttributeString("presentation:use-date-time-name", dateTimeName);
        }
        if (presentationLayoutName != null)
        {
            writer.writeAttributeString("presentation:presentation-page-layout-name", presentationLayoutName);
        }
        // Unlike the other names, the page layout name is written without a null check.
        writer.writeAttributeString("style:page-layout-name", pageLayoutName);
        if (drawStyleName != null)
        {
            writer.writeAttributeString("draw:style-name", drawStyleName);
        }
        Iterator<OdfNumberItem> iterator = shapes.iterator();
        try
        {
            while (iterator.hasNext())
            {
                OdfNumberItem item = iterator.next();
                // The item's name chooses both the cast and the local name written. A name outside
                // 0-16 matches no case, so nothing is written for it.
                switch (elementNames.indexOf(item.getName()))
                {
                    case 0:  ((OdfRectElement) item.getElement()).writeElement("draw", writer, item.getName()); break;
                    case 1:  ((LineElement) item.getElement()).writeElement("draw", writer, item.getName()); break;
                    case 2:  ((PolylineElement) item.getElement()).writeElement("draw", writer, item.getName()); break;
                    case 3:  ((PolygonElement2) item.getElement()).writeElement("draw", writer, item.getName()); break;
                    case 4:  ((RegularPolygonElement) item.getElement()).writeElement("draw", writer, item.getName()); break;
                    case 5:  ((PathElement) item.getElement()).writeElement("draw", writer, item.getName()); break;
                    case 6:  ((CircleElement) item.getElement()).writeElement("draw", writer, item.getName()); break;
                    case 7:  ((EllipseElement) item.getElement()).writeElement("draw", writer, item.getName()); break;
                    case 8:  ((GroupElement) item.getElement()).writeElement("draw", writer, item.getName()); break;
                    case 9:  ((ShapeAttributes) item.getElement()).writeElement("draw", writer, item.getName()); break;
                    case 10:  ((DrawFrameElementData) item.getElement()).writeElement("draw", writer, item.getName()); break;
                    case 11:  ((MeasureElementData) item.getElement()).writeElement("draw", writer, item.getName()); break;
                    case 12:  ((DrawCaptionElement) item.getElement()).writeElement("draw", writer, item.getName()); break;
                    case 13:  ((ConnectorElement) item.getElement()).writeElement("draw", writer, item.getName()); break;
                    case 14:  ((ControlElement) item.getElement()).writeElement("draw", writer, item.getName()); break;
                    // Scene is the one child written with the dr3d prefix; every other shape uses
                    // draw.
                    case 15:  ((SceneElement) item.getElement()).writeElement("dr3d", writer, item.getName()); break;
                    case 16:  ((CustomShapeElement) item.getElement()).writeElement("draw", writer, item.getName()); break;
                }
            }
        }
        finally
        {
            // Runs even if a shape's write throws, and disposes the iterator only when it
            // implements IDisposable.
            if (TypeUtils.isInstanceOf(iterator, IDisposable.class))
            {
                ((IDisposable) iterator).dispose();
            }
        }
        // The closing tag comes after all shapes, so they nest inside the page element.
        writer.writeEndElement();
    }
}
