/*
 * Represents a frame-link element: a target frame name plus an xlink reference whose type, show
 * and actuate values are kept as integer codes. readElement reads these through readAttributes,
 * which falls back to resolveQualifiedName for names the table does not hold as given, and skips
 * child elements. writeElement writes them back. It passes xlink:href to writeAttribute
 * unconditionally, leaves out frameName when it is null, and leaves out each code that equals the
 * default resetAttributes sets.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DrawFrameLinkElement extends ElementBase {
    /**
     * Code for the text simple; it is the default for type, and a type equal to it is not written.
     */
    public static final int simpleType = SimpleConverter.parse("simple");

    /**
     * The array index is the case number in readAttributes: 0 is frameName, 1 href, 2 type, 3 show
     * and 4 actuate, so the array and the cases must be kept in step.
     */
    private static final AttributeNameTable linkAttributes = new AttributeNameTable(new String[] { "draw:frame-name",  "xlink:href",  "xlink:type",  "xlink:show",  "xlink:actuate" });
    private String href;
    private String frameName;
    private int type;
    private int show;
    private int actuate;

    public DrawFrameLinkElement()
    {
        init();
    }

    public DrawFrameLinkElement(XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Goes through every attribute and tries the raw qualified name, then the resolved name.
     * Unknown attributes are ignored, and duplicates overwrite earlier values.
     */
    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            // An attribute named exactly xmlns is skipped without a lookup.
            if ("xmlns".equals(reader.getAttributeName()))
                continue;
            int attrIdx = linkAttributes.indexOf(reader.getAttributeQualifiedName());
            switch (attrIdx)
            {
                case 0:
                    {
                        frameName = reader.getAttributeValue();
                        break;
                    }
                case 1:
                    {
                        href = reader.getAttributeValue();
                        break;
                    }
                case 2:
                    {
                        type = SimpleConverter.parse(reader.getAttributeValue());
                        break;
                    }
                case 3:
                    {
                        show = EmbedConverter.parse(reader.getAttributeValue());
                        break;
                    }
                case 4:
                    {
                        // Stores the EventNameTable index of the name; writeElement converts it
                        // back with nameOf and omits an index of 0.
                        actuate = EventNameTable.indexOfName(reader.getAttributeValue());
                        break;
                    }
                // Second attempt on the name from resolveQualifiedName; if that also misses, no
                // field changes.
                default:
                    {
                        attrIdx = linkAttributes.indexOf(resolveQualifiedName(reader));
                        switch (attrIdx)
                        {
                            case 0:
                                {
                                    frameName = reader.getAttributeValue();
                                    break;
                                }
                            case 1:
                                {
                                    href = reader.getAttributeValue();
                                    break;
                                }
                            case 2:
                                {
                                    type = SimpleConverter.parse(reader.getAttributeValue());
                                    break;
                                }
                            case 3:
                                {
                                    show = EmbedConverter.parse(reader.getAttributeValue());
                                    break;
                                }
                            case 4:
                                {
                                    actuate = EventNameTable.indexOfName(reader.getAttributeValue());
                                    break;
                                }
                        }
                        break;
                    }
            }
        }
        // Puts the reader back on the element after the attribute walk, which readElement's
        // following checks depend on.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        // Sets the defaults writeElement compares with; for example, show stays 0 unless
        // xlink:show is read, and a 0 show is not written.
        type = simpleType;
        show = 0;
        actuate = 0;
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        // Saved before the attribute walk so the closing tag of this element can be matched by
        // name.
        String parentName = reader.getName();
        readAttributes(reader);
        // A self-closing link has no children or end tag to walk.
        if (reader.isEmptyElement())
            return;
        // process children
        while (reader.hasNextChild())
        {
            do
            {
                // Matching on parentName keeps a differently named nested end tag from stopping the walk.
                if (reader.getNodeType() == XmlReader.END_ELEMENT
                        && StringHelper.isEqual(reader.getName(), parentName)) // end of element
                {
                    return;
                }

                // Any node that is not an element leaves the inner loop, and hasNextChild decides
                // whether the walk goes on.
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                // child elements are looked up but not kept
                linkAttributes.indexOf(reader.getName());
                // skip consumes the child and all of its nested content.
                reader.skip();
            } while (!reader.isEndElement());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String nodeName)
    {
        writer.writeStartElement(prefix, nodeName, null);
        if (frameName != null)
            writer.writeAttribute("draw:frame-name", frameName);
        // href is passed to writeAttribute without a null check, while frameName above is written
        // only when it is non-null.
        writer.writeAttribute("xlink:href", href);
        // Each code is written only when it differs from the value resetAttributes sets, using the
        // formatter that pairs with its parser.
        if (type != simpleType)
            writer.writeAttribute("xlink:type", SimpleConverter.format(type));
        if (show != 0)
            writer.writeAttribute("xlink:show", EmbedConverter.format(show));
        if (actuate != 0)
            writer.writeAttribute("xlink:actuate", EventNameTable.nameOf(actuate));
        writer.writeEndElement();
    }

    @Override
    protected void initDelegates()
    {
    }

    @Override
    protected void initChildren()
    {
    }
}
