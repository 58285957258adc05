/*
 * Reads and writes an anchor element that holds a from point, an ext size and at most one shape
 * child, which is one of sp, grpSp, graphicFrame, cxnSp or pic. The XmlReader constructor passes
 * parsing to parseFrom, which drives readElement. readElement sends each child element, by its
 * index in childElementNames, to a child parser built on the same reader. The no-argument
 * constructor calls init instead, and initChildren supplies empty from and ext objects. The shape
 * is kept as a ChildElement that pairs the element name with its parser, and writeElement uses
 * that name again to choose the cast when it writes everything under the cdr prefix.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class AbsSizeAnchorParser extends OpenXmlElementBase
{
    /**
     * One table serves the elements and the shape names, so its order matters: indices 0 to 6 pick
     * the cases in addShape, readElement and writeElement; for example "pic" is 6 and "sp" is 2.
     */
    private static final AttributeNameTable childElementNames;
    /**
     * The single shape child, or null when none was read or added; its name is always one of the
     * table names at indices 2 to 6.
     */
    private ChildElement shape;
    private Point2DElement fromParser;
    private Extent extParser;
    private ChildElement.ElementFactory shapeFactory;

    public AbsSizeAnchorParser()
    {
        init();
    }

    public AbsSizeAnchorParser(XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Creates an empty shape parser for the given element name, stores it as the one shape and
     * returns it. It throws if a shape already exists. Any name other than indices 2 to 6,
     * including "from", "ext" or an unknown name, falls to default and throws the Wrong element
     * exception.
     */
    private ChildElement addShape(String name)
    {
        ChildElement element;
        if (shape != null)
        {
            throw new Exception("Shape already is initialized.");
        }
        switch (childElementNames.indexOf(name))
        {
            case 2:
            {
                element = new ChildElement("sp", new ShapeElement3());
                break;
            }
            case 3:
            {
                element = new ChildElement("grpSp", new GroupShapeElement());
                break;
            }
            case 6:
            {
                element = new ChildElement("pic", new PictureElement2());
                break;
            }
            case 4:
            {
                element = new ChildElement("graphicFrame", new GraphicFrameParser2());
                break;
            }
            case 5:
            {
                element = new ChildElement("cxnSp", new ConnectorParser());
                break;
            }
            default:
            {
                throw new Exception(StringExtensions.concat("Wrong element: ", name));
            }
        }
        shape = element;
        return shape;
    }

    private void readAttributes(XmlReader reader)
    {
    }

    @Override
    protected void resetAttributes()
    {
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        // The element's own local name is kept so the loop can tell its closing tag apart from the
        // closing tags of nested children.
        String nodeName = reader.getLocalName();
        readAttributes(reader);
        if (!reader.isEmptyElement())
        {
            // Each pass reads one node; child parsers stop on their last node, so this read moves
            // past it.
            while (reader.read())
            {
                // the inner loop re-examines the node that skip() moved to without reading again
                while (true)
                {
                    if ((reader.getNodeType() == XmlReader.END_ELEMENT) && StringExtensions.equals(reader.getLocalName(), nodeName))
                    {
                        return;
                    }
                    // Text, whitespace and end tags of children are ignored by going back to the
                    // outer read.
                    if (reader.getNodeType() != XmlReader.ELEMENT)
                    {
                        break;
                    }
                    ChildElement child;
                    switch (childElementNames.indexOf(reader.getLocalName()))
                    {
                        case 0:
                        {
                            fromParser = new Point2DElement(reader);
                            break;
                        }
                        case 1:
                        {
                            extParser = new Extent(reader);
                            break;
                        }
                        case 2:
                        {
                            // A later shape child replaces an earlier one here, without the
                            // one-shape check that addShape makes.
                            child = new ChildElement("sp", new ShapeElement3(reader));
                            shape = child;
                            break;
                        }
                        case 3:
                        {
                            child = new ChildElement("grpSp", new GroupShapeElement(reader));
                            shape = child;
                            break;
                        }
                        case 4:
                        {
                            child = new ChildElement("graphicFrame", new GraphicFrameParser2(reader));
                            shape = child;
                            break;
                        }
                        case 5:
                        {
                            child = new ChildElement("cxnSp", new ConnectorParser(reader));
                            shape = child;
                            break;
                        }
                        case 6:
                        {
                            child = new ChildElement("pic", new PictureElement2(reader));
                            shape = child;
                            break;
                        }
                        default:
                        {
                            // Unknown children are skipped together with their whole subtree; at
                            // end of input the loop falls through to the outer read, which then
                            // stops.
                            reader.skip();
                            if (!reader.isEnd())
                            {
                                continue;
                            }
                            break;
                        }
                    }
                    break;
                }
            }
        }
    }

    public final ChildElement getShape() {
        return shape;
    }

    @Override
    protected void initChildren() {
        // These give a reader-less anchor the from and ext objects that writeElement writes
        // without a null check.
        fromParser = new Point2DElement();
        extParser = new Extent();
    }

    @Override
    protected void initDelegates() {
        // Exposes addShape as a delegate with the given id, so a shape can be created by element
        // name; it keeps addShape's one-shape and name rules.
        shapeFactory = new ChildElement.ElementFactory()
        {
            @Override
            public ChildElement create(String elementName)
            {
                return addShape(elementName);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cdr_CT_AbsSizeAnchorElementData.AddShapeInternal(System.String)";
            }

        };
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String elementName)
    {
        // Output order is fixed: from, ext, then the shape if there is one, each under cdr
        // whatever prefix the anchor itself is given.
        writer.writeStartElement(prefix, elementName, null);
        fromParser.writeElement("cdr", writer, "from");
        extParser.writeElement("cdr", writer, "ext");
        if (shape != null)
        {
            // The stored name picks both the cast and the written tag, so the name and the parser
            // type inside a ChildElement must match; names outside 2 to 6 write no shape.
            switch (childElementNames.indexOf(shape.getName()))
            {

                case 2:
                {
                    ((ShapeElement3) shape.getElement()).writeElement("cdr", writer, shape.getName());
                    break;
                }
                case 3:
                {
                    ((GroupShapeElement) shape.getElement()).writeElement("cdr", writer, shape.getName());
                    break;
                }
                case 4:
                {
                    ((GraphicFrameParser2) shape.getElement()).writeElement("cdr", writer, shape.getName());
                    break;
                }
                case 5:
                {
                    ((ConnectorParser) shape.getElement()).writeElement("cdr", writer, shape.getName());
                    break;
                }
                case 6:
                {
                    ((PictureElement2) shape.getElement()).writeElement("cdr", writer, shape.getName());
                    break;
                }
            }
        }
        writer.writeEndElement();
    }

    static
    {
        childElementNames = new AttributeNameTable("from", "ext", "sp", "grpSp", "graphicFrame", "cxnSp", "pic");
    }
}
