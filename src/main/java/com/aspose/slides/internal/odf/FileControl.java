/*
 * Reads and writes one XML form control element whose attributes are all text, flags or unsigned
 * 32-bit numbers, plus at most one properties child and one event-listeners child. The reader
 * constructor passes the element to the base parseFrom. The readElement override fills the fields
 * through parseAttributes first and then walks the children. writeElement writes the fields back,
 * leaving out null optional strings and any flags or numbers still at the defaults set by
 * resetAttributes. The case labels in both methods depend on the fixed positions in the shared
 * name table.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.internal.paths.XmlWriter;

public class FileControl extends OpenXmlElementBase
{
    private String name;
    private String controlImplementation;
    private String id;
    private String bind;
    /**
     * currentValue and value are kept as plain text, with no conversion on read or write.
     */
    private String currentValue;
    /**
     * Flags and numbers from here on get their defaults in resetAttributes, and writeElement
     * writes each one only when it differs from that default.
     */
    private boolean disabled;
    /**
     * Unsigned 32-bit count stored in a long; 4294967295 is the default and means form:max-length
     * is omitted on write.
     */
    private long maxLength;
    private boolean printable;
    private boolean readonly;
    private long tabIndex;
    private boolean tabStop;
    private String title;
    private String value;
    /**
     * Null until a matching child is read; a later child of the same name replaces the earlier
     * one.
     */
    private FormProperties properties;
    private EventListenersElement eventListeners;
    public FileControl()
    {
        // Builds an instance without XML input through the base init().
        init();
    }

    public FileControl(XmlReader reader)
    {
        // Builds the instance from the element the reader is positioned on, through the base
        // parseFrom.
        parseFrom(reader);
    }

    /**
     * Entries 0 and 1 are the child local names used by readElement, and entries 2 to 14 are the
     * attribute names used by parseAttributes. Each case label depends on these positions, so
     * reordering the list remaps fields.
     */
    private static final AttributeNameTable __attributeNames = new AttributeNameTable("properties", "event-listeners", "form:name", "form:control-implementation", "form:id", "xforms:bind", "form:current-value", "form:disabled", "form:max-length", "form:printable", "form:readonly", "form:tab-index", "form:tab-stop", "form:title", "form:value");

    /**
     * Stores every recognised attribute of the current element into its field and ignores the
     * others; when a name repeats, the last value wins.
     */
    private void parseAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            // Namespace declarations are not attributes of this control.
            if ("xmlns".equals(reader.getPrefix()))
            {
                continue;
            }
            // Matches the name as written with its prefix first, such as form:title, before
            // falling back to the resolved name.
            switch (__attributeNames.indexOf(reader.getName()))
            {
                case 2:
                    name = reader.getValue();
                    break;
                case 3:
                    controlImplementation = reader.getValue();
                    break;
                case 4:
                    id = reader.getValue();
                    break;
                case 5:
                    bind = reader.getValue();
                    break;
                case 6:
                    currentValue = reader.getValue();
                    break;
                case 7:
                    disabled = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 8:
                    // The mask keeps the unsigned value positive in the long; all 32 bits set
                    // gives 4294967295 rather than -1.
                    maxLength = XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL;
                    break;
                case 9:
                    printable = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 10:
                    readonly = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 11:
                    tabIndex = XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL;
                    break;
                case 12:
                    tabStop = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 13:
                    title = reader.getValue();
                    break;
                case 14:
                    value = reader.getValue();
                    break;
                default:
                    // retry with the namespace-resolved qualified name
                    switch (__attributeNames.indexOf(resolveQualifiedName(reader)))
                    {
                        // Same mapping as above; a name that still matches nothing, or resolves to
                        // entry 0 or 1, is dropped.
                        case 2:
                            name = reader.getValue();
                            break;
                        case 3:
                            controlImplementation = reader.getValue();
                            break;
                        case 4:
                            id = reader.getValue();
                            break;
                        case 5:
                            bind = reader.getValue();
                            break;
                        case 6:
                            currentValue = reader.getValue();
                            break;
                        case 7:
                            disabled = XmlConvert.toBoolean(reader.getValue());
                            break;
                        case 8:
                            maxLength = XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL;
                            break;
                        case 9:
                            printable = XmlConvert.toBoolean(reader.getValue());
                            break;
                        case 10:
                            readonly = XmlConvert.toBoolean(reader.getValue());
                            break;
                        case 11:
                            tabIndex = XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL;
                            break;
                        case 12:
                            tabStop = XmlConvert.toBoolean(reader.getValue());
                            break;
                        case 13:
                            title = reader.getValue();
                            break;
                        case 14:
                            value = reader.getValue();
                            break;
                    }
                    break;
            }
        }
        // Puts the reader back on the element node so readElement can test isEmptyElement and read
        // the children.
        reader.moveToElement();
    }

    /**
     * Sets only the flag and number defaults that writeElement compares against; string fields,
     * including currentValue and value, keep whatever they held.
     */
    @Override
    protected void resetAttributes()
    {
        disabled = false;
        maxLength = 4294967295L;
        printable = true;
        readonly = false;
        tabIndex = 0;
        tabStop = true;
    }

    /**
     * Reads the attributes, then the children until this element's end tag; properties and
     * event-listeners get their own parsers, and other children are skipped.
     */
    @Override
    protected void readElement(XmlReader reader)
    {
        // Saved before the attributes are visited, so the matching end tag can be recognised by
        // local name.
        String elementName = reader.getLocalName();
        parseAttributes(reader);
        // A self-closing element has nothing more to read, and reading on would consume the nodes
        // after it.
        if (reader.isEmptyElement())
        {
            return;
        }
        while (reader.read())
        {
            // Lets the node reached by skip() be examined directly, since skip has already
            // advanced the reader.
            while (true)
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.equals(reader.getLocalName(), elementName))
                {
                    return;
                }

                // Non-element nodes such as text or whitespace are left to the outer read().
                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }

                switch (__attributeNames.indexOf(reader.getLocalName()))
                {
                    case 0:
                        properties = new FormProperties(reader);
                        break;
                    case 1:
                        eventListeners = new EventListenersElement(reader);
                        break;
                    // Unknown children are skipped whole; at end of file the loop stops, otherwise
                    // the following node is checked without another read.
                    default:
                        reader.skip();

                        if (reader.isEof())
                        {
                            break;
                        }

                        continue;
                }

                break;
            }
        }
    }

    /**
     * Writes the start tag, then every attribute, then the two optional children, then the end
     * tag; attributes must be written before any child.
     */
    @Override
    public  void writeElement(String prefix, XmlWriter writer, String localName)
    {
        writer.writeStartElement(prefix, localName, null);
        if (name != null)
        {
            writer.writeAttributeString("form" + ":" + "name", name);
        }

        if (controlImplementation != null)
        {
            writer.writeAttributeString("form" + ":" + "control-implementation", controlImplementation);
        }

        // id is written on every call, without the null check used for the optional strings.
        writer.writeAttributeString("form" + ":" + "id", id);
        if (bind != null)
        {
            writer.writeAttributeString("xforms" + ":" + "bind", bind);
        }

        // current-value is written on every call, in its stored text form.
        writer.writeAttributeString("form" + ":" + "current-value", currentValue);
        // Flags appear only when they differ from their defaults, so disabled and readonly can
        // only be written as "true", and printable and tabStop only as "false".
        if (disabled != false)
        {
            writer.writeAttributeString("form" + ":" + "disabled", !disabled ? "false" : "true");
        }

        // Example: a maxLength of 80 is written as "80", while 4294967295 writes nothing.
        if ((maxLength & 0xffffffffL) != 4294967295L)
        {
            writer.writeAttributeString("form" + ":" + "max-length", XmlConvert.formatUInt32((maxLength)));
        }

        if (printable != true)
        {
            writer.writeAttributeString("form" + ":" + "printable", !printable ? "false" : "true");
        }

        if (readonly != false)
        {
            writer.writeAttributeString("form" + ":" + "readonly", !readonly ? "false" : "true");
        }

        if ((tabIndex & 0xffffffffL) != 0)
        {
            writer.writeAttributeString("form" + ":" + "tab-index", XmlConvert.formatUInt32((tabIndex)));
        }

        if (tabStop != true)
        {
            writer.writeAttributeString("form" + ":" + "tab-stop", !tabStop ? "false" : "true");
        }

        if (title != null)
        {
            writer.writeAttributeString("form" + ":" + "title", title);
        }

        // value is written on every call, after title and before the children.
        writer.writeAttributeString("form" + ":" + "value", value);
        // properties uses the form prefix and event-listeners the office prefix, independent of
        // this element's own prefix.
        if (properties != null)
        {
            properties.writeElement("form", writer, "properties");
        }

        if (eventListeners != null)
        {
            eventListeners.writeElement("office", writer, "event-listeners");
        }

        writer.writeEndElement();
    }

    /**
     * Nothing to prepare; the child fields remain null until readElement sets them.
     */
    @Override
    protected void initChildren()
    {
    }

    private FormProperties.AddPropertiesDelegate addPropertiesDelegate;
    private FormProperties.SetPropertiesDelegate setPropertiesDelegate;

    private EventListenersElement.AddEventListenersDelegate addEventListenersDelegate;
    private EventListenersElement.SetEventListenersDelegate setEventListenersDelegate;

    /**
     * Creates add and set delegates for both child kinds, each returning only a fixed identifier
     * string for this element type.
     */
    @Override
    protected void initDelegates()
    {
        addPropertiesDelegate = new FormProperties.AddPropertiesDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_FileElementData.AddPropertiesInternal()";
            }
        };

        setPropertiesDelegate = new FormProperties.SetPropertiesDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_FileElementData.SetPropertiesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_PropertiesElementData)";
            }
        };

        addEventListenersDelegate = new EventListenersElement.AddEventListenersDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_FileElementData.AddEventListenersInternal()";
            }
        };

        setEventListenersDelegate = new EventListenersElement.SetEventListenersDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_FileElementData.SetEventListenersInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_EventListenersElementData)";
            }
        };
    }
}
