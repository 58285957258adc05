package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Holds a VML stroke element: its attributes plus optional left, top, right, bottom and column
 * children, each held as a StrokeStyle.
 */
public class VmlStroke extends OpenXmlElementBase
{
    /**
     * Indices 0 to 4 are child element names and 5 to 33 are attribute names. parseAttributes
     * handles only 5 and up, and readElement handles only 0 to 4. An attribute named like a child,
     * or a child named like an attribute, is therefore ignored. The first lookup uses getName, so
     * a prefixed entry such as "o:href" matches directly only when the document uses that same
     * prefix.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable("left", "top",
        "right", "bottom", "column", "id", "on", "weight", "color", "opacity", "linestyle", "miterlimit",
        "joinstyle", "endcap", "dashstyle", "filltype", "src", "imageaspect", "imagesize", "imagealignshape",
        "color2", "startarrow", "startarrowwidth", "startarrowlength", "endarrow", "endarrowwidth",
        "endarrowlength", "o:href", "o:althref", "o:title", "o:forcedash", "r:id", "insetpen", "o:relid");


    private StrokeStyle left;
    private StrokeStyle top;
    private StrokeStyle right;
    private StrokeStyle bottom;
    private StrokeStyle column;
    private String id;
    private int on;
    private String weight;
    private String color;
    private String opacity;
    /**
     * lineStyle, joinStyle and endCap use -1 for unset rather than 0, so a parsed 0 is kept and
     * written.
     */
    private byte lineStyle;
    private String miterLimit;
    private byte joinStyle;
    private byte endCap;
    private String dashStyle;
    private int fillType;
    private String src;
    private int imageAspect;
    private String imageSize;
    private int imageAlignShape;
    private String color2;
    private int startArrow;
    private int startArrowWidth;
    private int startArrowLength;
    private int endArrow;
    private int endArrowWidth;
    private int endArrowLength;
    private String href;
    private String althref;
    private String title;
    private int forceDash;
    /**
     * relId holds r:id and relid holds o:relid. They are separate attributes, read and written
     * independently.
     */
    private String relId;
    private int insetPen;
    private String relid;

    public VmlStroke()
    {
        init();
    }

    public VmlStroke(XmlReader reader)
    {
        parseFrom(reader);
    }


    public final String getOpacity()
    {
        return opacity;
    }

    /**
     * Returns -1 when linestyle is absent.
     */
    public final byte getLineStyle()
    {
        return lineStyle;
    }

    public final String getMiterLimit()
    {
        return miterLimit;
    }

    /**
     * -1 marks the byte fields as unset and 0 marks the int fields. writeElement tests against the
     * same values, so a change here must be matched there.
     */
    @Override
    protected void resetAttributes()
    {
        on = 0;
        lineStyle = -1;
        joinStyle = -1;
        endCap = -1;
        fillType = 0;
        imageAspect = 0;
        imageAlignShape = 0;
        startArrow = 0;
        startArrowWidth = 0;
        startArrowLength = 0;
        endArrow = 0;
        endArrowWidth = 0;
        endArrowLength = 0;
        forceDash = 0;
        insetPen = 0;
    }

    /**
     * Passing -1 clears the value; writeElement then omits linestyle.
     */
    public final void setLineStyle(byte value)
    {
        lineStyle = value;
    }


    /**
     * Zero leaves "on" out of the output.
     */
    public final void setOn(int value)
    {
        on = value;
    }


    public final void setWeight(String value)
    {
        weight = value;
    }


    /**
     * Reads every attribute of the current element into fields. Unknown names are ignored and a
     * repeated name keeps the last value.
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
                    id = reader.getValue();
                    continue;
                case 6:
                    on = BooleanType.parse(reader.getValue());
                    continue;
                case 7:
                    weight = reader.getValue();
                    continue;
                case 8:
                    color = reader.getValue();
                    continue;
                case 9:
                    opacity = reader.getValue();
                    continue;
                case 10:
                    lineStyle = LineStyleEnum.parse(reader.getValue());
                    continue;
                case 11:
                    miterLimit = reader.getValue();
                    continue;
                case 12:
                    joinStyle = JoinStyleEnum.parse(reader.getValue());
                    continue;
                case 13:
                    endCap = EndCapEnum.parse(reader.getValue());
                    continue;
                case 14:
                    dashStyle = reader.getValue();
                    continue;
                case 15:
                    fillType = FillType.parse(reader.getValue());
                    continue;
                case 16:
                    src = reader.getValue();
                    continue;
                case 17:
                    imageAspect = SizeConstraint.parse(reader.getValue());
                    continue;
                case 18:
                    imageSize = reader.getValue();
                    continue;
                case 19:
                    imageAlignShape = BooleanType.parse(reader.getValue());
                    continue;
                case 20:
                    color2 = reader.getValue();
                    continue;
                case 21:
                    startArrow = ArrowHead.parse(reader.getValue());
                    continue;
                case 22:
                    startArrowWidth = ArrowWidth.parse(reader.getValue());
                    continue;
                case 23:
                    startArrowLength = ArrowLength.parse(reader.getValue());
                    continue;
                case 24:
                    endArrow = ArrowHead.parse(reader.getValue());
                    continue;
                case 25:
                    endArrowWidth = ArrowWidth.parse(reader.getValue());
                    continue;
                case 26:
                    endArrowLength = ArrowLength.parse(reader.getValue());
                    continue;
                case 27:
                    href = reader.getValue();
                    continue;
                case 28:
                    althref = reader.getValue();
                    continue;
                case 29:
                    title = reader.getValue();
                    continue;
                case 30:
                    forceDash = BooleanType2.parseBoolean(reader.getValue());
                    continue;
                case 31:
                    relId = reader.getValue();
                    continue;
                case 32:
                    insetPen = BooleanType.parse(reader.getValue());
                    continue;
                case 33:
                    relid = reader.getValue();
                    continue;
                default:
                    // retry with the name resolved through the attribute's namespace
                    switch (attributeNames.indexOf(resolveQualifiedName(reader)))
                    {
                        case 5:
                            id = reader.getValue();
                            continue;
                        case 6:
                            on = BooleanType.parse(reader.getValue());
                            continue;
                        case 7:
                            weight = reader.getValue();
                            continue;
                        case 8:
                            color = reader.getValue();
                            continue;
                        case 9:
                            opacity = reader.getValue();
                            continue;
                        case 10:
                            lineStyle = LineStyleEnum.parse(reader.getValue());
                            continue;
                        case 11:
                            miterLimit = reader.getValue();
                            continue;
                        case 12:
                            joinStyle = JoinStyleEnum.parse(reader.getValue());
                            continue;
                        case 13:
                            endCap = EndCapEnum.parse(reader.getValue());
                            continue;
                        case 14:
                            dashStyle = reader.getValue();
                            continue;
                        case 15:
                            fillType = FillType.parse(reader.getValue());
                            continue;
                        case 16:
                            src = reader.getValue();
                            continue;
                        case 17:
                            imageAspect = SizeConstraint.parse(reader.getValue());
                            continue;
                        case 18:
                            imageSize = reader.getValue();
                            continue;
                        case 19:
                            imageAlignShape = BooleanType.parse(reader.getValue());
                            continue;
                        case 20:
                            color2 = reader.getValue();
                            continue;
                        case 21:
                            startArrow = ArrowHead.parse(reader.getValue());
                            continue;
                        case 22:
                            startArrowWidth = ArrowWidth.parse(reader.getValue());
                            continue;
                        case 23:
                            startArrowLength = ArrowLength.parse(reader.getValue());
                            continue;
                        case 24:
                            endArrow = ArrowHead.parse(reader.getValue());
                            continue;
                        case 25:
                            endArrowWidth = ArrowWidth.parse(reader.getValue());
                            continue;
                        case 26:
                            endArrowLength = ArrowLength.parse(reader.getValue());
                            continue;
                        case 27:
                            href = reader.getValue();
                            continue;
                        case 28:
                            althref = reader.getValue();
                            continue;
                        case 29:
                            title = reader.getValue();
                            continue;
                        case 30:
                            forceDash = BooleanType2.parseBoolean(reader.getValue());
                            continue;
                        case 31:
                            relId = reader.getValue();
                            continue;
                        case 32:
                            insetPen = BooleanType.parse(reader.getValue());
                            continue;
                        case 33:
                            relid = reader.getValue();
                            continue;
                        default:
                            continue;
                    }
            }
        }

        // Returns to the element node so readElement can test isEmptyElement and read the
        // children.
        reader.moveToElement();
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        String elementName = reader.getLocalName();
        parseAttributes(reader);
        // A self-closing element has no children and no end tag, so reading on would run into the
        // following siblings.
        if (reader.isEmptyElement() == true)
            return;

        while (reader.read())
        {
            // Loops only to re-examine the node left by reader.skip without calling read again.
            // Every other path leaves the loop.
            while (true)
            {
                if ((reader.getNodeType() == XmlReader.END_ELEMENT) && StringHelper.areEqual(reader.getLocalName(), elementName))
                    return;

                // Non-element nodes between children go back to the outer read.
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                // Each recognised child is parsed by the StrokeStyle constructor. A repeated child
                // replaces the earlier one.
                switch (attributeNames.indexOf(reader.getLocalName()))
                {
                    case 0:
                        left = new StrokeStyle(reader);
                        break;
                    case 1:
                        top = new StrokeStyle(reader);
                        break;
                    case 2:
                        right = new StrokeStyle(reader);
                        break;
                    case 3:
                        bottom = new StrokeStyle(reader);
                        break;
                    case 4:
                        column = new StrokeStyle(reader);
                        break;
                    default:
                        // unknown child: skip it and examine the node that follows without reading again
                        reader.skip();

                        // At end of input there is no next node to examine; the outer read then
                        // returns false and the method ends.
                        if (reader.isEof())
                            break;
                        continue;
                }
                // After a recognised child, the outer read moves on to the next node.
                break;
            }
        }

    }

    @Override
    protected void initChildren()
    {

    }

    /**
     * All attributes are written first, in this fixed order, and the children follow. An attribute
     * cannot be added once child content has started.
     */
    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName)
    {
        writer.writeStartElement(prefix, localName, null);

        if (id != null)
            writer.writeAttributeString("id", id);

        if (on != 0)
            writer.writeAttributeString("on", BooleanType.format(on));

        if (weight != null)
            writer.writeAttributeString("weight", weight);

        if (color != null)
            writer.writeAttributeString("color", color);

        if (opacity != null)
            writer.writeAttributeString("opacity", opacity);

        if (lineStyle != -1)
            writer.writeAttributeString("linestyle", LineStyleEnum.format(lineStyle));

        if (miterLimit != null)
            writer.writeAttributeString("miterlimit", miterLimit);

        if (joinStyle != -1)
            writer.writeAttributeString("joinstyle", JoinStyleEnum.format(joinStyle));

        if (endCap != -1)
            writer.writeAttributeString("endcap", EndCapEnum.format(endCap));

        if (dashStyle != null)
            writer.writeAttributeString("dashstyle", dashStyle);

        if (fillType != 0)
            writer.writeAttributeString("filltype", FillType.format(fillType));

        if (src != null)
            writer.writeAttributeString("src", src);

        if (imageAspect != 0)
            writer.writeAttributeString("imageaspect", SizeConstraint.format(imageAspect));

        if (imageSize != null)
            writer.writeAttributeString("imagesize", imageSize);

        if (imageAlignShape != 0)
            writer.writeAttributeString("imagealignshape", BooleanType.format(imageAlignShape));

        if (color2 != null)
            writer.writeAttributeString("color2", color2);

        if (startArrow != 0)
            writer.writeAttributeString("startarrow", ArrowHead.format(startArrow));

        if (startArrowWidth != 0)
            writer.writeAttributeString("startarrowwidth", ArrowWidth.format(startArrowWidth));

        if (startArrowLength != 0)
            writer.writeAttributeString("startarrowlength", ArrowLength.format(startArrowLength));

        if (endArrow != 0)
            writer.writeAttributeString("endarrow", ArrowHead.format(endArrow));

        if (endArrowWidth != 0)
            writer.writeAttributeString("endarrowwidth", ArrowWidth.format(endArrowWidth));

        if (endArrowLength != 0)
            writer.writeAttributeString("endarrowlength", ArrowLength.format(endArrowLength));

        if (href != null)
            writer.writeAttributeString("o:href", href);

        if (althref != null)
            writer.writeAttributeString("o:althref", althref);

        if (title != null)
            writer.writeAttributeString("o:title", title);

        if (forceDash != 0)
            writer.writeAttributeString("o:forcedash", BooleanType2.formatBoolean(forceDash));

        if (relId != null)
        {
            // declare the relationships namespace when the writer has no prefix for it yet
            if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null)
                writer.writePrefixedAttribute("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
            writer.writeAttributeString("r:id", relId);
        }

        if (insetPen != 0)
            writer.writeAttributeString("insetpen", BooleanType.format(insetPen));

        if (relid != null)
            writer.writeAttributeString("o:relid", relid);


        // Children always use the "o" prefix whatever prefix was passed for this element, and are
        // written in the order left, top, right, bottom, column.
        if (left != null)
            left.writeElement("o", writer, "left");
        if (top != null)
            top.writeElement("o", writer, "top");
        if (right != null)
            right.writeElement("o", writer, "right");
        if (bottom != null)
            bottom.writeElement("o", writer, "bottom");
        if (column != null)
            column.writeElement("o", writer, "column");
        writer.writeEndElement();
    }

    /**
     * Returns -1 when endcap is absent.
     */
    public final byte getEndCap()
    {
        return endCap;
    }

    /**
     * Passing -1 clears the value; writeElement then omits endcap.
     */
    public final void setEndCap(byte value)
    {
        endCap = value;
    }


    public final void setMiterLimit(String value)
    {
        miterLimit = value;
    }


    /**
     * Returns -1 when joinstyle is absent.
     */
    public final byte getJoinStyle()
    {
        return joinStyle;
    }

    /**
     * Passing -1 clears the value; writeElement then omits joinstyle.
     */
    public final void setJoinStyle(byte value)
    {
        joinStyle = value;
    }


    /**
     * Zero leaves filltype out of the output.
     */
    public final void setFillType(int value)
    {
        fillType = value;
    }


    public final void setColor(String value)
    {
        color = value;
    }


    public final int getOn()
    {
        return on;
    }

    public final void setDashStyle(String value)
    {
        dashStyle = value;
    }


    public final String getDashStyle()
    {
        return dashStyle;
    }


    public final String getWeight()
    {
        return weight;
    }


    public final void setColor2(String value)
    {
        color2 = value;
    }


    public final int getFillType()
    {
        return fillType;
    }


    public final String getColor()
    {
        return color;
    }


    public final String getColor2()
    {
        return color2;
    }

    /**
     * One add handler and one set handler per child kind, in the same order as the child fields.
     */
    private StrokeStyle.StrokeVariantBase addLeftHandler;
    private StrokeStyle.StrokeBase setLeftHandler;
    private StrokeStyle.StrokeVariantBase addTopHandler;
    private StrokeStyle.StrokeBase setTopHandler;
    private StrokeStyle.StrokeVariantBase addRightHandler;
    private StrokeStyle.StrokeBase setRightHandler;
    private StrokeStyle.StrokeVariantBase addBottomHandler;
    private StrokeStyle.StrokeBase setBottomHandler;
    private StrokeStyle.StrokeVariantBase addColumnHandler;
    private StrokeStyle.StrokeBase setColumnHandler;

    /**
     * Each handler carries only the identifier string returned by getDelegateId.
     */
    @Override
    protected void initDelegates()
    {

        this.addLeftHandler = new StrokeStyle.StrokeVariantBase()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.v_CT_StrokeElementData.AddLeftInternal()";
            }
        };
        this.setLeftHandler = new StrokeStyle.StrokeBase()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.v_CT_StrokeElementData.SetLeftInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.o_CT_StrokeChildElementData)";
            }
        };
        this.addTopHandler = new StrokeStyle.StrokeVariantBase()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.v_CT_StrokeElementData.AddTopInternal()";
            }
        };
        this.setTopHandler = new StrokeStyle.StrokeBase()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.v_CT_StrokeElementData.SetTopInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.o_CT_StrokeChildElementData)";
            }
        };
        this.addRightHandler = new StrokeStyle.StrokeVariantBase()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.v_CT_StrokeElementData.AddRightInternal()";
            }
        };
        this.setRightHandler = new StrokeStyle.StrokeBase()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.v_CT_StrokeElementData.SetRightInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.o_CT_StrokeChildElementData)";
            }
        };
        this.addBottomHandler = new StrokeStyle.StrokeVariantBase()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.v_CT_StrokeElementData.AddBottomInternal()";
            }
        };
        this.setBottomHandler = new StrokeStyle.StrokeBase()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.v_CT_StrokeElementData.SetBottomInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.o_CT_StrokeChildElementData)";
            }
        };
        this.addColumnHandler = new StrokeStyle.StrokeVariantBase()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.v_CT_StrokeElementData.AddColumnInternal()";
            }
        };
        this.setColumnHandler = new StrokeStyle.StrokeBase()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.v_CT_StrokeElementData.SetColumnInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.o_CT_StrokeChildElementData)";
            }
        };
    }

}
