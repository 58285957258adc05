/*
 * Models a DrawingML effect list that holds at most one of each of eight effects: blur, fill
 * overlay, glow, inner shadow, outer shadow, preset shadow, reflection and soft edge. readElement
 * fills the effect fields from an XmlReader. Callers that build a list in code get adder delegates
 * from initDelegates, and each adder calls a private add method that refuses a second instance of
 * the same effect. writeElement then emits whichever fields are set, in one fixed order. The
 * getters expose the parsed or added children, and they return null for any effect that is absent.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

//------------------------------------------------
// <a:effectLst>
//------------------------------------------------

public class EffectList extends OpenXmlElementBase {
    /**
     * The position of each name is the case number used by the switch in readElement, so
     * reordering these names changes which effect class each child element is parsed into.
     */
    private static final AttributeNameTable childNames = new AttributeNameTable("blur", "fillOverlay", "glow", "innerShdw", "outerShdw", "prstShdw", "reflection", "softEdge");
    /**
     * Each effect has three members: a field holding the child, an adder delegate that creates the
     * child through a private add method, and a setter delegate. The setter delegates built in
     * initDelegates override only getDelegateId.
     */
    private InnerShadowEffectElement.Factory innerShdwAdder;
    private ReflectionEffect reflection;
    private CornerRadiusElement softEdge;
    private InnerShadowEffectElement.Setter innerShdwSetter;
    private RadiusEffectProperties.RadiusEffectCreator blurAdder;
    private OuterShadowEffect.ColorFactory outerShdwAdder;
    private OuterShadowEffect.AbstractHelper outerShdwSetter;
    private RadiusEffectProperties blur;
    private RadiusEffectProperties.RadiusEffectDelegate blurSetter;
    private PresetShadowEffect.PresetShadowFactory prstShdwAdder;
    private PresetShadowEffect.PresetShadowSetter prstShdwSetter;
    private GlowEffect glow;
    private FillOverlayEffectElement.OverlayFillFactory fillOverlayAdder;
    private FillOverlayEffectElement.OverlayChildDelegate fillOverlaySetter;
    private FillOverlayEffectElement fillOverlay;
    private InnerShadowEffectElement innerShdw;
    private OuterShadowEffect outerShdw;
    private ReflectionEffect.ReflectionEffectFactory reflectionAdder;
    private ReflectionEffect.ReflectionEffectSetter reflectionSetter;
    private GlowEffect.GlowEffectAddDelegate glowAdder;
    private CornerRadiusElement.CornerRadiusFactory softEdgeAdder;
    private GlowEffect.GlowEffectAppendDelegate glowSetter;
    private CornerRadiusElement.CornerRadiusSetter softEdgeSetter;
    private PresetShadowEffect prstShdw;

    /**
     * Builds an empty list through the base init(); children are added later through the adder
     * delegates.
     */
    public EffectList() {
        init();
    }

    /**
     * Builds the list from the element the reader is positioned on, through the base parseFrom().
     */
    public EffectList(XmlReader reader) {
        parseFrom(reader);
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // The adder delegate's create() forwards to addBlur(), so a second blur requested through
        // it throws instead of replacing the first. The adders below follow the same pattern for
        // their own effects.
        this.blurAdder = new RadiusEffectProperties.RadiusEffectCreator() {
            @Override
            public RadiusEffectProperties create() {
                return EffectList.this.addBlur();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_EffectListElementData.AddBlurInternal()";
            }
        };
        this.blurSetter = new RadiusEffectProperties.RadiusEffectDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_EffectListElementData.SetBlurInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_BlurEffectElementData)";
            }
        };
        this.fillOverlayAdder = new FillOverlayEffectElement.OverlayFillFactory() {
            @Override
            public FillOverlayEffectElement create() {
                return EffectList.this.addFillOverlay();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_EffectListElementData.AddFillOverlayInternal()";
            }
        };
        this.fillOverlaySetter = new FillOverlayEffectElement.OverlayChildDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_EffectListElementData.SetFillOverlayInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_FillOverlayEffectElementData)";
            }
        };
        this.glowAdder = new GlowEffect.GlowEffectAddDelegate() {
            @Override
            public GlowEffect create() {
                return EffectList.this.addGlow();
            }

            @Override
            public String getDelegateId() {
                return 
                "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_EffectListElementData.AddGlowInternal()";
            }
        };
        this.glowSetter = new GlowEffect.GlowEffectAppendDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_EffectListElementData.SetGlowInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GlowEffectElementData)";
            }
        };
        this.innerShdwAdder = new InnerShadowEffectElement.Factory() {
            @Override
            public InnerShadowEffectElement create() {
                return EffectList.this.addInnerShdw();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_EffectListElementData.AddInnerShdwInternal()";
            }
        };
        this.innerShdwSetter = new InnerShadowEffectElement.Setter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_EffectListElementData.SetInnerShdwInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_InnerShadowEffectElementData)";
            }
        };
        // Unlike the other adders, this delegate creates its effect through getOwner() rather than
        // create(), but it still goes through addOuterShdw() and its one-only check.
        this.outerShdwAdder = new OuterShadowEffect.ColorFactory() {
            @Override
            public OuterShadowEffect getOwner() {
                return EffectList.this.addOuterShdw();
            }

            @Override
            public String getDelegateId() {
                return
                "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_EffectListElementData.AddOuterShdwInternal()";
            }
        };
        this.outerShdwSetter = new OuterShadowEffect.AbstractHelper() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_EffectListElementData.SetOuterShdwInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_OuterShadowEffectElementData)";
            }
        };
        this.prstShdwAdder = new PresetShadowEffect.PresetShadowFactory() {
            @Override
            public PresetShadowEffect create() {
                return EffectList.this.addPrstShdw();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_EffectListElementData.AddPrstShdwInternal()";
            }
        };
        this.prstShdwSetter = new PresetShadowEffect.PresetShadowSetter() {
            @Override
            public String getDelegateId() {
                return 
                "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_EffectListElementData.SetPrstShdwInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_PresetShadowEffectElementData)";
            }
        };
        this.reflectionAdder = new ReflectionEffect.ReflectionEffectFactory() {
            @Override
            public ReflectionEffect create() {
                return EffectList.this.addReflection();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_EffectListElementData.AddReflectionInternal()";
            }
        };
        this.reflectionSetter = new ReflectionEffect.ReflectionEffectSetter() {
            @Override
            public String getDelegateId() {
                return 
                "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_EffectListElementData.SetReflectionInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ReflectionEffectElementData)";
            }
        };
        this.softEdgeAdder = new CornerRadiusElement.CornerRadiusFactory() {
            @Override
            public CornerRadiusElement create() {
                return EffectList.this.addSoftEdge();
            }

            @Override
            public String getDelegateId() {
                return
                "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_EffectListElementData.AddSoftEdgeInternal()";
            }
        };
        this.softEdgeSetter = new CornerRadiusElement.CornerRadiusSetter() {
            @Override
            public String getDelegateId() {
                return 
                "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_EffectListElementData.SetSoftEdgeInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_SoftEdgesEffectElementData)";
            }
        };
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(XmlReader reader) {
        // The qualified name is saved so that the loop can recognise this element's own end tag. A
        // nested element with the same name is consumed by a child constructor before that test
        // can see it.
        String rootName = reader.getName();
        readAttributes(reader);
        // A self-closing <effectLst/> has no children or end tag, so every effect stays null.
        if (reader.isEmptyElement())
            return;

        // The outer read() advances one node. The inner loop exists so that a node already reached
        // by skip() is examined without another read(), which would otherwise step over it.
        while (reader.read()) {
            while (true) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), rootName)) {
                    return;
                }
                // Text, whitespace and comments are ignored; control returns to the outer read().
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // Each recognised child is parsed by its own constructor from the current reader
                // position. A repeated child simply overwrites the earlier one, so for two <glow>
                // elements only the last is kept.
                switch (EffectList.childNames.indexOf(reader.getLocalName())) {
                    case 0:
                        blur = new RadiusEffectProperties(reader);
                        break;
                    case 1:
                        fillOverlay = new FillOverlayEffectElement(reader);
                        break;
                    case 2:
                        glow = new GlowEffect(reader);
                        break;
                    case 3:
                        innerShdw = new InnerShadowEffectElement(reader);
                        break;
                    case 4:
                        outerShdw = new OuterShadowEffect(reader);
                        break;
                    case 5:
                        prstShdw = new PresetShadowEffect(reader);
                        break;
                    case 6:
                        reflection = new ReflectionEffect(reader);
                        break;
                    case 7:
                        softEdge = new CornerRadiusElement(reader);
                        break;
                    default:
                        // An unknown child element is skipped as a whole subtree. If the reader is
                        // not yet at its end, the node it now rests on is examined at once by the
                        // next pass of the inner loop.
                        reader.skip();
                        if (reader.atEnd())
                            break;
                        // skip() already moved to the next node, examine it without reading
                        continue;
                }
                // Control reaches this point only after a recognised child has been parsed, and it
                // leaves to the outer read() for the next node.
                break;
            }
        }
    }

    private void readAttributes(XmlReader reader) {
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        // The namespace URI is passed to writeStartElement only when the writer does not already
        // resolve it to prefix "a". Otherwise null is passed.
        String ns = "http://schemas.openxmlformats.org/drawingml/2006/main";
        String resolvedNs = ns;
        if ("a".equals(writer.lookupPrefix(ns)))
            resolvedNs = null;
        writer.writeStartElement(prefix, name, resolvedNs);
        // Children are always written with prefix "a" and in the fixed order blur, fillOverlay,
        // glow, innerShdw, outerShdw, prstShdw, reflection, softEdge, whatever order they were
        // read or added in. Null fields produce no output, so an empty list is written as just a
        // start and end tag.
        if (null != blur)
            blur.writeElement("a", writer, "blur");

        if (null != fillOverlay)
            fillOverlay.writeElement("a", writer, "fillOverlay");

        if (null != glow)
            glow.writeElement("a", writer, "glow");

        if (null != innerShdw)
            innerShdw.writeElement("a", writer, "innerShdw");

        if (null != outerShdw)
            outerShdw.writeElement("a", writer, "outerShdw");

        if (null != prstShdw)
            prstShdw.writeElement("a", writer, "prstShdw");

        if (null != reflection)
            reflection.writeElement("a", writer, "reflection");

        if (null != softEdge)
            softEdge.writeElement("a", writer, "softEdge");

        writer.writeEndElement();
    }

    public final RadiusEffectProperties.RadiusEffectCreator getBlurAdder() {
        return blurAdder;
    }

    public final FillOverlayEffectElement.OverlayFillFactory getFillOverlayAdder() {
        return fillOverlayAdder;
    }

    public final GlowEffect.GlowEffectAddDelegate getGlowAdder() {
        return glowAdder;
    }

    public final InnerShadowEffectElement.Factory getInnerShdwAdder() {
        return innerShdwAdder;
    }

    public final OuterShadowEffect.ColorFactory getOuterShdwAdder() {
        return outerShdwAdder;
    }

    public final PresetShadowEffect.PresetShadowFactory getPrstShdwAdder() {
        return prstShdwAdder;
    }

    public final ReflectionEffect.ReflectionEffectFactory getReflectionAdder() {
        return reflectionAdder;
    }

    public final CornerRadiusElement.CornerRadiusFactory getSoftEdgeAdder() {
        return softEdgeAdder;
    }

    /**
     * All eight add methods share one rule. If the field is already set, whether by parsing or by
     * an earlier add, they throw and leave it unchanged. Otherwise they create an empty child with
     * its no-argument constructor, store it, and return that same object for the caller to fill
     * in.
     */
    private RadiusEffectProperties addBlur() {
        if (null != blur)
            throw new Exception("Only one <blur> element can be added.");

        RadiusEffectProperties result = new RadiusEffectProperties();
        blur = result;
        return result;
    }

    private OuterShadowEffect addOuterShdw() {
        if (null != outerShdw)
            throw new Exception("Only one <outerShdw> element can be added.");

        OuterShadowEffect result = new OuterShadowEffect();
        outerShdw = result;
        return result;
    }

    private GlowEffect addGlow() {
        if (null != glow)
            throw new Exception("Only one <glow> element can be added.");

        GlowEffect result = new GlowEffect();
        glow = result;
        return result;
    }

    private InnerShadowEffectElement addInnerShdw() {
        if (null != innerShdw)
            throw new Exception("Only one <innerShdw> element can be added.");

        InnerShadowEffectElement result = new InnerShadowEffectElement();
        innerShdw = result;
        return result;
    }

    private ReflectionEffect addReflection() {
        if (null != reflection)
            throw new Exception("Only one <reflection> element can be added.");

        ReflectionEffect result = new ReflectionEffect();
        reflection = result;
        return result;
    }

    private CornerRadiusElement addSoftEdge() {
        if (null != softEdge)
            throw new Exception("Only one <softEdge> element can be added.");

        CornerRadiusElement result = new CornerRadiusElement();
        softEdge = result;
        return result;
    }

    private FillOverlayEffectElement addFillOverlay() {
        if (null != fillOverlay)
            throw new Exception("Only one <fillOverlay> element can be added.");

        FillOverlayEffectElement result = new FillOverlayEffectElement();
        fillOverlay = result;
        return result;
    }

    private PresetShadowEffect addPrstShdw() {
        if (null != prstShdw)
            throw new Exception("Only one <prstShdw> element can be added.");

        PresetShadowEffect result = new PresetShadowEffect();
        prstShdw = result;
        return result;
    }

    public final RadiusEffectProperties getBlur() {
        return blur;
    }

    public final FillOverlayEffectElement getFillOverlay() {
        return fillOverlay;
    }

    public final GlowEffect getGlow() {
        return glow;
    }

    public final InnerShadowEffectElement getInnerShdw() {
        return innerShdw;
    }

    public final OuterShadowEffect getOuterShdw() {
        return outerShdw;
    }

    public final PresetShadowEffect getPrstShdw() {
        return prstShdw;
    }

    public final ReflectionEffect getReflection() {
        return reflection;
    }

    public final CornerRadiusElement getSoftEdge() {
        return softEdge;
    }


}
