/*
 * Reads and writes the behavior element. Its four enumerated attributes are held as byte codes,
 * its from, to, by and rctx attributes as strings, and its cTn, tgtEl and attrNameLst children as
 * CommonTimeNodeData, TimeTarget and AttrNameList. Absent byte attributes are -1 and absent
 * strings are null, and writeElement writes only the attributes that differ from these markers.
 * cTn and tgtEl are created by initChildren and always written, while attrNameLst appears only
 * after parsing or after the adder delegate calls addAttrNameList. CommonBehavior creates and
 * writes this class for its cBhvr child.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

//
// Represents cBhvr element.
//
public class TimeNode extends ElementBase
{
    public TimeNode()
    {
        init();
    }

    public TimeNode(XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Indexes 0 to 2 are child element names and 3 to 10 are attribute names, so readAttributes
     * handles only 3 to 10 and readElement only 0 to 2.
     */
    private static final AttributeNameTable ATTRIBUTE_NAMES = new AttributeNameTable("cTn",
    
        "tgtEl",
    
        "attrNameLst",
    
        "additive",
    
        "accumulate",
    
        "xfrmType",
    
        "from",
    
        "to",
    
        "by",
    
        "rctx",
    
        "override"
    
    );


    

    /**
     * Byte code from AccumulateType, with -1 meaning absent: resetAttributes sets it and
     * writeElement checks it. additive, override and xfrmType follow the same rule.
     */
    private byte accumulate;

    private byte additive;

    /**
     * Attribute text kept verbatim rather than parsed; null means absent, and from, to and rctx
     * are handled the same way.
     */
    private String by;

    private CommonTimeNodeData commonBehavior;

    private String from;

    private String rctx;

    private byte override;

    private TimeTarget targetElement;

    /**
     * Stays null unless an attrNameLst child is parsed or the adder delegate creates one;
     * writeElement skips it when null.
     */
    private AttrNameList attrNameList;

    private byte xfrmType;

    private String to;

    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            // Only an attribute named exactly xmlns is skipped here; unmatched attributes fall
            // through both lookups and are ignored.
            if ("xmlns".equals(reader.getName()))
                continue;
            switch (ATTRIBUTE_NAMES.getIndex(reader.getLocalName()))
            {
                case 3:
                    
                    this.additive = AdditiveType.parse(reader.readValue());
                    continue;
                case 4:
                    
                    this.accumulate = AccumulateType.parse(reader.readValue());
                    continue;
                case 5:
                    
                    this.xfrmType = XfrmType.parse(reader.readValue());
                    continue;
                case 6:
                    
                    this.from = reader.readValue();
                    continue;
                case 7:
                    
                    this.to = reader.readValue();
                    continue;
                case 8:
                    
                    this.by = reader.readValue();
                    continue;
                case 9:
                    
                    this.rctx = reader.readValue();
                    continue;
                case 10:
                    
                    this.override = OverrideType.parse(reader.readValue());
                    continue;
                default:
                    break;
            }

            // Second attempt using the name from resolveQualifiedName, reached only when the local
            // name matched none of indexes 3 to 10.
            switch (ATTRIBUTE_NAMES.getIndex(resolveQualifiedName(reader)))
            {
                case 3:
                    this.additive = AdditiveType.parse(reader.readValue());
                    break;
                case 4:
                    this.accumulate = AccumulateType.parse(reader.readValue());
                    break;
                case 5:
                    this.xfrmType = XfrmType.parse(reader.readValue());
                    break;
                case 6:
                    this.from = reader.readValue();
                    break;
                case 7:
                    this.to = reader.readValue();
                    break;
                case 8:
                    this.by = reader.readValue();
                    break;
                case 9:
                    this.rctx = reader.readValue();
                    break;
                case 10:
                    this.override = OverrideType.parse(reader.readValue());
                    break;
            }
        }
        reader.moveToElement();
    }

    public final String getRctx()
    {
        return rctx;
    }

    public final byte getOverride()
    {
        return override;
    }

    public final CommonTimeNodeData getCommonBehavior()
    {
        return commonBehavior;
    }

    @Override
    protected void resetAttributes()
    {
        // Only the byte attributes are reset; the string attributes keep their current values,
        // which are null on a new object.
        this.additive = -1;
        this.accumulate = -1;
        this.xfrmType = -1;
        this.override = -1;
    }

    public final void setAdditive(byte value)
    {
        this.additive = value;
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        String elementName = reader.getElementName();
        readAttributes(reader);

        // An empty element has no children to read, so the child fields keep whatever they held
        // before this call.
        if (reader.isEmptyElement())
            return;

        while (reader.hasMoreNodes())
        {
            // After a skipped element the current node is examined again without reading further
            do
            {
                // Only the end tag matching this element's name ends parsing, so end tags of nested
                // elements with other names do not.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isEqual(reader.getElementName(), elementName))
                    return;

                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                // A child kind that appears again replaces the earlier instance, without the
                // duplicate check that addAttrNameList applies.
                int index = ATTRIBUTE_NAMES.getIndex(reader.getElementName());
                if (index == 0)
                {
                    commonBehavior = new CommonTimeNodeData(reader);
                    break;
                }
                if (index == 1)
                {
                    targetElement = new TimeTarget(reader);
                    break;
                }
                if (index == 2)
                {
                    attrNameList = new AttrNameList(reader);
                    break;
                }

                reader.skipElement();
            }
            while (!reader.isAtEnd());
        }
    }

    public final void setRctx(String value)
    {
        this.rctx = value;
    }

    /**
     Writes xml properties of this object.
    */
    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName)
    {
        writer.writeStartElement(prefix, localName, null);

        // Attributes are written in a fixed order (additive, accumulate, xfrmType, from, to, by,
        // rctx, override), whatever order they were read in.
        if (additive != -1)
            writer.writeAttributeString("additive", AdditiveType.format(additive));

        if (accumulate != -1)
            writer.writeAttributeString("accumulate", AccumulateType.format(accumulate));

        if (xfrmType != -1)
            writer.writeAttributeString("xfrmType", XfrmType.format(xfrmType));

        if (from != null)
            writer.writeAttributeString("from", from);

        if (to != null)
            writer.writeAttributeString("to", to);

        if (by != null)
            writer.writeAttributeString("by", by);

        if (rctx != null)
            writer.writeAttributeString("rctx", rctx);

        if (override != -1)
            writer.writeAttributeString("override", OverrideType.format(override));

        // cTn and tgtEl are written without a null check, so both must come from initChildren or
        // from parsing.
        commonBehavior.writeElement("p", writer, "cTn");

        targetElement.writeElement("p", writer, "tgtEl");

        if (attrNameList != null)
            attrNameList.writeElement("p", writer, "attrNameLst");

        writer.writeEndElement();
    }

    public final TimeTarget getTargetElement()
    {
        return targetElement;
    }

    @Override
    protected void initChildren()
    {
        commonBehavior = new CommonTimeNodeData();
        targetElement = new TimeTarget();
    }

    /**
     * Takes an XfrmType code; -1 suppresses the xfrmType attribute on write.
     */
    public final void setXfrmType(byte value)
    {
        this.xfrmType = value;
    }

    public final AttrNameList getAttrNameList()
    {
        return attrNameList;
    }

    private AttrNameList addAttrNameList()
    {
        // A second attrNameLst added through the delegate is refused with an exception.
        if (attrNameList != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <attrNameLst> element can be added."
            );
        
        attrNameList = new AttrNameList();
        return attrNameList;
    }


    private AttrNameList.AttrNameValueGetter attrNameListAdder;
    private AttrNameList.AttrNameValueSetter attrNameListSetter;
    @Override
    protected void initDelegates()
    {

        // create forwards to addAttrNameList, so callers of getAttrNameListAdder get the duplicate
        // check; getDelegateId returns a fixed identifier string.
        attrNameListAdder = new AttrNameList.AttrNameValueGetter()
        {
            @Override
            public AttrNameList create()
            {
                return TimeNode.this.addAttrNameList();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLCommonBehaviorDataElementData.AddAttrNameLstInternal()";
            }
        };

        // This delegate overrides only getDelegateId.
        attrNameListSetter = new AttrNameList.AttrNameValueSetter()
        {

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLCommonBehaviorDataElementData.SetAttrNameLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLBehaviorAttributeNameListElementData)";
            }
        };


    }

    public final void setAccumulate(byte value)
    {
        this.accumulate = value;
    }

    /**
     * Returns the adder delegate built by initDelegates; it is null until initDelegates has run.
     */
    public final AttrNameList.AttrNameValueGetter getAttrNameListAdder()
    {
        return attrNameListAdder;
    }

    public final void setOverride(byte value)
    {
        this.override = value;
    }

    /**
     * Returns -1 when the additive attribute was absent; passing -1 to setAdditive makes
     * writeElement omit the attribute.
     */
    public final byte getAdditive()
    {
        return additive;
    }

    public final byte getAccumulate()
    {
        return accumulate;
    }
}
