/*
 * Holds a form text-control element. It has string attributes such as form:name, form:id and
 * form:value, boolean and unsigned-integer settings, and optional properties and event-listener
 * children. readElement fills the fields through readAttributes, keeps <properties> and
 * <event-listeners> children by local name, and skips any other child. writeElement writes the
 * optional attributes only when they are set or differ from the defaults chosen in
 * resetAttributes, always writes form:id, form:current-value and form:value, and then writes the
 * two children.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class TextElement extends ElementBase {
    /**
     * Indices 0 and 1 are child local names used in readElement, and indices 2 to 16 are qualified
     * attribute names used in both switches of readAttributes, so the case numbers depend on this
     * order.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable ATTRIBUTE_NAMES = new com.aspose.slides
            .internal.util.AttributeNameTable("properties", "event-listeners", "form:name",
            "form:control-implementation", "form:id", "xforms:bind", "form:current-value", "form:disabled",
            "form:max-length", "form:printable", "form:readonly", "form:tab-index", "form:tab-stop", "form:title",
            "form:value", "form:convert-empty-to-null", "form:data-field");
    private String dataField;
    /**
     * Unsigned 32-bit value kept in a long; the 0xffffffffL default is the value writeElement
     * leaves out.
     */
    private long maxLength;
    private boolean printable;
    private FormProperties formProperties;
    private boolean readonly;
    private EventListenersElement eventListeners;
    private com.aspose.slides.internal.odf.FormProperties.AddPropertiesDelegate addPropertiesDelegate;
    private String name;
    private long tabIndex;
    private com.aspose.slides.internal.odf.FormProperties.SetPropertiesDelegate setPropertiesDelegate;
    private com.aspose.slides.internal.odf.EventListenersElement
            .AddEventListenersDelegate addEventListenersDelegate;
    private String formId;
    private boolean tabStop;
    private String controlImplementation;
    private String xformsBind;
    private String title;
    private String currentValue;
    private com.aspose.slides.internal.odf.EventListenersElement
            .SetEventListenersDelegate setEventListenersDelegate;
    private String value;
    private boolean disabled;
    private boolean convertEmptyToNull;

    public TextElement() {
        init();
    }

    public TextElement(com.aspose.slides.ms.System.Xml.XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    /**
     * Copies recognised attributes into fields. The name as written is tried first and the
     * resolved qualified name second; anything else, including xmlns-prefixed attributes, is
     * ignored.
     */
    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if (!"xmlns".equals(reader.getPrefix())) {
                switch (ATTRIBUTE_NAMES.indexOf(reader.getName())) {
                    case 2:
                        name = reader.getValue();
                        break;

                    case 3:
                        controlImplementation = reader.getValue();
                        break;

                    case 4:
                        formId = reader.getValue();
                        break;

                    case 5:
                        xformsBind = reader.getValue();
                        break;

                    case 6:
                        currentValue = reader.getValue();
                        break;

                    case 7:
                        disabled = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
                        break;

                    case 8:
                        // The mask turns the parsed unsigned 32-bit number into a non-negative
                        // long in 0..4294967295; for example, a result carried as the 32-bit
                        // pattern of -1 becomes 4294967295.
                        maxLength = 0xffffffffL & com.aspose.slides.ms.System.Xml.XmlConvert.toUInt32(reader.getValue());
                        break;

                    case 9:
                        printable = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
                        break;

                    case 10:
                        readonly = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
                        break;

                    case 11:
                        // Same unsigned conversion as for max-length.
                        tabIndex = 0xffffffffL & com.aspose.slides.ms.System.Xml.XmlConvert.toUInt32(reader.getValue());
                        break;

                    case 12:
                        tabStop = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
                        break;

                    case 13:
                        title = reader.getValue();
                        break;

                    case 14:
                        value = reader.getValue();
                        break;

                    case 15:
                        convertEmptyToNull = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
                        break;

                    case 16:
                        dataField = reader.getValue();
                        break;

                    default:
                        // retry with the resolved qualified name
                        switch (ATTRIBUTE_NAMES.indexOf(resolveQualifiedName(reader))) {
                            case 2:
                                name = reader.getValue();
                                break;

                            case 3:
                                controlImplementation = reader.getValue();
                                break;

                            case 4:
                                formId = reader.getValue();
                                break;

                            case 5:
                                xformsBind = reader.getValue();
                                break;

                            case 6:
                                currentValue = reader.getValue();
                                break;

                            case 7:
                                disabled = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
                                break;

                            case 8:
                                maxLength = 0xffffffffL & com.aspose.slides.ms.System.Xml.XmlConvert.toUInt32(reader.getValue());
                                break;

                            case 9:
                                printable = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
                                break;

                            case 10:
                                readonly = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
                                break;

                            case 11:
                                tabIndex = 0xffffffffL & com.aspose.slides.ms.System.Xml.XmlConvert.toUInt32(reader.getValue());
                                break;

                            case 12:
                                tabStop = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
                                break;

                            case 13:
                                title = reader.getValue();
                                break;

                            case 14:
                                value = reader.getValue();
                                break;

                            case 15:
                                convertEmptyToNull = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
                                break;

                            case 16:
                                dataField = reader.getValue();
                                break;

                            default:
                                break;
                        }
                        break;
                }
            }
        }
        // Returns to the element node so the following isEmptyElement check sees the element.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // Each default here causes its attribute to be omitted on write. This covers false for
        // disabled, readonly and convert-empty-to-null, true for printable and tab-stop, a tab
        // index of 0, and a max length of 0xffffffffL.
        disabled = false;
        maxLength = 0xffffffffL;
        printable = true;
        readonly = false;
        tabIndex = 0L;
        tabStop = true;
        convertEmptyToNull = false;
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        // Kept to recognise this element's own end tag.
        String parentName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        // The outer loop reads one node per pass, and the inner loop re-examines the node that
        // skip lands on.
        while (reader.read()) {
            while (true) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT
                        && com.aspose.slides.ms.System.Strings.areEqual(reader.getLocalName(), parentName)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                switch (ATTRIBUTE_NAMES.indexOf(reader.getLocalName())) {
                    case 0:
                        // A later <properties> child replaces an earlier one; the same holds for
                        // event listeners.
                        formProperties = new FormProperties(reader);
                        break;

                    case 1:
                        eventListeners = new EventListenersElement(reader);
                        break;

                    // Unknown children are skipped, and continue handles the node after them
                    // without another read. At end of file, the break lets the outer read finish.
                    default:
                        reader.skip();
                        if (!reader.isEof()) {
                            // the reader already stands on the next node
                            continue;
                        }
                        break;
                }
                break;
            }
        }
    }

    /**
     * Writes the start tag and then the attributes in a fixed order, followed by the properties
     * child and the event-listeners child, and closes the element.
     */
    @Override
    public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter w, String
            localName) {
        w.writeStartElement(prefix, localName, null);
        if (name != null) {
            w.writeAttribute("form:name", name);
        }
        if (controlImplementation != null) {
            w.writeAttribute("form:control-implementation", controlImplementation);
        }
        // form:id, form:current-value and form:value are written even when null, unlike the other
        // string attributes.
        w.writeAttribute("form:id", formId);
        if (xformsBind != null) {
            w.writeAttribute("xforms:bind", xformsBind);
        }
        w.writeAttribute("form:current-value", currentValue);
        // Each boolean is written only in its non-default state. This branch can therefore only
        // write "true", and the printable and tab-stop branches can only write "false".
        if (disabled) {
            w.writeAttribute("form:disabled", disabled ? "true" : "false");
        }
        // Compared with the reset default after masking; for example, a max length of 20 is
        // written as "20", while 4294967295 is left out.
        if ((0xffffffffL & maxLength) != 0xffffffffL) {
            w.writeAttribute("form:max-length", com.aspose.slides.ms.System.Xml.XmlConvert.toString(maxLength));
        }
        if (!printable) {
            w.writeAttribute("form:printable", printable ? "true" : "false");
        }
        if (readonly) {
            w.writeAttribute("form:readonly", readonly ? "true" : "false");
        }
        // A tab index of 0 is the default and is not written.
        if ((0xffffffffL & tabIndex) != 0L) {
            w.writeAttribute("form:tab-index", com.aspose.slides.ms.System.Xml.XmlConvert.toString(tabIndex));
        }
        if (!tabStop) {
            w.writeAttribute("form:tab-stop", tabStop ? "true" : "false");
        }
        if (title != null) {
            w.writeAttribute("form:title", title);
        }
        w.writeAttribute("form:value", value);
        if (convertEmptyToNull) {
            w.writeAttribute("form:convert-empty-to-null", convertEmptyToNull ? "true" : "false");
        }
        if (dataField != null) {
            w.writeAttribute("form:data-field", dataField);
        }
        // Children follow the attributes: properties under the form prefix, then event listeners
        // under the office prefix.
        if (formProperties != null) {
            formProperties.writeElement("form", w, "properties");
        }
        if (eventListeners != null) {
            eventListeners.writeElement("office", w, "event-listeners");
        }
        w.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    /**
     * Creates four callback objects whose only member here is getDelegateId, each returning a
     * fixed identifier string.
     */
    @Override
    protected void initDelegates() {
        addPropertiesDelegate = new FormProperties.AddPropertiesDelegate() {
            @Override
            public String getDelegateId() {
                return
                    "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_TextElementData" +
                    ".AddPropertiesInternal()";
            }
        };
        setPropertiesDelegate = new FormProperties.SetPropertiesDelegate() {
            @Override
            public String getDelegateId() {
                return
                    "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_TextElementData" +
                    ".SetPropertiesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser" +
                    ".odfform_CT_PropertiesElementData)";
            }
        };
        addEventListenersDelegate = new EventListenersElement.AddEventListenersDelegate() {
            @Override
            public String getDelegateId() {
                return
                    "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_TextElementData" +
                    ".AddEventListenersInternal()";
            }
        };
        setEventListenersDelegate = new EventListenersElement.SetEventListenersDelegate() {
            @Override
            public String getDelegateId() {
                return
                    "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_TextElementData" +
                    ".SetEventListenersInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser" +
                    ".odfoffice_CT_EventListenersElementData)";
            }
        };
    }
}
