/*
 * Models a 3D shape-properties element: three lengths (z, extrusionH, contourW) converted between
 * EMU and points by the factor 12700, a preset material held as an index into MaterialNames, and
 * up to five optional children (two bevels, two colours and an extension list). readElement reads
 * the attributes first, then hands each recognised child element to the matching type's reader
 * constructor and skips the rest. writeElement emits only non-default attributes, then the
 * children that are present in a fixed order. initDelegates builds factory objects whose create
 * methods call the private add methods, each of which makes its child once and throws if the child
 * already exists.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class Shape3D extends ElementBase
{
    public abstract static class Shape3DFactory extends Delegate {
        public abstract Shape3D create();
    }

    public abstract static class Shape3DSetter extends Delegate {
        public abstract void apply(Shape3D shape3D);
    }

    /**
     * Index of "warmMatte" in MaterialNames; resetAttributes starts from it, and writeElement
     * leaves out prstMaterial while the value still equals it.
     */
    public static final int defaultMaterial = MaterialNames.indexOf("warmMatte");

    public Shape3D()
    {
        init();
    }

    public Shape3D(XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * One table serves both child elements (indices 0 to 4, matched in readElement) and attributes
     * (indices 5 to 8, matched in readAttributes), so reordering these names changes the meaning
     * of both switches.
     */
    private static final AttributeNameTable attrNames = new AttributeNameTable(
        "bevelT", "bevelB", "extrusionClr", "contourClr", "extLst",
        "z", "extrusionH", "contourW", "prstMaterial");

    /**
     * Held in points: an attribute z="25400" is stored as 2.0.
     */
    private double depth;
    private double extrusionH;
    private double contourW;
    /**
     * An index into MaterialNames, not the material name itself.
     */
    private int prstMaterial;

    private PresetGeometry bevelT;
    private PresetGeometry.PresetGeometryFactory bevelTFactory;
    private PresetGeometry.PresetGeometryHandler bevelTSetter;

    private PresetGeometry bevelB;
    private PresetGeometry.PresetGeometryFactory bevelBFactory;
    private PresetGeometry.PresetGeometryHandler bevelBSetter;

    private ColorChoiceData extrusionClr;
    private ColorChoiceData.AddColorDelegate extrusionClrFactory;
    private ColorChoiceData.SetColorDelegate extrusionClrSetter;

    private ColorChoiceData contourClr;
    private ColorChoiceData.AddColorDelegate contourClrFactory;
    private ColorChoiceData.SetColorDelegate contourClrSetter;

    private ExtensionList extLst;
    
    private EffectNode.EffectNodeFactory extLstFactory;
    private EffectNode.EffectNodeSetter extLstSetter;
    
    @Override
    protected void readElement(XmlReader reader)
    {
        // Kept so the loop stops at this element's own end tag and not at a nested element.
        String elementName = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement())
            return;

        while (reader.hasNextChild())
        {
            child:
            while (true)
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), elementName))
                    return;

                // A non-element node such as text breaks out so the outer loop can ask for the
                // next child.
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                // A recognised child is built from the reader, and the labelled break leaves the
                // inner loop without calling skip; an unknown name falls through to the skip
                // below.
                switch (attrNames.indexOf(reader.getName()))
                {
                    case 0:
                        bevelT = new PresetGeometry(reader);
                        break child;
                    case 1:
                        bevelB = new PresetGeometry(reader);
                        break child;
                    case 2:
                        extrusionClr = new ColorChoiceData(reader);
                        break child;
                    case 3:
                        contourClr = new ColorChoiceData(reader);
                        break child;
                    case 4:
                        extLst = new ExtensionList(reader);
                        break child;
                    default:
                        break;
                }
                // Skipping moves past an unrecognised child and its content; reaching the end of
                // the input stops the inner loop.
                reader.skip();
                if (reader.isAtEnd())
                    break;
            }
        }
    }

    @Override
    protected void resetAttributes()
    {
        // Zero lengths match writeElement's omission rule, so an element read without these
        // attributes is written back without them.
        depth = 0;
        extrusionH = 0;
        contourW = 0;
        prstMaterial = defaultMaterial;
    }

    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getAttributeName()))
                continue;

            switch (attrNames.indexOf(reader.getAttributeLocalName()))
            {
                case 5:
                    // EMU divided by 12700 gives points; extrusionH="6350" becomes 0.5.
                    depth = XmlConvert.toDouble(reader.getAttributeValue()) / 12700d;
                    continue;
                case 6:
                    extrusionH = XmlConvert.toDouble(reader.getAttributeValue()) / 12700d;
                    continue;
                case 7:
                    contourW = XmlConvert.toDouble(reader.getAttributeValue()) / 12700d;
                    continue;
                case 8:
                    // The material name is turned into its index in MaterialNames.
                    prstMaterial = MaterialNames.indexOf(reader.getAttributeValue());
                    continue;
                default:
                    break;
            }

            // Unknown local name: retry with the resolved attribute name
            switch (attrNames.indexOf(resolveQualifiedName(reader)))
            {
                case 5:
                    depth = XmlConvert.toDouble(reader.getAttributeValue()) / 12700d;
                    continue;
                case 6:
                    extrusionH = XmlConvert.toDouble(reader.getAttributeValue()) / 12700d;
                    continue;
                case 7:
                    contourW = XmlConvert.toDouble(reader.getAttributeValue()) / 12700d;
                    continue;
                case 8:
                    prstMaterial = MaterialNames.indexOf(reader.getAttributeValue());
                    continue;
                default:
                    break;
            }
        }

        // Returns the reader to the element node so readElement's isEmptyElement check applies to
        // the element, not to an attribute.
        reader.moveToElement();
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name)
    {
        // Passes the DrawingML main namespace only when the writer does not already map it to the
        // prefix a, so no extra declaration is written while a is in scope.
        writer.writeStartElement(prefix, name,
            "a".equals(writer.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/main")) ? null
            : "http://schemas.openxmlformats.org/drawingml/2006/main");

        // Rounded back to whole EMU: a depth of 1.5 points gives 19050; a depth of exactly 0
        // writes no attribute.
        if (depth != 0)
            writer.writeAttributeString("z", XmlConvert.formatLong(TypeCheck.castToInt64(MathHelper.round(depth * 12700), 14)));

        if (extrusionH != 0)
            writer.writeAttributeString("extrusionH", XmlConvert.formatLong(TypeCheck.castToInt64(MathHelper.round(extrusionH * 12700), 14)));

        if (contourW != 0)
            writer.writeAttributeString("contourW", XmlConvert.formatLong(TypeCheck.castToInt64(MathHelper.round(contourW * 12700), 14)));

        // Written only when it differs from the default index, turned back into a name with
        // MaterialNames.nameAt.
        if (prstMaterial != defaultMaterial)
            writer.writeAttributeString("prstMaterial", MaterialNames.nameAt(prstMaterial));

        // Children follow all attributes, always in the order bevelT, bevelB, extrusionClr,
        // contourClr, extLst.
        if (bevelT != null)
            bevelT.writeElement("a", writer, "bevelT");

        if (bevelB != null)
            bevelB.writeElement("a", writer, "bevelB");

        if (extrusionClr != null)
            extrusionClr.writeElement("a", writer, "extrusionClr");

        if (contourClr != null)
            contourClr.writeElement("a", writer, "contourClr");

        if (extLst != null)
            extLst.writeElement("a", writer, "extLst");

        writer.writeEndElement();
    }

    @Override
    protected void initDelegates()
    {
        // Each factory's create calls an add method on this instance; getDelegateId returns a
        // fixed identifying string for that delegate.
        bevelTFactory = new PresetGeometry.PresetGeometryFactory()
        {
            @Override
            public PresetGeometry create()
            {
                return addBevelT();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_Shape3DElementData.AddBevelTInternal()";
            }
        };

        bevelTSetter = new PresetGeometry.PresetGeometryHandler()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_Shape3DElementData.SetBevelTInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_BevelElementData)";
            }
        };

        bevelBFactory = new PresetGeometry.PresetGeometryFactory()
        {
            @Override
            public PresetGeometry create()
            {
                return addBevelB();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_Shape3DElementData.AddBevelBInternal()";
            }
        };

        bevelBSetter = new PresetGeometry.PresetGeometryHandler()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_Shape3DElementData.SetBevelBInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_BevelElementData)";
            }
        };

        extrusionClrFactory = new ColorChoiceData.AddColorDelegate()
        {
            @Override
            public ColorChoiceData invoke()
            {
                return addExtrusionClr();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_Shape3DElementData.AddExtrusionClrInternal()";
            }
        };

        extrusionClrSetter = new ColorChoiceData.SetColorDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_Shape3DElementData.SetExtrusionClrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ColorElementData)";
            }
        };

        contourClrFactory = new ColorChoiceData.AddColorDelegate()
        {
            @Override
            public ColorChoiceData invoke()
            {
                return addContourClr();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_Shape3DElementData.AddContourClrInternal()";
            }
        };

        contourClrSetter = new ColorChoiceData.SetColorDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_Shape3DElementData.SetContourClrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ColorElementData)";
            }
        };

        // The extension-list pair uses the EffectNode delegate types; its setter hands the node to
        // setExtLst, which casts it to ExtensionList.
        extLstFactory = new EffectNode.EffectNodeFactory()
        {
            @Override
            public EffectNode create()
            {
                return addExtLst();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_Shape3DElementData.AddExtLstInternal()";
            }
        };

        extLstSetter = new EffectNode.EffectNodeSetter()
        {
            @Override
            public void apply(EffectNode node) {
                setExtLst(node);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_Shape3DElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    @Override
    protected void initChildren()
    {
    }

    public final double getDepth()
    {
        return depth;
    }

    /**
     * The value is in points. writeElement multiplies it by 12700 and passes the result through
     * TypeCheck.castToInt64.
     */
    public final void setDepth(double value)
    {
        depth = value;
    }

    public final double getExtrusionHeight()
    {
        return extrusionH;
    }

    /**
     * Takes points like setDepth; writeElement leaves the attribute out when the value is 0.
     */
    public final void setExtrusionHeight(double value)
    {
        extrusionH = value;
    }

    public final double getContourW()
    {
        return contourW;
    }

    /**
     * Takes points; multiplied by 12700 and rounded when written, and left out when 0.
     */
    public final void setContourW(double value)
    {
        contourW = value;
    }

    public final int getPrstMaterial()
    {
        return prstMaterial;
    }

    /**
     * Expects an index into MaterialNames; writeElement turns it back into a name with nameAt and
     * skips it when it equals defaultMaterial.
     */
    public final void setPrstMaterial(int value)
    {
        prstMaterial = value;
    }

    /**
     * Returns the factory built in initDelegates; its create adds a new bevelT or throws if one is
     * already set.
     */
    public final PresetGeometry.PresetGeometryFactory getBevelTFactory()
    {
        return bevelTFactory;
    }

    public final PresetGeometry getBevelT()
    {
        return bevelT;
    }

    public final PresetGeometry.PresetGeometryFactory getBevelBFactory()
    {
        return bevelBFactory;
    }

    public final PresetGeometry getBevelB()
    {
        return bevelB;
    }

    /**
     * Its invoke adds a new extrusionClr, with the same one-only rule as the bevel factories.
     */
    public final ColorChoiceData.AddColorDelegate getExtrusionClrFactory()
    {
        return extrusionClrFactory;
    }

    public final ColorChoiceData getExtrusionClr()
    {
        return extrusionClr;
    }

    /**
     * Allows at most one bevelT: a second call throws instead of replacing the first, including
     * one set by readElement.
     */
    private PresetGeometry addBevelT()
    {
        if (bevelT != null)
            throw new Exception("Only one <bevelT> element can be added.");
        return bevelT = new PresetGeometry();
    }

    private PresetGeometry addBevelB()
    {
        if (bevelB != null)
            throw new Exception("Only one <bevelB> element can be added.");
        return bevelB = new PresetGeometry();
    }

    private ColorChoiceData addExtrusionClr()
    {
        if (extrusionClr != null)
            throw new Exception("Only one <extrusionClr> element can be added.");
        return extrusionClr = new ColorChoiceData();
    }

    public final ColorChoiceData getContourClr()
    {
        return contourClr;
    }

    public final ColorChoiceData.AddColorDelegate getContourClrFactory()
    {
        return contourClrFactory;
    }

    /**
     * Same one-only rule, applied to contourClr.
     */
    private ColorChoiceData addContourClr()
    {
        if (contourClr != null)
            throw new Exception("Only one <contourClr> element can be added.");
        return contourClr = new ColorChoiceData();
    }

    /**
     * Creates an ExtensionList but returns it through the EffectNode type expected by the factory
     * delegate.
     */
    private EffectNode addExtLst()
    {
        if (extLst != null)
            throw new Exception("Only one <extLst> element can be added.");
        return extLst = new ExtensionList();
    }

    /**
     * Unlike addExtLst this replaces any existing list without a check; a node that is not an
     * ExtensionList fails the cast with ClassCastException.
     */
    private void setExtLst(EffectNode node) {
        extLst = (ExtensionList)node;
    }
}
