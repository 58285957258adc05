/*
 * Models one connection record: source and destination ids and ordinals, a type code, optional
 * transition and presentation ids, and an optional extension list. Parsing reads the attributes
 * first, then scans the child elements, keeping an extLst child as an ExtensionList and skipping
 * all others. resetAttributes sets defaults that writeElement compares against, so an attribute
 * still equal to its default is left out of the output. The two delegates built in initDelegates
 * route an external add or set of the extension list to addExtLst and setExtLst.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CxnElementData extends ElementBase
{
    /**
     * Type code for parOf, resolved once at class load; it is the default type and the only type
     * value that writeElement omits.
     */
    public static final int PAR_OF_TYPE = TypeCodes.parseType("parOf");
    /**
     * Index 0, extLst, names a child element and is matched only in readElement; indexes 1 to 9
     * are attribute names handled in parseAttributes.
     */
    private static final AttributeNameTable ATTRIBUTES = new AttributeNameTable("extLst", "modelId", "type", "srcId",
        "destId", "srcOrd", "destOrd", "parTransId", "sibTransId", "presId");

    private long destOrd;
    private String parTransId;
    private String sibTransId;
    private String presId;
    private int type;
    private ExtensionList extLst;
    private String modelId;
    private String srcId;

    private EffectNode.EffectNodeFactory extLstGetter;
    private String destId;
    private EffectNode.EffectNodeSetter extLstSetter;
    private long srcOrd;

    public CxnElementData()
    {
        init();
    }



    public CxnElementData(XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Replaces the extension list without any check. A value that is not an ExtensionList fails
     * the cast with a ClassCastException, and null clears the list.
     */
    private void setExtLst(EffectNode value)
    {
        extLst = (ExtensionList) value;
    }

    /**
     * Creates and returns the extension list only while none exists; a second call throws, so at
     * most one list can be added this way.
     */
    private EffectNode addExtLst()
    {
        if (extLst != null)
        {
            throw new Exception("Only one <extLst> element can be added.");
        }

        extLst = new ExtensionList();
        return extLst;
    }

    private void parseAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute()){
            if ("xmlns".equals(reader.getPrefix()))
            {
                continue;
            }

            // Case 0 has no branch here, so an attribute named extLst falls to default. The retry
            // there also lacks case 0, so the attribute is ignored.
            switch (ATTRIBUTES.indexOf(reader.getName()))
            {
                case 1:
                    this.modelId = reader.getValue();
                    break;
                case 2:
                    this.type = TypeCodes.parseType(reader.getValue());
                    break;
                case 3:
                    this.srcId = reader.getValue();
                    break;
                case 4:
                    this.destId = reader.getValue();
                    break;
                case 5:
                    // srcOrd and destOrd are unsigned 32-bit values; the mask keeps the low 32
                    // bits as a non-negative long, so an int of -1 becomes 4294967295.
                    this.srcOrd = XmlConvert.parseUInt32(reader.getValue()) & 0xffffffffL;
                    break;
                case 6:
                    this.destOrd = XmlConvert.parseUInt32(reader.getValue()) & 0xffffffffL;
                    break;
                case 7:
                    this.parTransId = reader.getValue();
                    break;
                case 8:
                    this.sibTransId = reader.getValue();
                    break;
                case 9:
                    this.presId = reader.getValue();
                    break;
                default:
                    // Not a known attribute name, retry with the resolved qualified name
                    switch (ATTRIBUTES.indexOf(resolveQualifiedName(reader)))
                    {
                        case 1:
                            this.modelId = reader.getValue();
                            break;
                        case 2:
                            this.type = TypeCodes.parseType(reader.getValue());
                            break;
                        case 3:
                            this.srcId = reader.getValue();
                            break;
                        case 4:
                            this.destId = reader.getValue();
                            break;
                        case 5:
                            this.srcOrd = XmlConvert.parseUInt32(reader.getValue()) & 0xffffffffL;
                            break;
                        case 6:
                            this.destOrd = XmlConvert.parseUInt32(reader.getValue()) & 0xffffffffL;
                            break;
                        case 7:
                            this.parTransId = reader.getValue();
                            break;
                        case 8:
                            this.sibTransId = reader.getValue();
                            break;
                        case 9:
                            this.presId = reader.getValue();
                            break;
                    }
                    break;
            }
        }
        reader.moveToElement();
    }

    public final String getDestId()
    {
        return destId;
    }

    public final long getSrcOrd()
    {
        return srcOrd;
    }

    public final String getParTransId()
    {
        return parTransId;
    }

    @Override
    protected void resetAttributes()
    {
        // These are the defaults that writeElement checks before writing: type parOf, both
        // transition ids "0", and an empty presId. modelId, srcId, destId and the two ordinals are
        // not reset here.
        type = PAR_OF_TYPE;
        parTransId = "0";
        sibTransId = "0";
        presId = "";
    }

    public final void setType(int value)
    {
        type = value;
    }

    public final void setSrcOrd(long value)
    {
        srcOrd = value;
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        String parentName = reader.getLocalName();

        parseAttributes(reader);

        // Reading empty element
        if (reader.isEmptyElement())
        {
            return;
        }

        while (reader.read())
        {
            // After a skipped element the reader already stands on the next node
            do
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isSameName(reader.getLocalName(), parentName))
                {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }
                // An extLst child is parsed into a new ExtensionList, replacing any earlier one
                // without the duplicate check that addExtLst makes. The break then returns control
                // to the outer read().
                if (ATTRIBUTES.indexOf(reader.getLocalName()) == 0)
                {
                    extLst = new ExtensionList(reader);
                    break;
                }
                reader.skip();
            }
            while (!reader.isEOF());
        }
    }

    public final void setModelId(String value)
    {
        modelId = value;
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name)
    {
        writer.writeStartElement(prefix, name, null);
        // modelId, srcId, destId and both ordinals are written unconditionally, with the ordinals
        // in unsigned form.
        writer.writeAttribute("modelId", modelId);
        // For example, a connection read with type="parOf" writes no type attribute, since its
        // code equals PAR_OF_TYPE. Only a different type such as one parsed from another name is
        // written out.
        if (type != PAR_OF_TYPE)
        {
            writer.writeAttribute("type", TypeCodes.formatType(type));
        }

        writer.writeAttribute("srcId", srcId);
        writer.writeAttribute("destId", destId);
        writer.writeAttribute("srcOrd", XmlConvert.formatUInt32(srcOrd));
        writer.writeAttribute("destOrd", XmlConvert.formatUInt32(destOrd));
        // Each optional id is written only when it differs from its reset default, so setting
        // parTransId to "0" leaves it out of the output.
        if (!"0".equals(parTransId))
        {
            writer.writeAttribute("parTransId", parTransId);
        }

        if (!"0".equals(sibTransId))
        {
            writer.writeAttribute("sibTransId", sibTransId);
        }

        if (!"".equals(presId))
        {
            writer.writeAttribute("presId", presId);
        }

        if (extLst != null)
        {
            // The extension list is always written under the dgm prefix, whatever prefix this
            // element itself uses.
            extLst.writeElement("dgm", writer, "extLst");
        }


        writer.writeEndElement();
    }

    public final String getSibTransId()
    {
        return sibTransId;
    }

    @Override
    protected void initChildren()
    {
    }

    public final void setDestId(String value)
    {
        destId = value;
    }

    @Override
    protected void initDelegates()
    {
        // extLstGetter wraps addExtLst, so a second create throws. extLstSetter wraps setExtLst
        // and replaces the list unconditionally.
        extLstGetter = new EffectNode.EffectNodeFactory()
        {
            @Override
            public EffectNode create()
            {
                return addExtLst();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_CxnElementData.AddExtLstInternal()";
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
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_CxnElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    public final void setDestOrd(long value)
    {
        destOrd = value;
    }

    public final void setSrcId(String value)
    {
        srcId = value;
    }

    public final String getModelId()
    {
        return modelId;
    }

    public final void setParTransId(String value)
    {
        parTransId = value;
    }

    public final int getType()
    {
        return type;
    }

    public final void setSibTransId(String value)
    {
        sibTransId = value;
    }

    public final String getSrcId()
    {
        return srcId;
    }

    public final void setPresId(String value)
    {
        presId = value;
    }

    public abstract static class CxnExtLstFactory extends Delegate
    {
    }

    /**
     * Setter delegate type whose apply receives a CxnElementData.
     */
    public abstract static class CxnExtLstSetter extends Delegate
    {
        public abstract void apply(CxnElementData element);
    }
}
