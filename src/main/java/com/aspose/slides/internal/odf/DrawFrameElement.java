/*
 * Models a frame element that carries a name, a display name, width and height strings, and an
 * xlink reference, and moves these between XML attributes and fields. readElement fills the fields
 * through readAttributes and skips child elements. In that step, SimpleConverter, EmbedConverter
 * and EventNameTable turn the text of xlink:type, xlink:show and xlink:actuate into integer codes.
 * writeElement turns each code back into text with the matching format or nameOf call.
 * resetAttributes sets the defaults that writeElement compares against, so those three attributes
 * are written only when their codes differ from the defaults.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DrawFrameElement extends ElementBase {
    /**
     * The code parsed from the text simple. It is the default for type, and a type equal to it is
     * left out when writing.
     */
    public static final int simpleType = SimpleConverter.parse("simple");

    /**
     * Positions 0 to 7 are the case numbers of both switches in readAttributes. For example, index
     * 4 stores into href, so reordering this array without the cases sends values to the wrong
     * fields.
     */
    private static final AttributeNameTable frameAttributes = new AttributeNameTable(new String[] { "draw:name",  "draw:display-name",  "svg:width",  "svg:height",  "xlink:href",  "xlink:type",  "xlink:show",  "xlink:actuate" });
    private String name;
    private String displayName;
    private String width;
    private String height;
    private String href;
    /**
     * The three xlink values are held as integer codes from their converters, not as the original
     * attribute text.
     */
    private int type;
    private int show;
    private int actuate;

    public DrawFrameElement()
    {
        init();
    }

    public DrawFrameElement(XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Walks every attribute of the element. Each one is matched first by its qualified name as
     * read and then by the resolveQualifiedName result. Unmatched attributes are dropped, and a
     * repeated attribute keeps its last value.
     */
    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            // Attributes named exactly xmlns are passed over before any lookup.
            if ("xmlns".equals(reader.getAttributeName()))
                continue;
            int attrIdx = frameAttributes.indexOf(reader.getAttributeQualifiedName());
            switch (attrIdx)
            {
                case 0:
                    {
                        name = reader.getAttributeValue();
                        break;
                    }
                case 1:
                    {
                        displayName = reader.getAttributeValue();
                        break;
                    }
                case 2:
                    {
                        width = reader.getAttributeValue();
                        break;
                    }
                case 3:
                    {
                        height = reader.getAttributeValue();
                        break;
                    }
                case 4:
                    {
                        href = reader.getAttributeValue();
                        break;
                    }
                case 5:
                    {
                        // The text is stored as a code here and turned back into text by
                        // SimpleConverter.format in writeElement.
                        type = SimpleConverter.parse(reader.getAttributeValue());
                        break;
                    }
                case 6:
                    {
                        show = EmbedConverter.parse(reader.getAttributeValue());
                        break;
                    }
                case 7:
                    {
                        // Stores the index EventNameTable gives for the name. writeElement maps it
                        // back with nameOf, but skips it when the index is 0, so a value whose
                        // index is 0 is not written out.
                        actuate = EventNameTable.indexOfName(reader.getAttributeValue());
                        break;
                    }
                // The raw qualified name missed the table, so the same eight cases are tried on
                // the resolved name; a second miss changes no field.
                default:
                    {
                        attrIdx = frameAttributes.indexOf(resolveQualifiedName(reader));
                        switch (attrIdx)
                        {
                            case 0:
                                {
                                    name = reader.getAttributeValue();
                                    break;
                                }
                            case 1:
                                {
                                    displayName = reader.getAttributeValue();
                                    break;
                                }
                            case 2:
                                {
                                    width = reader.getAttributeValue();
                                    break;
                                }
                            case 3:
                                {
                                    height = reader.getAttributeValue();
                                    break;
                                }
                            case 4:
                                {
                                    href = reader.getAttributeValue();
                                    break;
                                }
                            case 5:
                                {
                                    type = SimpleConverter.parse(reader.getAttributeValue());
                                    break;
                                }
                            case 6:
                                {
                                    show = EmbedConverter.parse(reader.getAttributeValue());
                                    break;
                                }
                            case 7:
                                {
                                    actuate = EventNameTable.indexOfName(reader.getAttributeValue());
                                    break;
                                }
                        }
                        break;
                    }
            }
        }
        // Moves the reader from the last attribute back to the element, so readElement's
        // isEmptyElement check and child walk work on the element node.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        // These values mean "absent" to writeElement. For example, xlink:type="simple" parses to
        // simpleType, so a frame read with it writes no xlink:type, just like a frame without the
        // attribute.
        type = simpleType;
        show = 0;
        actuate = 0;
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        // Captured while the reader is on the element, so the loop can recognise the end tag that
        // closes this element.
        String parentName = reader.getName();
        readAttributes(reader);
        // A self-closing frame has no children and no end tag, so reading stops after the
        // attributes.
        if (reader.isEmptyElement())
            return;
        // process children
        while (reader.hasNextChild())
        {
            do
            {
                // Only the end tag named like this element stops the walk.
                if (reader.getNodeType() == XmlReader.END_ELEMENT
                        && StringHelper.isEqual(reader.getName(), parentName)) // end of element
                {
                    return;
                }

                // Any node that is not an element falls back to hasNextChild.
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                // child elements are looked up but not kept
                frameAttributes.indexOf(reader.getName());
                // skip steps over the child together with everything nested inside it.
                reader.skip();
            } while (!reader.isEndElement());
        }
    }

    public final void setName(String value)
    {
        name = value;
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String nodeName)
    {
        writer.writeStartElement(prefix, nodeName, null);
        // draw:name and xlink:href are passed to writeAttribute with no null check, unlike
        // displayName, width and height.
        writer.writeAttribute("draw:name", name);
        if (displayName != null)
            writer.writeAttribute("draw:display-name", displayName);
        if (width != null)
            writer.writeAttribute("svg:width", width);
        if (height != null)
            writer.writeAttribute("svg:height", height);
        writer.writeAttribute("xlink:href", href);
        // Each code is written only when it differs from the value resetAttributes sets, using the
        // formatter that pairs with the parser used in readAttributes.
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

    public final void setHref(String value)
    {
        href = value;
    }

    public final String getName()
    {
        return name;
    }

    public final String getHref()
    {
        return href;
    }
}
