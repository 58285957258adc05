/*
 * Holds a motion animation behavior and moves it between XML and fields. The element has a
 * required common behavior child, optional by, from, to and rCtr position children, and six
 * attributes that include a rotation angle and a bounce end value. readElement reads attributes
 * through parseAttributes and children through the TimeNode and PositionNode reader constructors,
 * and writeElement writes them back in a fixed order. Absent values are marked by -1 for byte
 * codes, NaN for the two floats and null for strings. rAng and bounceEnd are scaled on read and
 * scaled back on write. Each position child can also be created once through its add delegate.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Animate motion behavior element data.
 */
public class AnimateMotionBehavior extends ElementBase
{

    // <p:animMotion>
    // <by> .. </by>
    // <from> .. </from>
    // <to> .. </to>
    // <rCtr> .. </rCtr>
    // </p:animMotion>
    private static final AttributeNameTable attributeNames = new AttributeNameTable("cBhvr", "by", "from", "to", "rCtr",
        "origin", "path", "pathEditMode", "rAng", "ptsTypes", "p14:bounceEnd");
    private PositionNode.PositionBase setFromDelegate;
    private TimeNode commonBehavior;
    private PositionNode byElement;
    private PositionNode.PositionFactory addToDelegate;
    private PositionNode fromElement;
    private PositionNode.PositionBase setToDelegate;
    private PositionNode.PositionFactory addRCtrDelegate;
    /**
     * Parsed codes for origin and pathEditMode; -1 means the attribute is absent and is not
     * written.
     */
    private byte origin;
    private PositionNode toElement;
    private PositionNode.PositionBase setRCtrDelegate;
    private byte pathEditMode;
    private PositionNode rCtrElement;
    private String path;
    /**
     * The rAng attribute value divided by 60000, or NaN when absent. For example, "5400000" is
     * stored as 90.0.
     */
    private float rAng;
    private PositionNode.PositionFactory addByDelegate;
    private String ptsTypes;
    private PositionNode.PositionBase setByDelegate;
    /**
     * A percent-style value, or NaN when absent. Both "50%" and "50000" are stored as 50.0.
     */
    private float bounceEnd;
    private PositionNode.PositionFactory addFromDelegate;

    /**
     * Creates new object.
     */
    public AnimateMotionBehavior()
    {
        init();
    }

    /**
     * Creates new object read from the given reader.
     */
    public AnimateMotionBehavior(XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Creates the single by child; a second call throws. readElement assigns byElement directly
     * and does not pass through this check.
     */
    private PositionNode addBy()
    {
        if (byElement != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <by> element can be added.");
        byElement = new PositionNode();
        return byElement;
    }

    private PositionNode addFrom()
    {
        if (fromElement != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <from> element can be added.");
        fromElement = new PositionNode();
        return fromElement;
    }

    private PositionNode addTo()
    {
        if (toElement != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <to> element can be added.");
        toElement = new PositionNode();
        return toElement;
    }

    /**
     * Walks all attributes except xmlns declarations. It tries the name as written first and then
     * the name from resolveQualifiedName. Names mapping to the child indexes 0 to 4, or to
     * nothing, are ignored.
     */
    private void parseAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()))
                continue;
            switch (attributeNames.indexOf(reader.getName()))
            {
                case 5:
                    origin = AnimMotionOrigin.parse(reader.getValue());
                    break;
                case 6:
                    path = reader.getValue();
                    break;
                case 7:
                    pathEditMode = AnimMotionPathEditMode.parse(reader.getValue());
                    break;
                case 8:
                    // The integer is divided by 60000, so "5400000" gives 90.0 and "-2700000"
                    // gives -45.0.
                    rAng = XmlConvert.toInt32(reader.getValue()) / 60000F;
                    break;
                case 9:
                    ptsTypes = reader.getValue();
                    break;
                case 10:
                    // A trailing % selects the percent form, which is parsed as a decimal after
                    // the sign is cut off, so "50%" gives 50.0. Otherwise the value is a whole
                    // number in thousandths, so "50000" gives 50.0 and "12345" gives about 12.345.
                    if (reader.getValue().charAt(reader.getValue().length() - 1) == '%')
                        bounceEnd = (float)XmlConvert.toDouble(StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1));
                    else
                        bounceEnd = XmlConvert.toInt64(reader.getValue()) / 1000F;
                    break;
                default:
                    // Second lookup with the name from resolveQualifiedName, using the same
                    // conversions as the first switch.
                    switch (attributeNames.indexOf(resolveQualifiedName(reader)))
                    {
                        case 5:
                            origin = AnimMotionOrigin.parse(reader.getValue());
                            break;
                        case 6:
                            path = reader.getValue();
                            break;
                        case 7:
                            pathEditMode = AnimMotionPathEditMode.parse(reader.getValue());
                            break;
                        case 8:
                            rAng = XmlConvert.toInt32(reader.getValue()) / 60000F;
                            break;
                        case 9:
                            ptsTypes = reader.getValue();
                            break;
                        case 10:
                            if (reader.getValue().charAt(reader.getValue().length() - 1) == '%')
                                bounceEnd = (float)XmlConvert.toDouble(StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1));
                            else
                                bounceEnd = XmlConvert.toInt64(reader.getValue()) / 1000F;
                            break;
                    }
                    break;
            }
        }
        // Returns to the element node so that readElement's isEmptyElement check and child reading
        // start from the element.
        reader.moveToElement();
    }

    /**
     * Creates the single rCtr child; a second call throws.
     */
    private PositionNode addRCtr()
    {
        if (rCtrElement != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <rCtr> element can be added.");
        rCtrElement = new PositionNode();
        return rCtrElement;
    }

    /**
     * Gets the <c>p:from</c> element data.
     * 
     * @return The <c>p:from</c> element data.
     */
    public final PositionNode getFromElement()
    {
        return fromElement;
    }

    public final PositionNode.PositionFactory getAddRCtrDelegate()
    {
        return addRCtrDelegate;
    }

    /**
     * Gets the value of <c>origin</c> attribute.
     * 
     * @return The value of <c>origin</c> attribute.
     */
    public final byte getOrigin()
    {
        return origin;
    }

    /**
     * Gets the <c>p:to</c> element data.
     * 
     * @return The <c>p:to</c> element data.
     */
    public final PositionNode getToElement()
    {
        return toElement;
    }

    /**
     * Gets the value of <c>path</c> attribute.
     * 
     * @return The value of <c>path</c> attribute.
     */
    public final String getPath()
    {
        return path;
    }

    /**
     * Gets the <c>p:rCtr</c> element data.
     * 
     * @return The <c>p:rCtr</c> element data.
     */
    public final PositionNode getRCtrElement()
    {
        return rCtrElement;
    }

    @Override
    protected void resetAttributes()
    {
        // Byte codes use -1 as absent, and the two floats use NaN, since every other float, 0
        // included, is a legal value.
        origin = -1;
        pathEditMode = -1;
        rAng = Float.NaN;
        // writeElement tests these with FloatHelper.isNaN rather than ==, because NaN never
        // compares equal to itself.
        bounceEnd = Float.NaN;
    }

    /**
     * Sets the value of <c>origin</c> attribute.
     * 
     * @param value The value to set.
     */
    public final void setOrigin(byte value)
    {
        origin = value;
    }

    /**
     * Sets the value of <c>rAng</c> attribute.
     * 
     * @param value The value to set.
     */
    public final void setRAng(float value)
    {
        rAng = value;
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        // Reading stops at the end tag with this element's local name; a self-closing element
        // returns after its attributes.
        String endTag = reader.getLocalName();
        parseAttributes(reader);
        if (reader.isEmptyElement())
            return;
        while (reader.read())
        {
            while (true)
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), endTag))
                    return;
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                // Children are matched by local name, and a repeated child replaces the earlier
                // one. Names at indexes 5 to 10 fall to the default branch and are skipped.
                switch (attributeNames.indexOf(reader.getLocalName()))
                {
                    case 0:
                        commonBehavior = new TimeNode(reader);
                        break;
                    case 1:
                        byElement = new PositionNode(reader);
                        break;
                    case 2:
                        fromElement = new PositionNode(reader);
                        break;
                    case 3:
                        toElement = new PositionNode(reader);
                        break;
                    case 4:
                        rCtrElement = new PositionNode(reader);
                        break;
                    default:
                        // skip() already moves to the next node, so it is checked without reading
                        reader.skip();
                        if (reader.isEof())
                            break;
                        continue;
                }
                break;
            }
        }
    }

    /**
     * Sets the value of <c>path</c> attribute.
     * 
     * @param value The value to set.
     */
    public final void setPath(String value)
    {
        path = value;
    }

    @Override
    public void writeElement(String nsPrefix, XmlWriter writer, String name)
    {
        writer.writeStartElement(nsPrefix, name, null);
        // Attributes are written in the order origin, path, pathEditMode, rAng, ptsTypes,
        // bounceEnd, each only when present.
        if (origin != -1)
            writer.writeAttributeString("origin", AnimMotionOrigin.toXmlString(origin));
        if (path != null)
            writer.writeAttributeString("path", path);
        if (pathEditMode != -1)
            writer.writeAttributeString("pathEditMode", AnimMotionPathEditMode.toXmlString(pathEditMode));
        // Reverses the read scaling: 90.0 becomes round(90.0 * 60000) = 5400000, so integer input
        // survives a read and write. A value set through setRAng is rounded to the nearest
        // 1/60000.
        if (!FloatHelper.isNaN(rAng))
            writer.writeAttributeString("rAng", XmlConvert.formatNumber(TypeCheck.changeType(MathHelper.round(rAng * 60000F), 14)));
        if (ptsTypes != null)
            writer.writeAttributeString("ptsTypes", ptsTypes);
        // The output form follows writer.usePercent, not the form that was read. So 50.0 is
        // written either as a percent string with a trailing % or as 50000. The integer form
        // rounds to thousandths.
        if (!FloatHelper.isNaN(bounceEnd))
            writer.writeAttributeString("p14:bounceEnd", writer.usePercent ? StringHelper.concat(XmlConvert.formatFloat(bounceEnd), "%") : XmlConvert.formatNumber(TypeCheck.changeType(MathHelper.round(bounceEnd * 1000F), 14)));
        // cBhvr is written unconditionally and before the optional children, which follow in the
        // order by, from, to, rCtr with the p prefix.
        commonBehavior.writeElement("p", writer, "cBhvr");
        if (byElement != null)
            byElement.writeElement("p", writer, "by");
        if (fromElement != null)
            fromElement.writeElement("p", writer, "from");
        if (toElement != null)
            toElement.writeElement("p", writer, "to");
        if (rCtrElement != null)
            rCtrElement.writeElement("p", writer, "rCtr");
        writer.writeEndElement();
    }

    /**
     * Gets the value of <c>pathEditMode</c> attribute.
     * 
     * @return The value of <c>pathEditMode</c> attribute.
     */
    public final byte getPathEditMode()
    {
        return pathEditMode;
    }

    @Override
    protected void initChildren()
    {
        commonBehavior = new TimeNode();
    }

    /**
     * Gets the value of <c>rAng</c> attribute.
     * 
     * @return The value of <c>rAng</c> attribute.
     */
    public final float getRAng()
    {
        return rAng;
    }

    @Override
    protected void initDelegates()
    {
        // Each add delegate calls its private helper, so children created through a delegate
        // follow the one-of-each rule. The set delegates only report an identifier string.
        addByDelegate = new PositionNode.PositionFactory()
        {
            @Override
            public PositionNode create()
            {
                return addBy();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLAnimateMotionBehaviorElementData.AddByInternal()";
            }
        };
        setByDelegate = new PositionNode.PositionBase()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLAnimateMotionBehaviorElementData.SetByInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLPointElementData)";
            }
        };
        addFromDelegate = new PositionNode.PositionFactory()
        {
            @Override
            public PositionNode create()
            {
                return addFrom();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLAnimateMotionBehaviorElementData.AddFromInternal()";
            }
        };
        setFromDelegate = new PositionNode.PositionBase()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLAnimateMotionBehaviorElementData.SetFromInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLPointElementData)";
            }
        };
        addToDelegate = new PositionNode.PositionFactory()
        {
            @Override
            public PositionNode create()
            {
                return addTo();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLAnimateMotionBehaviorElementData.AddToInternal()";
            }
        };
        setToDelegate = new PositionNode.PositionBase()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLAnimateMotionBehaviorElementData.SetToInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLPointElementData)";
            }
        };
        addRCtrDelegate = new PositionNode.PositionFactory()
        {
            @Override
            public PositionNode create()
            {
                return addRCtr();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLAnimateMotionBehaviorElementData.AddRCtrInternal()";
            }
        };
        setRCtrDelegate = new PositionNode.PositionBase()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLAnimateMotionBehaviorElementData.SetRCtrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLPointElementData)";
            }
        };
    }

    /**
     * Sets the value of <c>pathEditMode</c> attribute.
     * 
     * @param value The value to set.
     */
    public final void setPathEditMode(byte value)
    {
        pathEditMode = value;
    }

    /**
     * Sets the value of <c>ptsTypes</c> attribute.
     * 
     * @param value The value to set.
     */
    public final void setPtsTypes(String value)
    {
        ptsTypes = value;
    }

    /**
     * Exposes the factory that creates the by child through addBy; calling create() a second time
     * throws.
     */
    public final PositionNode.PositionFactory getAddByDelegate()
    {
        return addByDelegate;
    }

    /**
     * Gets the value of <c>ptsTypes</c> attribute.
     * 
     * @return The value of <c>ptsTypes</c> attribute.
     */
    public final String getPtsTypes()
    {
        return ptsTypes;
    }

    public final PositionNode.PositionFactory getAddFromDelegate()
    {
        return addFromDelegate;
    }

    /**
     * Gets the common behavior data.
     * 
     * @return The common behavior data.
     */
    public final TimeNode getCommonBehavior()
    {
        return commonBehavior;
    }

    public final PositionNode.PositionFactory getAddToDelegate()
    {
        return addToDelegate;
    }

    /**
     * Gets the <c>p:by</c> element data.
     * 
     * @return The <c>p:by</c> element data.
     */
    public final PositionNode getByElement()
    {
        return byElement;
    }

}
