/*
 * Holds the properties of a group shape: an optional 2-D transform, at most one fill choice, at
 * most one effect choice, a 3-D scene, an extension list and a black-and-white mode attribute.
 * Fill and effect are stored as an OdfNumberItem that pairs the XML element name with the parsed
 * object, and that name later picks the cast used when writing. readElement fills the members from
 * the attribute and child elements, while the factory and setter delegates let a caller create or
 * attach them. writeElement emits everything in a fixed order: bwMode, xfrm, fill, effect,
 * scene3d, extLst.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class GroupShapePropertiesElementData extends ElementBase
{
    /**
     * Indices into this table drive every switch below: 0 is xfrm, 1 to 6 the fill choices, 7 and
     * 8 the effect choices, 9 scene3d, 10 extLst and 11 the bwMode attribute, so reordering the
     * names would remap all of them.
     */
    private static final AttributeNameTable elementTable = new AttributeNameTable("xfrm", "noFill", "solidFill", "gradFill", "blipFill", "pattFill", "grpFill", "effectLst", "effectDag", "scene3d", "extLst", "bwMode");

    private GroupTransform2D xfrm;

    /**
     * Pairs the chosen fill element's name with its object, for example "solidFill" with a
     * SolidColorFill; null when there is no fill.
     */
    private OdfNumberItem fill;

    /**
     * Same pairing for the effect choice: effectLst with an EffectList, or effectDag with an
     * EffectDag.
     */
    private OdfNumberItem effect;

    private Scene3d scene3d;

    private ExtensionList extLst;

    private GroupTransform2D.Transform2DFactory xfrmFactory;

    private GroupTransform2D.Transform2DSetter xfrmSetter;

    private Scene3d.Scene3dFactory scene3dFactory;

    private EffectNode.EffectNodeFactory extLstFactory;

    private Scene3d.Scene3dSetter scene3dSetter;

    private EffectNode.EffectNodeSetter extLstSetter;

    private OdfNumberItem.AddNumberAndTextDelegate fillFactory;

    private OdfNumberItem.AddNumberAndTextDelegate effectFactory;

    /**
     * Code produced by BwModeConverter; -1 means unset and suppresses the attribute on write.
     */
    private byte bwMode;

    @Override
    protected void initDelegates()
    {
        this.xfrmFactory = new GroupTransform2D.Transform2DFactory()
        {
            @Override
            public GroupTransform2D create()
            {
                return addXfrm();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GroupShapePropertiesElementData.AddXfrmInternal()";
            }
        };

        this.xfrmSetter = new GroupTransform2D.Transform2DSetter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GroupShapePropertiesElementData.SetXfrmInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GroupTransform2DElementData)";
            }
        };

        // fillFactory and effectFactory take the element name, so one delegate can create any of
        // the choices in its group.
        this.fillFactory = new OdfNumberItem.AddNumberAndTextDelegate()
        {
            @Override
            public OdfNumberItem create(String nodeName)
            {
                return addFill(nodeName);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GroupShapePropertiesElementData.AddFillPropertiesInternal(System.String)";
            }
        };

        this.effectFactory = new OdfNumberItem.AddNumberAndTextDelegate()
        {
            @Override
            public OdfNumberItem create(String nodeName)
            {
                return addEffect(nodeName);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GroupShapePropertiesElementData.AddEffectPropertiesInternal(System.String)";
            }
        };

        this.scene3dFactory = new Scene3d.Scene3dFactory()
        {
            @Override
            public Scene3d create()
            {
                return addScene3d();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GroupShapePropertiesElementData.AddScene3dInternal()";
            }
        };

        this.scene3dSetter = new Scene3d.Scene3dSetter()
        {
            @Override
            public void apply(Scene3d value)
            {
                setScene3d(value);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GroupShapePropertiesElementData.SetScene3dInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_Scene3DElementData)";
            }
        };

        this.extLstFactory = new EffectNode.EffectNodeFactory()
        {
            @Override
            public EffectNode create()
            {
                return addExtLst();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GroupShapePropertiesElementData.AddExtLstInternal()";
            }
        };

        this.extLstSetter = new EffectNode.EffectNodeSetter()
        {
            @Override
            public void apply(EffectNode value)
            {
                setExtLst(value);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GroupShapePropertiesElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    @Override
    protected void initChildren()
    {
    }

    /**
     * Creates the fill named by nodeName for a caller building the object. It throws if a fill
     * already exists, and also for any name outside indices 1 to 6; for example "pattFill" is
     * index 5 and yields a PatternFill2, while "xfrm" (index 0) throws.
     */
    private OdfNumberItem addFill(String nodeName)
    {
        if (this.fill != null)
        {
            throw new Exception("FillProperties already is initialized.");
        }

        switch (elementTable.indexOf(nodeName))
        {
            case 1 :
                this.fill = new OdfNumberItem("noFill", new NamespaceElement());
                break;
            case 2 :
                this.fill = new OdfNumberItem("solidFill", new SolidColorFill());
                break;
            case 3 :
                this.fill = new OdfNumberItem("gradFill", new GradientFillData());
                break;
            case 4 :
                this.fill = new OdfNumberItem("blipFill", new BlipFillProperties());
                break;
            case 5 :
                this.fill = new OdfNumberItem("pattFill", new PatternFill2());
                break;
            case 6 :
                this.fill = new OdfNumberItem("grpFill", new GroupFillProperties());
                break;
            default :
                throw new Exception(StringHelper.concat("Wrong element: ", nodeName));
        }
        return this.fill;
    }

    /**
     * Same pattern for effects: only "effectLst" (7) and "effectDag" (8) are accepted, and any
     * other name throws, as does a second call once an effect exists.
     */
    private OdfNumberItem addEffect(String nodeName)
    {
        if (this.effect != null)
        {
            throw new Exception("EffectProperties already is initialized.");
        }

        switch (elementTable.indexOf(nodeName))
        {
            case 7 :
                this.effect = new OdfNumberItem("effectLst", new EffectList());
                break;
            case 8 :
                this.effect = new OdfNumberItem("effectDag", new EffectDag());
                break;
            default :
                throw new Exception(StringHelper.concat("Wrong element: ", nodeName));
        }
        return this.effect;
    }

    public GroupShapePropertiesElementData()
    {
        init();
    }

    public GroupShapePropertiesElementData(XmlReader reader)
    {
        this.parseFrom(reader);
    }

    private void setScene3d(Scene3d value)
    {
        this.scene3d = value;
    }

    private void setExtLst(EffectNode value)
    {
        // The cast throws ClassCastException for any EffectNode that is not an ExtensionList.
        this.extLst = (ExtensionList)value;
    }

    public final OdfNumberItem.AddNumberAndTextDelegate getFillFactory()
    {
        return this.fillFactory;
    }

    public final OdfNumberItem.AddNumberAndTextDelegate getEffectFactory()
    {
        return this.effectFactory;
    }

    public final Scene3d.Scene3dFactory getScene3dFactory()
    {
        return this.scene3dFactory;
    }

    public final GroupTransform2D.Transform2DFactory getXfrmFactory()
    {
        return this.xfrmFactory;
    }

    public final OdfNumberItem getEffect()
    {
        return this.effect;
    }

    private void parseAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getAttributeName()))
            {
                continue;
            }
            // 11 is "bwMode", the only attribute of this element
            if (elementTable.indexOf(reader.getAttributeLocalName()) != 11 && elementTable.indexOf(resolveQualifiedName(reader)) != 11)
            {
                // Every attribute except bwMode is ignored, tested first by local name and then by
                // the name from resolveQualifiedName.
                continue;
            }
            // If bwMode appears more than once, the last occurrence wins.
            this.bwMode = BwModeConverter.parse(reader.getAttributeValue());
        }
        // Puts the reader back on the element node so readElement's isEmptyElement and read calls
        // apply to the element, not to its last attribute.
        reader.moveToElement();
    }

    public final GroupTransform2D getXfrm()
    {
        return this.xfrm;
    }

    public final OdfNumberItem getFill()
    {
        return this.fill;
    }

    public final Scene3d getScene3d()
    {
        return this.scene3d;
    }

    /**
     * Creates the transform for a caller building the object; a second call throws rather than
     * replacing it, and addScene3d and addExtLst keep the same rule.
     */
    private GroupTransform2D addXfrm()
    {
        if (this.xfrm != null)
        {
            throw new Exception("Only one <xfrm> element can be added.");
        }
        return this.xfrm = new GroupTransform2D();
    }

    private Scene3d addScene3d()
    {
        if (this.scene3d != null)
        {
            throw new Exception("Only one <scene3d> element can be added.");
        }
        return this.scene3d = new Scene3d();
    }

    private EffectNode addExtLst()
    {
        if (this.extLst != null)
        {
            throw new Exception("Only one <extLst> element can be added.");
        }
        return this.extLst = new ExtensionList();
    }

    @Override
    protected void resetAttributes()
    {
        // Only bwMode is reset, to the unset value -1; the child members keep whatever they held.
        this.bwMode = (byte)-1;
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        String startElementName = reader.getName();

        parseAttributes(reader);

        // A self-closing element has no children, so only the bwMode attribute applies.
        if (reader.isEmptyElement())
            return;

        while (reader.read())
        {
            // skip() already moves to the next node, so read again only once the end is reached
            do
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), startElementName))
                    return;

                // Non-element nodes end the inner loop so the outer loop reads the next node.
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                switch (elementTable.indexOf(reader.getLocalName()))
                {
                    // Each case consumes the whole child; a repeated child overwrites the earlier
                    // member here, whereas the add methods throw in that case.
                    case 0:
                        this.xfrm = new GroupTransform2D(reader);
                        break;
                    case 1:
                        // The stored name, here "noFill", is what writeElement later looks up to
                        // choose the cast and the output tag.
                        this.fill = new OdfNumberItem("noFill", new NamespaceElement(reader));
                        break;
                    case 2:
                        this.fill = new OdfNumberItem("solidFill", new SolidColorFill(reader));
                        break;
                    case 3:
                        this.fill = new OdfNumberItem("gradFill", new GradientFillData(reader));
                        break;
                    case 4:
                        this.fill = new OdfNumberItem("blipFill", new BlipFillProperties(reader));
                        break;
                    case 5:
                        this.fill = new OdfNumberItem("pattFill", new PatternFill2(reader));
                        break;
                    case 6:
                        this.fill = new OdfNumberItem("grpFill", new GroupFillProperties(reader));
                        break;
                    case 7:
                        this.effect = new OdfNumberItem("effectLst", new EffectList(reader));
                        break;
                    case 8:
                        this.effect = new OdfNumberItem("effectDag", new EffectDag(reader));
                        break;
                    case 9:
                        this.scene3d = new Scene3d(reader);
                        break;
                    case 10:
                        this.extLst = new ExtensionList(reader);
                        break;
                    default:
                        // Unknown children are skipped with their subtree; skip already lands on
                        // the next node, so continue re-tests it without another read.
                        reader.skip();
                        continue;
                }
                break;
            }
            while (!reader.atEnd());
        }
    }

    @Override
    public void writeElement(String nodePrefix, XmlWriter writer, String tagName)
    {
        writer.writeStartElement(nodePrefix, tagName, null);

        // bwMode must be written right after the start tag, before any child element, and only
        // when it has been set.
        if (this.bwMode != (byte)-1)
            writer.writeAttributeString("bwMode", BwModeConverter.toName(this.bwMode));

        // Children are written with the a prefix in this fixed order, regardless of the order in
        // which they were read.
        if (this.xfrm != null)
            this.xfrm.writeElement("a", writer, "xfrm");

        if (this.fill != null)
        {
            // The stored name selects the cast, so the value must have the type that addFill or
            // readElement paired with that name; a fill named "gradFill" (index 3) is cast to
            // GradientFillData, a mismatched pair throws ClassCastException, and a name outside 1
            // to 6 writes nothing.
            switch (elementTable.indexOf(this.fill.getName()))
            {
                case 1 :
                    ((NamespaceElement)this.fill.getValue()).writeElement("a", writer, this.fill.getName());
                    break;
                case 2 :
                    ((SolidColorFill)this.fill.getValue()).writeElement("a", writer, this.fill.getName());
                    break;
                case 3 :
                    ((GradientFillData)this.fill.getValue()).writeElement("a", writer, this.fill.getName());
                    break;
                case 4 :
                    ((BlipFillProperties)this.fill.getValue()).writeElement("a", writer, this.fill.getName());
                    break;
                case 5 :
                    ((PatternFill2)this.fill.getValue()).writeElement("a", writer, this.fill.getName());
                    break;
                case 6 :
                    ((GroupFillProperties)this.fill.getValue()).writeElement("a", writer, this.fill.getName());
                    break;
                default:
                    break;
            }
        }

        if (this.effect != null)
        {
            // Effect names other than effectLst and effectDag match no case and write nothing.
            switch (elementTable.indexOf(this.effect.getName()))
            {
                case 7 :
                    ((EffectList)this.effect.getValue()).writeElement("a", writer, this.effect.getName());
                    break;
                case 8 :
                    ((EffectDag)this.effect.getValue()).writeElement("a", writer, this.effect.getName());
                    break;
            }
        }

        if (this.scene3d != null)
            this.scene3d.writeElement("a", writer, "scene3d");

        // The extension list is written last, after every other child.
        if (this.extLst != null)
            this.extLst.writeElement("a", writer, "extLst");

        writer.writeEndElement();
    }

}
