/*
 * Models an animate-behaviour element with optional by, from and to strings, a calculation mode, a
 * value type, a bounce-end amount, a cBhvr child and an optional tavLst list. readAttributes fills
 * the scalar fields from the start tag, and readElement builds the two children from the reader.
 * writeElement emits everything back, leaving out each scalar that still holds its absent marker.
 * One name table serves both attributes and children, with indexes 0 and 1 for the children and 2
 * to 7 for the attributes. A list created through the stored factory goes through createTavList,
 * which allows only one.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class AnimateBehaviorData extends OpenXmlElementBase
{
    private static final AttributeNameTable attributeKeys;

    static
    {
        // Positions matter: readElement switches on 0 and 1 and readAttributes on 2 to 7, so
        // inserting a name shifts every case after it.
        attributeKeys = new AttributeNameTable("cBhvr", "tavLst", "by", "from", "to", "calcmode", "valueType", "p14:bounceEnd");
    }

    private TimeNode behavior;

    private String animBy;

    private String animFrom;

    private String animTo;

    /**
     * Holds the converter's code for calcmode, or -1 when absent; writeElement skips the attribute
     * while it is -1.
     */
    private byte calcMode;

    private byte valueType;

    /**
     * Stored as a percentage figure, with NaN meaning absent.
     */
    private float bounceEnd;

    private TimeAnimateValueList tavList;

    private TimeAnimateValueList.AddValueDelegate tavListFactory;

    private TimeAnimateValueList.AppendValueDelegate tavListSetter;

    public AnimateBehaviorData()
    {
        init();
    }

    public AnimateBehaviorData(XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Each attribute is matched first by its local name, then by its resolved qualified name. For
     * example, p14:bounceEnd has the local part bounceEnd, which is not in the table, so it only
     * hits index 7 on the second try. Attributes that match neither are dropped. The closing
     * moveToElement puts the reader back on the element so readElement can test isEmptyElement and
     * read children.
     */
    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            // Attributes with the xmlns prefix declare namespaces rather than carry data, so they
            // are skipped.
            if ("xmlns".equals(reader.getPrefix()))
            {
                continue;
            }

            switch (attributeKeys.indexOf(reader.getLocalName()))
            {
                case 2:
                    animBy = reader.getValue();
                    continue;

                case 3:
                    animFrom = reader.getValue();
                    continue;

                case 4:
                    animTo = reader.getValue();
                    continue;

                case 5:
                    calcMode = (byte) CalcModeConverter.parse(reader.getValue());
                    continue;

                case 6:
                    valueType = ValueTypeConverter.parse(reader.getValue());
                    continue;

                case 7:
                    // Both spellings normalise to a percentage figure: "25%" drops the sign and
                    // gives 25.0, while "25000" is divided by 1000 and also gives 25.0.
                    if (reader.getValue().charAt(reader.getValue().length() - 1) == '%')
                    {
                        // Percent value
                        bounceEnd = (float)(XmlConvert.toDouble(StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1)));
                    }
                    else
                    {
                        // Value in thousandths
                        bounceEnd = (XmlConvert.toFloat(reader.getValue()) / 1000.0f);
                    }

                    continue;
            }

            switch (attributeKeys.indexOf(resolveQualifiedName(reader)))
            {
                case 2:
                    animBy = reader.getValue();
                    continue;

                case 3:
                    animFrom = reader.getValue();
                    continue;

                case 4:
                    animTo = reader.getValue();
                    continue;

                case 5:
                    calcMode = (byte) CalcModeConverter.parse(reader.getValue());
                    continue;

                case 6:
                    valueType = ValueTypeConverter.parse(reader.getValue());
                    continue;

                case 7:
                    if (reader.getValue().charAt(reader.getValue().length() - 1) == '%')
                    {
                        // Percent value
                        bounceEnd = (float)(XmlConvert.toDouble(StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1)));
                    }
                    else
                    {
                        // Value in thousandths
                        bounceEnd = (XmlConvert.toFloat(reader.getValue()) / 1000.0f);
                    }

                    continue;
            }
        }

        reader.moveToElement();
    }

    /**
     * Only tavListFactory reaches this method, and a second call throws. A tavLst met while
     * parsing is assigned directly in readElement instead.
     */
    private TimeAnimateValueList createTavList()
    {
        if (tavList != null)
        {
            throw new Exception("Only one <tavLst> element can be added.");
        }

        tavList = new TimeAnimateValueList();

        return tavList;
    }

    public final String getAnimTo()
    {
        return animTo;
    }

    public final byte getCalcMode()
    {
        return calcMode;
    }

    public final byte getValueType()
    {
        return valueType;
    }

    @Override
    protected void resetAttributes()
    {
        // With these markers in place, writeElement omits calcmode, valueType and p14:bounceEnd
        // until a real value is stored.
        calcMode = -1;
        valueType = -1;
        bounceEnd = Float.NaN;
    }

    public final void setCalcMode(byte value)
    {
        calcMode = value;
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        String elemName = reader.getName();

        readAttributes(reader);

        if (reader.isEmptyElement())
        {
            return;
        }

        // Children are matched by full name: cBhvr yields a TimeNode and tavLst a
        // TimeAnimateValueList, and each replaces any earlier child of the same kind.
        while (reader.read())
        {
            while (true)
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), elemName))
                {
                    return;
                }

                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }

                switch (attributeKeys.indexOf(reader.getName()))
                {
                    case 0:
                        behavior = new TimeNode(reader);
                        break;

                    case 1:
                        tavList = new TimeAnimateValueList(reader);
                        break;

                    default:
                        reader.advance();

                        // Unknown element skipped; keep scanning unless an end element was reached
                        if (!reader.isEndElement())
                        {
                            continue;
                        }

                        break;
                }

                // Reached after a recognised child and leaves the inner loop so the outer read()
                // moves on; the default path continues instead and re-tests the current node
                // without reading past it.
                break;
            }
        }
    }

    public final void setAnimBy(String value)
    {
        animBy = value;
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String elemName)
    {
        writer.writeStartElement(prefix, elemName, null);

        if (animBy != null)
        {
            writer.writeAttributeString("by", animBy);
        }

        if (animFrom != null)
        {
            writer.writeAttributeString("from", animFrom);
        }

        if (animTo != null)
        {
            writer.writeAttributeString("to", animTo);
        }

        // Only the -1 marker suppresses the attribute, so setCalcMode(-1) also removes it from
        // output; the same holds for valueType below.
        if (calcMode != -1)
        {
            writer.writeAttributeString("calcmode", CalcModeConverter.format(calcMode));
        }

        if (valueType != -1)
        {
            writer.writeAttributeString("valueType", ValueTypeConverter.toName(valueType));
        }

        if (!FloatHelper.isNaN(bounceEnd))
        {
            // With writer.usePercent set, the stored figure is written followed by a percent sign.
            // Otherwise it is multiplied by 1000, rounded and converted to an int, so 25.0 becomes
            // 25000, the thousandths form that readAttributes divides back down.
            writer.writeAttributeString("p14:bounceEnd", (writer.usePercent) ? StringHelper.concat(XmlConvert.toString(bounceEnd), "%") : XmlConvert.toString(TypeCheck.convertToInt(Double.valueOf(MathHelper.round(bounceEnd * 1000)), 14)));
        }

        // cBhvr is written after all attributes and before tavLst, and behavior must be non-null
        // here; built instances get one from initChildren.
        behavior.writeElement("p", writer, "cBhvr");

        if (tavList != null)
        {
            tavList.writeElement("p", writer, "tavLst");
        }

        writer.writeEndElement();
    }

    public final TimeNode getBehavior()
    {
        return behavior;
    }

    @Override
    protected void initChildren()
    {
        behavior = new TimeNode();
    }

    public final void setAnimTo(String value)
    {
        animTo = value;
    }

    public final TimeAnimateValueList getTavList()
    {
        return tavList;
    }

    @Override
    protected void initDelegates()
    {
        // The factory forwards to createTavList, so lists added through it keep the one-list rule.
        tavListFactory = new TimeAnimateValueList.AddValueDelegate()
        {
            @Override
            public TimeAnimateValueList createValue()
            {
                return AnimateBehaviorData.this.createTavList();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLAnimateBehaviorElementData.AddTavLstInternal()";
            }
        };

        // This delegate only supplies a fixed identifier string.
        tavListSetter = new TimeAnimateValueList.AppendValueDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLAnimateBehaviorElementData.SetTavLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLTimeAnimateValueListElementData)";
            }
        };
    }

    public final void setValueType(byte value)
    {
        valueType = value;
    }

    public final void setAnimFrom(String value)
    {
        animFrom = value;
    }

    public final TimeAnimateValueList.AddValueDelegate getTavListFactory()
    {
        return tavListFactory;
    }

    public final String getAnimBy()
    {
        return animBy;
    }

    public final String getAnimFrom()
    {
        return animFrom;
    }
}
