/*
 * Holds one form text-area control that is read from XML and written back: its form attributes, an
 * optional properties child, an optional event-listeners child and a list of paragraph children.
 * readElement takes the reader, stores attributes through readAttributes, then builds an object
 * for each recognised child element and skips unknown ones. writeElement writes the stored state
 * back and leaves out attributes that still equal the defaults set in resetAttributes. Parsing and
 * writing both use the paragraphs list, which only resetAttributes creates, so resetAttributes
 * must run before either.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class TextareaElement extends OpenXmlElementBase {
    /**
     * One lookup table serves both child elements and attributes: indices 0–2 are child local
     * names matched in readElement, and 3–17 are qualified attribute names matched in
     * readAttributes.
     */
    private static final AttributeNameTable attributeNames;

    static {
        attributeNames = new AttributeNameTable("properties", "event-listeners", "p", "form:name", "form:control-implementation", "form:id", "xforms:bind", "form:current-value", "form:disabled", "form:max-length", "form:printable", "form:readonly", "form:tab-index", "form:tab-stop", "form:title", "form:value", "form:convert-empty-to-null", "form:data-field");
    }

    private String dataField;

    /**
     * Unsigned 32-bit value held in a long; 0xFFFFFFFFL is the default and means form:max-length
     * is left out on write.
     */
    private long maxLength;

    private boolean printable;

    private FormProperties formProperties;

    private boolean readonly;

    private EventListenersElement eventListeners;

    /**
     * Paragraph children in the order they were read; created in resetAttributes, filled by
     * readElement, and written after the other children.
     */
    private List<OdfTextContainer> paragraphs;

    private String name;

    private long tabIndex;

    /**
     * Delegate objects built in initDelegates; each one only reports a fixed identifier string.
     */
    private FormProperties.AddPropertiesDelegate addPropertiesDelegate;

    private FormProperties.SetPropertiesDelegate setPropertiesDelegate;

    private String id;

    private boolean tabStop;

    private String controlImplementation;

    private String bind;

    private String title;

    private String currentValue;

    private boolean disabled;

    private EventListenersElement.AddEventListenersDelegate addEventListenersDelegate;

    private EventListenersElement.SetEventListenersDelegate setEventListenersDelegate;

    private String value;

    private boolean convertEmptyToNull;

    private OdfTextContainer.ElementFactory elementFactory;

    private OdfTextContainer.WriterBase writerBase;

    /**
     * Builds an element through the base class's init(); no XML is read.
     */
    public TextareaElement() {
        init();
    }

    /**
     * Builds the element by handing the reader to the base class's parseFrom.
     */
    public TextareaElement(XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    /**
     * Walks every attribute of the current element and copies each recognised one into its field,
     * converting booleans and numbers as it goes; if a name appears more than once, the last value
     * wins.
     */
    private void readAttributes(XmlReader xmlReader) {

        while (xmlReader.moveToNextAttribute()) {
            // Attributes with the xmlns prefix are namespace declarations and are not looked up.
            if ("xmlns".equals(xmlReader.getPrefix())) {
                continue;
            }

            // The name is tried first exactly as written, which matches only when the document
            // uses the same prefixes as the table, such as form: or xforms:.
            switch (attributeNames.indexOf(xmlReader.getName()))
            {
                case 3:
                    name = xmlReader.getValue();
                    break;
                case 4:
                    controlImplementation = xmlReader.getValue();
                    break;
                case 5:
                    id = xmlReader.getValue();
                    break;
                case 6:
                    bind = xmlReader.getValue();
                    break;
                case 7:
                    currentValue = xmlReader.getValue();
                    break;
                case 8:
                    disabled = XmlConvert.toBoolean(xmlReader.getValue());
                    break;
                case 9:
                    // The mask keeps the low 32 bits as a non-negative long: for "4294967295" the
                    // result is 0xFFFFFFFFL, the same as the default, so writeElement later leaves
                    // form:max-length out.
                    maxLength = XmlConvert.toUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
                    break;
                case 10:
                    printable = XmlConvert.toBoolean(xmlReader.getValue());
                    break;
                case 11:
                    readonly = XmlConvert.toBoolean(xmlReader.getValue());
                    break;
                case 12:
                    tabIndex = XmlConvert.toUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
                    break;
                case 13:
                    tabStop = XmlConvert.toBoolean(xmlReader.getValue());
                    break;
                case 14:
                    title = xmlReader.getValue();
                    break;
                case 15:
                    value = xmlReader.getValue();
                    break;
                case 16:
                    convertEmptyToNull = XmlConvert.toBoolean(xmlReader.getValue());
                    break;
                case 17:
                    dataField = xmlReader.getValue();
                    break;

                default:
                    // Fall back to the attribute's resolved qualified name.
                    switch (attributeNames.indexOf(resolveQualifiedName(xmlReader)))
                    {
                        case 3:
                            name = xmlReader.getValue();
                            continue;
                        case 4:
                            controlImplementation = xmlReader.getValue();
                            continue;
                        case 5:
                            id = xmlReader.getValue();
                            continue;
                        case 6:
                            bind = xmlReader.getValue();
                            continue;
                        case 7:
                            currentValue = xmlReader.getValue();
                            continue;
                        case 8:
                            disabled = XmlConvert.toBoolean(xmlReader.getValue());
                            continue;
                        case 9:
                            maxLength = XmlConvert.toUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
                            continue;
                        case 10:
                            printable = XmlConvert.toBoolean(xmlReader.getValue());
                            continue;
                        case 11:
                            readonly = XmlConvert.toBoolean(xmlReader.getValue());
                            continue;
                        case 12:
                            tabIndex = XmlConvert.toUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
                            continue;
                        case 13:
                            tabStop = XmlConvert.toBoolean(xmlReader.getValue());
                            continue;
                        case 14:
                            title = xmlReader.getValue();
                            continue;
                        case 15:
                            value = xmlReader.getValue();
                            continue;
                        case 16:
                            convertEmptyToNull = XmlConvert.toBoolean(xmlReader.getValue());
                            continue;
                        case 17:
                            dataField = xmlReader.getValue();
                            continue;
                    }
                    // Reached when the resolved name is also unknown, or is one of the child names
                    // at indices 0–2; the attribute is ignored.
                    continue;
            }
        }
        // Moves the reader from the last attribute back to the element node, so that readElement's
        // isEmptyElement test applies to the element itself.
        xmlReader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        disabled = false;
        maxLength = 0xFFFFFFFFL;
        printable = true;
        readonly = false;
        tabIndex = 0L;
        tabStop = true;
        convertEmptyToNull = false;
        paragraphs = new List<OdfTextContainer>();
    }

    @Override
    protected void readElement(XmlReader xmlReader) {
        // Taken before the attributes are walked, so the closing tag can later be recognised by
        // this local name.
        String parentName = xmlReader.getLocalName();
        readAttributes(xmlReader);
        // A self-closing element has no children and no end tag, so reading stops after the
        // attributes.
        if (xmlReader.isEmptyElement()) {
            return;
        }

        while (xmlReader.read()) {
            // Each pass of the inner loop either breaks, so the outer loop reads the next node, or
            // continues, so the current node is examined again without reading.
            while (true) {
                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(xmlReader.getLocalName(), parentName)) {
                    return;
                }

                // Text, whitespace, comments and other non-element nodes are passed over.
                if (xmlReader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                // Children are matched by local name only, so any namespace prefix on them is
                // accepted.
                switch (attributeNames.indexOf(xmlReader.getLocalName()))
                {
                    case 0:
                        // A second properties child replaces the first; the same holds for
                        // event-listeners.
                        formProperties = new FormProperties(xmlReader);
                        break;
                    case 1:
                        eventListeners = new EventListenersElement(xmlReader);
                        break;
                    case 2:
                        OdfTextContainer item = new OdfTextContainer(xmlReader);
                        // Paragraphs are appended, so every p child is kept, in order.
                        paragraphs.addItem(item);
                        break;

                    default:
                        xmlReader.skip();
                        // Skipping already moved to the next node; examine it without reading further.
                        if (!xmlReader.isEof()) {
                            continue;
                        }
                        // At end of input the inner loop exits, the outer read then returns false,
                        // and parsing ends.
                        break;
                }
                break;
            }
        }
    }

    /**
     * Nothing is prepared up front; formProperties and eventListeners stay null until a matching
     * child is read.
     */
    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        addPropertiesDelegate = new FormProperties.AddPropertiesDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_TextareaElementData.AddPropertiesInternal()";
            }
        };

        setPropertiesDelegate = new FormProperties.SetPropertiesDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_TextareaElementData.SetPropertiesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_PropertiesElementData)";
            }
        };

        addEventListenersDelegate = new EventListenersElement.AddEventListenersDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_TextareaElementData.AddEventListenersInternal()";
            }
        };

        setEventListenersDelegate = new EventListenersElement.SetEventListenersDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_TextareaElementData.SetEventListenersInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_EventListenersElementData)";
            }
        };

        elementFactory = new OdfTextContainer.ElementFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_TextareaElementData.AddPInternal()";
            }
        };

        writerBase = new OdfTextContainer.WriterBase() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_TextareaElementData.AppendPInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_PElementData)";
            }
        };
    }

    @Override
    public void writeElement(String prefix, XmlWriter xmlWriter, String localName) {
        xmlWriter.writeStartElement(prefix, localName, null);

        if (name != null) xmlWriter.writeAttributeString("form:name", name);
        if (controlImplementation != null) xmlWriter.writeAttributeString("form:control-implementation", controlImplementation);
        // form:id is written without a null test, and so are form:current-value and form:value
        // below.
        xmlWriter.writeAttributeString("form:id", id);
        if (bind != null) xmlWriter.writeAttributeString("xforms:bind", bind);
        xmlWriter.writeAttributeString("form:current-value", currentValue);
        // Booleans are written only when they differ from the resetAttributes defaults, so inside
        // each guard the ternary always yields the same text: disabled true gives "true", and
        // printable false gives "false".
        if (disabled != false) xmlWriter.writeAttributeString("form:disabled", disabled != false? "true" : "false");
        // Masked in the same way as on reading; the default 0xFFFFFFFFL is left out, while a
        // stored 500 is written as "500".
        if ((maxLength & 0xFFFFFFFFL) != 0xFFFFFFFFL) xmlWriter.writeAttributeString("form:max-length", XmlConvert.formatUInt32(maxLength));
        if (printable != true) xmlWriter.writeAttributeString("form:printable", printable != false? "true" : "false");
        if (readonly != false) xmlWriter.writeAttributeString("form:readonly", readonly != false? "true" : "false");
        // tab-index defaults to 0, so a zero value is left out.
        if ((tabIndex & 0xFFFFFFFFL) != 0L) xmlWriter.writeAttributeString("form:tab-index", XmlConvert.formatUInt32(tabIndex));
        if (tabStop != true) xmlWriter.writeAttributeString("form:tab-stop", tabStop != false? "true" : "false");
        if (title != null) xmlWriter.writeAttributeString("form:title", title);
        xmlWriter.writeAttributeString("form:value", value);
        if (convertEmptyToNull != false) xmlWriter.writeAttributeString("form:convert-empty-to-null", convertEmptyToNull != false? "true" : "false");
        if (dataField != null) xmlWriter.writeAttributeString("form:data-field", dataField);

        if (formProperties != null) { formProperties.writeElement("form", xmlWriter, "properties"); }
        if (eventListeners != null) { eventListeners.writeElement("office", xmlWriter, "event-listeners"); }
        // The finally block disposes the iterator when it is IDisposable, even if writing a
        // paragraph throws.
        Iterator iterator = paragraphs.iterator();
        try {
            while (iterator.hasNext()) {
                ((OdfTextContainer) iterator.next()).writeElement("text", xmlWriter, "p");
            }
        } finally {
            if (TypeCheck.isInstance(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }

        // Closes the element opened at the start of this method.
        xmlWriter.writeEndElement();
    }
}
