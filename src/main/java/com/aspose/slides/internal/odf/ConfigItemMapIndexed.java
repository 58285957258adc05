/*
 * Models a config-item-map-indexed element: a name and an ordered list of config-item-map-entry
 * children. Reading keeps only config:name from the attributes and builds a ConfigItemMapEntry
 * from the reader for each entry child, skipping anything else. Writing emits the name and then
 * each entry, in list order, under the config prefix. initDelegates builds the two delegate
 * fields, and each supplies only a fixed identifying string.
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
 * The config:config-item-map-indexed element.
 */
public class ConfigItemMapIndexed extends ElementBase
{
    /**
     * Index 0 names the one child element accepted, and index 1 is the config:name attribute.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable(
        "config-item-map-entry",
        "config:name");
    private String name;
    /**
     * Holds the entries in document order; resetAttributes sets an empty list.
     */
    private List<ConfigItemMapEntry> entries;
    private ConfigItemMapEntry.ItemFactory itemFactory;
    private ConfigItemMapEntry.EntryAppender entryAppender;

    public ConfigItemMapIndexed()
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
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfconfig_CT_ConfigItemMapIndexedElementData.AddConfigItemMapEntryInternal()";
            }
        };
        entryAppender = new ConfigItemMapEntry.EntryAppender() {
            @Override
            public final String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfconfig_CT_ConfigItemMapIndexedElementData.AppendConfigItemMapEntryInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfconfig_CT_ConfigItemMapEntryElementData)";
            }
        };
    }

    public ConfigItemMapIndexed(XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Index 1 matches config:name, tried against the name as read and then against the name
     * resolveQualifiedName gives. A lookup that gives 0 has no case, so an attribute spelled like
     * the child element name is not taken.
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
        // Kept to spot this element's own end tag.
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

                // An entry child is parsed from the reader at its start tag. The break then leaves
                // the inner loop so that hasNextChild moves on.
                if (attributeNames.indexOf(reader.getLocalName()) == 0)
                {
                    // config:config-item-map-entry
                    entries.addItem(new ConfigItemMapEntry(reader));
                    break;
                }

                // Any other child is skipped, and the do-while repeats on the node reached unless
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

        // config:name is written whether or not a name was read.
        writer.writeAttributeString("config:name", this.name);

        // Every entry is written under the config prefix with the fixed tag config-item-map-entry.
        // The finally block disposes the iterator when it implements IDisposable.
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
