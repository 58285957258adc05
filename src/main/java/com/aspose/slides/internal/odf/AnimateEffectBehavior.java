/*
 * Holds an effect animation behavior and moves it between XML and fields. The element has a
 * required common behavior child (cBhvr), an optional progress child, and the transition, filter
 * and prLst attributes. readElement reads the attributes through parseAttributes and then each
 * recognised child, and writeElement writes them back in a fixed order. transition uses -1 for
 * absent, while filter and prLst are absent while null. The progress child can also be created
 * once through addProgressDelegate.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Animate effect behavior element data.
 */
public class AnimateEffectBehavior extends ElementBase
{

    // <p:animEffect>
    // <progress> .. </progress>
    // </p:animEffect>
    private static final AttributeNameTable attributeNames = new AttributeNameTable("cBhvr", "progress", "transition", "filter",
        "prLst");
    private AnimVariantData.Setter setProgressDelegate;
    /**
     * -1 marks an absent transition. filter and prLst are not reset and count as absent while
     * null.
     */
    private byte transition;
    private String prLst;
    private String filter;
    private TimeNode commonBehavior;
    private AnimVariantData progressElement;
    private AnimVariantData.Factory addProgressDelegate;

    /**
     * Creates new object.
     */
    public AnimateEffectBehavior()
    {
        init();
    }

    /**
     * Creates new object read from the given reader.
     */
    public AnimateEffectBehavior(XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Creates and stores the single progress child and throws on a second call. readElement does
     * not use it, so a repeated progress element there simply replaces the first.
     */
    private AnimVariantData addProgress()
    {
        if (progressElement != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <progress> element can be added.");
        progressElement = new AnimVariantData();
        return progressElement;
    }

    /**
     * Attributes are matched by their name as written first, then by resolveQualifiedName. xmlns
     * declarations and names outside indexes 2 to 4 are ignored. filter and prLst keep the raw
     * attribute text, while transition is converted to a code.
     */
    private void parseAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()))
                continue;
            switch (attributeNames.indexOf(reader.getName()))
            {
                case 2:
                    transition = AnimEffectTransition.parse(reader.getValue());
                    break;
                case 3:
                    filter = reader.getValue();
                    break;
                case 4:
                    prLst = reader.getValue();
                    break;
                default:
                    switch (attributeNames.indexOf(resolveQualifiedName(reader)))
                    {
                        case 2:
                            transition = AnimEffectTransition.parse(reader.getValue());
                            break;
                        case 3:
                            filter = reader.getValue();
                            break;
                        case 4:
                            prLst = reader.getValue();
                            break;
                    }
                    break;
            }
        }
        // Returns to the element node so that isEmptyElement and the child reading in readElement
        // start from the element itself.
        reader.moveToElement();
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

    /**
     * Gets the <c>p:progress</c> element data.
     * 
     * @return The <c>p:progress</c> element data.
     */
    public final AnimVariantData getProgress()
    {
        return progressElement;
    }

    @Override
    protected void resetAttributes()
    {
        transition = -1;
    }

    /**
     * Sets the value of <c>transition</c> attribute.
     * 
     * @param value The value to set.
     */
    public final void setTransition(byte value)
    {
        transition = value;
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        // Reading stops at the end tag with this element's local name. A self-closing element
        // returns right after its attributes.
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
                // Children are matched by local name only. Unknown children are skipped with their
                // content, and the inner loop then re-examines the node that skip() stopped on.
                switch (attributeNames.indexOf(reader.getLocalName()))
                {
                    case 0:
                        commonBehavior = new TimeNode(reader);
                        break;
                    case 1:
                        progressElement = new AnimVariantData(reader);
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
     * Sets the value of <c>filter</c> attribute.
     * 
     * @param value The value to set.
     */
    public final void setFilter(String value)
    {
        filter = value;
    }

    @Override
    public void writeElement(String nsPrefix, XmlWriter writer, String name)
    {
        // Attributes come before the children. cBhvr is written unconditionally with the p prefix,
        // so commonBehavior must be non-null here.
        writer.writeStartElement(nsPrefix, name, null);
        if (transition != -1)
            writer.writeAttributeString("transition", AnimEffectTransition.toXmlString(transition));
        if (filter != null)
            writer.writeAttributeString("filter", filter);
        if (prLst != null)
            writer.writeAttributeString("prLst", prLst);
        commonBehavior.writeElement("p", writer, "cBhvr");
        if (progressElement != null)
            progressElement.writeElement("p", writer, "progress");
        writer.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
        commonBehavior = new TimeNode();
    }

    @Override
    protected void initDelegates()
    {
        // addProgressDelegate routes to addProgress and so keeps the single-progress rule;
        // setProgressDelegate only reports its identifier.
        addProgressDelegate = new AnimVariantData.Factory()
        {
            @Override
            public AnimVariantData create()
            {
                return addProgress();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLAnimateEffectBehaviorElementData.AddProgressInternal()";
            }
        };
        setProgressDelegate = new AnimVariantData.Setter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLAnimateEffectBehaviorElementData.SetProgressInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLAnimVariantElementData)";
            }
        };
    }

    /**
     * Sets the value of <c>prLst</c> attribute.
     * 
     * @param value The value to set.
     */
    public final void setPrLst(String value)
    {
        prLst = value;
    }

    /**
     * Gets the value of <c>transition</c> attribute.
     * 
     * @return The value of <c>transition</c> attribute.
     */
    public final byte getTransition()
    {
        return transition;
    }

    /**
     * Gets the value of <c>filter</c> attribute.
     * 
     * @return The value of <c>filter</c> attribute.
     */
    public final String getFilter()
    {
        return filter;
    }

    /**
     * Gets the value of <c>prLst</c> attribute.
     * 
     * @return The value of <c>prLst</c> attribute.
     */
    public final String getPrLst()
    {
        return prLst;
    }

}
