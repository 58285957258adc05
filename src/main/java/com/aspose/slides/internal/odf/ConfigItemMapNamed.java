/*
 * Models a config-item-map-named element, holding a name and the config-item-map-entry children
 * listed under it in document order. Parsing keeps only config:name among the attributes, builds a
 * ConfigItemMapEntry from the reader for each entry child, and skips every other child element.
 * Writing emits the name and then each entry with the config prefix. initDelegates creates the two
 * delegate fields, and each only returns a fixed identifying string.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeChecks;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

/**
 * The config:config-item-map-named element.
 */
public class ConfigItemMapNamed extends ElementBase
{
    /**
     * Index 0 is the accepted child element name and index 1 is the config:name attribute.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable(
        "config-item-map-entry",
        "config:name");
    private String name;
    /**
     * Holds the entries in the order they were read; resetAttributes sets an empty list.
     */
    private List<ConfigItemMapEntry> entries;
    private ConfigItemMapEntry.ItemFactory itemFactory;
    private ConfigItemMapEntry.EntryAppender entryAppender;

    public ConfigItemMapNamed()
    {
        init();
    }

    @Override
    protected void resetAttributes()
    {
        entries = new List<ConfigItemMapEntry>();
    }

    @Override
    protected void initChildren()
    {
    }

    @Override
    protected void initDelegates()
    {
        itemFactory = new ConfigItemMapEntry.ItemFactory() {
            @Override
            public final String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfconfig_CT_ConfigItemMapNamedElementData.AddConfigItemMapEntryInternal()";
            }
        };
        entryAppender = new ConfigItemMapEntry.EntryAppender() {
            @Override
            public final String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfconfig_CT_ConfigItemMapNamedElementData.AppendConfigItemMapEntryInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfconfig_CT_ConfigItemMapEntryElementData)";
            }
        };
    }

    public ConfigItemMapNamed(XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Index 1 matches config:name, first by the attribute name as read and then by the name
     * resolveQualifiedName gives. An index of 0 has no case, so an attribute spelled like the
     * child element is ignored.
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
                case 1:
                {
                    // config:name
                    name = reader.getValue();
                    break;
                }
                default:
                {
                    switch (attributeNames.indexOf(resolveQualifiedName(reader)))
                    {
                        case 1:
                        {
                            // config:name
                            name = reader.getValue();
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
        // Kept so only this element's own end tag ends the loop.
        String name = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement())
        {
            return;
        }

        while (reader.hasNextChild())
        {
            // After a skip the reader already stands on the next node, which is handled without reading again
            do
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringExtensions.equals(reader.getName(), name))
                {
                    return;
                }

                // only element nodes are handled
                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }

                // An entry child is built from the reader on its start tag. The break returns
                // control to hasNextChild for the next node.
                if (attributeNames.indexOf(reader.getLocalName()) == 0)
                {
                    // config:config-item-map-entry
                    entries.addItem(new ConfigItemMapEntry(reader));
                    break;
                }

                // Other children are skipped, and the do-while re-examines the node reached unless
                // that node is an end tag.
                reader.skip();
            }
            while (!reader.atEndElement());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name)
    {
        writer.writeStartElement(prefix, name, null);

        // The name attribute is written even when no name was read.
        writer.writeAttributeString("config:name", this.name);

        // Each entry is written under the config prefix with the fixed tag config-item-map-entry.
        // The finally block disposes the iterator only when it implements IDisposable.
        Iterator iterator = entries.iterator();
        try
        {
            while (iterator.hasNext())
            {
                ((ConfigItemMapEntry)iterator.next()).writeElement("config", writer, "config-item-map-entry");
            }
        }
        finally
        {
            if (TypeChecks.isInstanceOf(iterator, IDisposable.class))
            {
                ((IDisposable)iterator).dispose();
            }
        }

        writer.writeEndElement();
    }
}
