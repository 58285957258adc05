/*
 * Holds the color animation behavior of a timing tree and moves it between XML and fields. The
 * element has a required common behavior child (cBhvr), optional by, from and to children, and
 * optional clrSpc and dir attributes. readElement first hands the attributes to parseAttributes,
 * then builds each recognised child from the reader, and writeElement emits the same data in a
 * fixed order. The byte attributes use -1 to mean absent. The add delegates are the only callers
 * of the private add helpers, which allow one child of each kind.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Animate color behavior element data.
 */
public class AnimateColorBehavior extends ElementBase
{

    // <p:animClr>
    // <to> .. </to>
    // <by> .. </by>
    // </p:animClr>
    private static final AttributeNameTable attributeNames = new AttributeNameTable("cBhvr", "by", "from", "to", "clrSpc", "dir");
    /**
     * Built in initDelegates. Each add delegate forwards to the matching private add helper, and
     * every delegate reports a fixed identifier string through getDelegateId.
     */
    private TlAnimateColorTransformData.ColorTransformAdder addByDelegate;
    private TlAnimateColorTransformData.ColorTransformSetter setByDelegate;
    private ColorChoiceData.AddColorDelegate addFromDelegate;
    /**
     * Color space code from ColorModel.parse. The value -1, set by resetAttributes, means the
     * attribute is absent, and writeElement then leaves clrSpc out.
     */
    private byte colorSpace;
    private ColorChoiceData.SetColorDelegate setFromDelegate;
    /**
     * writeElement always writes this child, so it must be non-null there; initChildren creates an
     * empty one and readElement replaces it with a parsed cBhvr child.
     */
    private TimeNode commonBehavior;
    private ColorChoiceData.AddColorDelegate addToDelegate;
    /**
     * Direction code from AnimColorDirection.parse, with the same -1-means-absent rule as
     * colorSpace.
     */
    private byte direction;
    private TlAnimateColorTransformData byElement;
    private ColorChoiceData.SetColorDelegate setToDelegate;
    private ColorChoiceData fromElement;
    private ColorChoiceData toElement;

    /**
     * Creates new object.
     */
    public AnimateColorBehavior()
    {
        init();
    }

    /**
     * Creates new object read from the given reader.
     */
    public AnimateColorBehavior(XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Creates and stores the single to child, and a second call throws instead of replacing it.
     * Only addToDelegate calls it; readElement assigns toElement directly, so a repeated to
     * element there replaces the earlier one without this check.
     */
    private ColorChoiceData addTo()
    {
        if (toElement != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <to> element can be added.");
        toElement = new ColorChoiceData();
        return toElement;
    }

    /**
     * Walks every attribute of the current element and passes over namespace declarations (xmlns
     * prefix). A name is first looked up as written by getName, prefix included; on a miss,
     * resolveQualifiedName supplies a second name to try, which is why the switch appears twice.
     * Names that match neither lookup, or that map to the child indexes 0 to 3, are ignored.
     */
    private void parseAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()))
                continue;
            switch (attributeNames.indexOf(reader.getName()))
            {
                case 4:
                    colorSpace = (byte) ColorModel.parse(reader.getValue());
                    break;
                case 5:
                    direction = AnimColorDirection.parse(reader.getValue());
                    break;
                default:
                    switch (attributeNames.indexOf(resolveQualifiedName(reader)))
                    {
                        case 4:
                            colorSpace = (byte) ColorModel.parse(reader.getValue());
                            break;
                        case 5:
                            direction = AnimColorDirection.parse(reader.getValue());
                            break;
                    }
                    break;
            }
        }
        // Returning to the element node matters because readElement next calls isEmptyElement and
        // reads children from the element, not from the last attribute visited.
        reader.moveToElement();
    }

    /**
     * Same single-child rule as addTo, applied to the by child.
     */
    private TlAnimateColorTransformData addBy()
    {
        if (byElement != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <by> element can be added.");
        byElement = new TlAnimateColorTransformData();
        return byElement;
    }

    private ColorChoiceData addFrom()
    {
        if (fromElement != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <from> element can be added.");
        fromElement = new ColorChoiceData();
        return fromElement;
    }

    /**
     * Gets the value of <c>clrSpc</c> attribute.
     * 
     * @return The value of <c>clrSpc</c> attribute.
     */
    public final byte getColorSpace()
    {
        return colorSpace;
    }

    /**
     * Gets the value of <c>dir</c> attribute.
     * 
     * @return The value of <c>dir</c> attribute.
     */
    public final byte getDirection()
    {
        return direction;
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

    @Override
    protected void resetAttributes()
    {
        // -1 is the absent marker that writeElement tests; a parsed or set value replaces it.
        colorSpace = -1;
        direction = -1;
    }

    /**
     * Sets the value of <c>clrSpc</c> attribute.
     * 
     * @param value The value to set.
     */
    public final void setColorSpace(byte value)
    {
        colorSpace = value;
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        // The element's own local name is kept so the loop stops only at its matching end tag; the
        // end tag of a child with a different name does not stop it.
        String endTag = reader.getLocalName();
        parseAttributes(reader);
        // A self-closing element has no children and no end tag to wait for, so reading ends after
        // the attributes.
        if (reader.isEmptyElement())
            return;
        while (reader.read())
        {
            // The inner loop lets the node that skip() landed on be examined again without calling
            // read(). Every other path breaks out to the outer read() for the next node, so text
            // and whitespace nodes are simply passed over.
            while (true)
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), endTag))
                    return;
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                // Children are matched by local name, so their prefix is ignored. Names at indexes
                // 4 and 5 fall to the default branch and are skipped.
                switch (attributeNames.indexOf(reader.getLocalName()))
                {
                    case 0:
                        commonBehavior = new TimeNode(reader);
                        break;
                    case 1:
                        byElement = new TlAnimateColorTransformData(reader);
                        break;
                    case 2:
                        fromElement = new ColorChoiceData(reader);
                        break;
                    case 3:
                        toElement = new ColorChoiceData(reader);
                        break;
                    default:
                        // skip() already moves to the next node, so it is checked without reading
                        reader.skip();
                        // Breaking here leaves the inner loop, and the outer read() then ends the
                        // walk at end of input.
                        if (reader.isEof())
                            break;
                        continue;
                }
                break;
            }
        }
    }

    @Override
    public void writeElement(String nsPrefix, XmlWriter writer, String name)
    {
        // Attributes are written before any child, then the children in the order cBhvr, by, from,
        // to. Children always get the p prefix, whatever nsPrefix is.
        writer.writeStartElement(nsPrefix, name, null);
        if (colorSpace != -1)
            writer.writeAttributeString("clrSpc", ColorModel.format(colorSpace));
        if (direction != -1)
            writer.writeAttributeString("dir", AnimColorDirection.toXmlString(direction));
        commonBehavior.writeElement("p", writer, "cBhvr");
        if (byElement != null)
            byElement.writeElement("p", writer, "by");
        if (fromElement != null)
            fromElement.writeElement("p", writer, "from");
        if (toElement != null)
            toElement.writeElement("p", writer, "to");
        writer.writeEndElement();
    }

    /**
     * Gets the <c>p:by</c> element data.
     * 
     * @return The <c>p:by</c> element data.
     */
    public final TlAnimateColorTransformData getBy()
    {
        return byElement;
    }

    @Override
    protected void initChildren()
    {
        commonBehavior = new TimeNode();
    }

    /**
     * Gets the <c>p:from</c> element data.
     * 
     * @return The <c>p:from</c> element data.
     */
    public final ColorChoiceData getFrom()
    {
        return fromElement;
    }

    @Override
    protected void initDelegates()
    {
        // Because the add delegates call the private helpers, building children through them
        // enforces the one-of-each rule. The set delegates carry only an identifier string.
        addByDelegate = new TlAnimateColorTransformData.ColorTransformAdder()
        {
            @Override
            public TlAnimateColorTransformData addColorTransform()
            {
                return addBy();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLAnimateColorBehaviorElementData.AddByInternal()";
            }
        };
        setByDelegate = new TlAnimateColorTransformData.ColorTransformSetter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLAnimateColorBehaviorElementData.SetByInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLByAnimateColorTransformElementData)";
            }
        };
        addFromDelegate = new ColorChoiceData.AddColorDelegate()
        {
            @Override
            public ColorChoiceData invoke()
            {
                return addFrom();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLAnimateColorBehaviorElementData.AddFromInternal()";
            }
        };
        setFromDelegate = new ColorChoiceData.SetColorDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLAnimateColorBehaviorElementData.SetFromInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ColorElementData)";
            }
        };
        addToDelegate = new ColorChoiceData.AddColorDelegate()
        {
            @Override
            public ColorChoiceData invoke()
            {
                return addTo();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLAnimateColorBehaviorElementData.AddToInternal()";
            }
        };
        setToDelegate = new ColorChoiceData.SetColorDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLAnimateColorBehaviorElementData.SetToInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ColorElementData)";
            }
        };
    }

    /**
     * Sets the value of <c>dir</c> attribute.
     * 
     * @param value The value to set.
     */
    public final void setDirection(byte value)
    {
        direction = value;
    }

    public final TlAnimateColorTransformData.ColorTransformAdder getAddByDelegate()
    {
        return addByDelegate;
    }

    /**
     * Gets the <c>p:to</c> element data.
     * 
     * @return The <c>p:to</c> element data.
     */
    public final ColorChoiceData getTo()
    {
        return toElement;
    }

    public final ColorChoiceData.AddColorDelegate getAddFromDelegate()
    {
        return addFromDelegate;
    }

    public final ColorChoiceData.AddColorDelegate getAddToDelegate()
    {
        return addToDelegate;
    }
}
