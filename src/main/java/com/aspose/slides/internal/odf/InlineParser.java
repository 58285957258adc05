/*
 * Parses an inline drawing element with four optional distance attributes and the children extent,
 * effectExtent, docPr, cNvGraphicFramePr and graphic, and writes them back in that fixed order.
 * readDistances fills the distances from the attributes before readElement walks the children,
 * handing each known child to its own parser class and skipping the rest. Distances start at the
 * unsigned 32-bit maximum set in resetAttributes, which writeElement treats as unset. initChildren
 * supplies default extent, docPr and graphic so a built element can be written, while effectExtent
 * and cNvGraphicFramePr are written only when present.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class InlineParser extends ElementBase
{
    private Extent extent;
    private EffectExtentElement effectExtent;
    private NonVisualDrawingProps docPr;
    private NonVisualGraphicFrameProps cNvGraphicFramePr;
    private GraphicDataParser graphic;
    private long distTop;
    private long distBottom;
    private long distLeft;
    private long distRight;
    /**
     * Indexes 0 to 4 are child element names and 5 to 8 the distance attributes; readElement and
     * readDistances switch on these positions, so reordering the names changes what both methods
     * match.
     */
    private static final AttributeNameTable childNames =
        new AttributeNameTable("extent", "effectExtent", "docPr", "cNvGraphicFramePr", "graphic",
            "distT", "distB", "distL", "distR");
    private NonVisualGraphicFrameProps.Factory cNvGraphicFramePrAdder;
    private NonVisualGraphicFrameProps.Setter cNvGraphicFramePrSetter;
    private EffectExtentElement.EffectExtentAdder effectExtentAdder;
    private EffectExtentElement.EffectExtentSetter effectExtentSetter;

    public InlineParser()
    {
        init();
    }

    public InlineParser(XmlReader xml)
    {
        this.parseFrom(xml);
    }

    @Override
    protected void resetAttributes()
    {
        // 4294967295 is the largest unsigned 32-bit value and marks an absent attribute; a parsed
        // distance of exactly this value is therefore also left out on writing.
        distTop = 4294967295l;
        distBottom = 4294967295l;
        distLeft = 4294967295l;
        distRight = 4294967295l;
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        // Taken before the attributes are read, for matching this element's own end tag later.
        String fullName = reader.getName();
        this.readDistances(reader);
        if (reader.isEmptyElement())
        {
            return;
        }
        while (reader.read())
        {
            // after skip() the reader already stands on the next node, which is examined without reading again
            while (true)
            {
                if ((reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), fullName)))
                {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }
                // A child that appears twice is parsed again and replaces the earlier object, so
                // the last occurrence wins.
                switch (childNames.getIndex(reader.getName()))
                {
                    case 0:
                        extent = new Extent(reader);
                        break;

                    case 1:
                        effectExtent = new EffectExtentElement(reader);
                        break;

                    case 2:
                        docPr = new NonVisualDrawingProps(reader);
                        break;

                    case 3:
                        cNvGraphicFramePr = new NonVisualGraphicFrameProps(reader);
                        break;

                    case 4:
                        graphic = new GraphicDataParser(reader);
                        break;

                    default:
                        reader.skip();
                        if (reader.isEndOfElement())
                            break;
                        continue;
                }
                break;
            }
        }
    }

    @Override
    protected void initChildren()
    {
        extent = new Extent();
        docPr = new NonVisualDrawingProps();
        graphic = new GraphicDataParser();
    }

    @Override
    public void writeElement(final String prefix, XmlWriter xmlWriter, final String name)
    {
        xmlWriter.writeStartElement(prefix, name, null);
        // Only the low 32 bits are compared with the unset marker; for example distTop 0 gives
        // distT="0", while the untouched default writes no attribute.
        if ((distTop & 4294967295l) != 4294967295l)
        {
            xmlWriter.writeAttributeString("distT", XmlConvert.formatUnsignedInt(distTop));
        }
        if ((distBottom & 4294967295l) != 4294967295l)
        {
            xmlWriter.writeAttributeString("distB", XmlConvert.formatUnsignedInt(distBottom));
        }
        if ((distLeft & 4294967295l) != 4294967295l)
        {
            xmlWriter.writeAttributeString("distL", XmlConvert.formatUnsignedInt(distLeft));
        }
        if ((distRight & 4294967295l) != 4294967295l)
        {
            xmlWriter.writeAttributeString("distR", XmlConvert.formatUnsignedInt(distRight));
        }
        // Children are written in this order whatever order they were read in; extent, docPr and
        // graphic are written without a null check, so they must be set, and initChildren gives a
        // built element defaults for them.
        this.extent.writeElement("wp", xmlWriter, "extent");
        if (this.effectExtent != null)
        {
            this.effectExtent.writeElement("wp", xmlWriter, "effectExtent");
        }
        this.docPr.writeElement("wp", xmlWriter, "docPr");
        if (this.cNvGraphicFramePr != null)
        {
            this.cNvGraphicFramePr.writeElement("wp", xmlWriter, "cNvGraphicFramePr");
        }
        // graphic is written with the a prefix, unlike the wp prefix used for the other children.
        this.graphic.writeElement("a", xmlWriter, "graphic");
        xmlWriter.writeEndElement();
    }

    @Override
    protected void initDelegates()
    {
        // Each delegate here overrides only getDelegateId and returns a fixed identifier string.
        effectExtentAdder = new EffectExtentElement.EffectExtentAdder()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.wp_CT_InlineElementData.AddEffectExtentInternal()";
            }
        };

        effectExtentSetter = new EffectExtentElement.EffectExtentSetter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.wp_CT_InlineElementData.SetEffectExtentInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.wp_CT_EffectExtentElementData)";
            }
        };

        cNvGraphicFramePrAdder = new NonVisualGraphicFrameProps.Factory()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.wp_CT_InlineElementData.AddCNvGraphicFramePrInternal()";
            }
        };

        cNvGraphicFramePrSetter = new NonVisualGraphicFrameProps.Setter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.wp_CT_InlineElementData.SetCNvGraphicFramePrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_NonVisualGraphicFramePropertiesElementData)";
            }
        };
    }

    private void readDistances(XmlReader reader)
    {
        // Visits every attribute of the element; namespace declarations with the xmlns prefix are
        // passed over.
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()))
            {
                continue;
            }
            switch (childNames.getIndex(reader.getLocalName()))
            {
                case 5:
                    // Parsed as unsigned and masked to its low 32 bits; for example distT="100"
                    // stores 100.
                    distTop = XmlConvert.parseUnsignedInt(reader.getValue()) & 4294967295l;
                    break;

                case 6:
                    distBottom = XmlConvert.parseUnsignedInt(reader.getValue()) & 4294967295l;
                    break;

                case 7:
                    distLeft = XmlConvert.parseUnsignedInt(reader.getValue()) & 4294967295l;
                    break;

                case 8:
                    distRight = XmlConvert.parseUnsignedInt(reader.getValue()) & 4294967295l;
                    break;

                default:
                    // When the local name is not a distance, the name from resolveQualifiedName
                    // gets a second lookup; any other attribute is ignored.
                    switch (childNames.getIndex(this.resolveQualifiedName(reader)))
                    {
                        case 5:
                            distTop = XmlConvert.parseUnsignedInt(reader.getValue()) & 4294967295l;
                            break;

                        case 6:
                            distBottom = XmlConvert.parseUnsignedInt(reader.getValue()) & 4294967295l;
                            break;

                        case 7:
                            distLeft = XmlConvert.parseUnsignedInt(reader.getValue()) & 4294967295l;
                            break;

                        case 8:
                            distRight = XmlConvert.parseUnsignedInt(reader.getValue()) & 4294967295l;
                            break;
                    }
                    break;
            }
        }
        // Returns the reader from the last attribute to the element, so the isEmptyElement test
        // and the child loop in readElement start from the element node.
        reader.moveToElement();
    }
}
