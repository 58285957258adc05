/*
 * Models a config-item-map-entry: an optional name plus an ordered list of child settings of four
 * kinds: config-item, config-item-set, config-item-map-named and config-item-map-indexed. Each
 * child is stored as an OdfNumberItem that pairs its element name with the parsed object. That
 * name later picks both the cast and the tag used when writing. Reading dispatches on each child's
 * local name and hands the reader to the matching class, and writing walks the list in order.
 * Empty children can also be added through createItem, which the itemFactory delegate wraps.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeChecks;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MulticastDelegate;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

/**
 * The config:config-item-map-entry element.
 */
public class ConfigItemMapEntry extends ElementBase
{
    /**
     * Indexes 0 to 3 are child element names, used by createItem, readElement and writeElement.
     * Index 4 is the config:name attribute, used only by readAttributes. Because one table serves
     * both, inserting a name shifts every case number.
     */
    private static final AttributeNameTable elementNames = new AttributeNameTable(
        "config-item",
        "config-item-set",
        "config-item-map-named",
        "config-item-map-indexed",
        "config:name");
    private String name;
    private OdfNumberItem.AddNumberAndTextDelegate itemFactory;
    /**
     * Holds the child settings in document order; resetAttributes sets a fresh empty list.
     */
    private List<OdfNumberItem> items;

    public ConfigItemMapEntry()
    {
        init();
    }

    @Override
    protected void resetAttributes()
    {
        items = new List<OdfNumberItem>();
    }

    @Override
    protected void initChildren()
    {
    }

    /**
     * Builds an empty child of the named kind, tags it with that same name, appends it to items
     * and returns it so the caller can fill it in. For example, "config-item-set" gives index 1
     * and a new ConfigItemSet. Any name outside the first four entries, including "config:name",
     * throws.
     */
    private OdfNumberItem createItem(String name)
    {
        OdfNumberItem result;

        switch (elementNames.indexOf(name))
        {
            case 0:
            {
                result = new OdfNumberItem("config-item", new ConfigItem());
                break;
            }
            case 1:
            {
                result = new OdfNumberItem("config-item-set", new ConfigItemSet());
                break;
            }
            case 2:
            {
                result = new OdfNumberItem("config-item-map-named", new ConfigItemMapNamed());
                break;
            }
            case 3:
            {
                result = new OdfNumberItem("config-item-map-indexed", new ConfigItemMapIndexed());
                break;
            }
            default:
            {
                throw new com.aspose.slides.exceptions.Exception(StringExtensions.concatenate("Wrong element: ", name));
            }
        }

        items.addItem(result);
        return result;
    }

    @Override
    protected void initDelegates()
    {
        // The delegate's create method forwards to createItem, so code holding only the delegate
        // can add children to this entry. getDelegateId returns a fixed identifying string.
        itemFactory = new OdfNumberItem.AddNumberAndTextDelegate() {
            @Override
            public final String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfconfig_CT_ConfigItemMapEntryElementData.AddConfigItemsInternal(System.String)";
            }

            @Override
            public final OdfNumberItem create(java.lang.String s)
            {
                return createItem(s);
            }
        };
    }

    public ConfigItemMapEntry(XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Takes only config:name, looked up first by the attribute name as read and then by the name
     * resolveQualifiedName gives. Other attributes are dropped.
     */
    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getAttributeName()))
            {
                continue;
            }

            switch (elementNames.indexOf(reader.getName()))
            {
                case 4:
                {
                    // config:name
                    name = reader.getValue();
                    break;
                }
                default:
                {
                    switch (elementNames.indexOf(resolveQualifiedName(reader)))
                    {
                        case 4:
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
        // Kept to recognise this element's own end tag.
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

                // only element nodes are handled
                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }

                // Each known child is built from the reader while it stands on that child's start
                // tag. It is wrapped with the same tag name that writeElement later dispatches on.
                switch (elementNames.indexOf(reader.getLocalName()))
                {
                    case 0:
                    {
                        // config:config-item
                        items.addItem(new OdfNumberItem("config-item", new ConfigItem(reader)));
                        break;
                    }
                    case 1:
                    {
                        // config:config-item-set
                        items.addItem(new OdfNumberItem("config-item-set", new ConfigItemSet(reader)));
                        break;
                    }
                    case 2:
                    {
                        // config:config-item-map-named
                        items.addItem(new OdfNumberItem("config-item-map-named", new ConfigItemMapNamed(reader)));
                        break;
                    }
                    case 3:
                    {
                        // config:config-item-map-indexed
                        items.addItem(new OdfNumberItem("config-item-map-indexed", new ConfigItemMapIndexed(reader)));
                        break;
                    }
                    default:
                    {
                        // Unknown children are skipped. If the reader then stands on a node other
                        // than an end tag, continue handles that node without returning to
                        // hasNextChild.
                        reader.skip();
                        if (reader.atEndElement())
                        {
                            break;
                        }

                        continue;
                    }
                }

                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name)
    {
        writer.writeStartElement(prefix, name, null);

        // Unlike config-item, this element leaves the name attribute out when no name is set.
        if (this.name != null)
        {
            writer.writeAttributeString("config:name", this.name);
        }

        Iterator iterator = items.iterator();
        try
        {
            while (iterator.hasNext())
            {
                OdfNumberItem element = (OdfNumberItem)iterator.next();
                // Dispatches on the stored tag name and casts the held object to match. An item
                // tagged with any other name falls through the switch and is not written.
                switch (elementNames.indexOf(element.getName()))
                {
                    case 0:
                    {
                        // config:config-item
                        ((ConfigItem)element.getTextObject()).writeElement("config", writer, element.getName());
                        break;
                    }
                    case 1:
                    {
                        // config:config-item-set
                        ((ConfigItemSet)element.getTextObject()).writeElement("config", writer, element.getName());
                        break;
                    }
                    case 2:
                    {
                        // config:config-item-map-named
                        ((ConfigItemMapNamed)element.getTextObject()).writeElement("config", writer, element.getName());
                        break;
                    }
                    case 3:
                    {
                        // config:config-item-map-indexed
                        ((ConfigItemMapIndexed)element.getTextObject()).writeElement("config", writer, element.getName());
                        break;
                    }
                }
            }
        }
        finally
        {
            // The iterator is disposed only when it implements IDisposable, and the finally block
            // runs even if writing a child throws.
            if (TypeChecks.isInstanceOf(iterator, IDisposable.class))
            {
                ((IDisposable)iterator).dispose();
            }
        }

        writer.writeEndElement();
    }

    /**
     * Delegate type for appending a map entry.
     */
    public static abstract class EntryAppender extends MulticastDelegate
    {
    }

    /**
     * Delegate type for adding a map entry.
     */
    public static abstract class ItemFactory extends MulticastDelegate
    {
    }
}
