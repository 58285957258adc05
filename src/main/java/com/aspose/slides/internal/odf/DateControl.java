/*
 * Reads and writes one XML form control element that holds four 64-bit date-like values (value,
 * current, minimum and maximum), a set of form: and xforms: attributes, and at most one properties
 * child and one event-listeners child. The reader constructor passes the element to the base
 * parseFrom. The readElement override fills the fields through parseAttributes first and then
 * walks the children. writeElement emits the same fields back, leaving out optional ones that are
 * null or still at the defaults set by resetAttributes. The case labels in both methods depend on
 * the fixed positions in the shared name table.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.internal.paths.XmlWriter;

public class DateControl extends OpenXmlElementBase
{
    /**
     * The four Long64 holders are created once and never reassigned in this class; parsing and
     * resetting copy new contents into them with copyTo, so each field keeps its own object for
     * its whole life.
     */
    private com.aspose.slides.ms.System.Long64 value = new com.aspose.slides.ms.System.Long64();
    private com.aspose.slides.ms.System.Long64 currentValue = new com.aspose.slides.ms.System.Long64();
    private com.aspose.slides.ms.System.Long64 minValue = new com.aspose.slides.ms.System.Long64();
    private com.aspose.slides.ms.System.Long64 maxValue = new com.aspose.slides.ms.System.Long64();
    /**
     * String attributes start as null and are only set when the matching attribute is read;
     * writeElement leaves out name, controlImplementation, bind, title and dataField while they
     * are null.
     */
    private String name;
    private String controlImplementation;
    private String id;
    private String bind;
    /**
     * The flags and numbers from here on get their defaults in resetAttributes, and writeElement
     * writes each one only when it differs from that default.
     */
    private boolean disabled;
    /**
     * Holds an unsigned 32-bit count in a long; the value 4294967295 is both its reset default and
     * the signal to omit form:max-length on write.
     */
    private long maxLength;
    private boolean printable;
    private boolean readonly;
    private long tabIndex;
    private boolean tabStop;
    private String title;
    private boolean convertEmptyToNull;
    private String dataField;
    /**
     * Child elements stay null until a matching child is read; if a second child of the same name
     * follows, it replaces the first.
     */
    private FormProperties properties;
    private EventListenersElement eventListeners;
    public DateControl()
    {
        // Builds an instance without XML input through the base init().
        init();
    }

    public DateControl(XmlReader reader)
    {
        // Builds the instance from the element the reader is positioned on, through the base
        // parseFrom.
        parseFrom(reader);
    }

    /**
     * Positions matter here. Entries 0 and 1 are the child local names matched in readElement, and
     * entries 2 to 18 are the prefixed attribute names matched by the case labels in
     * parseAttributes, so inserting or reordering a name shifts every case after it.
     */
    private static final AttributeNameTable __attributeNames = new AttributeNameTable("properties", "event-listeners", "form:value", "form:current-value", "form:min-value", "form:max-value", "form:name", "form:control-implementation", "form:id", "xforms:bind", "form:disabled", "form:max-length", "form:printable", "form:readonly", "form:tab-index", "form:tab-stop", "form:title", "form:convert-empty-to-null", "form:data-field");

    /**
     * Visits each attribute of the current element once, storing the recognised ones into fields
     * and ignoring the rest; a repeated attribute overwrites the earlier value.
     */
    private void parseAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            // Attributes with the xmlns prefix are namespace declarations, not data of this
            // element, so they are passed over.
            if ("xmlns".equals(reader.getPrefix()))
            {
                continue;
            }
            // The first lookup uses the name as written, prefix included, so an attribute spelled
            // exactly like a table entry, such as form:name, matches without any namespace
            // resolution.
            switch (__attributeNames.indexOf(reader.getName()))
            {
                case 2:
                    // Each Long64 attribute is parsed with the default format provider, and the
                    // result is copied into the existing holder instead of replacing it.
                    com.aspose.slides.ms.System.Long64.parse(reader.getValue(), com.aspose.slides.internal.fs.FormatProvider.getDefault(), 16).copyTo(value);
                    break;
                case 3:
                    com.aspose.slides.ms.System.Long64.parse(reader.getValue(), com.aspose.slides.internal.fs.FormatProvider.getDefault(), 16).copyTo(currentValue);
                    break;
                case 4:
                    com.aspose.slides.ms.System.Long64.parse(reader.getValue(), com.aspose.slides.internal.fs.FormatProvider.getDefault(), 16).copyTo(minValue);
                    break;
                case 5:
                    com.aspose.slides.ms.System.Long64.parse(reader.getValue(), com.aspose.slides.internal.fs.FormatProvider.getDefault(), 16).copyTo(maxValue);
                    break;
                case 6:
                    name = reader.getValue();
                    break;
                case 7:
                    controlImplementation = reader.getValue();
                    break;
                case 8:
                    id = reader.getValue();
                    break;
                case 9:
                    bind = reader.getValue();
                    break;
                case 10:
                    disabled = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 11:
                    // Masking with 0xffffffffL keeps the unsigned 32-bit result non-negative
                    // inside the long: a result with all 32 bits set becomes 4294967295, not -1.
                    maxLength = XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL;
                    break;
                case 12:
                    printable = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 13:
                    readonly = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 14:
                    tabIndex = XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL;
                    break;
                case 15:
                    tabStop = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 16:
                    title = reader.getValue();
                    break;
                case 17:
                    convertEmptyToNull = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 18:
                    dataField = reader.getValue();
                    break;
                default:
                    // retry with the namespace-resolved qualified name
                    switch (__attributeNames.indexOf(resolveQualifiedName(reader)))
                    {
                        // Same mapping as the outer switch. An attribute that still matches no
                        // entry, or resolves to entry 0 or 1, falls through both switches and is
                        // ignored.
                        case 2:
                            com.aspose.slides.ms.System.Long64.parse(reader.getValue(), com.aspose.slides.internal.fs.FormatProvider.getDefault(), 16).copyTo(value);
                            break;
                        case 3:
                            com.aspose.slides.ms.System.Long64.parse(reader.getValue(), com.aspose.slides.internal.fs.FormatProvider.getDefault(), 16).copyTo(currentValue);
                            break;
                        case 4:
                            com.aspose.slides.ms.System.Long64.parse(reader.getValue(), com.aspose.slides.internal.fs.FormatProvider.getDefault(), 16).copyTo(minValue);
                            break;
                        case 5:
                            com.aspose.slides.ms.System.Long64.parse(reader.getValue(), com.aspose.slides.internal.fs.FormatProvider.getDefault(), 16).copyTo(maxValue);
                            break;
                        case 6:
                            name = reader.getValue();
                            break;
                        case 7:
                            controlImplementation = reader.getValue();
                            break;
                        case 8:
                            id = reader.getValue();
                            break;
                        case 9:
                            bind = reader.getValue();
                            break;
                        case 10:
                            disabled = XmlConvert.toBoolean(reader.getValue());
                            break;
                        case 11:
                            maxLength = XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL;
                            break;
                        case 12:
                            printable = XmlConvert.toBoolean(reader.getValue());
                            break;
                        case 13:
                            readonly = XmlConvert.toBoolean(reader.getValue());
                            break;
                        case 14:
                            tabIndex = XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL;
                            break;
                        case 15:
                            tabStop = XmlConvert.toBoolean(reader.getValue());
                            break;
                        case 16:
                            title = reader.getValue();
                            break;
                        case 17:
                            convertEmptyToNull = XmlConvert.toBoolean(reader.getValue());
                            break;
                        case 18:
                            dataField = reader.getValue();
                            break;
                    }
                    break;
            }
        }
        // Returns the reader from the last attribute to the element node, which readElement needs
        // before it asks isEmptyElement and starts reading children.
        reader.moveToElement();
    }

    /**
     * Restores the defaults that writeElement compares against. The four values are set to
     * Long64.DEFAULT, maxLength to 4294967295, tabIndex to 0, printable and tabStop to true, and
     * the other flags to false. String and child fields are not touched here.
     */
    @Override
    protected void resetAttributes()
    {
        com.aspose.slides.ms.System.Long64.DEFAULT.copyTo(value);
        com.aspose.slides.ms.System.Long64.DEFAULT.copyTo(currentValue);
        com.aspose.slides.ms.System.Long64.DEFAULT.copyTo(minValue);
        com.aspose.slides.ms.System.Long64.DEFAULT.copyTo(maxValue);
        disabled = false;
        maxLength = 4294967295L;
        printable = true;
        readonly = false;
        tabIndex = 0;
        tabStop = true;
        convertEmptyToNull = false;
    }

    /**
     * Reads the attributes, then the children up to the end tag that carries this element's local
     * name. Known children are parsed by their own reader constructors, and anything else is
     * skipped as a whole subtree.
     */
    @Override
    protected void readElement(XmlReader reader)
    {
        // The name is captured while the reader still sits on the start tag, so the loop can later
        // recognise this element's own end tag.
        String elementName = reader.getLocalName();
        parseAttributes(reader);
        // A self-closing element has no children and no end tag, so returning here keeps the loop
        // below from reading on into the content that follows.
        if (reader.isEmptyElement())
        {
            return;
        }
        while (reader.read())
        {
            // The inner loop examines the current node without reading again. This matters after
            // skip(), which already leaves the reader on the next node; another read() there would
            // pass over it.
            while (true)
            {
                // Only the local name is compared. A nested element of the same name inside an
                // unknown child is consumed by skip, so it cannot end this loop early.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.equals(reader.getLocalName(), elementName))
                {
                    return;
                }

                // Text, whitespace and other non-element nodes send control back to the outer
                // read().
                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }

                switch (__attributeNames.indexOf(reader.getLocalName()))
                {
                    // After either child constructor returns, the break after the switch leaves
                    // the inner loop, and the outer read() moves on to the next node.
                    case 0:
                        properties = new FormProperties(reader);
                        break;
                    case 1:
                        eventListeners = new EventListenersElement(reader);
                        break;
                    // For an unknown child, skip() moves past its whole subtree. At end of file,
                    // the breaks let the outer loop stop; otherwise continue inspects the node
                    // skip landed on.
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
     * Writes the start tag with the caller's prefix and local name, then every attribute, then the
     * children, and finally closes the element; attributes must come before any child is started.
     */
    @Override
    public  void writeElement(String prefix, XmlWriter writer, String localName)
    {
        writer.writeStartElement(prefix, localName, null);
        // The four date attributes are always written, each with the same pattern of seven
        // fractional-second digits followed by the K zone designator.
        writer.writeAttributeString("form" + ":" + "value", XmlConvert.formatDateTime(value, "yyyy-MM-ddTHH:mm:ss.fffffffK"));
        writer.writeAttributeString("form" + ":" + "current-value", XmlConvert.formatDateTime(currentValue, "yyyy-MM-ddTHH:mm:ss.fffffffK"));
        writer.writeAttributeString("form" + ":" + "min-value", XmlConvert.formatDateTime(minValue, "yyyy-MM-ddTHH:mm:ss.fffffffK"));
        writer.writeAttributeString("form" + ":" + "max-value", XmlConvert.formatDateTime(maxValue, "yyyy-MM-ddTHH:mm:ss.fffffffK"));
        if (name != null)
        {
            writer.writeAttributeString("form" + ":" + "name", name);
        }

        if (controlImplementation != null)
        {
            writer.writeAttributeString("form" + ":" + "control-implementation", controlImplementation);
        }

        // id is written without a null check, unlike the optional string attributes around it.
        writer.writeAttributeString("form" + ":" + "id", id);
        if (bind != null)
        {
            writer.writeAttributeString("xforms" + ":" + "bind", bind);
        }

        // Flags are written only when they differ from their reset default, so disabled, readonly
        // and convertEmptyToNull can only appear as "true", and printable and tabStop only as
        // "false".
        if (disabled != false)
        {
            writer.writeAttributeString("form" + ":" + "disabled", !disabled ? "false" : "true");
        }

        // Example: a maxLength of 255 differs from 4294967295 and is written as "255", while the
        // default writes nothing.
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

        // tab-index is left out at its default of 0; for example, a tabIndex of 3 writes "3".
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

        if (convertEmptyToNull != false)
        {
            writer.writeAttributeString("form" + ":" + "convert-empty-to-null", !convertEmptyToNull ? "false" : "true");
        }

        if (dataField != null)
        {
            writer.writeAttributeString("form" + ":" + "data-field", dataField);
        }

        // Children follow all attributes. properties is written with the form prefix and
        // event-listeners with the office prefix, whatever prefix this element itself was given.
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
     * There are no child collections to prepare; the two child fields stay null until readElement
     * assigns them.
     */
    @Override
    protected void initChildren()
    {
    }

    /**
     * Filled by initDelegates; each object supplies only an identifier string through
     * getDelegateId.
     */
    private FormProperties.AddPropertiesDelegate addPropertiesDelegate;
    private FormProperties.SetPropertiesDelegate setPropertiesDelegate;

    private EventListenersElement.AddEventListenersDelegate addEventListenersDelegate;
    private EventListenersElement.SetEventListenersDelegate setEventListenersDelegate;

    /**
     * Creates an add delegate and a set delegate for each of the two child kinds. Every
     * getDelegateId returns a fixed identifier naming that operation for this element type.
     */
    @Override
    protected void initDelegates()
    {
        addPropertiesDelegate = new FormProperties.AddPropertiesDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_DateElementData.AddPropertiesInternal()";
            }
        };

        setPropertiesDelegate = new FormProperties.SetPropertiesDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_DateElementData.SetPropertiesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_PropertiesElementData)";
            }
        };

        addEventListenersDelegate = new EventListenersElement.AddEventListenersDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_DateElementData.AddEventListenersInternal()";
            }
        };

        setEventListenersDelegate = new EventListenersElement.SetEventListenersDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_DateElementData.SetEventListenersInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_EventListenersElementData)";
            }
        };
    }
}
