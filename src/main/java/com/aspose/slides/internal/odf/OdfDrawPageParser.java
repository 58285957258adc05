/*
 * Reads and writes one ODF drawing page. readElement copies the page's attributes into string
 * fields, then walks the children: known shape elements become ChildElement entries in document
 * order, the last forms, notes and animation child is kept, annotations are collected, and unknown
 * children are skipped. Pages can also be built in code through the setters and the shape and
 * animation factories set up in initDelegates, which call createShape and createAnimation.
 * writeElement emits the page again with attributes in a fixed order and children grouped as
 * forms, shapes, animation, notes, then annotations, whatever their input order. Every switch in
 * the class keys on positions in one shared name table.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

/**
 * Shapes and annotations build up in lists, while forms, notes and animation are single slots, so
 * when reading, a later element of those kinds replaces an earlier one.
 */
public class OdfDrawPageParser extends ElementBase
{
    /**
     * The switches in this class key on each name's position in this list: 0 is forms, 1 to 17 are
     * shape elements, 18 to 29 are animation elements, 30 is notes, 31 is annotation, and 32 to 40
     * are the prefixed page attributes.
     */
    private static final AttributeNameTable elementNames = new AttributeNameTable("forms", "rect", "line", "polyline", "polygon", "regular-polygon", "path", "circle", "ellipse", "g", "page-thumbnail", "frame", "measure", "caption", "connector", "control", "scene", "custom-shape", "animations", "animate", "set", "animateMotion", "animateColor", "animateTransform", "transitionFilter", "par", "seq", "iterate", "audio", "command", "notes", "annotation", "presentation:use-header-name", "presentation:use-footer-name", "presentation:use-date-time-name", "draw:name", "draw:style-name", "draw:master-page-name", "presentation:presentation-page-layout-name", "draw:id", "draw:nav-order");
    /**
     * Shape children in the order they were read or created; each entry pairs an element name with
     * its object, and that name later picks the cast and output name in writeElement.
     */
    private List<ChildElement> shapes;
    /**
     * Annotation children in document order, written back under the officeooo prefix.
     */
    private List<ShapeElement> annotations;
    /**
     * This and the next eight strings hold page attributes; null means absent and is not written,
     * except masterPageName, which writeElement always writes.
     */
    private String drawName;
    private String styleName;
    private String masterPageName;
    private String headerName;
    private String footerName;
    private String dateTimeName;
    private String pageLayoutName;
    private String drawId;
    private String navOrder;
    private FormsElement forms;
    private NotesElementData notes;
    /**
     * At most one animation root: createAnimation refuses a second one, but readElement simply
     * overwrites this field.
     */
    private ChildElement animation;
    /**
     * The delegate fields below are assigned in initDelegates; only the shape and animation
     * factories create anything, and the rest only report an identifier string.
     */
    private FormsElement.FormsChildFactory addFormsDelegate;
    private FormsElement.FormsBase setFormsDelegate;
    private ChildElement.ElementFactory addShapeDelegate;
    private ChildElement.ElementFactory addAnimationDelegate;
    private NotesElementData.AdderDelegate addNotesDelegate;
    private NotesElementData.SetterDelegate setNotesDelegate;
    private ShapeElement.ElementFactory addAnnotationDelegate;
    private ShapeElement.ElementCreator appendAnnotationDelegate;

    /**
     * Builds an empty page through the inherited init, to be filled in through the setters and
     * factories.
     */
    public OdfDrawPageParser()
    {
        init();
    }

    /**
     * Builds the page from the reader's current element through the inherited parseFrom.
     */
    public OdfDrawPageParser(XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Copies the nine recognised page attributes into their fields and ignores every other
     * attribute; if an attribute repeats, its last value is kept.
     */
    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            // Only the bare xmlns declaration is skipped here; prefixed declarations go through
            // the lookups like any other attribute.
            if ("xmlns".equals(reader.getAttributeName()))
            {
                continue;
            }
            // Positions 32 to 40 include their prefix and are matched by the name as written;
            // otherwise the qualified-name lookup below decides.
            switch (elementNames.lookup(reader.getName()))
            {
                case 32:
                    headerName = reader.getValue();
                    break;
                case 33:
                    footerName = reader.getValue();
                    break;
                case 34:
                    dateTimeName = reader.getValue();
                    break;
                case 35:
                    drawName = reader.getValue();
                    break;
                case 36:
                    styleName = reader.getValue();
                    break;
                case 37:
                    masterPageName = reader.getValue();
                    break;
                case 38:
                    pageLayoutName = reader.getValue();
                    break;
                case 39:
                    drawId = reader.getValue();
                    break;
                case 40:
                    navOrder = reader.getValue();
                    break;
                default:
                    // Fall back to the qualified attribute name
                    switch (elementNames.lookup(resolveQualifiedName(reader)))
                    {
                        case 32:
                            headerName = reader.getValue();
                            break;
                        case 33:
                            footerName = reader.getValue();
                            break;
                        case 34:
                            dateTimeName = reader.getValue();
                            break;
                        case 35:
                            drawName = reader.getValue();
                            break;
                        case 36:
                            styleName = reader.getValue();
                            break;
                        case 37:
                            masterPageName = reader.getValue();
                            break;
                        case 38:
                            pageLayoutName = reader.getValue();
                            break;
                        case 39:
                            drawId = reader.getValue();
                            break;
                        case 40:
                            navOrder = reader.getValue();
                            break;
                    }
                    break;
            }
        }
        // Moves the reader from the last attribute back to the element node, so that readElement's
        // isEmptyElement check and its following read start from the element itself.
        reader.moveToElement();
    }

    /**
     * Creates an empty animation child, without reading XML, for the factory in
     * addAnimationDelegate, and stores it as the page's only animation. For example, "seq" is at
     * position 26 and yields a SeqElement wrapped under the name "seq".
     */
    private ChildElement createAnimation(String elementName)
    {
        // A second call on the same page throws, even with the same name, so each page gets one
        // animation root through this path.
        if (animation != null)
        {
            throw new com.aspose.slides.exceptions.Exception("Animation already is initialized.");
        }
        switch (elementNames.lookup(elementName))
        {
            case 18:
                animation = new ChildElement("animations", new AnimationsElement());
                break;
            case 19:
                animation = new ChildElement("animate", new AnimateElement2());
                break;
            case 20:
                animation = new ChildElement("set", new SetElement());
                break;
            case 21:
                animation = new ChildElement("animateMotion", new AnimateMotion());
                break;
            case 22:
                animation = new ChildElement("animateColor", new AnimateColorElement());
                break;
            case 23:
                animation = new ChildElement("animateTransform", new AnimateElementData());
                break;
            case 24:
                animation = new ChildElement("transitionFilter", new AnimateElement());
                break;
            case 25:
                animation = new ChildElement("par", new AnimationParElement());
                break;
            case 26:
                animation = new ChildElement("seq", new SeqElement());
                break;
            case 27:
                animation = new ChildElement("iterate", new IterateElementData());
                break;
            case 28:
                animation = new ChildElement("audio", new AnimationNodeElementData());
                break;
            case 29:
                animation = new ChildElement("command", new CommandElementData());
                break;
            // Names outside positions 18 to 29, such as "rect", throw, and the animation field
            // stays unchanged.
            default:
                throw new com.aspose.slides.exceptions.Exception(StringExtensions.concat("Wrong element: ", elementName));
        }
        return animation;
    }

    /**
     * Creates an empty shape child for the shape factory and appends it to shapes, so it is
     * written with the page. For example, "custom-shape" is at position 17 and yields a
     * CustomShapeElement; unlike createAnimation, repeated calls just add more shapes.
     */
    private ChildElement createShape(String elementName)
    {
        ChildElement shape;
        switch (elementNames.lookup(elementName))
        {
            case 1:
                shape = new ChildElement("rect", new OdfRectElement());
                break;
            case 2:
                shape = new ChildElement("line", new LineElement());
                break;
            case 3:
                shape = new ChildElement("polyline", new PolylineElement());
                break;
            case 4:
                shape = new ChildElement("polygon", new PolygonElement2());
                break;
            case 5:
                shape = new ChildElement("regular-polygon", new RegularPolygonElement());
                break;
            case 6:
                shape = new ChildElement("path", new PathElement());
                break;
            case 7:
                shape = new ChildElement("circle", new CircleElement());
                break;
            case 8:
                shape = new ChildElement("ellipse", new EllipseElement());
                break;
            case 9:
                shape = new ChildElement("g", new GroupElement());
                break;
            case 10:
                shape = new ChildElement("page-thumbnail", new ShapeAttributes());
                break;
            case 11:
                shape = new ChildElement("frame", new DrawFrameElementData());
                break;
            case 12:
                shape = new ChildElement("measure", new MeasureElementData());
                break;
            case 13:
                shape = new ChildElement("caption", new DrawCaptionElement());
                break;
            case 14:
                shape = new ChildElement("connector", new ConnectorElement());
                break;
            case 15:
                shape = new ChildElement("control", new ControlElement());
                break;
            case 16:
                shape = new ChildElement("scene", new SceneElement());
                break;
            case 17:
                shape = new ChildElement("custom-shape", new CustomShapeElement());
                break;
            // Names outside positions 1 to 17 throw before anything is appended.
            default:
                throw new com.aspose.slides.exceptions.Exception(StringExtensions.concat("Wrong element: ", elementName));
        }
        // Needs the list created by resetAttributes; the returned object is the same one stored,
        // so callers fill it in place.
        shapes.addItem(shape);
        return shape;
    }

    public final String getDrawName()
    {
        return drawName;
    }

    public final String getStyleName()
    {
        return styleName;
    }

    public final String getMasterPageName()
    {
        return masterPageName;
    }

    /**
     * Starts each page with empty shape and annotation lists; all other fields are left as they
     * are.
     */
    @Override
    protected void resetAttributes()
    {
        shapes = new List<ChildElement>();
        annotations = new List<ShapeElement>();
    }

    /**
     * Reads the page element the reader stands on: attributes first, then child nodes until the
     * page's own end tag. An empty page element returns right after its attributes, with no
     * children.
     */
    @Override
    protected void readElement(XmlReader reader)
    {
        // Kept so that the page's own end tag can be recognised later among the nested end tags.
        String elementName = reader.getElementName();
        readAttributes(reader);
        if (reader.isEmptyElement())
        {
            return;
        }
        // The outer loop reads one node per pass; the inner loop lets a node already reached by
        // skip be examined without reading past it.
        label3:
        while (reader.read())
        {
            while (true)
            {
                // Reading stops only at the end tag whose name equals the page's own name, so nested end
                // tags do not end it.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringExtensions.equals(reader.getElementName(), elementName))
                {
                    return;
                }
                // Each known child goes to its element class's reader constructor, which is given
                // the reader while it stands on that child; control then returns to the outer
                // read.
                if (reader.getNodeType() == XmlReader.ELEMENT)
                {
                    switch (elementNames.lookup(reader.getElementName()))
                    {
                        // forms is replaced each time, so only the last forms child is kept;
                        // continue label3 reaches the same outer read as the breaks below.
                        case 0:
                            forms = new FormsElement(reader);
                            continue label3;
                        case 1:
                            shapes.addItem(new ChildElement("rect", new OdfRectElement(reader)));
                            break;
                        case 2:
                            shapes.addItem(new ChildElement("line", new LineElement(reader)));
                            break;
                        case 3:
                            shapes.addItem(new ChildElement("polyline", new PolylineElement(reader)));
                            break;
                        case 4:
                            shapes.addItem(new ChildElement("polygon", new PolygonElement2(reader)));
                            break;
                        case 5:
                            shapes.addItem(new ChildElement("regular-polygon", new RegularPolygonElement(reader)));
                            break;
                        case 6:
                            shapes.addItem(new ChildElement("path", new PathElement(reader)));
                            break;
                        case 7:
                            shapes.addItem(new ChildElement("circle", new CircleElement(reader)));
                            break;
                        case 8:
                            shapes.addItem(new ChildElement("ellipse", new EllipseElement(reader)));
                            break;
                        case 9:
                            shapes.addItem(new ChildElement("g", new GroupElement(reader)));
                            break;
                        case 10:
                            shapes.addItem(new ChildElement("page-thumbnail", new ShapeAttributes(reader)));
                            break;
                        case 11:
                            shapes.addItem(new ChildElement("frame", new DrawFrameElementData(reader)));
                            break;
                        case 12:
                            shapes.addItem(new ChildElement("measure", new MeasureElementData(reader)));
                            break;
                        case 13:
                            shapes.addItem(new ChildElement("caption", new DrawCaptionElement(reader)));
                            break;
                        case 14:
                            shapes.addItem(new ChildElement("connector", new ConnectorElement(reader)));
                            break;
                        case 15:
                            shapes.addItem(new ChildElement("control", new ControlElement(reader)));
                            break;
                        case 16:
                            shapes.addItem(new ChildElement("scene", new SceneElement(reader)));
                            break;
                        case 17:
                            shapes.addItem(new ChildElement("custom-shape", new CustomShapeElement(reader)));
                            break;
                        // Animation children overwrite the field without the check in
                        // createAnimation, so a page with two animation roots keeps the second
                        // one.
                        case 18:
                            animation = new ChildElement("animations", new AnimationsElement(reader));
                            break;
                        case 19:
                            animation = new ChildElement("animate", new AnimateElement2(reader));
                            break;
                        case 20:
                            animation = new ChildElement("set", new SetElement(reader));
                            break;
                        case 21:
                            animation = new ChildElement("animateMotion", new AnimateMotion(reader));
                            break;
                        case 22:
                            animation = new ChildElement("animateColor", new AnimateColorElement(reader));
                            break;
                        case 23:
                            animation = new ChildElement("animateTransform", new AnimateElementData(reader));
                            break;
                        case 24:
                            animation = new ChildElement("transitionFilter", new AnimateElement(reader));
                            break;
                        case 25:
                            animation = new ChildElement("par", new AnimationParElement(reader));
                            break;
                        case 26:
                            animation = new ChildElement("seq", new SeqElement(reader));
                            break;
                        case 27:
                            animation = new ChildElement("iterate", new IterateElementData(reader));
                            break;
                        case 28:
                            animation = new ChildElement("audio", new AnimationNodeElementData(reader));
                            break;
                        case 29:
                            animation = new ChildElement("command", new CommandElementData(reader));
                            break;
                        // notes is replaced by each notes child, so the last one wins.
                        case 30:
                            notes = new NotesElementData(reader);
                            break;
                        // Annotations build up in document order.
                        case 31:
                            annotations.addItem(new ShapeElement(reader));
                            break;
                        default:
                            // Skip unknown elements
                            reader.skip();
                            // skip already stands on the next node, which the inner loop examines
                            // directly, so a page end tag right after the unknown element still ends
                            // reading; at the end of input the outer read ends the loop.
                            if (reader.isEof())
                            {
                                continue label3;
                            }
                            continue;
                    }
                    break;
                }
                // Any other node type, such as text or an end tag with a different name, is passed
                // over by the outer read.
                break;
            }
        }
    }

    /**
     * A non-null value is written back as draw:name.
     */
    public final void setDrawName(String value)
    {
        drawName = value;
    }

    /**
     * Writes the page as prefix:name with its attributes, then the children in fixed groups. A
     * page read with notes before its shapes therefore comes back with the shapes first.
     */
    @Override
    public void writeElement(String prefix, XmlWriter writer, String name)
    {
        writer.writeStartElement(prefix, name, null);
        // Optional attributes are written only when non-null, and always in this order.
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
        if (drawName != null)
        {
            writer.writeAttributeString("draw:name", drawName);
        }
        if (styleName != null)
        {
            writer.writeAttributeString("draw:style-name", styleName);
        }
        // The master page name is written without a null check, unlike the other attributes.
        writer.writeAttributeString("draw:master-page-name", masterPageName);
        if (pageLayoutName != null)
        {
            writer.writeAttributeString("presentation:presentation-page-layout-name", pageLayoutName);
        }
        if (drawId != null)
        {
            writer.writeAttributeString("draw:id", drawId);
        }
        if (navOrder != null)
        {
            writer.writeAttributeString("draw:nav-order", navOrder);
        }
        // Forms are written under the office prefix with the name forms.
        if (forms != null)
        {
            forms.writeElement("office", writer, "forms");
        }
        // Each shape's stored name picks both the cast and the name it is written under; every
        // shape uses the draw prefix except scene, which uses dr3d.
        Iterator iterator = shapes.iterator();
        try
        {
            while (iterator.hasNext())
            {
                ChildElement shape = (ChildElement) iterator.next();
                switch (elementNames.lookup(shape.getName()))
                {
                    case 1:
                        ((OdfRectElement) shape.getElement()).writeElement("draw", writer, shape.getName());
                        break;
                    case 2:
                        ((LineElement) shape.getElement()).writeElement("draw", writer, shape.getName());
                        break;
                    case 3:
                        ((PolylineElement) shape.getElement()).writeElement("draw", writer, shape.getName());
                        break;
                    case 4:
                        ((PolygonElement2) shape.getElement()).writeElement("draw", writer, shape.getName());
                        break;
                    case 5:
                        ((RegularPolygonElement) shape.getElement()).writeElement("draw", writer, shape.getName());
                        break;
                    case 6:
                        ((PathElement) shape.getElement()).writeElement("draw", writer, shape.getName());
                        break;
                    case 7:
                        ((CircleElement) shape.getElement()).writeElement("draw", writer, shape.getName());
                        break;
                    case 8:
                        ((EllipseElement) shape.getElement()).writeElement("draw", writer, shape.getName());
                        break;
                    case 9:
                        ((GroupElement) shape.getElement()).writeElement("draw", writer, shape.getName());
                        break;
                    case 10:
                        ((ShapeAttributes) shape.getElement()).writeElement("draw", writer, shape.getName());
                        break;
                    case 11:
                        ((DrawFrameElementData) shape.getElement()).writeElement("draw", writer, shape.getName());
                        break;
                    case 12:
                        ((MeasureElementData) shape.getElement()).writeElement("draw", writer, shape.getName());
                        break;
                    case 13:
                        ((DrawCaptionElement) shape.getElement()).writeElement("draw", writer, shape.getName());
                        break;
                    case 14:
                        ((ConnectorElement) shape.getElement()).writeElement("draw", writer, shape.getName());
                        break;
                    case 15:
                        ((ControlElement) shape.getElement()).writeElement("draw", writer, shape.getName());
                        break;
                    case 16:
                        ((SceneElement) shape.getElement()).writeElement("dr3d", writer, shape.getName());
                        break;
                    case 17:
                        ((CustomShapeElement) shape.getElement()).writeElement("draw", writer, shape.getName());
                        break;
                    // Names outside positions 1 to 17 are not written; createShape and readElement
                    // only store names from that range.
                    default:
                        break;
                }
            }
        }
        finally
        {
            // Disposes the iterator only when it implements IDisposable, and does so even if
            // writing a child throws.
            if (TypeCheck.isInstanceOf(iterator, IDisposable.class))
            {
                ((IDisposable) iterator).dispose();
            }
        }
        if (animation != null)
        {
            // The root named animations goes under the presentation prefix; every other animation
            // kind uses anim.
            switch (elementNames.lookup(animation.getName()))
            {
                case 18:
                    ((AnimationsElement) animation.getElement()).writeElement("presentation", writer, animation.getName());
                    break;
                case 19:
                    ((AnimateElement2) animation.getElement()).writeElement("anim", writer, animation.getName());
                    break;
                case 20:
                    ((SetElement) animation.getElement()).writeElement("anim", writer, animation.getName());
                    break;
                case 21:
                    ((AnimateMotion) animation.getElement()).writeElement("anim", writer, animation.getName());
                    break;
                case 22:
                    ((AnimateColorElement) animation.getElement()).writeElement("anim", writer, animation.getName());
                    break;
                case 23:
                    ((AnimateElementData) animation.getElement()).writeElement("anim", writer, animation.getName());
                    break;
                case 24:
                    ((AnimateElement) animation.getElement()).writeElement("anim", writer, animation.getName());
                    break;
                case 25:
                    ((AnimationParElement) animation.getElement()).writeElement("anim", writer, animation.getName());
                    break;
                case 26:
                    ((SeqElement) animation.getElement()).writeElement("anim", writer, animation.getName());
                    break;
                case 27:
                    ((IterateElementData) animation.getElement()).writeElement("anim", writer, animation.getName());
                    break;
                case 28:
                    ((AnimationNodeElementData) animation.getElement()).writeElement("anim", writer, animation.getName());
                    break;
                case 29:
                    ((CommandElementData) animation.getElement()).writeElement("anim", writer, animation.getName());
                    break;
            }
        }
        // Notes are written after the animation as presentation:notes.
        if (notes != null)
        {
            notes.writeElement("presentation", writer, "notes");
        }
        // Each annotation is written as officeooo:annotation, whatever name it was read under.
        Iterator annotationIterator = annotations.iterator();
        try
        {
            while (annotationIterator.hasNext())
            {
                ((ShapeElement) annotationIterator.next()).writeElement("officeooo", writer, "annotation");
            }
        }
        finally
        {
            if (TypeCheck.isInstanceOf(annotationIterator, IDisposable.class))
            {
                ((IDisposable) annotationIterator).dispose();
            }
        }
        // Closes the page element opened at the start, after all children.
        writer.writeEndElement();
    }

    public final String getPageLayoutName()
    {
        return pageLayoutName;
    }

    /**
     * Nothing to set up here; children come from readElement or from the factories.
     */
    @Override
    protected void initChildren()
    {
    }

    /**
     * This value is always written as draw:master-page-name, null or not.
     */
    public final void setMasterPageName(String value)
    {
        masterPageName = value;
    }

    /**
     * Returns the shapes as an array in list order; the array is empty when the page has none.
     */
    public final ChildElement[] getShapes()
    {
        return shapes.toArray(new ChildElement[] {});
    }

    /**
     * Wires the factory objects: the shape and animation factories forward to createShape and
     * createAnimation, while the forms, notes and annotation delegates only supply an identifier
     * string from getDelegateId.
     */
    @Override
    protected void initDelegates()
    {
        addFormsDelegate = new FormsElement.FormsChildFactory()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_PageElementData.AddFormsInternal()";
            }
        };
        setFormsDelegate = new FormsElement.FormsBase()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_PageElementData.SetFormsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_FormsElementData)";
            }
        };
        addShapeDelegate = new ChildElement.ElementFactory()
        {
            @Override
            public ChildElement create(String name)
            {
                return createShape(name);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_PageElementData.AddShapeInternal(System.String)";
            }
        };
        // Through this factory, a second animation request on the same page throws, because
        // createAnimation allows one per page.
        addAnimationDelegate = new ChildElement.ElementFactory()
        {
            @Override
            public ChildElement create(String name)
            {
                return createAnimation(name);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_PageElementData.AddAnimationInternal(System.String)";
            }
        };
        addNotesDelegate = new NotesElementData.AdderDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_PageElementData.AddNotesInternal()";
            }
        };
        setNotesDelegate = new NotesElementData.SetterDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_PageElementData.SetNotesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfpres_CT_NotesElementData)";
            }
        };
        addAnnotationDelegate = new ShapeElement.ElementFactory()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_PageElementData.AddAnnotationInternal()";
            }
        };
        appendAnnotationDelegate = new ShapeElement.ElementCreator()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_PageElementData.AppendAnnotationInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfofficeooo_CT_AnnotationElementData)";
            }
        };
    }

    public final void setStyleName(String value)
    {
        styleName = value;
    }

    /**
     * Shapes made through this factory are appended to this page, so getShapes and writeElement
     * see them; the field stays null until initDelegates has run.
     */
    public final ChildElement.ElementFactory getShapeFactory()
    {
        return addShapeDelegate;
    }

    public final void setDrawId(String value)
    {
        drawId = value;
    }

    /**
     * Null when the page has no animation.
     */
    public final ChildElement getAnimation()
    {
        return animation;
    }

    public final String getFooterName()
    {
        return footerName;
    }

    /**
     * Null when no notes child was read.
     */
    public final NotesElementData getNotes()
    {
        return notes;
    }

    public final String getDateTimeName()
    {
        return dateTimeName;
    }

    /**
     * Returns the annotations as an array in document order.
     */
    public final ShapeElement[] getAnnotations()
    {
        return annotations.toArray(new ShapeElement[] {});
    }

    /**
     * Delegate type whose create returns a page parser.
     */
    public abstract static class PageElementFactory extends DelegateBase
    {
        public abstract OdfDrawPageParser create();
    }

    public abstract static class ElementCreator extends DelegateBase
    {
    }
}
