/*
 * Holds the attributes of one stroke XML element: weight, colours, opacity, line, join, cap and
 * dash styles, image fill settings, arrowhead shape, width and length at each end, and o: prefixed
 * link, title and force-dash values. parseAttributes reads them from an XmlReader into typed
 * fields, converting coded ones through helpers such as BooleanType2, ArrowHead and LineStyleEnum;
 * readElement calls it and skips any child elements, and writeElement emits each attribute whose
 * field is set. Unset means null for strings, -1 for the three byte fields and 0 for the other
 * ints, and resetAttributes sets every int and byte field back to that value.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class StrokeStyle extends OpenXmlElementBase
{
    /**
     * Names sit in case order: index 0 is v:ext and 1 to 26 match the switch cases in
     * parseAttributes, for example linestyle is 6 and o:forcedash is 26. v:ext and the four o:
     * names carry a prefix, while the first lookup is given only the bare local name.
     */
    private static final AttributeNameTable strokeAttributes = new AttributeNameTable("v:ext", "on", "weight", "color", "color2", "opacity", "linestyle", "miterlimit", "joinstyle", "endcap", "dashstyle", "insetpen", "filltype", "src", "imageaspect", "imagesize", "imagealignshape", "startarrow", "startarrowwidth", "startarrowlength", "endarrow", "endarrowwidth", "endarrowlength", "o:href", "o:althref", "o:title", "o:forcedash");

    /**
     * ViewMode code for v:ext; 0 leaves the attribute out on write.
     */
    private int extensionType;
    /**
     * BooleanType2 code of the on attribute, 0 when unset.
     */
    private int onState;
    /**
     * weight, color, color2 and opacity keep the attribute text exactly as read, with no unit or
     * colour parsing.
     */
    private String weight;
    private String color;
    private String color2;
    private String opacity;
    /**
     * lineStyle, joinStyle and endCap are bytes whose unset value is -1, not 0, so a parsed code
     * of 0 is still written back.
     */
    private byte lineStyle;
    /**
     * miterLimit and dashStyle are stored and written as raw strings.
     */
    private String miterLimit;
    private byte joinStyle;
    private byte endCap;
    private String dashStyle;
    /**
     * insetPen, imageAlignShape and forceDash hold BooleanType2 codes, with 0 meaning unset.
     */
    private int insetPen;
    /**
     * Code from FillType.parse; 0 means the filltype attribute is absent.
     */
    private int fillType;
    private String src;
    /**
     * SizeConstraint code for imageaspect, 0 when unset.
     */
    private int imageAspect;
    private String imageSize;
    private int imageAlignShape;
    /**
     * The six arrow fields hold ArrowHead, ArrowWidth and ArrowLength codes for the start and the
     * end of the line, each 0 when unset.
     */
    private int startArrow;
    private int startArrowWidth;
    private int startArrowLength;
    private int endArrow;
    private int endArrowWidth;
    private int endArrowLength;
    /**
     * href, altHref and title are written under the names o:href, o:althref and o:title.
     */
    private String href;
    private String altHref;
    private String title;
    private int forceDash;

    /**
     * Without a reader the base init runs; the reader form calls parseFrom instead.
     */
    public StrokeStyle()
    {
        init();
    }

    public StrokeStyle(XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Reads every attribute of the current element into fields. Names exactly equal to xmlns are
     * skipped; the rest are looked up by local name, and indexes 1 to 26 each store their value,
     * coded ones through the matching parse helper, then continue with the next attribute.
     */
    private void parseAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            String m = reader.getName();
            if ("xmlns".equals(m))
            {
            	continue;
            }
            m = reader.getLocalName();
            // Index 0 is the "v:ext" attribute
            int index = strokeAttributes.lookup(m);
            // An index of 0 bypasses both switches, and the value is parsed by ViewMode into
            // extensionType.
            if (index != 0)
            {
                // Example: an endarrowwidth attribute has local-name index 21, so its text goes
                // through ArrowWidth.parse into endArrowWidth; a repeated attribute simply
                // overwrites the earlier value.
                switch (index)
                {
                    case 1:
                        onState = BooleanType2.parseBoolean(reader.readValue());
                        continue;
                    case 2:
                        weight = reader.readValue();
                        continue;
                    case 3:
                        color = reader.readValue();
                        continue;
                    case 4:
                        color2 = reader.readValue();
                        continue;
                    case 5:
                        opacity = reader.readValue();
                        continue;
                    case 6:
                        // The result lands in a byte field whose unset value, -1, comes from
                        // resetAttributes.
                        lineStyle = LineStyleEnum.parse(reader.readValue());
                        continue;
                    case 7:
                        miterLimit = reader.readValue();
                        continue;
                    case 8:
                        joinStyle = JoinStyleEnum.parse(reader.readValue());
                        continue;
                    case 9:
                        endCap = EndCapEnum.parse(reader.readValue());
                        continue;
                    case 10:
                        dashStyle = reader.readValue();
                        continue;
                    case 11:
                        insetPen = BooleanType2.parseBoolean(reader.readValue());
                        continue;
                    case 12:
                        fillType = FillType.parse(reader.readValue());
                        continue;
                    case 13:
                        src = reader.readValue();
                        continue;
                    case 14:
                        imageAspect = SizeConstraint.parse(reader.readValue());
                        continue;
                    case 15:
                        imageSize = reader.readValue();
                        continue;
                    case 16:
                        imageAlignShape = BooleanType2.parseBoolean(reader.readValue());
                        continue;
                    case 17:
                        // The same ArrowHead, ArrowWidth and ArrowLength helpers serve both the
                        // start and the end arrow fields.
                        startArrow = ArrowHead.parse(reader.readValue());
                        continue;
                    case 18:
                        startArrowWidth = ArrowWidth.parse(reader.readValue());
                        continue;
                    case 19:
                        startArrowLength = ArrowLength.parse(reader.readValue());
                        continue;
                    case 20:
                        endArrow = ArrowHead.parse(reader.readValue());
                        continue;
                    case 21:
                        endArrowWidth = ArrowWidth.parse(reader.readValue());
                        continue;
                    case 22:
                        endArrowLength = ArrowLength.parse(reader.readValue());
                        continue;
                    case 23:
                        href = reader.readValue();
                        continue;
                    case 24:
                        altHref = reader.readValue();
                        continue;
                    case 25:
                        title = reader.readValue();
                        continue;
                    case 26:
                        forceDash = BooleanType2.parseBoolean(reader.readValue());
                        continue;
                }
                // Reached only when the local-name index is nonzero but matched none of cases 1 to
                // 26; the name returned by resolveQualifiedName is looked up again and the same
                // assignments repeat.
                m = resolveQualifiedName(reader);
                switch (strokeAttributes.lookup(m))
                {
                    // Case 0 breaks out of the switch to the ViewMode assignment below, while the
                    // default case drops the attribute.
                    case 0:
                        break;
                    case 1:
                        onState = BooleanType2.parseBoolean(reader.readValue());
                        continue;
                    case 2:
                        weight = reader.readValue();
                        continue;
                    case 3:
                        color = reader.readValue();
                        continue;
                    case 4:
                        color2 = reader.readValue();
                        continue;
                    case 5:
                        opacity = reader.readValue();
                        continue;
                    case 6:
                        lineStyle = LineStyleEnum.parse(reader.readValue());
                        continue;
                    case 7:
                        miterLimit = reader.readValue();
                        continue;
                    case 8:
                        joinStyle = JoinStyleEnum.parse(reader.readValue());
                        continue;
                    case 9:
                        endCap = EndCapEnum.parse(reader.readValue());
                        continue;
                    case 10:
                        dashStyle = reader.readValue();
                        continue;
                    case 11:
                        insetPen = BooleanType2.parseBoolean(reader.readValue());
                        continue;
                    case 12:
                        fillType = FillType.parse(reader.readValue());
                        continue;
                    case 13:
                        src = reader.readValue();
                        continue;
                    case 14:
                        imageAspect = SizeConstraint.parse(reader.readValue());
                        continue;
                    case 15:
                        imageSize = reader.readValue();
                        continue;
                    case 16:
                        imageAlignShape = BooleanType2.parseBoolean(reader.readValue());
                        continue;
                    case 17:
                        startArrow = ArrowHead.parse(reader.readValue());
                        continue;
                    case 18:
                        startArrowWidth = ArrowWidth.parse(reader.readValue());
                        continue;
                    case 19:
                        startArrowLength = ArrowLength.parse(reader.readValue());
                        continue;
                    case 20:
                        endArrow = ArrowHead.parse(reader.readValue());
                        continue;
                    case 21:
                        endArrowWidth = ArrowWidth.parse(reader.readValue());
                        continue;
                    case 22:
                        endArrowLength = ArrowLength.parse(reader.readValue());
                        continue;
                    case 23:
                        href = reader.readValue();
                        continue;
                    case 24:
                        altHref = reader.readValue();
                        continue;
                    case 25:
                        title = reader.readValue();
                        continue;
                    case 26:
                        forceDash = BooleanType2.parseBoolean(reader.readValue());
                        continue;
                    default:
                        continue;
                }
            }
            // Only attributes whose lookup gave 0 reach this line; every other match above
            // continues past it.
            extensionType = ViewMode.parse(reader.readValue());
        }
        reader.close();
    }

    @Override
    protected void resetAttributes()
    {
        // Gives every int and byte field its unset value so that writeElement omits it; string
        // fields are not touched here.
        this.extensionType = 0;
        this.onState = 0;
        // The three style bytes use -1 because their write checks compare with -1, not 0.
        this.lineStyle = -1;
        this.joinStyle = -1;
        this.endCap = -1;
        this.insetPen = 0;
        this.fillType = 0;
        this.imageAspect = 0;
        this.imageAlignShape = 0;
        this.startArrow = 0;
        this.startArrowWidth = 0;
        this.startArrowLength = 0;
        this.endArrow = 0;
        this.endArrowWidth = 0;
        this.endArrowLength = 0;
        this.forceDash = 0;
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        // Saved before parseAttributes moves the reader onto the attributes, so the loop below can
        // spot this element's own end tag.
        String closingTag = reader.getNodeName();
        parseAttributes(reader);

        // An empty element has no children and no end tag to look for.
        if (reader.isEmptyElement())
        {
            return;
        }

        // Parse children
        while (reader.hasNextNode())
        {
            do
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getNodeName(), closingTag))
                    return;  // End of our element

                // Text, whitespace and other non-element nodes break out to the outer hasNextNode
                // test.
                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }
                String elementName = reader.getNodeName();
                // Child names are looked up in the attribute table, but the switch is empty, so
                // each child element is skipped.
                switch (strokeAttributes.lookup(elementName))
                {
                }
                // Unknown element - skip it
                reader.moveToNextNode();
            } while (!reader.isEof());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName)
    {
        // Opens the element with the caller's prefix and local name and a null namespace;
        // attributes then follow in table order, each only when set.
        writer.writeStartElement(prefix, localName, null);
        if (extensionType != 0)
        {
            writer.writeAttributeString("v:ext", ViewMode.format(extensionType));
        }
        if (onState != 0)
        {
            writer.writeAttributeString("on", BooleanType2.formatBoolean(onState));
        }
        if (weight != null)
        {
            writer.writeAttributeString("weight", weight);
        }
        if (color != null)
        {
            writer.writeAttributeString("color", color);
        }
        if (color2 != null)
        {
            writer.writeAttributeString("color2", color2);
        }
        if (opacity != null)
        {
            writer.writeAttributeString("opacity", opacity);
        }
        // Checked against -1 rather than 0, matching the byte defaults set by resetAttributes.
        if (lineStyle != -1)
        {
            writer.writeAttributeString("linestyle", LineStyleEnum.format(lineStyle));
        }
        if (miterLimit != null)
        {
            writer.writeAttributeString("miterlimit", miterLimit);
        }
        if (joinStyle != -1)
        {
            writer.writeAttributeString("joinstyle", JoinStyleEnum.format(joinStyle));
        }
        if (endCap != -1)
        {
            writer.writeAttributeString("endcap", EndCapEnum.format(endCap));
        }
        if (dashStyle != null)
        {
            writer.writeAttributeString("dashstyle", dashStyle);
        }
        if (insetPen != 0)
        {
            writer.writeAttributeString("insetpen", BooleanType2.formatBoolean(insetPen));
        }
        // Coded fields are turned back into text with the format method of the same helper that
        // parsed them, for example FillType.format for filltype.
        if (fillType != 0)
        {
            writer.writeAttributeString("filltype", FillType.format(fillType));
        }
        if (src != null)
        {
            writer.writeAttributeString("src", src);
        }
        if (imageAspect != 0)
        {
            writer.writeAttributeString("imageaspect", SizeConstraint.format(imageAspect));
        }
        if (imageSize != null)
        {
            writer.writeAttributeString("imagesize", imageSize);
        }
        if (imageAlignShape != 0)
        {
            writer.writeAttributeString("imagealignshape", BooleanType2.formatBoolean(imageAlignShape));
        }
        if (startArrow != 0)
        {
            writer.writeAttributeString("startarrow", ArrowHead.format(startArrow));
        }
        if (startArrowWidth != 0)
        {
            writer.writeAttributeString("startarrowwidth", ArrowWidth.format(startArrowWidth));
        }
        if (startArrowLength != 0)
        {
            writer.writeAttributeString("startarrowlength", ArrowLength.format(startArrowLength));
        }
        if (endArrow != 0)
        {
            writer.writeAttributeString("endarrow", ArrowHead.format(endArrow));
        }
        if (endArrowWidth != 0)
        {
            writer.writeAttributeString("endarrowwidth", ArrowWidth.format(endArrowWidth));
        }
        if (endArrowLength != 0)
        {
            writer.writeAttributeString("endarrowlength", ArrowLength.format(endArrowLength));
        }
        // The o: prefixed names are written as literal qualified strings through the two-argument
        // writeAttributeString.
        if (href != null)
        {
            writer.writeAttributeString("o:href", href);
        }
        if (altHref != null)
        {
            writer.writeAttributeString("o:althref", altHref);
        }
        if (title != null)
        {
            writer.writeAttributeString("o:title", title);
        }
        if (forceDash != 0)
        {
            writer.writeAttributeString("o:forcedash", BooleanType2.formatBoolean(forceDash));
        }
        // Closes the element right after the attributes, so no child content is ever written.
        writer.writeEndElement();
    }

    /**
     * No children or delegates are kept, so both hooks are empty.
     */
    @Override
    protected void initChildren()
    {
    }

    @Override
    protected void initDelegates()
    {
    }

    /**
     * Empty abstract Delegate subclass with no members.
     */
    public abstract static class StrokeBase extends Delegate
    {
    }

    public abstract static class StrokeVariantBase extends Delegate
    {
    }
}
