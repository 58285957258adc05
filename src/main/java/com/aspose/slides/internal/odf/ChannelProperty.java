/*
 * Represents one channelProperty entry as four strings: a channel reference, a property name, its
 * value and optional units. readElement reads the attributes and skips any child content.
 * writeElement emits channel, name and value every time, and units only when set. resetAttributes
 * sets nothing, so a newly constructed instance keeps all four fields null until they are set or
 * parsed.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ChannelProperty extends OpenXmlElementBase
{
    /**
     * Indexes 0 to 3 line up with the cases in readAttributes.
     */
    private static final AttributeNameTable attributeNames = new com.aspose.slides.internal.util.AttributeNameTable("channel", "name", "value", "units");
    private String channel;
    private String value;
    private String name;
    private String units;
    
    public ChannelProperty()
    {
        init();
    }
    
    public ChannelProperty(XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Stores each recognised attribute and ignores the rest. Declarations with the xmlns prefix
     * are skipped before the lookup.
     */
    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()))
                continue;
            switch (attributeNames.indexOf(reader.getName()))
            {
                case 0:
                {
                    channel = reader.getValue();
                    break;
                }
                case 1:
                {
                    name = reader.getValue();
                    break;
                }
                case 2:
                {
                    value = reader.getValue();
                    break;
                }
                case 3:
                {
                    units = reader.getValue();
                    break;
                }
                // A second miss after the retry leaves every field unchanged.
                default:
                {
                    // Retry the lookup with the namespace-resolved attribute name
                    switch (attributeNames.indexOf(resolveQualifiedName(reader)))
                    {
                        case 0:
                        {
                            channel = reader.getValue();
                            break;
                        }
                        case 1:
                        {
                            name = reader.getValue();
                            break;
                        }
                        case 2:
                        {
                            value = reader.getValue();
                            break;
                        }
                        case 3:
                        {
                            units = reader.getValue();
                            break;
                        }
                    }
                    break;
                }
            }
        }
        // Puts the reader back on the element so that readElement can test isEmptyElement.
        reader.moveToElement();
    }
    
    public final String getUnits()
    {
        return units;
    }
    
    @Override
    protected void resetAttributes()
    {
    }
    
    @Override
    protected void readElement(XmlReader reader)
    {
        String firstName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement())
        {
            return;
        }
        while (reader.read())
        {
            do
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT)
                {
                    if (com.aspose.slides.ms.System.StringHelper.areEqual(reader.getLocalName(), firstName))
                        return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                // The switch has only a default branch, so every child element is skipped along
                // with its subtree.
                switch (attributeNames.indexOf(reader.getLocalName()))
                {
                    default:
                    {
                        reader.skip();
                        break;
                    }
                }
            }
            while (!reader.isEOF());
        }
    }
    
    public final void setChannel(String value)
    {
        channel = value;
    }
    
    /**
     * Unlike units, channel, name and value have no null check and are written exactly as stored.
     */
    @Override
    public void writeElement(String prefix, XmlWriter writer, String elementName)
    {
        writer.writeStartElement(prefix, elementName, null);
        writer.writeAttributeString("channel", channel);
        writer.writeAttributeString("name", name);
        writer.writeAttributeString("value", value);
        if (units != null)
        {
            writer.writeAttributeString("units", units);
        }
        writer.writeEndElement();
    }
    
    @Override
    protected void initChildren()
    {
    }
    
    public final void setValue(String value)
    {
        this.value = value;
    }
    
    /**
     * This element has no delegates. Items are attached to a parent through the append delegate of
     * ChannelProperties, whose invoke adds them to its list.
     */
    @Override
    protected void initDelegates()
    {
    }
    
    public final void setName(String value)
    {
        name = value;
    }
    
    public final String getChannel()
    {
        return channel;
    }
    
    public final void setUnits(String value)
    {
        units = value;
    }
    
    public final String getName()
    {
        return name;
    }
    
    public final String getValue()
    {
        return value;
    }

    /**
     * This is the type of the ChannelProperties append delegate, whose invoke receives the item to
     * add.
     */
    public static abstract class SetChannelPropertyDelegate extends com.aspose.slides.ms.System.Delegate
    {
        public abstract void invoke(ChannelProperty e);
    }

    public static abstract class ChannelPropertyDelegate extends com.aspose.slides.ms.System.Delegate
    {
    }
}
