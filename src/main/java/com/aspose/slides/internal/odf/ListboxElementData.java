/*
 * Reads and writes a form list box element. Its attributes are parsed into typed fields, and its
 * properties, event-listeners and option children are parsed into child objects; writeElement
 * writes all of them back. A shared AttributeNameTable numbers three child element names (0 to 2)
 * followed by seventeen prefixed attribute names (3 to 19), and both the attribute switch and the
 * child switch index into it. resetAttributes sets the defaults that writeElement compares
 * against, so an attribute still equal to its default is not written back. Boolean and unsigned
 * values are converted through XmlConvert, and the list source type through ListSourceKind.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class ListboxElementData extends OpenXmlElementBase {
    private boolean disabled;
    private boolean dropdown;
    private boolean printable;
    /**
     * Unsigned 32-bit value held in a long. 4294967295, with all 32 bits set, is the reset default
     * and is never written.
     */
    private long size;
    private long tabIndex;
    private boolean tabStop;
    private String title;
    private String boundColumn;
    private String dataField;
    private String listSource;
    /**
     * Numeric kind produced by ListSourceKind.parse; 0 is the reset default and is not written.
     */
    private int listSourceType;
    private boolean multiple;
    private String xformsListSource;
    private EventListenersElement eventListeners;
    private FormProperties properties;
    private List<OptionElementData> options;
    /**
     * The string attributes are not reset, so they stay null until read. writeElement skips each
     * one while it is null, except form:id.
     */
    private String name;
    private String controlImplementation;
    private String controlId;
    private String bind;
    /**
     * Attribute entries carry their prefix, as in form:name, so the first lookup matches a name
     * exactly as written. Child elements are matched by local name against entries 0 to 2 only.
     */
    private static final AttributeNameTable attributeNames
        = new AttributeNameTable("properties", "event-listeners", "option", "form:name", "form:control-implementation",
           "form:id", "xforms:bind", "form:disabled", "form:dropdown", "form:printable", "form:size", "form:tab-index",
           "form:tab-stop", "form:title", "form:bound-column", "form:data-field", "form:list-source",
           "form:list-source-type", "form:multiple", "form:xforms-list-source");

    public ListboxElementData() {
        init();
    }

    public ListboxElementData(XmlReader xmlTextReader) {
        parseFrom(xmlTextReader);
    }

    /**
     * Loops over the attributes and skips xmlns declarations. A name not found as written, such as
     * one using a prefix other than form or xforms, is resolved against its namespace and looked
     * up again. Names unknown to both lookups are ignored, and a later duplicate attribute
     * overwrites an earlier one.
     */
    private void parseAttributes(XmlReader xmlTextReader) {
        while (xmlTextReader.moveToNextAttribute()) {
            if ("xmlns".equals(xmlTextReader.getPrefix())) {
                continue;
            }

            switch (attributeNames.indexOf(xmlTextReader.getName())) {
                case 3:
                    name = xmlTextReader.getValue();
                    break;

                case 4:
                    controlImplementation = xmlTextReader.getValue();
                    break;

                case 5:
                    controlId = xmlTextReader.getValue();
                    break;

                case 6:
                    bind = xmlTextReader.getValue();
                    break;

                case 7:
                    disabled = XmlConvert.toBoolean(xmlTextReader.getValue());
                    break;

                case 8:
                    dropdown = XmlConvert.toBoolean(xmlTextReader.getValue());
                    break;

                case 9:
                    printable = XmlConvert.toBoolean(xmlTextReader.getValue());
                    break;

                case 10:
                    // The mask keeps only the low 32 bits as an unsigned number. If toUInt32
                    // yields a signed int, a result of -1 becomes 4294967295, which equals the
                    // unset default.
                    size = XmlConvert.toUInt32(xmlTextReader.getValue()) & 0xffffffffL;
                    break;

                case 11:
                    tabIndex = XmlConvert.toUInt32(xmlTextReader.getValue()) & 0xffffffffL;
                    break;

                case 12:
                    tabStop = XmlConvert.toBoolean(xmlTextReader.getValue());
                    break;

                case 13:
                    title = xmlTextReader.getValue();
                    break;

                case 14:
                    boundColumn = xmlTextReader.getValue();
                    break;

                case 15:
                    dataField = xmlTextReader.getValue();
                    break;

                case 16:
                    listSource = xmlTextReader.getValue();
                    break;

                case 17:
                    listSourceType = ListSourceKind.parse(xmlTextReader.getValue());
                    break;

                case 18:
                    multiple = XmlConvert.toBoolean(xmlTextReader.getValue());
                    break;

                case 19:
                    xformsListSource = xmlTextReader.getValue();
                    break;

                default:
                    // retry with the name resolved against its namespace
                    switch (attributeNames.indexOf(resolveQualifiedName(xmlTextReader))) {
                        case 3:
                            name = xmlTextReader.getValue();
                            break;

                        case 4:
                            controlImplementation = xmlTextReader.getValue();
                            break;

                        case 5:
                            controlId = xmlTextReader.getValue();
                            break;

                        case 6:
                            bind = xmlTextReader.getValue();
                            break;

                        case 7:
                            disabled = XmlConvert.toBoolean(xmlTextReader.getValue());
                            break;

                        case 8:
                            dropdown = XmlConvert.toBoolean(xmlTextReader.getValue());
                            break;

                        case 9:
                            printable = XmlConvert.toBoolean(xmlTextReader.getValue());
                            break;

                        case 10:
                            size = XmlConvert.toUInt32(xmlTextReader.getValue()) & 0xffffffffL;
                            break;

                        case 11:
                            tabIndex = XmlConvert.toUInt32(xmlTextReader.getValue()) & 0xffffffffL;
                            break;

                        case 12:
                            tabStop = XmlConvert.toBoolean(xmlTextReader.getValue());
                            break;

                        case 13:
                            title = xmlTextReader.getValue();
                            break;

                        case 14:
                            boundColumn = xmlTextReader.getValue();
                            break;

                        case 15:
                            dataField = xmlTextReader.getValue();
                            break;

                        case 16:
                            listSource = xmlTextReader.getValue();
                            break;

                        case 17:
                            listSourceType = ListSourceKind.parse(xmlTextReader.getValue());
                            break;

                        case 18:
                            multiple = XmlConvert.toBoolean(xmlTextReader.getValue());
                            break;

                        case 19:
                            xformsListSource = xmlTextReader.getValue();
                            break;
                    }

                    break;
            }
        }

        // Moves back from the last attribute to the element node, so readElement can test
        // isEmptyElement and read the children.
        xmlTextReader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // printable and tabStop default to true and the other flags to false; writeElement writes
        // each flag only when it differs from these values. options starts empty so option
        // children can be appended to it.
        disabled = false;
        dropdown = false;
        printable = true;
        // All 32 bits set, the largest unsigned 32-bit value, marks size as unset.
        size = 4294967295L;
        tabIndex = 0L;
        tabStop = true;
        listSourceType = 0;
        multiple = false;
        options = new List<OptionElementData>();
    }

    @Override
    protected void readElement(XmlReader xmlTextReader) {
        // Local name of this element, kept to recognise its matching end tag.
        String text = xmlTextReader.getLocalName();
        parseAttributes(xmlTextReader);
        // A self-closing list box has no children and no end tag.
        if (xmlTextReader.isEmptyElement()) {
            return;
        }

        // The outer loop reads the next node, and the inner loop re-examines the node that skip()
        // lands on. Known children are parsed by their own constructors, after which the break
        // following the switch returns to the outer read. A repeated properties or event-listeners
        // child replaces the earlier one, while each option is appended in document order.
        while (xmlTextReader.read()) {
            while (true) {
                // Text, whitespace and other node kinds fall through to the next read.
                if (xmlTextReader.getNodeType() == XmlReader.END_ELEMENT) {
                    if (StringExtensions.areEqual(xmlTextReader.getLocalName(), text)) {
                        return;
                    }
                }

                if (xmlTextReader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                switch (attributeNames.indexOf(xmlTextReader.getLocalName())) {
                    case 0:
                        properties = new FormProperties(xmlTextReader);
                        break;

                    case 1:
                        eventListeners = new EventListenersElement(xmlTextReader);
                        break;

                    case 2:
                        final OptionElementData optionElementData = new OptionElementData(xmlTextReader);
                        options.addItem(optionElementData);
                        break;

                    default:
                        // skipping already moves to the next node, so examine it without reading
                        xmlTextReader.skip();
                        // At end of input, leave both the switch and the inner loop; read() then
                        // ends the outer loop.
                        if (xmlTextReader.isEof()) {
                            break;
                        }
                        continue;
                }

                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter xmlTextWriter, String localName) {
        // The element is written with the caller's prefix and no namespace URI.
        xmlTextWriter.writeStartElement(prefix, localName, null);
        if (name != null) {
            xmlTextWriter.writeAttributeString("form:name", name);
        }

        if (controlImplementation != null) {
            xmlTextWriter.writeAttributeString("form:control-implementation", controlImplementation);
        }

        // form:id is written with no null check, unlike the other string attributes.
        xmlTextWriter.writeAttributeString("form:id", controlId);
        if (bind != null) {
            xmlTextWriter.writeAttributeString("xforms:bind", bind);
        }

        // Each flag is written only at its non-default value, so the conditional always yields
        // that value: disabled and dropdown are written as true, printable and tabStop as false.
        if (disabled) {
            xmlTextWriter.writeAttributeString("form:disabled", disabled ? "true" : "false");
        }

        if (dropdown) {
            xmlTextWriter.writeAttributeString("form:dropdown", dropdown ? "true" : "false");
        }

        if (!printable) {
            xmlTextWriter.writeAttributeString("form:printable", printable ? "true" : "false");
        }

        // Masking keeps the comparison to 32 bits. For example, a size of 10 writes
        // form:size="10", while 4294967295 writes nothing.
        if ((size & 0xffffffffL) != 4294967295L) {
            xmlTextWriter.writeAttributeString("form:size",
                XmlConvert.toString(size));
        }

        // Only a non-zero tab index is written; the default of 0 is left out.
        if ((tabIndex & 0xffffffffL) != 0L) {
            xmlTextWriter.writeAttributeString("form:tab-index",
                XmlConvert.toString(tabIndex));
        }

        if (!tabStop) {
            xmlTextWriter.writeAttributeString("form:tab-stop", tabStop ? "true" : "false");
        }

        if (title != null) {
            xmlTextWriter.writeAttributeString("form:title", title);
        }

        if (boundColumn != null) {
            xmlTextWriter.writeAttributeString("form:bound-column", boundColumn);
        }

        if (dataField != null) {
            xmlTextWriter.writeAttributeString("form:data-field", dataField);
        }

        if (listSource != null) {
            xmlTextWriter.writeAttributeString("form:list-source", listSource);
        }

        // Zero is the default list source type; any other value is turned back into text by
        // ListSourceKind.format.
        if (listSourceType != 0) {
            xmlTextWriter.writeAttributeString("form:list-source-type",
                ListSourceKind.format(listSourceType));
        }

        if (multiple) {
            xmlTextWriter.writeAttributeString("form:multiple", multiple ? "true" : "false");
        }

        if (xformsListSource != null) {
            xmlTextWriter.writeAttributeString("form:xforms-list-source", xformsListSource);
        }

        // Children follow all the attributes in a fixed order: properties under form, then
        // event-listeners under office, then every option under form.
        if (properties != null) {
            properties.writeElement("form", xmlTextWriter, "properties");
        }

        if (eventListeners != null) {
            eventListeners.writeElement("office", xmlTextWriter, "event-listeners");
        }

        Iterator<OptionElementData> e = options.iterator();
        try {
            while (e.hasNext()) {
                final OptionElementData optionElementData = e.next();
                optionElementData.writeElement("form", xmlTextWriter, "option");
            }
        } finally {
            // Disposes the iterator when it implements IDisposable, inside finally so this also
            // runs when an option write throws.
            if (TypeCheck.isInstanceOf(e, IDisposable.class)) {
                ((IDisposable) e).dispose();
            }
        }

        xmlTextWriter.writeEndElement();
    }

    /**
     * No child is created up front, so properties and eventListeners stay null until read and are
     * skipped on write.
     */
    @Override
    protected void initChildren() {
    }

    /**
     * Each pair holds an add operation and a set or append operation for one child kind, as
     * objects carrying a string id; initDelegates assigns all six.
     */
    private FormProperties.AddPropertiesDelegate addPropertiesDelegate;
    private FormProperties.SetPropertiesDelegate setPropertiesDelegate;
    private OptionElementData.AddChoiceDelegate addOptionDelegate;
    private OptionElementData.SetChoiceDelegate appendOptionDelegate;
    private EventListenersElement.AddEventListenersDelegate addEventListenersDelegate;
    private EventListenersElement.SetEventListenersDelegate setEventListenersDelegate;

    @Override
    protected void initDelegates() {
        // Each delegate here overrides only getDelegateId and returns a fixed id string.
        addPropertiesDelegate = new FormProperties.AddPropertiesDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_ListboxElementData.AddPropertiesInternal()";
            }
        };
        setPropertiesDelegate = new FormProperties.SetPropertiesDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_ListboxElementData.SetPropertiesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_PropertiesElementData)";
            }
        };
        addEventListenersDelegate = new EventListenersElement.AddEventListenersDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_ListboxElementData.AddEventListenersInternal()";
            }
        };
        setEventListenersDelegate = new EventListenersElement.SetEventListenersDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_ListboxElementData.SetEventListenersInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_EventListenersElementData)";
            }
        };
        addOptionDelegate = new OptionElementData.AddChoiceDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_ListboxElementData.AddOptionInternal()";
            }
        };
        appendOptionDelegate = new OptionElementData.SetChoiceDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_ListboxElementData.AppendOptionInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_OptionElementData)";
            }
        };
    }

}
