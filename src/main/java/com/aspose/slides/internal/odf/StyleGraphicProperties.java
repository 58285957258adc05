/*
 * Holds the graphic-property attributes of a style element: width, relative width, color, line
 * style, adjustment and the distances before and after a separator. readElement fills them through
 * parseAttributes and skips every child element. writeElement emits them again under the given
 * prefix and local name. Line style and adjustment are kept as parsed int codes whose defaults,
 * set in resetAttributes, are the values writeElement treats as absent.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class StyleGraphicProperties extends ElementBase
{
    private String distanceBeforeSep;

    private String distanceAfterSep;

    private String relWidth;

    public StyleGraphicProperties()
    {
        init();
    }

    public StyleGraphicProperties(XmlReader reader)
    {
        parseFrom(reader);
    }

    private String width;

    private String color;

    /**
     * Zero means no line style, and writeElement leaves the attribute out at zero.
     */
    private int lineStyle;

    private int adjustment;

    /**
     * The code for left alignment. Parsing "left" from input gives this same code, so that value
     * is not written back out.
     */
    public static final int defaultAdjustment = TextAlign.parse("left");

    private static final AttributeNameTable attributeNames =
            new AttributeNameTable(
                    "style:width",
                    "style:rel-width",
                    "style:color",
                    "style:line-style",
                    "style:adjustment",
                    "style:distance-before-sep",
                    "style:distance-after-sep");

    /**
     * Looks up each attribute by its local name first and, if that fails, by resolveQualifiedName.
     * String attributes keep their raw value, while line-style and adjustment are converted to
     * codes; a repeated attribute keeps its last value.
     */
    private void parseAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()))
            {
                continue;
            }
            switch (attributeNames.indexOf(reader.getLocalName()))
            {
                case 0:
                    width = reader.getValue();
                    break;
                case 1:
                    relWidth = reader.getValue();
                    break;
                case 2:
                    color = reader.getValue();
                    break;
                case 3:
                    lineStyle = LineStyle2.parse(reader.getValue());
                    break;
                case 4:
                    adjustment = TextAlign.parse(reader.getValue());
                    break;
                case 5:
                    distanceBeforeSep = reader.getValue();
                    break;
                case 6:
                    distanceAfterSep = reader.getValue();
                    break;
                default:
                    // unknown as written: retry with the name resolved from its namespace
                    switch (attributeNames.indexOf(resolveQualifiedName(reader)))
                    {
                        case 0:
                            width = reader.getValue();
                            break;
                        case 1:
                            relWidth = reader.getValue();
                            break;
                        case 2:
                            color = reader.getValue();
                            break;
                        case 3:
                            lineStyle = LineStyle2.parse(reader.getValue());
                            break;
                        case 4:
                            adjustment = TextAlign.parse(reader.getValue());
                            break;
                        case 5:
                            distanceBeforeSep = reader.getValue();
                            break;
                        case 6:
                            distanceAfterSep = reader.getValue();
                            break;
                    }
                    break;
            }
        }
        // Returns to the element node so readElement can test isEmptyElement.
        reader.moveToElement();
    }

    @Override
    protected void initChildren()
    {
    }

    @Override
    protected void initDelegates()
    {
    }

    @Override
    protected void resetAttributes()
    {
        // These defaults equal the values writeElement omits, so an object that has only been
        // reset writes neither attribute.
        lineStyle = 0;
        adjustment = defaultAdjustment;
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        // Captured before attribute parsing moves the reader, to recognise this element's own end
        // tag.
        String startName = reader.getName();
        parseAttributes(reader);
        if (reader.isEmptyElement())
        {
            return;
        }
        while (reader.read())
        {
            // After a skip, the loop examines the node the reader now stands on instead of reading
            // past it, unless the reader sits at an end of element.
            do
            {
                if ((reader.getNodeType() == XmlReader.END_ELEMENT) && StringHelper.equals(reader.getName(), startName))
                {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }
                // Every child element falls to default and is skipped whole, so no child content
                // is kept.
                switch (attributeNames.indexOf(reader.getName()))
                {
                    default:
                        reader.skip();
                        break;
                }
            }
            while (!reader.atEndOfElement());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName)
    {
        writer.writeStartElement(prefix, localName, null);
        // Width and rel-width are written without a null check, unlike the attributes below.
        writer.writeAttributeString("style:width", width);
        writer.writeAttributeString("style:rel-width", relWidth);
        if (color != null)
        {
            writer.writeAttributeString("style:color", color);
        }
        if (lineStyle != 0)
        {
            writer.writeAttributeString("style:line-style", LineStyle2.format(lineStyle));
        }
        // For example, an input adjustment of "left" parses to defaultAdjustment, so this test
        // fails and no adjustment attribute is written.
        if (adjustment != defaultAdjustment)
        {
            writer.writeAttributeString("style:adjustment", TextAlign.toName(adjustment));
        }
        if (distanceBeforeSep != null)
        {
            writer.writeAttributeString("style:distance-before-sep", distanceBeforeSep);
        }
        if (distanceAfterSep != null)
        {
            writer.writeAttributeString("style:distance-after-sep", distanceAfterSep);
        }
        writer.writeEndElement();
    }
}
