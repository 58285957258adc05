/*
 * Reads and writes a group-shape element. The element holds non-visual properties, group
 * properties, an ordered list of child shapes of seven kinds and an optional extension list.
 * readElement stores the two property blocks in fields and wraps each recognised shape in a
 * ChildElement tagged with its element name, appending it to shapes in document order.
 * writeElement replays that list by switching on the stored name, so the name and the wrapped
 * object's type must stay in step. Empty shapes can also be added through the childAdder delegate,
 * which calls addShape, and nested groups recurse through new instances of this class.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;

import java.util.Iterator;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class GroupShapeParser extends ElementContainer
{
    /**
     * Positions 2 to 8 are the shape kinds kept in the shapes list, and 0, 1 and 9 are single
     * children held in fields; addShape, readElement and writeElement all switch on these
     * positions.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable childNames = new com.aspose.slides.internal.util.AttributeNameTable("nvGrpSpPr", "grpSpPr", "sp", "AlternateContent", "grpSp", "graphicFrame", "cxnSp", "pic", "contentPart", "extLst");
    private NvGrpSpPrParser nvGrpSpPr;
    /**
     * Child shapes in document or insertion order, each paired with the tag name it was read or
     * added under.
     */
    private List<ChildElement> shapes;
    private GroupShapePropertiesElementData grpSpPr;
    private ExtensionListModifyElement extLst;
    private ChildElement.ElementFactory childAdder;
    private EffectNode.EffectNodeFactory extLstAdder;
    private EffectNode.EffectNodeSetter extLstSetter;

    public GroupShapeParser()
    {
        init();
    }

    public GroupShapeParser(com.aspose.slides.ms.System.Xml.XmlReader xr)
    {
        parseFrom(xr);
    }

    /**
     * Builds an empty shape object for tagName, appends it to the end of shapes and returns the
     * wrapper so the caller can fill it in. For example, "pic" gives a ChildElement named "pic"
     * around a new PicElementData. The property-block names, extLst and any unknown name throw, so
     * this never adds nvGrpSpPr, grpSpPr or extLst.
     */
    private ChildElement addShape(String tagName)
    {
        ChildElement chElement;

        switch (childNames.indexOf(tagName))
        {
            case 2:
            {
                chElement = new ChildElement("sp", new ShapeElement2());
                break;
            }
            case 3:
            {
                chElement = new ChildElement("AlternateContent", new AlternateContent2());
                break;
            }
            case 4:
            {
                chElement = new ChildElement("grpSp", new GroupShapeParser());
                break;
            }
            case 5:
            {
                chElement = new ChildElement("graphicFrame", new GraphicFrameParser());
                break;
            }
            case 6:
            {
                chElement = new ChildElement("cxnSp", new ConnectorShape());
                break;
            }
            case 7:
            {
                chElement = new ChildElement("pic", new PicElementData());
                break;
            }
            case 8:
            {
                chElement = new ChildElement("contentPart", new ContentPartElement());
                break;
            }
            default:
            {
                throw new com.aspose.slides.exceptions.Exception(StringExtensions.concat("Wrong element: ", tagName));
            }

        }

        // Appending only after the switch means a thrown exception leaves the list unchanged.
        shapes.addItem(chElement);

        return chElement;
    }

    /**
     * The cast raises ClassCastException for any node that is not an ExtensionListModifyElement;
     * null clears the list.
     */
    private void setExtLst(EffectNode extLst)
    {
        this.extLst = (ExtensionListModifyElement)extLst;
    }

    /**
     * Allows a single extension list: a second call throws while one exists, until setExtLst sets
     * it back to null.
     */
    private EffectNode createExtLst()
    {
        if (extLst == null) {
            return extLst = new ExtensionListModifyElement();
        }

        throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader xr)
    {
    }

    @Override
    public ChildElement.ElementFactory getAddDelegate()
    {
        return childAdder;
    }

    @Override
    public EffectNode getNode()
    {
        return extLst;
    }

    @Override
    public EffectNode.EffectNodeSetter getNodeSetter()
    {
        return extLstSetter;
    }

    @Override
    protected void resetAttributes()
    {
        // A new list on each reset drops every shape read or added before it.
        shapes = new List<ChildElement>();
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader xr)
    {
        // Kept so the loop can spot this element's own end tag by local name; nested groups of the
        // same name are consumed by their own parser and never end this loop.
        String tagName = xr.getLocalName();

        readAttributes(xr);

        // An empty group has no children to read, and reading on would walk into the parent's
        // content.
        if (xr.isEmptyElement())
        {
            return;
        }

        while (xr.read())
        {
            // After skipping an unknown child the reader already stands on the next node
            while (true)
            {
                if (xr.getNodeType() == XmlReader.END_ELEMENT && StringExtensions.equals(xr.getLocalName(), tagName))
                {
                    return;
                }
                if (xr.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }
                // Property blocks and the extension list overwrite on repeat, while each shape
                // case appends, so two sp children give two list entries in their original order.
                switch (childNames.indexOf(xr.getLocalName()))
                {

                    case 0:
                    {
                        nvGrpSpPr = new NvGrpSpPrParser(xr);
                        break;

                    }
                    case 1:
                    {
                        grpSpPr = new GroupShapePropertiesElementData(xr);
                        break;

                    }
                    case 2:
                    {
                        shapes.addItem(new ChildElement("sp", new ShapeElement2(xr)));
                        break;

                    }
                    case 3:
                    {
                        shapes.addItem(new ChildElement("AlternateContent", new AlternateContent2(xr)));
                        break;

                    }
                    case 4:
                    {
                        // A nested group is parsed by a new instance of this class, so recursion
                        // depth follows the nesting depth of the XML.
                        shapes.addItem(new ChildElement("grpSp", new GroupShapeParser(xr)));
                        break;

                    }
                    case 5:
                    {
                        shapes.addItem(new ChildElement("graphicFrame", new GraphicFrameParser(xr)));
                        break;

                    }
                    case 6:
                    {
                        shapes.addItem(new ChildElement("cxnSp", new ConnectorShape(xr)));
                        break;

                    }
                    case 7:
                    {
                        shapes.addItem(new ChildElement("pic", new PicElementData(xr)));
                        break;

                    }
                    case 8:
                    {
                        shapes.addItem(new ChildElement("contentPart", new ContentPartElement(xr)));
                        break;

                    }
                    case 9:
                    {
                        extLst = new ExtensionListModifyElement(xr);
                        break;

                    }
                    default:
                    {
                        // skip already advances past the unknown element, so continue rechecks the
                        // node it lands on rather than reading again and losing it; at end of file
                        // the loop breaks.
                        xr.skip();
                        if (xr.isEOF())
                        {
                            break;
                        }
                        continue;
                    }
                }
                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter xw, String tagName)
    {
        // Unlike the graphic-frame writer, no namespace URI is passed and the current binding is
        // not checked.
        xw.writeStartElement(prefix, tagName, null);

        // The order is fixed: non-visual properties, group properties, the shapes, then the
        // optional extension list; both property blocks are written without a null check.
        nvGrpSpPr.writeElement("p", xw, "nvGrpSpPr");
        grpSpPr.writeElement("p", xw, "grpSpPr");

        Iterator iterator = shapes.iterator();
        try
        {
            while (iterator.hasNext())
            {
                ChildElement childElement = (ChildElement)iterator.next();
                // The stored name picks both the cast and the prefix. AlternateContent is written
                // with "mc" and every other shape with "p". A name that disagrees with the
                // object's type throws ClassCastException, and a name outside positions 2 to 8
                // writes nothing because the switch has no default.
                switch (childNames.indexOf(childElement.getElementName()))
                {

                    case 2:
                    {
                        ((ShapeElement2)childElement.getElement()).writeElement("p", xw, childElement.getElementName());
                        break;

                    }
                    case 3:
                    {
                        ((AlternateContent2)childElement.getElement()).writeElement("mc", xw, childElement.getElementName());
                        break;

                    }
                    case 4:
                    {
                        ((GroupShapeParser)childElement.getElement()).writeElement("p", xw, childElement.getElementName());
                        break;

                    }
                    case 5:
                    {
                        ((GraphicFrameParser)childElement.getElement()).writeElement("p", xw, childElement.getElementName());
                        break;

                    }
                    case 6:
                    {
                        ((ConnectorShape)childElement.getElement()).writeElement("p", xw, childElement.getElementName());
                        break;

                    }
                    case 7:
                    {
                        ((PicElementData)childElement.getElement()).writeElement("p", xw, childElement.getElementName());
                        break;

                    }
                    case 8:
                    {
                        ((ContentPartElement)childElement.getElement()).writeElement("p", xw, childElement.getElementName());
                        break;

                    }
                }
            }
        }
        finally
        {
            // Disposing in finally runs even when a child's write throws.
            if (TypeCheck.isInstanceOf(iterator, IDisposable.class))
                ((IDisposable)iterator).dispose();
        }

        if (extLst != null)
        {
            extLst.writeElement("p", xw, "extLst");
        }

        xw.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
        // Defaults for a group built without a reader; extLst stays null so createExtLst can add
        // it once.
        nvGrpSpPr = new NvGrpSpPrParser();
        grpSpPr = new GroupShapePropertiesElementData();
    }

    @Override
    protected void initDelegates()
    {
        // Handed out through getAddDelegate; each call adds one empty shape through addShape and
        // throws for names addShape rejects.
        childAdder = new ChildElement.ElementFactory()
        {
            @Override
            public ChildElement create(String tagName)
            {
                return addShape(tagName);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_GroupShapeElementData.AddShapeInternal(System.String)";
            }
        };
        // Route extension-list creation and replacement to createExtLst and setExtLst; the setter
        // is exposed through getNodeSetter.
        extLstAdder = new EffectNode.EffectNodeFactory()
        {
            @Override
            public EffectNode create()
            {
                return createExtLst();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_GroupShapeElementData.AddExtLstInternal()";
            }
        };
        extLstSetter = new EffectNode.EffectNodeSetter()
        {
            @Override
            public void apply(EffectNode value)
            {
                setExtLst(value);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_GroupShapeElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    @Override
    public ElementItem getItem()
    {
        return nvGrpSpPr;
    }

    @Override
    public GroupShapePropertiesElementData getGroupShapeProperties()
    {
        return grpSpPr;
    }

    @Override
    public ChildElement[] getItems()
    {
        // Returns the shapes as an array in list order, so writing and callers see the same
        // sequence.
        return shapes.toArray(new ChildElement[0]);
    }
}
