/*
 * Holds the attributes and two optional children of a password form-control element, reading them
 * from an XmlReader and writing them back through an XmlWriter. parseAttributes fills the scalar
 * fields, including the echo character. readElement builds the FormProperties and
 * EventListenersElement children from the element's content, and writeElement emits the attributes
 * and then those children. resetAttributes sets the defaults that writeElement tests, so
 * attributes still at their defaults are not written.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class PasswordElementData extends OpenXmlElementBase {
    /**
     * Indexes 0 and 1 name child elements for readElement, and indexes 2 through 14 are the
     * attributes in parseAttributes. Reordering an entry shifts every case number.
     */
    private static final AttributeNameTable ATTRIBUTE_NAMES = new AttributeNameTable(
            "properties",
            "event-listeners",
            "form:name",
            "form:control-implementation",
            "form:id",
            "xforms:bind",
            "form:disabled",
            "form:max-length",
            "form:printable",
            "form:tab-index",
            "form:tab-stop",
            "form:title",
            "form:value",
            "form:convert-empty-to-null",
            "form:echo-char"
    );
    private String name;
    private String controlImplementation;
    private String id;
    private String bind;
    private boolean disabled;
    /**
     * An unsigned 32-bit value; 4294967295 from resetAttributes is the value writeElement omits.
     */
    private long maxLength;
    private boolean printable;
    private long tabIndex;
    private boolean tabStop;
    private String title;
    private String value;
    private boolean convertEmptyToNull;
    /**
     * Set to '*' by resetAttributes; writeElement writes it only when it differs from that
     * character.
     */
    private char echoChar;
    private FormProperties properties;
    private EventListenersElement eventListeners;
    private FormProperties.AddPropertiesDelegate addPropertiesDelegate;
    private FormProperties.SetPropertiesDelegate setPropertiesDelegate;
    private EventListenersElement.AddEventListenersDelegate addEventListenersDelegate;
    private EventListenersElement.SetEventListenersDelegate setEventListenersDelegate;

    public PasswordElementData() {
        init();
    }

    public PasswordElementData(
            XmlReader xmlReader
    ) {
        this.parseFrom(xmlReader);
    }


    /**
     * Reads each attribute of the current element into its field, using the local name first and
     * the name from resolveQualifiedName as a fallback, then returns the reader to the element.
     */
    private void parseAttributes(
            XmlReader xmlReader
    ){
        while (xmlReader.moveToNextAttribute()) {
            if ("xmlns".equals(xmlReader.getAttributeName())) continue;
            switch (ATTRIBUTE_NAMES.indexOf(xmlReader.getAttributeLocalName())){
                case 2:
                    this.name = xmlReader.getValue();
                    break;
                case 3:
                    this.controlImplementation = xmlReader.getValue();
                    break;
                case 4:
                    this.id = xmlReader.getValue();
                    break;
                case 5:
                    this.bind = xmlReader.getValue();
                    break;
                case 6:
                    this.disabled = XmlConvert.toBoolean(xmlReader.getValue());
                    break;
                case 7:
                    this.maxLength = XmlConvert.toUInt32(xmlReader.getValue()) & 4294967295L;
                    break;
                case 8:
                    this.printable = XmlConvert.toBoolean(xmlReader.getValue());
                    break;
                case 9:
                    // The mask keeps the low 32 bits, so the tab index always ends up between 0
                    // and 4294967295; -1 would become 4294967295.
                    this.tabIndex = XmlConvert.toUInt32(xmlReader.getValue()) & 4294967295L;
                    break;
                case 10:
                    this.tabStop = XmlConvert.toBoolean(xmlReader.getValue());
                    break;
                case 11:
                    this.title = xmlReader.getValue();
                    break;
                case 12:
                    this.value = xmlReader.getValue();
                    break;
                case 13:
                    this.convertEmptyToNull = XmlConvert.toBoolean(xmlReader.getValue());
                    break;
                case 14:
                    // XmlConvert.toChar turns the attribute text into a single char, so "#" gives
                    // '#'.
                    this.echoChar = XmlConvert.toChar(xmlReader.getValue());
                    break;
                default:
                    // Unknown local name: retry the lookup with the qualified name
                    switch (ATTRIBUTE_NAMES.indexOf(this.resolveQualifiedName(xmlReader))){
                        case 2:
                            this.name = xmlReader.getValue();
                            break;
                        case 3:
                            this.controlImplementation = xmlReader.getValue();
                            break;
                        case 4:
                            this.id = xmlReader.getValue();
                            break;
                        case 5:
                            this.bind = xmlReader.getValue();
                            break;
                        case 6:
                            this.disabled = XmlConvert.toBoolean(xmlReader.getValue());
                            break;
                        case 7:
                            this.maxLength = XmlConvert.toUInt32(xmlReader.getValue()) & 4294967295L;
                            break;
                        case 8:
                            this.printable = XmlConvert.toBoolean(xmlReader.getValue());
                            break;
                        case 9:
                            this.tabIndex = XmlConvert.toUInt32(xmlReader.getValue()) & 4294967295L;
                            break;
                        case 10:
                            this.tabStop = XmlConvert.toBoolean(xmlReader.getValue());
                            break;
                        case 11:
                            this.title = xmlReader.getValue();
                            break;
                        case 12:
                            this.value = xmlReader.getValue();
                            break;
                        case 13:
                            this.convertEmptyToNull = XmlConvert.toBoolean(xmlReader.getValue());
                            break;
                        case 14:
                            this.echoChar = XmlConvert.toChar(xmlReader.getValue());
                            break;
                    }
                    break;
            }
        }
        // Moves back from the attributes to the element, which readElement's isEmptyElement test
        // relies on.
        xmlReader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        // Each default matches a check in writeElement. false flags, true printable and tabStop,
        // tabIndex 0, maxLength 4294967295 and '*' are all left out when writing.
        this.disabled = false;
        this.maxLength = 4294967295L;
        this.printable = true;
        this.tabIndex = 0L;
        this.tabStop = true;
        this.convertEmptyToNull = false;
        this.echoChar = '*';
    }

    @Override
    protected void readElement(
            XmlReader xmlReader
    ){
        // Saved before the attribute pass moves the reader; only this name identifies the end tag
        // that stops the scan.
        String localName = xmlReader.getName();
        this.parseAttributes(xmlReader);
        // A self-closing element has no end tag, so the scan would otherwise run on into later
        // siblings.
        if (xmlReader.isEmptyElement()) return;
        while (xmlReader.read()) {
            while (true){
                // Stop at the end tag of this element
                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(xmlReader.getName(), localName)) return;
                // Only element nodes are matched; text and other nodes are passed over.
                if (xmlReader.getNodeType() != XmlReader.ELEMENT) break;
                // Only indexes 0 and 1 build children. Any other element is skipped, and
                // isEndOfElement decides whether read() advances or the inner loop re-checks the
                // node skipCurrent left behind.
                switch (ATTRIBUTE_NAMES.indexOf(xmlReader.getName())) {
                    case 0:
                        this.properties = new FormProperties(xmlReader);
                        break;
                    case 1:
                        this.eventListeners = new EventListenersElement(xmlReader);
                        break;
                    default:
                        xmlReader.skipCurrent();
                        if (xmlReader.isEndOfElement()) break;
                        continue;
                }
                break;
            }
        }
    }

    @Override
    public void writeElement(
            String prefix,
            XmlWriter xmlWriter,
            String localName
    ){
        // Opens the element with the caller's prefix and local name and a null namespace.
        // Attributes come next and must precede the child elements.
        xmlWriter.writeStartElement(prefix, localName, null);
        if (this.name != null)
            xmlWriter.writeAttributeString("form:name", this.name);
        if (this.controlImplementation != null)
            xmlWriter.writeAttributeString("form:control-implementation", this.controlImplementation);
        xmlWriter.writeAttributeString("form:id", this.id);
        if (this.bind != null)
            xmlWriter.writeAttributeString("xforms:bind", this.bind);
        // Flags are written only when they differ from their reset default, so each ternary yields
        // the non-default text.
        if (this.disabled)
            xmlWriter.writeAttributeString("form:disabled", this.disabled ? "true" : "false");
        if ((this.maxLength & 0xffffffffL) != 4294967295L)
            xmlWriter.writeAttributeString("form:max-length", XmlConvert.toString(this.maxLength));
        if (!this.printable)
            xmlWriter.writeAttributeString("form:printable", this.printable ? "true" : "false");
        if (this.tabIndex != 0L)
            xmlWriter.writeAttributeString("form:tab-index", XmlConvert.toString(this.tabIndex));
        if (!this.tabStop)
            xmlWriter.writeAttributeString("form:tab-stop", this.tabStop ? "true" : "false");
        if (this.title != null)
            xmlWriter.writeAttributeString("form:title", this.title);
        xmlWriter.writeAttributeString("form:value", this.value);
        if (this.convertEmptyToNull)
            xmlWriter.writeAttributeString("form:convert-empty-to-null", this.convertEmptyToNull ? "true" : "false");
        // 42 is the char code of '*', so the default echo character is omitted, while '#' would be
        // written as "#".
        if ((int)this.echoChar != 42)
            xmlWriter.writeAttributeString("form:echo-char", XmlConvert.toString(this.echoChar));
        if (properties != null) {
            // Children are written with the fixed prefixes "form" and "office", independent of
            // this element's prefix.
            properties.writeElement("form", xmlWriter, "properties");
        }

        if (this.eventListeners != null) {
            this.eventListeners.writeElement("office", xmlWriter, "event-listeners");
        }

        xmlWriter.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
    }

    @Override
    protected void initDelegates() {
        // Creates the four delegate objects, each overriding only getDelegateId to return a fixed
        // identifier string, and stores them in the delegate fields.
        FormProperties.AddPropertiesDelegate addProperties;
        addProperties = new FormProperties.AddPropertiesDelegate() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_PasswordElementData.AddPropertiesInternal()";
            }
        };
        EventListenersElement.AddEventListenersDelegate addEventListeners;
        addEventListeners = new EventListenersElement.AddEventListenersDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_PasswordElementData.AddEventListenersInternal()";
            }
        };
        FormProperties.SetPropertiesDelegate setProperties;
        setProperties = new FormProperties.SetPropertiesDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_PasswordElementData.SetPropertiesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_PropertiesElementData)";
            }
        };
        EventListenersElement.SetEventListenersDelegate setEventListeners;
        setEventListeners = new EventListenersElement.SetEventListenersDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_PasswordElementData.SetEventListenersInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_EventListenersElementData)";
            }
        };
        this.addPropertiesDelegate = addProperties;
        this.addEventListenersDelegate = addEventListeners;
        this.setPropertiesDelegate = setProperties;
        this.setEventListenersDelegate = setEventListeners;
    }
}
