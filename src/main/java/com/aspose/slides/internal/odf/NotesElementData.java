/*
 * Models an element whose content is an optional forms child plus an ordered list of drawing
 * shapes, with five name-valued attributes (header, footer, date-time, page layout, style). One
 * name table serves three roles. Element local names at indexes 0 to 17 drive readElement and
 * writeElement, attribute names at 18 to 22 drive parseAttributes, and the shape names also drive
 * createShape. Shapes come either from readElement, which builds each one from the reader, or
 * empty from createShape, reached through addShapeDelegate. Both paths append to shapeElements,
 * which only resetAttributes creates. writeElement outputs the attributes, then forms, then the
 * shapes in list order, choosing each child's cast and prefix from its stored name.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.common.Operators;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class NotesElementData extends OpenXmlElementBase
{
    /**
     * At most one is kept; a later forms child replaces an earlier one. It is written as
     * office:forms ahead of the shapes.
     */
    private FormsElement forms;

    /**
     * Shape children in document or insertion order. Each ChildElement's name is a tagNames key
     * from 1 to 17, which later selects the cast and element name in writeElement.
     */
    private List<ChildElement> shapeElements;

    /**
     * This and the next four fields hold raw attribute text and stay null when the attribute is
     * absent; null values are not written.
     */
    private String headerName;

    private String footerName;

    private String dateTimeName;

    private String pageLayoutName;

    private String styleName;

    public NotesElementData()
    {
        init();
    }

    public NotesElementData(XmlReader _xmlReader)
    {
        parseFrom(_xmlReader);
    }

    /**
     * Indexes 0 to 17 are unprefixed element local names and 18 to 22 are prefixed attribute
     * names. The switch cases and if-chains hard-code these positions, so inserting an entry
     * shifts all of them.
     */
    private static final AttributeNameTable tagNames = new AttributeNameTable("forms", "rect", "line", "polyline", "polygon", "regular-polygon", "path", "circle", "ellipse", "g", "page-thumbnail", "frame", "measure", "caption", "connector", "control", "scene", "custom-shape", "presentation:use-header-name", "presentation:use-footer-name", "presentation:use-date-time-name", "style:page-layout-name", "draw:style-name");

    /**
     * Builds an empty shape of the named kind, appends it and returns it. Example: "circle" is
     * index 7, giving a CircleElement stored under the name "circle". "forms", an attribute name
     * or any unknown string reaches default and throws "Wrong element: " plus the name before
     * anything is added.
     */
    private ChildElement createShape(String name)
    {
        ChildElement element = null;

        switch (tagNames.indexOf(name))
        {
            case 1:
                element = new ChildElement("rect", new OdfRectElement());
                break;
            case 2:
                element = new ChildElement("line", new LineElement());
                break;
            case 3:
                element = new ChildElement("polyline", new PolylineElement());
                break;
            case 4:
                element = new ChildElement("polygon", new PolygonElement2());
                break;
            case 5:
                element = new ChildElement("regular-polygon", new RegularPolygonElement());
                break;
            case 6:
                element = new ChildElement("path", new PathElement());
                break;
            case 7:
                element = new ChildElement("circle", new CircleElement());
                break;
            case 8:
                element = new ChildElement("ellipse", new EllipseElement());
                break;
            case 9:
                element = new ChildElement("g", new GroupElement());
                break;
            case 10:
                element = new ChildElement("page-thumbnail", new ShapeAttributes());
                break;
            case 11:
                element = new ChildElement("frame", new DrawFrameElementData());
                break;
            case 12:
                element = new ChildElement("measure", new MeasureElementData());
                break;
            case 13:
                element = new ChildElement("caption", new DrawCaptionElement());
                break;
            case 14:
                element = new ChildElement("connector", new ConnectorElement());
                break;
            case 15:
                element = new ChildElement("control", new ControlElement());
                break;
            case 16:
                element = new ChildElement("scene", new SceneElement());
                break;
            case 17:
                element = new ChildElement("custom-shape", new CustomShapeElement());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", name));
        }
        // Appended here so the caller receives an element already in the list; this needs
        // shapeElements to have been created by resetAttributes.
        this.shapeElements.addItem(element);
        return element;
    }

    /**
     * Only indexes 18 to 22 are accepted. A name that matches an element entry (0 to 17) or
     * nothing at all is ignored, after a second lookup through resolveQualifiedName.
     */
    private void parseAttributes(XmlReader xmlReader)
    {
        while (xmlReader.moveToNextAttribute())
        {
            int i;
            String name = xmlReader.getPrefix();

            if ("xmlns".equals(name))
                continue;

            name = xmlReader.getName();
            i = this.tagNames.indexOf(name);

            if (i == 18)
                this.headerName = xmlReader.getValue();
            else if (i == 19)
                this.footerName = xmlReader.getValue();
            else if (i == 20)
                this.dateTimeName = xmlReader.getValue();
            else if (i == 21)
                this.pageLayoutName = xmlReader.getValue();
            else if (i == 22)
                this.styleName = xmlReader.getValue();
            else
            {
                // Retry with the name returned by resolveQualifiedName when the name as written
                // was not found.
                name = resolveQualifiedName(xmlReader);
                i = this.tagNames.indexOf(name);
                if (i == 18)
                    this.headerName = xmlReader.getValue();
                else if (i == 19)
                    this.footerName = xmlReader.getValue();
                else if (i == 20)
                    this.dateTimeName = xmlReader.getValue();
                else if (i == 21)
                    this.pageLayoutName = xmlReader.getValue();
                else if (i == 22)
                    this.styleName = xmlReader.getValue();
            }
        }
        // Returns the reader to the element node so readElement's isEmptyElement and read calls
        // act on the element rather than an attribute.
        xmlReader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        // Only the shape list is recreated here; forms and the five name fields are not touched.
        this.shapeElements = new List<>();
    }

    @Override
    protected void readElement(XmlReader xmlReader)
    {
        // Kept so the loop can stop at this element's matching end tag.
        String localName = xmlReader.getLocalName();
        parseAttributes(xmlReader);
        // A self-closing element has no children to read.
        if (xmlReader.isEmptyElement())
            return;
        while (xmlReader.read())
        {
            do
            {
                // Ends parsing only on an end tag with this element's local name; other end tags
                // fall through and break to the next read.
                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT)
                {
                    if (StringHelper.areEqual(xmlReader.getLocalName(), localName))
                        return;
                }
                if (xmlReader.getNodeType() != XmlReader.ELEMENT)
                    break;
                // Dispatch uses the local name, so the prefix is ignored; e.g. "draw:circle" and
                // "x:circle" both become circle children. Each recognised child is parsed by its
                // own reader constructor.
                switch (this.tagNames.indexOf(xmlReader.getLocalName()))
                {
                    case 0:
                        // Replaces any earlier forms child instead of collecting them.
                        this.forms = new FormsElement(xmlReader);
                        break;
                    case 1:
                        // Shapes are appended in the order they appear, and writeElement
                        // reproduces that order.
                        this.shapeElements.addItem(new ChildElement("rect", new OdfRectElement(xmlReader)));
                        break;
                    case 2:
                        this.shapeElements.addItem(new ChildElement("line", new LineElement(xmlReader)));
                        break;
                    case 3:
                        this.shapeElements.addItem(new ChildElement("polyline", new PolylineElement(xmlReader)));
                        break;
                    case 4:
                        this.shapeElements.addItem(new ChildElement("polygon", new PolygonElement2(xmlReader)));
                        break;
                    case 5:
                        this.shapeElements.addItem(new ChildElement("regular-polygon", new RegularPolygonElement(xmlReader)));
                        break;
                    case 6:
                        this.shapeElements.addItem(new ChildElement("path", new PathElement(xmlReader)));
                        break;
                    case 7:
                        this.shapeElements.addItem(new ChildElement("circle", new CircleElement(xmlReader)));
                        break;
                    case 8:
                        this.shapeElements.addItem(new ChildElement("ellipse", new EllipseElement(xmlReader)));
                        break;
                    case 9:
                        this.shapeElements.addItem(new ChildElement("g", new GroupElement(xmlReader)));
                        break;
                    case 10:
                        this.shapeElements.addItem(new ChildElement("page-thumbnail", new ShapeAttributes(xmlReader)));
                        break;
                    case 11:
                        this.shapeElements.addItem(new ChildElement("frame", new DrawFrameElementData(xmlReader)));
                        break;
                    case 12:
                        this.shapeElements.addItem(new ChildElement("measure", new MeasureElementData(xmlReader)));
                        break;
                    case 13:
                        this.shapeElements.addItem(new ChildElement("caption", new DrawCaptionElement(xmlReader)));
                        break;
                    case 14:
                        this.shapeElements.addItem(new ChildElement("connector", new ConnectorElement(xmlReader)));
                        break;
                    case 15:
                        this.shapeElements.addItem(new ChildElement("control", new ControlElement(xmlReader)));
                        break;
                    case 16:
                        this.shapeElements.addItem(new ChildElement("scene", new SceneElement(xmlReader)));
                        break;
                    case 17:
                        this.shapeElements.addItem(new ChildElement("custom-shape", new CustomShapeElement(xmlReader)));
                        break;
                    default:
                        // skip() already moved to the next node, so check it without reading again
                        xmlReader.skip();
                        // Within a do-while, continue jumps to the isEof test, so the inner loop
                        // repeats on the node skip() landed on; at end of file the outer read ends
                        // the walk.
                        continue;
                }
                // After a handled child, leaves the inner loop so the outer read moves past it.
                break;
            }
            while (!xmlReader.isEof());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name)
    {
        writer.writeStartElement(prefix, name, null);

        // The attributes are written before forms and shapes, each only when non-null.
        if (this.headerName != null)
            writer.writeAttribute("presentation:use-header-name", this.headerName);

        if (this.footerName != null)
            writer.writeAttribute("presentation:use-footer-name", this.footerName);

        if (this.dateTimeName != null)
            writer.writeAttribute("presentation:use-date-time-name", this.dateTimeName);

        if (this.pageLayoutName != null)
            writer.writeAttribute("style:page-layout-name", this.pageLayoutName);

        if (this.styleName != null)
            writer.writeAttribute("draw:style-name", this.styleName);

        // Uses the fixed prefix and name office:forms regardless of this element's own prefix.
        if (forms != null)
            forms.writeElement("office", writer, "forms");

        // Iterates the list in order; the try/finally releases the iterator even if writing a
        // child throws.
        Iterator iterator = shapeElements.iterator();
        try
        {
            while (iterator.hasNext())
            {
                ChildElement ce = (ChildElement) iterator.next();
                // The stored name selects both the cast and the written element name; e.g. a child
                // named "frame" (index 11) is written as draw:frame. A name outside 1 to 17
                // matches no case, and that child is left out without error.
                switch (tagNames.indexOf(ce.getName()))
                {
                    case 1:
                        ((OdfRectElement)ce.getElement()).writeElement("draw", writer, ce.getName());
                        break;
                    case 2:
                        ((LineElement)ce.getElement()).writeElement("draw", writer, ce.getName());
                        break;
                    case 3:
                        ((PolylineElement)ce.getElement()).writeElement("draw", writer, ce.getName());
                        break;
                    case 4:
                        ((PolygonElement2)ce.getElement()).writeElement("draw", writer, ce.getName());
                        break;
                    case 5:
                        ((RegularPolygonElement)ce.getElement()).writeElement("draw", writer, ce.getName());
                        break;
                    case 6:
                        ((PathElement)ce.getElement()).writeElement("draw", writer, ce.getName());
                        break;
                    case 7:
                        ((CircleElement)ce.getElement()).writeElement("draw", writer, ce.getName());
                        break;
                    case 8:
                        ((EllipseElement)ce.getElement()).writeElement("draw", writer, ce.getName());
                        break;
                    case 9:
                        ((GroupElement)ce.getElement()).writeElement("draw", writer, ce.getName());
                        break;
                    case 10:
                        ((ShapeAttributes)ce.getElement()).writeElement("draw", writer, ce.getName());
                        break;
                    case 11:
                        ((DrawFrameElementData)ce.getElement()).writeElement("draw", writer, ce.getName());
                        break;
                    case 12:
                        ((MeasureElementData)ce.getElement()).writeElement("draw", writer, ce.getName());
                        break;
                    case 13:
                        ((DrawCaptionElement)ce.getElement()).writeElement("draw", writer, ce.getName());
                        break;
                    case 14:
                        ((ConnectorElement)ce.getElement()).writeElement("draw", writer, ce.getName());
                        break;
                    case 15:
                        ((ControlElement)ce.getElement()).writeElement("draw", writer, ce.getName());
                        break;
                    // scene is the only shape written with the dr3d prefix; every other shape uses
                    // draw.
                    case 16:
                        ((SceneElement)ce.getElement()).writeElement("dr3d", writer, ce.getName());
                        break;
                    case 17:
                        ((CustomShapeElement)ce.getElement()).writeElement("draw", writer, ce.getName());
                        break;
                }
            }
        }
        finally
        {
            // Disposes the iterator only when it implements IDisposable.
            if (Operators.is(iterator, IDisposable.class))
                ((IDisposable) iterator).dispose();
        }

        writer.writeEndElement();
    }

    @Override
    protected void initChildren()
    {

    }

    /**
     * Of the three delegates, only addShapeDelegate overrides a creation method: create, which
     * forwards to createShape. The two forms delegates override getDelegateId alone.
     */
    private FormsElement.FormsChildFactory addFormsDelegate;

    private FormsElement.FormsBase setFormsDelegate;

    private ChildElement.ElementFactory addShapeDelegate;

    @Override
    protected void initDelegates()
    {
        this.addFormsDelegate = new FormsElement.FormsChildFactory()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfpres_CT_NotesElementData.AddFormsInternal()";
            }
        };
        this.setFormsDelegate = new FormsElement.FormsBase()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfpres_CT_NotesElementData.SetFormsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_FormsElementData)";
            }
        };
        this.addShapeDelegate = new ChildElement.ElementFactory()
        {
            @Override
            public ChildElement create(String name)
            {
                return createShape(name);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfpres_CT_NotesElementData.AddShapeInternal(System.String)";
            }
        };
    }

    /**
     * Null unless a style:page-layout-name attribute was read.
     */
    public final String getPageLayoutName()
    {
        return this.pageLayoutName;
    }

    /**
     * Returns the shapes in list order as an array; the forms child is not among them.
     */
    public final ChildElement[] getChildren()
    {
        return shapeElements.toArray(new ChildElement[0]);
    }

    public abstract static class SetterDelegate extends Delegate
    {
    }

    public abstract static class AdderDelegate extends Delegate
    {
    }
}
