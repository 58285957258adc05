/*
 * Keeps the style and calendar attributes of a day part in a date style, parsing them from XML and
 * writing them back. Attributes are read first; after that every child element is skipped because
 * none holds data for this part. On output, number:style is omitted while it matches SHORT_KIND
 * and number:calendar while it is null, which makes a round trip of an attribute-free element emit
 * no attributes.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DayStyleData extends com.aspose.slides.internal.odf.ElementBase
{
    /**
     * Position 0 is number:style and position 1 is number:calendar; the case labels in
     * readAttributes follow this order.
     */
    private static final AttributeNameTable ATTRIBUTE_NAMES;
    /**
     * Default style code, assigned in resetAttributes and compared in writeElement to leave
     * number:style out.
     */
    public static final int SHORT_KIND;
    private int style;
    private String calendar;

    public DayStyleData()
    {
        init();
    }

    public DayStyleData(XmlReader in)
    {
        parseFrom(in);
    }

    private void readAttributes(final XmlReader in)
    {
        while (in.moveToNextAttribute())
        {
            if ("xmlns".equals(in.getAttributeName()))
            {
                continue;
            }
            final AttributeNameTable names = com.aspose.slides.internal.odf.DayStyleData.ATTRIBUTE_NAMES;
            // A lookup by the reader's name comes first, with the qualified name as a fallback;
            // names found by neither lookup, and xmlns itself, are dropped.
            switch (names.indexOf(in.getName()))
            {
                case 0:
                {
                    this.style = NumberStyleMapper.parse(in.getValue());
                    continue;
                }
                case 1:
                {
                    this.calendar = in.getValue();
                    continue;
                }
                default:
                {
                    // Unknown local name: retry with the qualified attribute name
                    switch (names.indexOf(this.resolveQualifiedName(in)))
                    {
                        case 0:
                        {
                            this.style = NumberStyleMapper.parse(in.getValue());
                            continue;
                        }
                        case 1:
                        {
                            this.calendar = in.getValue();
                            continue;
                        }
                        default:
                        {
                            continue;
                        }
                    }
                }
            }
        }
        in.close();
    }

    @Override
    protected void resetAttributes()
    {
        // calendar has no default and remains null unless the element carries the attribute.
        this.style = com.aspose.slides.internal.odf.DayStyleData.SHORT_KIND;
    }

    @Override
    protected void readElement(final XmlReader in)
    {
        final String elementName = in.getElementName();
        this.readAttributes(in);
        in.moveToElement();
        // A self-closing element has no children to scan.
        if (in.isEmptyElement())
        {
            return;
        }
        while (in.moveToNextNode())
        {
            do
            {
                if (in.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isEqual(in.getElementName(), elementName))
                {
                    return;
                }
                if (in.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }
                // The index is not used, so each child element is skipped regardless of its name.
                com.aspose.slides.internal.odf.DayStyleData.ATTRIBUTE_NAMES.indexOf(in.getElementName());
                in.skip();
            }
            // skip() leaves the reader on the following node, which is examined unless the end was reached
            while (!in.isAtEndElement());
        }
    }

    @Override
    public void writeElement(final String prefix, final XmlWriter out, final String tagName)
    {
        out.writeStartElement(prefix, tagName, null);
        // Only a non-default style code is written, converted to text by NumberStyleMapper.format.
        if (this.style != com.aspose.slides.internal.odf.DayStyleData.SHORT_KIND)
        {
            out.writeAttribute("number:style", NumberStyleMapper.format(this.style));
        }
        if (this.calendar != null)
        {
            // The data style namespace is declared as number only when no prefix is bound to it
            // yet.
            final String namespaceUri = "urn:oasis:names:tc:opendocument:xmlns:datastyle:1.0";
            if (out.lookupPrefix(namespaceUri) == null)
            {
                out.writeAttributeString("xmlns", "number", null, namespaceUri);
            }
            out.writeAttribute("number:calendar", this.calendar);
        }
        out.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
    }

    @Override
    protected void initDelegates()
    {
    }

    /**
     * Runs once before any instance exists, so SHORT_KIND is set by the time resetAttributes reads
     * it.
     */
    static
    {
        ATTRIBUTE_NAMES = new AttributeNameTable("number:style", "number:calendar");
        SHORT_KIND = NumberStyleMapper.parse("short");
    }
}
