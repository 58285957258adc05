/*
 * Holds a numeric rule: the attributes type, for, forName, ptType, val, fact and max, plus an
 * optional extLst child. readAttributes turns the enumerated attributes into int codes through
 * ElementTypeCodec, ShapeTypeTable and DocTypeMap, and the numeric ones into doubles. writeElement
 * maps the codes back to names. The defaults from resetAttributes act as absence markers: SELF,
 * ALL, the empty string and NaN suppress their attributes on writing, while type is written on
 * every call.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DoubleHelper;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NumericRuleElement extends ElementBase
{
    public abstract static class Factory extends Delegate
    {
    }

    public abstract static class Setter extends Delegate
    {
    }

    // domains attributes
    private int type;
    private int forValue;
    private String forName;
    private int ptType;
    private double value;
    private double factor;
    private double maximum;
    // domains children
    private ExtensionList extLst;

    // domains methods
    private EffectNode createExtLst()
    {
        // Allows one extLst through the factory. A second create throws, while parsing and
        // setExtLst assign the field without this check.
        if (this.extLst != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");

        this.extLst = new ExtensionList();
        return this.extLst;
    }


    /**
     * Index 0 is the extLst child element name, and indexes 1 to 7 are the attributes matched by
     * the branches in readAttributes.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable(
            "extLst",
            "type",
            "for",
            "forName",
            "ptType",
            "val",
            "fact",
            "max");

    @Override
    protected void resetAttributes()
    {
        // type keeps -1 when the element carries no type attribute.
        this.type = -1;
        this.forValue = NumericRuleElement.SELF;
        this.forName = "";
        this.ptType = NumericRuleElement.ALL;
        // NaN marks a numeric attribute as absent. writeElement tests for it with isNaN, because
        // NaN never compares equal to itself.
        this.value = Double.NaN;
        this.factor = Double.NaN;
        this.maximum = Double.NaN;
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getAttributePrefix()))
                continue;
            // Fall back to the qualified name only when the local name is not a known attribute.
            int index = attributeNames.indexOf(reader.getAttributeName());
            if (index < 1 || index > 7)
                index = attributeNames.indexOf(resolveQualifiedName(reader));
            // For example, "fact" gets index 6 and its text is parsed into factor. A name whose
            // index falls outside 1 to 7 on both lookups, including "extLst", matches no branch
            // and is ignored.
            if (index == 1)
            {
                this.type = ElementTypeCodec.toIndex(reader.readValue());
            }
            else if (index == 2)
            {
                this.forValue = ShapeTypeTable.typeIndex(reader.readValue());
            }
            else if (index == 3)
            {
                this.forName = reader.readValue();
            }
            else if (index == 4)
            {
                this.ptType = DocTypeMap.parse(reader.readValue());
            }
            else if (index == 5)
            {
                this.value = parseDouble(reader.readValue());
            }
            else if (index == 6)
            {
                this.factor = parseDouble(reader.readValue());
            }
            else if (index == 7)
            {
                this.maximum = parseDouble(reader.readValue());
            }
        }
        // Returns the reader from the last attribute to the element before isEmptyElement is
        // checked.
        reader.moveToElement();
    }

    public NumericRuleElement()
    {
        init();
    }

    public NumericRuleElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        parseFrom(reader);
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        String elementName = reader.getName();
        readAttributes(reader);

        if (reader.isEmptyElement())
            return;

        while (reader.read())
        {
            // After skipping, the node the reader stands on is examined again unless the input has ended.
            do
            {
                int nodeType = reader.getNodeType();
                if (nodeType == XmlReader.END_ELEMENT
                        && StringHelper.equals(reader.getName(), elementName))
                {
                    return;
                }

                if (nodeType != XmlReader.ELEMENT)
                    break;

                // Only extLst is parsed, and the break returns control to the outer read. Every
                // other child is skipped with its subtree.
                if (attributeNames.indexOf(reader.getName()) == 0)
                {
                    extLst = new ExtensionList(reader);
                    break;
                }
                reader.skip();
            }
            while (!reader.isEof());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name)
    {
        writer.writeStartElement(prefix, name, null);

        // type is written on every call, unlike the other attributes, which are written only when
        // they differ from their defaults.
        writer.writeAttributeString("type", ElementTypeCodec.toName(type));
        if (getForValue() != NumericRuleElement.SELF)
        {
            writer.writeAttributeString("for", ShapeTypeTable.typeName(getForValue()));
        }
        if (!"".equals(getForName()))
            writer.writeAttributeString("forName", getForName());
        if (getPtType() != NumericRuleElement.ALL)
            writer.writeAttributeString("ptType", DocTypeMap.format(getPtType()));
        // For example, a val of 2.5 is written, while the NaN default leaves val out.
        if (!DoubleHelper.isNaN(getValue()))
            writer.writeAttributeString("val", XmlConvert.toString(getValue()));
        if (!DoubleHelper.isNaN(getFactor()))
            writer.writeAttributeString("fact", XmlConvert.toString(getFactor()));
        if (!DoubleHelper.isNaN(maximum))
            writer.writeAttributeString("max", XmlConvert.toString(maximum));

        // The child comes after all attributes, because an XmlWriter accepts attributes only
        // before the element's content.
        if (extLst != null)
            extLst.writeElement("dgm", writer, "extLst");

        writer.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
    }

    private EffectNode.EffectNodeFactory extLstFactory;
    private EffectNode.EffectNodeSetter extLstSetter;

    @Override
    protected void initDelegates()
    {
        // create goes through createExtLst, so a second extLst made through this factory throws.
        extLstFactory = new EffectNode.EffectNodeFactory()
        {
            @Override
            public EffectNode create()
            {
                return createExtLst();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_NumericRuleElementData.AddExtLstInternal()";
            }
        };

        extLstSetter = new EffectNode.EffectNodeSetter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_NumericRuleElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }

            // Replaces extLst through setExtLst, which casts the node to ExtensionList.
            @Override
            public void apply(EffectNode value)
            {
                setExtLst(value);
            }
        };
    }

    /**
     * Built from the same lookups that readAttributes uses, so a parsed "self" or "all" equals the
     * default and is not written back.
     */
    public static final int SELF = ShapeTypeTable.typeIndex("self");
    public static final int ALL = DocTypeMap.parse("all");

    public final int getType()
    {
        return this.type;
    }

    public final int getForValue()
    {
        return this.forValue;
    }

    public final String getForName()
    {
        return this.forName;
    }

    public final int getPtType()
    {
        return this.ptType;
    }

    public final double getValue()
    {
        return this.value;
    }

    public final double getFactor()
    {
        return this.factor;
    }

    private void setExtLst(EffectNode effectNode)
    {
        // Throws ClassCastException when the node is not an ExtensionList, leaving the field
        // unchanged.
        this.extLst = (ExtensionList)effectNode;
    }
}
