/*
 * Models a named style label that holds up to five optional children: a 3D scene, 3D shape
 * properties, text properties, shape style references and an extension list. The name attribute
 * and the child element names share one lookup table, ELEMENTS: index 5 is the attribute and
 * indices 0 to 4 are the children. Reading fills the fields from the reader and skips unknown
 * children. The add methods create a child on request but refuse a second one of the same kind,
 * and the delegates built in initDelegates give other code access to these add and set methods.
 * writeElement writes name, then each present child in a fixed order, whatever order they were
 * read in.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class StyleLabelElement extends OpenXmlElementBase
{
    /**
     * Positions 0 to 4 drive the child switch in readElement and position 5 is tested in
     * readAttributes, so the order of these names must not change.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable ELEMENTS =
        new com.aspose.slides.internal.util.AttributeNameTable("scene3d", "sp3d", "txPr", "style", "extLst", "name");
    /**
     * Set only from the name attribute; resetAttributes leaves it alone, so it stays null when the
     * attribute is missing.
     */
    private String name;

    public StyleLabelElement()
    {
        init();
    }

    public StyleLabelElement(XmlReader reader)
    {
        parseFrom(reader);
    }

    private Shape3D addSp3d()
    {
        // Each add method keeps one child per kind by throwing when the field is already set,
        // rather than replacing it.
        if (sp3d != null)
        {
            throw new com.aspose.slides.exceptions.Exception("Only one <sp3d> element can be added.");
        }
        // The new child is stored and returned together, so what the caller fills is what
        // writeElement later emits.
        return sp3d = new Shape3D();
    }

    private StyleReferencesElement addStyle()
    {
        if (style != null)
        {
            throw new com.aspose.slides.exceptions.Exception("Only one <style> element can be added.");
        }
        return style = new StyleReferencesElement();
    }

    private EffectNode addExtLst()
    {
        if (extLst != null)
        {
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
        }
        return extLst = new ExtensionList();
    }

    private void setExtLst(EffectNode value)
    {
        // The cast means only an ExtensionList can be stored; any other EffectNode type throws
        // ClassCastException.
        extLst = (ExtensionList)value;
    }

    private void setScene3d(Scene3d scene3d)
    {
        // Unlike addScene3d, this replaces any existing scene without a check.
        this.scene3d = scene3d;
    }

    private void setSp3d(Shape3D sp3d)
    {
        // Unlike addSp3d, this replaces any existing shape properties without a check.
        this.sp3d = sp3d;
    }

    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()))
            {
                continue;
            }

            // 5: "name"
            if (ELEMENTS.indexOf(reader.getName()) != 5 && ELEMENTS.indexOf(resolveQualifiedName(reader)) != 5)
            {
                // Reached when neither the written nor the resolved name sits at index 5, so every
                // attribute other than name is ignored.
                continue;
            }
            // If name matches more than once, the last value read wins.
            this.name = reader.getValue();
        }
        // Returns the reader to the element node so the isEmptyElement check that follows tests
        // the element and not an attribute.
        reader.moveToElement();
    }

    private Scene3d addScene3d()
    {
        if (scene3d != null)
        {
            throw new com.aspose.slides.exceptions.Exception("Only one <scene3d> element can be added.");
        }
        return scene3d = new Scene3d();
    }

    @Override
    protected void resetAttributes()
    {
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        // Kept so the loop can recognise this element's own end tag among its children.
        String start = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement())
        {
            return;
        }
        // Each pass reads one node. The inner loop returns at this element's end tag, drops out
        // for non-element nodes, and otherwise dispatches on the child's local name.
        while (reader.read())
        {
            while (true)
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT &&
                    com.aspose.slides.ms.System.StringHelper.equals(reader.getLocalName(), start))
                {
                    return;
                }

                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }

                switch (ELEMENTS.indexOf(reader.getLocalName()))
                {
                    // Children are parsed by their own reader constructors, and a repeated child
                    // replaces the one read before, without the one-per-kind check the add methods
                    // use.
                    case 0:
                        this.scene3d = new Scene3d(reader);
                        break;
                    case 1:
                        this.sp3d = new Shape3D(reader);
                        break;
                    case 2:
                        this.txPr = new TextPropsElement(reader);
                        break;
                    case 3:
                        this.style = new StyleReferencesElement(reader);
                        break;
                    case 4:
                        this.extLst = new ExtensionList(reader);
                        break;
                    default:
                        // skip moves past the unknown subtree onto the following node, so continue
                        // re-examines that node without another read. At end of file the two
                        // breaks leave the inner loop, and the outer read then stops.
                        reader.skip();
                        if (reader.isEof())
                        {
                            break;
                        }
                        continue;
                }
                break;
            }
        }
    }

    @Override
    protected void initChildren()
    {
    }

    @Override
    protected void initDelegates()
    {
        // Each factory that overrides create calls the matching add method, and each setter that
        // overrides apply calls the matching set method. The txPr pair and the style setter only
        // report an identifier through getDelegateId.
        scene3dAdder = new Scene3d.Scene3dFactory()
        {
            @Override
            public Scene3d create()
            {
                return addScene3d();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_StyleLabelElementData.AddScene3dInternal()";
            }
        };
        scene3dSetter = new Scene3d.Scene3dSetter()
        {
            @Override
            public void apply(Scene3d value)
            {
                setScene3d(value);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_StyleLabelElementData.SetScene3dInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_Scene3DElementData)";
            }
        };
        sp3dAdder = new Shape3D.Shape3DFactory()
        {
            @Override
            public Shape3D create()
            {
                return addSp3d();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_StyleLabelElementData.AddSp3dInternal()";
            }
        };
        sp3dSetter = new Shape3D.Shape3DSetter()
        {
            @Override
            public void apply(Shape3D value)
            {
                setSp3d(value);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_StyleLabelElementData.SetSp3dInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_Shape3DElementData)";
            }
        };
        txPrAdder = new TextPropsElement.TextPropsFactory()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_StyleLabelElementData.AddTxPrInternal()";
            }
        };
        txPrSetter = new TextPropsElement.TextPropsSetter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_StyleLabelElementData.SetTxPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_TextPropsElementData)";
            }
        };
        styleAdder = new StyleReferencesElement.StyleReferencesFactory()
        {
            @Override
            public StyleReferencesElement create()
            {
                return addStyle();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_StyleLabelElementData.AddStyleInternal()";
            }
        };
        styleSetter = new StyleReferencesElement.StyleReferencesSetter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_StyleLabelElementData.SetStyleInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapeStyleElementData)";
            }
        };
        extLstAdder = new EffectNode.EffectNodeFactory()
        {
            @Override
            public EffectNode create()
            {
                return addExtLst();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_StyleLabelElementData.AddExtLstInternal()";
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
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_StyleLabelElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name)
    {
        writer.writeStartElement(prefix, name, null);
        // name is written first and unconditionally, before any child.
        writer.writeAttributeString("name", this.name);

        // Children go out in table order (scene3d, sp3d, txPr, style, extLst), each with the dgm
        // prefix and each skipped when null.
        if (scene3d != null)
        {
            scene3d.writeElement("dgm", writer, "scene3d");
        }
        if (sp3d != null)
        {
            sp3d.writeElement("dgm", writer, "sp3d");
        }
        if (txPr != null)
        {
            txPr.writeElement("dgm", writer, "txPr");
        }
        if (style != null)
        {
            style.writeElement("dgm", writer, "style");
        }
        if (extLst != null)
        {
            extLst.writeElement("dgm", writer, "extLst");
        }

        writer.writeEndElement();
    }

    /// <summary>
    /// <see cref="Scene3d"/> Scene 3D.
    /// </summary>
    private Scene3d scene3d;

    /// <summary>
    /// <see cref="Shape3D"/> 3D Shape properties.
    /// </summary>
    private Shape3D sp3d;

    /// <summary>
    /// <see cref="TextPropsElement"/> Text properties.
    /// </summary>
    private TextPropsElement txPr;

    /// <summary>
    /// <see cref="StyleReferencesElement"/> Shape style references.
    /// </summary>
    private StyleReferencesElement style;

    /// <summary>
    /// List of extension.
    /// </summary>
    private ExtensionList extLst;

    public final String getName()
    {
        return name;
    }

    public final StyleReferencesElement getStyle()
    {
        return style;
    }

    public static abstract class StyleLabelFactory extends com.aspose.slides.ms.System.Delegate
    {
    }

    public static abstract class StyleLabelSetter extends com.aspose.slides.ms.System.Delegate
    {
    }

    private EffectNode.EffectNodeFactory extLstAdder;
    private EffectNode.EffectNodeSetter extLstSetter;
    private Shape3D.Shape3DFactory sp3dAdder;
    private Shape3D.Shape3DSetter sp3dSetter;
    private Scene3d.Scene3dFactory scene3dAdder;
    private Scene3d.Scene3dSetter scene3dSetter;
    private TextPropsElement.TextPropsFactory txPrAdder;
    private TextPropsElement.TextPropsSetter txPrSetter;
    private StyleReferencesElement.StyleReferencesFactory styleAdder;
    private StyleReferencesElement.StyleReferencesSetter styleSetter;
}
