/*
 * Models a data point element with modelId, type and cxnId attributes and up to four optional
 * children, each held in its own field. Parsing fills these fields from XML. The factory delegates
 * create empty children that may exist only once, while the setter delegates replace a child
 * outright. writeElement always emits modelId, leaves out type and cxnId when they hold their
 * defaults, and writes the children in a fixed order: prSet, spPr, t, extLst. The tag table's
 * positions link the attribute switch and the child switch.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class PointData extends ElementBase
{
    /**
     * The type value that writeElement treats as the default and leaves out. resetAttributes also
     * gives every fresh point this type.
     */
    public static final int defaultType = NodeTypeMap.parse("node");
    /**
     * Indices 0 to 3 are child element names and indices 4 to 6 are attribute names. The switches
     * in readAttributes and readElement rely on these positions.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable attrNames = new com.aspose.slides.internal.util.AttributeNameTable("prSet",	"spPr",	"t",	"extLst",		"modelId",	"type",	"cxnId");

    /**
     * The factory and setter fields are filled in initDelegates and exposed through getters. They
     * let callers build or replace children without reaching the fields directly.
     */
    private EffectNode.EffectNodeFactory extLstFactory;
    private TextBodyData tBody;
    private ExtensionList extLst;
    private EffectNode.EffectNodeSetter extLstSetter;
    private PropSetData.PropSetFactory prSetFactory;
    private PropSetData.PropSetSetter prSetSetter;
    private int type;
    private ShapePropertiesElement.ShapePropertiesFactory spPrFactory;
    private String modelId;
    private String cxnId;
    private ShapePropertiesElement.ShapePropertiesSetter spPrSetter;
    private PropSetData prSet;
    private TextBodyData.TextBodyFactory tFactory;
    private ShapePropertiesElement spPr;
    private TextBodyData.TextBodySetter tSetter;

    public PointData()
    {
        init();
    }

    public PointData(XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Creates and stores an empty prSet child. A call while one already exists throws, so a
     * factory never overwrites an existing child; addSpPr, addT and addExtLst follow the same
     * rule.
     */
    private PropSetData addPrSet()
    {
        if (prSet != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <prSet> element can be added.");

        prSet = new PropSetData();
        return prSet;
    }

    private ShapePropertiesElement addSpPr()
    {
        if (spPr != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <spPr> element can be added.");

        spPr = new ShapePropertiesElement();
        return spPr;
    }

    private TextBodyData addT()
    {
        if (tBody != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <t> element can be added.");

        tBody = new TextBodyData();
        return tBody;
    }

    /**
     * Unlike addSpPr, this replaces any existing child without a check. Passing null clears it,
     * and writeElement then omits spPr.
     */
    private void setSpPr(ShapePropertiesElement element)
    {
        spPr = element;
    }

    /**
     * The cast means the argument must be an ExtensionList; any other EffectNode subtype throws
     * ClassCastException.
     */
    private void setExtLst(EffectNode e)
    {
        extLst = (ExtensionList) e;
    }

    private void setT(TextBodyData element)
    {
        tBody = element;
    }

    private EffectNode addExtLst()
    {
        if (extLst != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");

        extLst = new ExtensionList();
        return extLst;
    }

    /**
     * Only positions 4 to 6 are attributes. A child tag name used as an attribute matches no case
     * and is ignored.
     */
    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getAttributeName()))
                continue;

            switch (attrNames.indexOf(reader.getLocalName()))
            {
                case 4:
                    modelId = reader.getValue();
                    continue;
                case 5:
                    // The type text is stored as the integer NodeTypeMap.parse returns, and
                    // writeElement formats it back with NodeTypeMap.format.
                    type = NodeTypeMap.parse(reader.getValue());
                    continue;
                case 6:
                    cxnId = reader.getValue();
                    continue;
            }

            // fall back to the namespace-qualified attribute name
            switch (attrNames.indexOf(resolveQualifiedName(reader)))
            {
                case 4:
                    modelId = reader.getValue();
                    continue;
                case 5:
                    type = NodeTypeMap.parse(reader.getValue());
                    continue;
                case 6:
                    cxnId = reader.getValue();
                    continue;
            }
        }

        reader.close();
    }

    public final EffectNode getExtLst()
    {
        return extLst;
    }

    public final TextBodyData.TextBodySetter getTSetter()
    {
        return tSetter;
    }

    public final EffectNode.EffectNodeFactory getExtLstFactory()
    {
        return extLstFactory;
    }

    public final EffectNode.EffectNodeSetter getExtLstSetter()
    {
        return extLstSetter;
    }

    @Override
    protected void resetAttributes()
    {
        // These values are the ones writeElement leaves out, so a fresh point writes only modelId.
        // modelId itself isn't reset here.
        type = defaultType;
        cxnId = "0";
    }

    public final void setType(int value)
    {
        type = value;
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        // Captured before attributes so the loop can recognise this element's own end tag.
        String str = reader.getName();
        readAttributes(reader);

        if (reader.isEmptyElement())
            return;

        while (reader.moveToNextChild())
        {
            childLoop:
            do
            {
                // stop at this element's closing tag
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), str))
                    return;

                // Any node that isn't an element ends this pass, and the outer loop advances the
                // reader.
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                // Children are parsed straight into their fields rather than through the add
                // methods. A repeated tag therefore replaces the earlier one instead of throwing:
                // two <t> elements leave only the second.
                switch (attrNames.indexOf(reader.getName()))
                {
                    case 0:
                        prSet = new PropSetData(reader);
                        break childLoop;
                    case 1:
                        spPr = new ShapePropertiesElement(reader);
                        break childLoop;
                    case 2:
                        tBody = new TextBodyData(reader);
                        break childLoop;
                    case 3:
                        extLst = new ExtensionList(reader);
                        break childLoop;
                    // An unrecognised child is skipped along with its subtree.
                    default:
                        reader.skip();
                        break;
                }

            } while (!reader.isEndElement());
        }
    }

    public final void setModelId(String value)
    {
        modelId = value;
    }

    @Override
    public void writeElement(String prefix, XmlWriter xmlWriter, String elementName)
    {
        xmlWriter.writeStartElement(prefix, elementName, null);

        // Written every time, even if modelId was never read or set.
        xmlWriter.writeAttributeString("modelId", modelId);

        // Defaults are left out. A point read with type "node" and cxnId "0" writes neither
        // attribute, the same output as if both had been absent.
        if (type != defaultType)
            xmlWriter.writeAttributeString("type", NodeTypeMap.format(type));
        if (!"0".equals(cxnId))
            xmlWriter.writeAttributeString("cxnId", cxnId);

        // Children come out in this fixed order whatever order they were read in. A null field
        // writes nothing.
        if (prSet != null)
            prSet.writeElement("dgm", xmlWriter, "prSet");
        if (spPr != null)
            spPr.writeElement("dgm", xmlWriter, "spPr");
        if (tBody != null)
            tBody.writeElement("dgm", xmlWriter, "t");
        if (extLst != null)
            extLst.writeElement("dgm", xmlWriter, "extLst");
        xmlWriter.writeEndElement();
    }

    public final String getModelId()
    {
        return modelId;
    }

    @Override
    protected void initChildren()
    {
    }

    public final int getType()
    {
        return type;
    }

    @Override
    protected void initDelegates()
    {
        // Each factory calls its add method, so it throws if that child already exists. Each
        // setter that has an apply calls the matching set method and replaces the child. Every
        // getDelegateId returns a fixed identifier string.
        prSetFactory = new PropSetData.PropSetFactory() {

            @Override
            public PropSetData create()
            {
                return addPrSet();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_PtElementData.AddPrSetInternal()";
            }
        };
        prSetSetter = new PropSetData.PropSetSetter() {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_PtElementData.SetPrSetInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_ElemPropSetElementData)";
            }
        };
        spPrFactory = new ShapePropertiesElement.ShapePropertiesFactory() {
            @Override
            public final String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_PtElementData.AddSpPrInternal()";
            }

            @Override
            public ShapePropertiesElement create()
            {
                return addSpPr();
            }
        };
        spPrSetter = new ShapePropertiesElement.ShapePropertiesSetter() {
            @Override
            public void apply(ShapePropertiesElement element)
            {
                setSpPr(element);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_PtElementData.SetSpPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData)";
            }

        };
        tFactory = new TextBodyData.TextBodyFactory() {
            @Override
            public final String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_PtElementData.AddTInternal()";
            }

            @Override
            public TextBodyData create()
            {
                return addT();
            }
        };
        tSetter = new TextBodyData.TextBodySetter() {
            @Override
            public void apply(TextBodyData element)
            {
                setT(element);
            }

            @Override
            public final String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_PtElementData.SetTInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextBodyElementData)";
            }
        };
        extLstFactory = new EffectNode.EffectNodeFactory() {

            @Override
            public EffectNode create()
            {
                return addExtLst();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_PtElementData.AddExtLstInternal()";
            }
        };
        extLstSetter = new EffectNode.EffectNodeSetter() {

            @Override
            public void apply(EffectNode e)
            {
                setExtLst(e);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_PtElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    public final void setCxnId(String value)
    {
        cxnId = value;
    }

    public final PropSetData.PropSetFactory getPrSetFactory()
    {
        return prSetFactory;
    }

    public final PropSetData getPrSet()
    {
        return prSet;
    }

    public final ShapePropertiesElement.ShapePropertiesFactory getSpPrFactory()
    {
        return spPrFactory;
    }

    public final ShapePropertiesElement getSpPr()
    {
        return spPr;
    }

    public final TextBodyData.TextBodyFactory getTFactory()
    {
        return tFactory;
    }

    public final TextBodyData getT()
    {
        return tBody;
    }

    public static abstract class PointBuilder extends com.aspose.slides.ms.System.Delegate{}

    /**
     * A delegate type whose visit receives a point.
     */
    public static abstract class PointVisitor extends com.aspose.slides.ms.System.Delegate{
        public abstract void visit(PointData element);
    }
}
