/*
 * Holds one ODF form combobox control: its form attributes, an optional properties block, optional
 * event listeners and a list of item children. It can be read from an XmlReader and written back
 * to an XmlWriter. A control is built either empty through init() or by parseFrom(reader).
 * resetAttributes sets the defaults that writeElement compares against to decide which attributes
 * to leave out. readElement reads the attributes first, then walks the child nodes until the
 * matching end tag, handing properties, event-listeners and item children to their own parsers.
 * One static name table serves both the attribute lookup and the child element lookup, by index.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.common.Operators;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class ComboboxElement extends OpenXmlElementBase {
    /**
     * Indices 0–2 name the child elements that readElement recognises, and indices 3–22 the
     * attributes that readAttributes recognises. The case numbers in all three switches depend on
     * this order, so inserting or reordering an entry shifts every later case.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable(new String[] {
            "properties", "event-listeners", "item", "form:name", "form:control-implementation", "form:id",
            "xforms:bind", "form:current-value", "form:disabled", "form:dropdown",
            "form:max-length", "form:printable", "form:readonly", "form:size", "form:tab-index",
            "form:tab-stop", "form:title", "form:value", "form:convert-empty-to-null",
            "form:data-field", "form:list-source", "form:list-source-type", "form:auto-complete" });

    private String value;
    private boolean dropdown;
    /**
     * Kept in a long so the full unsigned 32-bit range fits; the 4294967295 set in resetAttributes
     * means unset and keeps form:max-length out of the output.
     */
    private long maxLength;
    private boolean convertEmptyToNull;
    /**
     * Defaults to true in resetAttributes, so only an explicit false is written.
     */
    private boolean printable;
    private String dataField;
    private String listSource;
    private String name;
    private String id;
    /**
     * Same unsigned encoding as maxLength: 4294967295 means unset and form:size is then left out.
     */
    private long size;
    private String controlImplementation;
    private String xformsBind;
    /**
     * 0 is the default and is not written.
     */
    private long tabIndex;
    private String currentValue;
    private FormProperties properties;
    private EventListenersElement eventListeners;
    /**
     * Kind code produced by ListSourceKind.parse; 0 is the default and is left out on write.
     */
    private int listSourceType;
    // -1 means not set, 1 means true, anything else false
    private byte autoComplete;
    /**
     * Defaults to true, so only false is ever written.
     */
    private boolean tabStop;
    /**
     * Item children in the order they were read; writeElement emits them in that same order after
     * properties and event listeners.
     */
    private List<OdfFormLabelData> items;
    private boolean readOnly;
    private boolean disabled;
    private String title;

    /**
     * Builds an empty control through init() instead of from XML.
     */
    public ComboboxElement() {
        init();
    }

    /**
     * Builds the control by parsing the element the reader is positioned on.
     */
    public ComboboxElement(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Walks every attribute of the current element and stores each recognised one; an attribute
     * matching neither lookup is ignored. Numeric values are parsed as unsigned 32-bit and masked
     * with 0xffffffffL, so the stored long lies in 0..4294967295. Boolean text goes through
     * XmlConvert.toBoolean, except auto-complete, which keeps three states.
     */
    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Attributes named exactly xmlns are skipped so they are never matched against the
            // table.
            if ("xmlns".equals(reader.getAttributeName())) {
                continue;
            }

            // The first lookup uses the local name. If that finds no case, the default branch
            // repeats the same mapping with the name from resolveQualifiedName, so a match by
            // either name sets the same field.
            switch (attributeNames.getIndex(reader.getAttributeLocalName())) {
            case 3:
                name = reader.getValue();
                break;
            case 4:
                controlImplementation = reader.getValue();
                break;
            case 5:
                id = reader.getValue();
                break;
            case 6:
                xformsBind = reader.getValue();
                break;
            case 7:
                currentValue = reader.getValue();
                break;
            case 8:
                disabled = XmlConvert.toBoolean(reader.getValue());
                break;
            case 9:
                dropdown = XmlConvert.toBoolean(reader.getValue());
                break;
            case 10:
                // Example: form:max-length="255" gives maxLength 255, which writeElement writes
                // back because it differs from 4294967295.
                maxLength = XmlConvert.toUInt32(reader.getValue()) & 0xffff_ffffL;
                break;
            case 11:
                printable = XmlConvert.toBoolean(reader.getValue());
                break;
            case 12:
                readOnly = XmlConvert.toBoolean(reader.getValue());
                break;
            case 13:
                size = XmlConvert.toUInt32(reader.getValue()) & 0xffff_ffffL;
                break;
            case 14:
                tabIndex = XmlConvert.toUInt32(reader.getValue()) & 0xffff_ffffL;
                break;
            case 15:
                tabStop = XmlConvert.toBoolean(reader.getValue());
                break;
            case 16:
                title = reader.getValue();
                break;
            case 17:
                value = reader.getValue();
                break;
            case 18:
                convertEmptyToNull = XmlConvert.toBoolean(reader.getValue());
                break;
            case 19:
                dataField = reader.getValue();
                break;
            case 20:
                listSource = reader.getValue();
                break;
            case 21:
                // Stored as an int code; writeElement turns it back into text with
                // ListSourceKind.format.
                listSourceType = ListSourceKind.parse(reader.getValue());
                break;
            case 22:
                // Stored as a byte through parseBoolean, so an attribute never seen keeps the -1
                // default from resetAttributes, distinct from an explicit value.
                autoComplete = parseBoolean(reader.getValue());
                break;

            default:
                // These cases mirror the outer switch one for one; a change to one switch must be
                // repeated in the other.
                switch (attributeNames.getIndex(resolveQualifiedName(reader))) {
                case 3:
                    name = reader.getValue();
                    break;
                case 4:
                    controlImplementation = reader.getValue();
                    break;
                case 5:
                    id = reader.getValue();
                    break;
                case 6:
                    xformsBind = reader.getValue();
                    break;
                case 7:
                    currentValue = reader.getValue();
                    break;
                case 8:
                    disabled = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 9:
                    dropdown = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 10:
                    maxLength = XmlConvert.toUInt32(reader.getValue()) & 0xffff_ffffL;
                    break;
                case 11:
                    printable = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 12:
                    readOnly = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 13:
                    size = XmlConvert.toUInt32(reader.getValue()) & 0xffff_ffffL;
                    break;
                case 14:
                    tabIndex = XmlConvert.toUInt32(reader.getValue()) & 0xffff_ffffL;
                    break;
                case 15:
                    tabStop = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 16:
                    title = reader.getValue();
                    break;
                case 17:
                    value = reader.getValue();
                    break;
                case 18:
                    convertEmptyToNull = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 19:
                    dataField = reader.getValue();
                    break;
                case 20:
                    listSource = reader.getValue();
                    break;
                case 21:
                    listSourceType = ListSourceKind.parse(reader.getValue());
                    break;
                case 22:
                    autoComplete = parseBoolean(reader.getValue());
                    break;
                }

                break;
            }
        }

        // Returns the reader from the last attribute to the element node, which readElement needs
        // before it tests isEmptyElement and reads the children.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        disabled = false;
        dropdown = false;
        // 4294967295 (unsigned 32-bit maximum) marks an unset value
        maxLength = 4294967295L;
        printable = true;
        readOnly = false;
        size = 4294967295L;
        tabIndex = 0L;
        tabStop = true;
        convertEmptyToNull = false;
        listSourceType = 0;
        autoComplete = -1;
        // A new list each time, so items held from earlier content are dropped.
        items = new List();
    }

    @Override
    protected void readElement(XmlReader reader) {
        // Saved so the loop can recognise this element's own end tag.
        String name = reader.getName();

        readAttributes(reader);

        // A self-closing element has no children and no end tag, so reading on would consume the
        // parent's content.
        if (reader.isEmptyElement()) {
            return;
        }

        while (reader.read()) {
            // after skipping an unknown element the reader already sits on the next node
            while (true) {
                // Stops only at an end tag whose name equals the opening one.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), name)) {
                    return;
                }

                // Text, whitespace and other non-element nodes go back to the outer read() to
                // advance.
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                // Looked up by the full name. Only indices 0–2 have cases, so a name matching an
                // attribute entry falls to the default branch and is skipped like any unknown
                // element.
                int nameIndex = attributeNames.getIndex(reader.getName());

                switch (nameIndex) {
                case 0:
                    // A second properties child replaces the first, and the same holds for
                    // event-listeners, while items accumulate.
                    properties = new FormProperties(reader);
                    break;
                case 1:
                    eventListeners = new EventListenersElement(reader);
                    break;
                case 2:
                    items.addItem(new OdfFormLabelData(reader));
                    break;
                default:
                    // skipElement leaves the reader on the node after the skipped element, so the
                    // inner loop re-examines that node without calling read(). At end of input it
                    // breaks out, and the outer read() then ends the loop.
                    reader.skipElement();
                    if (!reader.isAtEnd()) {
                        continue;
                    }
                }

                // Leaves the inner loop so the outer read() moves to the next node.
                break;
            }
        }

    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, (String)null);

        if (this.name != null) {
            writer.writeAttributeString("form:name", this.name);
        }

        if (controlImplementation != null) {
            writer.writeAttributeString("form:control-implementation", controlImplementation);
        }

        writer.writeAttributeString("form:id", id);

        if (xformsBind != null) {
            writer.writeAttributeString("xforms:bind", xformsBind);
        }

        writer.writeAttributeString("form:current-value", currentValue);

        if (disabled) {
            // Reached only when disabled is true, so this always writes "true"; the same pattern
            // applies to the other default-false flags below.
            writer.writeAttributeString("form:disabled", disabled ? "true" : "false");
        }

        if (dropdown) {
            writer.writeAttributeString("form:dropdown", dropdown ? "true" : "false");
        }

        // Example: after resetAttributes maxLength is 4294967295 and nothing is written; after
        // reading form:max-length="80" it is 80 and is written as "80".
        if ((maxLength & 0xffff_ffffL) != 4294967295L) {
            writer.writeAttributeString("form:max-length", XmlConvert.toString(maxLength));
        }

        if (!printable) {
            writer.writeAttributeString("form:printable", printable ? "true" : "false");
        }

        if (readOnly) {
            writer.writeAttributeString("form:readonly", readOnly ? "true" : "false");
        }

        if ((size & 0xffff_ffffL) != 4294967295L) {
            writer.writeAttributeString("form:size", XmlConvert.toString(size));
        }

        // tabIndex 0 is the default and is left out; a parsed value of 3 is written as "3".
        if ((tabIndex & 0xffff_ffffL) != 0L) {
            writer.writeAttributeString("form:tab-index", XmlConvert.toString(tabIndex));
        }

        if (!tabStop) {
            writer.writeAttributeString("form:tab-stop", tabStop ? "true" : "false");
        }

        if (title != null) {
            writer.writeAttributeString("form:title", title);
        }

        writer.writeAttributeString("form:value", value);

        if (convertEmptyToNull) {
            writer.writeAttributeString("form:convert-empty-to-null", convertEmptyToNull ? "true" : "false");
        }

        if (dataField != null) {
            writer.writeAttributeString("form:data-field", dataField);
        }

        if (listSource != null) {
            writer.writeAttributeString("form:list-source", listSource);
        }

        if (listSourceType != 0) {
            writer.writeAttributeString("form:list-source-type", ListSourceKind.format(listSourceType));
        }

        // -1 leaves the attribute out; 1 writes true and any other value writes false.
        if (autoComplete != -1) {
            writer.writeAttributeString("form:auto-complete", (autoComplete == 1) ? "true" : "false");
        }

        // Children come in a fixed order, properties, event listeners, then items, whatever order
        // they had when read. The prefixes are also fixed: form for properties and items, office
        // for event listeners.
        if (properties != null) {
            properties.writeElement("form", writer, "properties");
        }

        if (eventListeners != null) {
            eventListeners.writeElement("office", writer, "event-listeners");
        }

        {
            Iterator<OdfFormLabelData> item = items.iterator();
            try {
                while (item.hasNext()) {
                    OdfFormLabelData property = item.next();

                    property.writeElement("form", writer, "item");
                }
            } finally {
                // Disposes the iterator only when it implements IDisposable, and does so even if
                // writing an item throws.
                if (Operators.is(item, IDisposable.class)) {
                    ((IDisposable) item).dispose();
                }
            }
        }

        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    /**
     * Filled by initDelegates; each object overrides only getDelegateId, which returns a fixed
     * identifier string.
     */
    private FormProperties.AddPropertiesDelegate propertiesAdder;
    private FormProperties.SetPropertiesDelegate propertiesSetter;
    private EventListenersElement.AddEventListenersDelegate eventListenersAdder;
    private EventListenersElement.SetEventListenersDelegate eventListenersSetter;
    private OdfFormLabelData.LabelAdderBase itemAdder;
    private OdfFormLabelData.LabelSetterBase itemAppender;

    @Override
    protected void initDelegates() {
        propertiesAdder = new FormProperties.AddPropertiesDelegate() {
            @Override
            public String getDelegateId() {
                return
                        "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_ComboboxElementData.AddPropertiesInternal()";
            }
        };

        propertiesSetter = new FormProperties.SetPropertiesDelegate() {
            @Override
            public String getDelegateId() {
                return
                        "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_ComboboxElementData.SetPropertiesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_PropertiesElementData)";
            }
        };

        eventListenersAdder = new EventListenersElement.AddEventListenersDelegate() {
            @Override
            public String getDelegateId() {
                return
                        "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_ComboboxElementData.AddEventListenersInternal()";
            }
        };

        eventListenersSetter = new EventListenersElement.SetEventListenersDelegate() {
            @Override
            public String getDelegateId() {
                return
                        "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_ComboboxElementData.SetEventListenersInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_EventListenersElementData)";
            }
        };

        itemAdder = new OdfFormLabelData.LabelAdderBase() {
            @Override
            public String getDelegateId() {
                return
                        "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_ComboboxElementData.AddItemInternal()";
            }
        };

        itemAppender = new OdfFormLabelData.LabelSetterBase() {
            @Override
            public String getDelegateId() {
                return
                        "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_ComboboxElementData.AppendItemInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_ItemElementData)";
            }
        };
    }
}
