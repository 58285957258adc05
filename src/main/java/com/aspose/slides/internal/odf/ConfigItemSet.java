/*
 * Models a config-item-set: a name plus an ordered list of child settings, each a config-item,
 * config-item-set, config-item-map-named or config-item-map-indexed. Children are held as
 * OdfNumberItem pairs of tag name and parsed object, and that tag later drives the cast and
 * element name when writing. Because a set can contain sets, reading and writing recurse through
 * nested settings. Callers can add empty children through the delegate returned by getItemFactory,
 * which forwards to createItem.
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
 * The config:config-item-set element.
 */
public class ConfigItemSet extends ElementBase
{
    /**
     * Indexes 0 to 3 are child element names, and index 4 is the config:name attribute. Both
     * lookups share this table, so the case numbers in every switch below depend on this order.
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
     * Holds the child settings in document order; resetAttributes sets an empty list.
     */
    private List<OdfNumberItem> items;

    public ConfigItemSet()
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
     * Creates an empty child of the named kind, tags it with that name, appends it to items and
     * returns it for the caller to fill. For example, "config-item-map-named" gives index 2 and a
     * new ConfigItemMapNamed. Any other name, including "config:name", throws with the name in the
     * message.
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
        // The delegate's create method forwards to createItem, and getDelegateId gives a fixed
        // identifying string.
        itemFactory = new com.aspose.slides.internal.odf.OdfNumberItem.AddNumberAndTextDelegate() {
            @Override
            public final String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfconfig_CT_ConfigItemSetElementData.AddConfigItemsInternal(System.String)";
            }

            @Override
            public final OdfNumberItem create(java.lang.String s)
            {
                return createItem(s);
            }
        };
    }

    public ConfigItemSet(XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Only config:name is taken, looked up by the name as read and then by the name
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
        // Kept to recognise this element's own end tag among nested children.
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

                // Known children are built from the reader at their start tags and tagged with the
                // same name that writeElement dispatches on. A nested config-item-set recurses
                // into this same method.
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

    /**
     * Sets the value written as config:name, which writeElement emits even when it is null.
     */
    public final void setName(String value)
    {
        name = value;
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name)
    {
        writer.writeStartElement(prefix, name, null);

        writer.writeAttributeString("config:name", this.name);

        Iterator iterator = items.iterator();
        try
        {
            while (iterator.hasNext())
            {
                OdfNumberItem element = (OdfNumberItem)iterator.next();
                // Dispatches on the stored tag name and casts the held object to match. An item
                // with any other tag falls through and is not written.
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
            // The iterator is disposed only when it implements IDisposable, even if writing a
            // child throws.
            if (TypeChecks.isInstanceOf(iterator, IDisposable.class))
            {
                ((IDisposable)iterator).dispose();
            }
        }

        writer.writeEndElement();
    }

    /**
     * Returns the delegate built in initDelegates, so callers can add children through createItem.
     * It is null until initDelegates has run.
     */
    public final OdfNumberItem.AddNumberAndTextDelegate getItemFactory()
    {
        return itemFactory;
    }

    public static abstract class EntryAppender extends MulticastDelegate
    {
    }

    /**
     * Delegate type that creates a config item set.
     */
    public static abstract class ItemFactory extends MulticastDelegate
    {
        /**
         * Subclasses return the ConfigItemSet they create.
         */
        public abstract ConfigItemSet create();
    }
}
