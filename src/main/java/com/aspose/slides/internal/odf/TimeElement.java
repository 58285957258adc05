/*
 * Holds one form time control that is read from XML and written back: four time values kept as
 * Long64, the usual form attributes, and optional properties and event-listeners children.
 * readElement reads the attributes through readAttributes, then builds the recognised children and
 * skips the rest. writeElement writes the stored state back. The four time values are always
 * written, formatted as date-times, while the other attributes are left out when they still equal
 * the defaults from resetAttributes.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.globalization.FormatProviders;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Long64;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TimeElement extends OpenXmlElementBase {
    private static final AttributeNameTable attributeNames;

    static {
        // Indices 0–1 are child local names used by readElement; indices 2–18 are attribute names
        // used by readAttributes.
        attributeNames = new AttributeNameTable("properties", "event-listeners", "form:value", "form:current-value", "form:min-value", "form:max-value", "form:name", "form:control-implementation", "form:id", "xforms:bind", "form:disabled", "form:max-length", "form:printable", "form:readonly", "form:tab-index", "form:tab-stop", "form:title", "form:convert-empty-to-null", "form:data-field");
    }

    private String title;

    private String id;

    private String bind;

    private boolean convertEmptyToNull;

    private boolean disabled;

    private String dataField;

    private FormProperties formProperties;

    /**
     * Unsigned 32-bit value held in a long; the default 0xFFFFFFFFL means form:max-length is not
     * written.
     */
    private long maxLength;

    private EventListenersElement eventListeners;

    private FormProperties.AddPropertiesDelegate addPropertiesDelegate;

    private boolean printable;

    private boolean readonly;

    private String name;

    private FormProperties.SetPropertiesDelegate setPropertiesDelegate;

    private EventListenersElement.AddEventListenersDelegate addEventListenersDelegate;

    private long tabIndex;

    private EventListenersElement.SetEventListenersDelegate setEventListenersDelegate;

    private String controlImplementation;

    private boolean tabStop;

    /**
     * Created at declaration so that copyTo has a target. readAttributes and resetAttributes
     * overwrite this object in place and never replace it, and the same holds for the next three
     * fields.
     */
    private Long64 value = new Long64();

    private Long64 currentValue = new Long64();

    private Long64 minValue = new Long64();

    private Long64 maxValue = new Long64();

    /**
     * Builds an element through the base class's init(); no XML is read.
     */
    public TimeElement() {
        init();
    }

    /**
     * Builds the element by handing the reader to the base class's parseFrom.
     */
    public TimeElement(XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    /**
     * Walks every attribute of the current element and stores each recognised one; if a name
     * appears more than once, the last value wins.
     */
    private void readAttributes(XmlReader xmlReader) {
        while (xmlReader.moveToNextAttribute()) {
            // Attributes with the xmlns prefix are namespace declarations and are not looked up.
            if ("xmlns".equals(xmlReader.getPrefix())) {
                continue;
            }

            // The name is tried first exactly as written, which matches only when the document's
            // prefixes are the ones in the table.
            switch (attributeNames.indexOf(xmlReader.getName()))
            {
                case 2:
                    // The parsed Long64 is copied into the existing field object rather than
                    // assigned to the field.
                    Long64.parse(xmlReader.getValue(), FormatProviders.getDefault(), 16).copyTo(value);
                    break;
                case 3:
                    Long64.parse(xmlReader.getValue(), FormatProviders.getDefault(), 16).copyTo(currentValue);
                    break;
                case 4:
                    Long64.parse(xmlReader.getValue(), FormatProviders.getDefault(), 16).copyTo(minValue);
                    break;
                case 5:
                    Long64.parse(xmlReader.getValue(), FormatProviders.getDefault(), 16).copyTo(maxValue);
                    break;
                case 6:
                    name = xmlReader.getValue();
                    break;
                case 7:
                    controlImplementation = xmlReader.getValue();
                    break;
                case 8:
                    id = xmlReader.getValue();
                    break;
                case 9:
                    bind = xmlReader.getValue();
                    break;
                case 10:
                    disabled = XmlConvert.toBoolean(xmlReader.getValue());
                    break;
                case 11:
                    // The mask keeps the low 32 bits as a non-negative long; "4294967295" gives
                    // 0xFFFFFFFFL, which equals the default and is then not written.
                    maxLength = XmlConvert.toUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
                    break;
                case 12:
                    printable = XmlConvert.toBoolean(xmlReader.getValue());
                    break;
                case 13:
                    readonly = XmlConvert.toBoolean(xmlReader.getValue());
                    break;
                case 14:
                    tabIndex = XmlConvert.toUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
                    break;
                case 15:
                    tabStop = XmlConvert.toBoolean(xmlReader.getValue());
                    break;
                case 16:
                    title = xmlReader.getValue();
                    break;
                case 17:
                    convertEmptyToNull = XmlConvert.toBoolean(xmlReader.getValue());
                    break;
                case 18:
                    dataField = xmlReader.getValue();
                    break;

                default:
                    // Fall back to the attribute's resolved qualified name.
                    switch (attributeNames.indexOf(resolveQualifiedName(xmlReader)))
                    {
                        case 2:
                            Long64.parse(xmlReader.getValue(), FormatProviders.getDefault(), 16).copyTo(value);
                            continue;
                        case 3:
                            Long64.parse(xmlReader.getValue(), FormatProviders.getDefault(), 16).copyTo(currentValue);
                            continue;
                        case 4:
                            Long64.parse(xmlReader.getValue(), FormatProviders.getDefault(), 16).copyTo(minValue);
                            continue;
                        case 5:
                            Long64.parse(xmlReader.getValue(), FormatProviders.getDefault(), 16).copyTo(maxValue);
                            continue;
                        case 6:
                            name = xmlReader.getValue();
                            continue;
                        case 7:
                            controlImplementation = xmlReader.getValue();
                            continue;
                        case 8:
                            id = xmlReader.getValue();
                            continue;
                        case 9:
                            bind = xmlReader.getValue();
                            continue;
                        case 10:
                            disabled = XmlConvert.toBoolean(xmlReader.getValue());
                            continue;
                        case 11:
                            maxLength = XmlConvert.toUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
                            continue;
                        case 12:
                            printable = XmlConvert.toBoolean(xmlReader.getValue());
                            continue;
                        case 13:
                            readonly = XmlConvert.toBoolean(xmlReader.getValue());
                            continue;
                        case 14:
                            tabIndex = XmlConvert.toUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
                            continue;
                        case 15:
                            tabStop = XmlConvert.toBoolean(xmlReader.getValue());
                            continue;
                        case 16:
                            title = xmlReader.getValue();
                            continue;
                        case 17:
                            convertEmptyToNull = XmlConvert.toBoolean(xmlReader.getValue());
                            continue;
                        case 18:
                            dataField = xmlReader.getValue();
                            continue;
                    }
                    // Reached when the resolved name is also unknown, or is a child name at index
                    // 0 or 1; the attribute is ignored.
                    continue;
            }
        }
        // Moves the reader back from the last attribute to the element, so the isEmptyElement test
        // in readElement sees the element itself.
        xmlReader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        Long64.EMPTY.copyTo(value);
        Long64.EMPTY.copyTo(currentValue);
        Long64.EMPTY.copyTo(minValue);
        Long64.EMPTY.copyTo(maxValue);
        disabled = false;
        maxLength = 0xFFFFFFFFL;
        printable = true;
        readonly = false;
        tabIndex = 0L;
        tabStop = true;
        convertEmptyToNull = false;
    }

    @Override
    protected void readElement(XmlReader xmlReader) {
        // Taken before the attributes are walked, so the matching end tag can be recognised by its
        // local name.
        String parentName = xmlReader.getLocalName();
        readAttributes(xmlReader);
        // A self-closing element has no children or end tag, so reading stops after the
        // attributes.
        if (xmlReader.isEmptyElement()) {
            return;
        }

        while (xmlReader.read()) {
            // Each pass either breaks, so the next node is read, or continues, so the current node
            // is examined again after a skip.
            while (true) {
                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(xmlReader.getLocalName(), parentName)) {
                    return;
                }

                // Text, whitespace, comments and other non-element nodes are passed over.
                if (xmlReader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                // Children are matched by local name only; this control has no paragraph children,
                // so a p element is skipped like any other unknown child.
                switch (attributeNames.indexOf(xmlReader.getLocalName()))
                {
                    case 0:
                        // A repeated properties or event-listeners child replaces the object built
                        // for the earlier one.
                        formProperties = new FormProperties(xmlReader);
                        break;
                    case 1:
                        eventListeners = new EventListenersElement(xmlReader);
                        break;

                    default:
                        xmlReader.skip();
                        // Skipping already moved to the next node; examine it without reading further.
                        if (!xmlReader.isEof()) {
                            continue;
                        }
                        // At end of input the inner loop exits, the outer read returns false, and
                        // parsing ends.
                        break;
                }
                break;
            }
        }
    }

    /**
     * Nothing is prepared up front; formProperties and eventListeners stay null until read.
     */
    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        addPropertiesDelegate = new FormProperties.AddPropertiesDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_TimeElementData.AddPropertiesInternal()";
            }
        };

        setPropertiesDelegate = new FormProperties.SetPropertiesDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_TimeElementData.SetPropertiesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_PropertiesElementData)";
            }
        };

        addEventListenersDelegate = new EventListenersElement.AddEventListenersDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_TimeElementData.AddEventListenersInternal()";
            }
        };

        setEventListenersDelegate = new EventListenersElement.SetEventListenersDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_TimeElementData.SetEventListenersInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_EventListenersElementData)";
            }
        };
    }

    @Override
    public void writeElement(String prefix, XmlWriter xmlWriter, String localName) {
        xmlWriter.writeStartElement(prefix, localName, null);
        // The four time attributes have no default test and are always written with the same
        // pattern, so a value still at Long64.EMPTY after resetAttributes is written too.
        xmlWriter.writeAttributeString("form:value", XmlConvert.formatDateTime(value.copy(), "yyyy-MM-ddTHH:mm:ss.fffffffK"));
        xmlWriter.writeAttributeString("form:current-value", XmlConvert.formatDateTime(currentValue.copy(), "yyyy-MM-ddTHH:mm:ss.fffffffK"));
        xmlWriter.writeAttributeString("form:min-value", XmlConvert.formatDateTime(minValue.copy(), "yyyy-MM-ddTHH:mm:ss.fffffffK"));
        xmlWriter.writeAttributeString("form:max-value", XmlConvert.formatDateTime(maxValue.copy(), "yyyy-MM-ddTHH:mm:ss.fffffffK"));

        if (name != null) xmlWriter.writeAttributeString("form:name", name);
        if (controlImplementation != null) xmlWriter.writeAttributeString("form:control-implementation", controlImplementation);
        // form:id is written without a null test, unlike the string attributes around it.
        xmlWriter.writeAttributeString("form:id", id);
        if (bind != null) xmlWriter.writeAttributeString("xforms:bind", bind);
        // Booleans are written only when they differ from the defaults, so each ternary gives one
        // fixed text: disabled true gives "true", and tabStop false gives "false".
        if (disabled != false) xmlWriter.writeAttributeString("form:disabled", disabled != false? "true" : "false");
        // The default 0xFFFFFFFFL is left out; a stored 20 is written as "20".
        if ((maxLength & 0xFFFFFFFFL) != 0xFFFFFFFFL) xmlWriter.writeAttributeString("form:max-length", XmlConvert.formatUInt32(maxLength));
        if (printable != true) xmlWriter.writeAttributeString("form:printable", printable != false? "true" : "false");
        if (readonly != false) xmlWriter.writeAttributeString("form:readonly", readonly != false? "true" : "false");
        // tab-index defaults to 0, so a zero value is not written.
        if ((tabIndex & 0xFFFFFFFFL) != 0L) xmlWriter.writeAttributeString("form:tab-index", XmlConvert.formatUInt32(tabIndex));
        if (tabStop != true) xmlWriter.writeAttributeString("form:tab-stop", tabStop != false? "true" : "false");
        if (title != null) xmlWriter.writeAttributeString("form:title", title);
        if (convertEmptyToNull != false) xmlWriter.writeAttributeString("form:convert-empty-to-null", convertEmptyToNull != false? "true" : "false");
        if (dataField != null) xmlWriter.writeAttributeString("form:data-field", dataField);

        // Null children are left out; a child that is present is written with the form or office
        // prefix whatever prefix it was read with.
        if (formProperties != null) { formProperties.writeElement("form", xmlWriter, "properties"); }
        if (eventListeners != null) { eventListeners.writeElement("office", xmlWriter, "event-listeners"); }

        // Closes the element opened at the start of this method.
        xmlWriter.writeEndElement();
    }
}
