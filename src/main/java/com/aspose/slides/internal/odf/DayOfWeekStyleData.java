/*
 * Keeps the style and calendar attributes of a day-of-week part in a date style, reading them from
 * XML and writing them back. readElement reads the attributes and then skips every child element,
 * since none carries data here. writeElement leaves number:style out while it equals SHORT_KIND
 * and number:calendar out while it is null, so an element read without them is written without
 * them.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DayOfWeekStyleData extends com.aspose.slides.internal.odf.ElementBase
{
    /**
     * Index 0 is number:style and index 1 is number:calendar; both switches in readAttributes
     * depend on this order.
     */
    private static final AttributeNameTable ATTRIBUTE_NAMES;
    /**
     * Default style code from NumberStyleMapper; resetAttributes sets it and writeElement uses it
     * to omit the attribute.
     */
    public static final int SHORT_KIND;
    private int style;
    private String calendar;

    public DayOfWeekStyleData()
    {
        init();
    }

    public DayOfWeekStyleData(XmlReader in)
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
            final AttributeNameTable names = com.aspose.slides.internal.odf.DayOfWeekStyleData.ATTRIBUTE_NAMES;
            // The name as reported by the reader is tried first and the qualified name second;
            // attributes matching neither lookup, and xmlns, are ignored.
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
        // Only style gets a default; calendar stays null until an attribute sets it.
        this.style = com.aspose.slides.internal.odf.DayOfWeekStyleData.SHORT_KIND;
    }

    @Override
    protected void readElement(final XmlReader in)
    {
        final String elementName = in.getElementName();
        this.readAttributes(in);
        in.moveToElement();
        // A self-closing element needs no scan for children.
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
                // The lookup result is discarded, so every child element, whatever its name, is
                // skipped.
                com.aspose.slides.internal.odf.DayOfWeekStyleData.ATTRIBUTE_NAMES.indexOf(in.getElementName());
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
        // Any style code other than the default is turned back into text through
        // NumberStyleMapper.format.
        if (this.style != com.aspose.slides.internal.odf.DayOfWeekStyleData.SHORT_KIND)
        {
            out.writeAttribute("number:style", NumberStyleMapper.format(this.style));
        }
        if (this.calendar != null)
        {
            // number is declared for the data style namespace only when the writer has no prefix
            // for it yet.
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
     * Static setup runs before any instance is built, so resetAttributes always finds SHORT_KIND
     * already set.
     */
    static
    {
        ATTRIBUTE_NAMES = new AttributeNameTable("number:style", "number:calendar");
        SHORT_KIND = NumberStyleMapper.parse("short");
    }
}
