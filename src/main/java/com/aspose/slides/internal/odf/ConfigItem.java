/*
 * Models one config-item setting: a name, a numeric type code and a text value. Reading matches
 * each attribute against a two-entry name table, then gathers the text and whitespace nodes of the
 * body into the value and skips any child elements. Writing emits the name, turns the type code
 * back into text through ConfigTypes, and adds the value when one is set, so a parsed item can be
 * written back out.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * The config:config-item element.
 */
public class ConfigItem extends ElementBase
{
    /**
     * Index 0 is config:name and index 1 is config:type, and the case numbers in readAttributes
     * depend on this order.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable(
        "config:name",
        "config:type");
    private String name;
    private String value;
    /**
     * Holds the code from ConfigTypes.parseType, so an unknown type string becomes 0, the same
     * value resetAttributes sets.
     */
    private int type;

    public ConfigItem()
    {
        init();
    }

    @Override
    protected void resetAttributes()
    {
        type = 0;
    }

    @Override
    protected void initChildren()
    {
    }

    @Override
    protected void initDelegates()
    {
    }

    public ConfigItem(XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Each attribute is looked up first by its name as read and, on a miss, by the name
     * resolveQualifiedName gives, so both spellings reach the same two cases. Attributes matching
     * neither are ignored. It ends by moving back to the element node so that readElement can test
     * isEmptyElement on it.
     */
    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getAttributeName()))
            {
                continue;
            }

            switch (attributeNames.indexOf(reader.getName()))
            {
                case 0:
                {
                    // config:name
                    name = reader.getValue();
                    break;
                }
                case 1:
                {
                    // config:type
                    type = ConfigTypes.parseType(reader.getValue());
                    break;
                }
                default:
                {
                    switch (attributeNames.indexOf(resolveQualifiedName(reader)))
                    {
                        case 0:
                        {
                            // config:name
                            name = reader.getValue();
                            break;
                        }
                        case 1:
                        {
                            // config:type
                            type = ConfigTypes.parseType(reader.getValue());
                            break;
                        }
                    }

                    break;
                }
            }
        }

        reader.moveToElement();
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        // Keeps the element's own name so the loop stops only at this element's end tag, not at an
        // end tag inside a skipped child.
        String name = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement())
        {
            return;
        }

        while (reader.hasNextChild())
        {
            // After a skip the reader already stands on the next node, which is handled without reading again
            while (true)
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringExtensions.equals(reader.getName(), name))
                {
                    return;
                }

                switch (reader.getNodeType())
                {
                    case XmlReader.ELEMENT:
                    {
                        // child elements are skipped
                        attributeNames.indexOf(reader.getLocalName());
                        // After the skip, if the reader stands on a node that is not an end tag,
                        // continue examines that node in place instead of returning to
                        // hasNextChild.
                        reader.skip();
                        if (reader.atEndElement())
                        {
                            break;
                        }

                        continue;
                    }

                    case XmlReader.TEXT:
                    case XmlReader.SIGNIFICANT_WHITESPACE:
                    case XmlReader.WHITESPACE:
                    {
                        // text content is collected as the value
                        value = StringExtensions.concat(value, reader.getValue());
                        break;
                    }
                }

                break;
            }
        }
    }

    public final void setValue(String value)
    {
        this.value = value;
    }

    public final void setName(String value)
    {
        name = value;
    }

    public final void setType(int value)
    {
        type = value;
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name)
    {
        writer.writeStartElement(prefix, name, null);

        // config:name is written even when no name has been read or set.
        writer.writeAttributeString("config:name", this.name);

        writer.writeAttributeString("config:type", ConfigTypes.formatType(type));

        // With no value, the element is written with no content.
        if (value != null)
        {
            writer.writeString(value);
        }

        writer.writeEndElement();
    }
}
