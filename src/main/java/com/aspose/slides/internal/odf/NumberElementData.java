/*
 * Holds the attributes and two optional children of a numeric form-control element, reading them
 * from an XmlReader and writing them back through an XmlWriter. parseAttributes fills the scalar
 * fields from the element's attributes. readElement then walks the element's content and builds
 * the FormProperties and EventListenersElement children. writeElement emits the attributes and
 * then those children. resetAttributes sets the defaults that writeElement compares against, so an
 * attribute still at its default is left out of the output.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NumberElementData extends OpenXmlElementBase {
    /**
     * Both passes use this table. readElement matches child elements against indexes 0 and 1, and
     * parseAttributes maps indexes 2 through 18 to fields. Inserting or reordering an entry shifts
     * every case number in all three switches.
     */
    private static final AttributeNameTable ATTRIBUTE_NAMES = new AttributeNameTable(
        "properties",
        "event-listeners",
        "form:value",
        "form:current-value",
        "form:min-value",
        "form:max-value",
        "form:name",
        "form:control-implementation",
        "form:id",
        "xforms:bind",
        "form:disabled",
        "form:max-length",
        "form:printable",
        "form:readonly",
        "form:tab-index",
        "form:tab-stop",
        "form:title",
        "form:convert-empty-to-null",
        "form:data-field"
    );
    private double value;
    private double currentValue;
    private double minValue;
    private double maxValue;
    private String name;
    private String controlImplementation;
    private String id;
    private String bind;
    private boolean disabled;
    /**
     * An unsigned 32-bit value kept in a long. writeElement treats 4294967295, the value set by
     * resetAttributes, as the value to omit.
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
     * Child elements stay null until readElement meets them, and writeElement writes each one only
     * when it is non-null.
     */
    private FormProperties properties;
    private EventListenersElement eventListeners;
    private FormProperties.AddPropertiesDelegate addPropertiesDelegate;
    private FormProperties.SetPropertiesDelegate setPropertiesDelegate;
    private EventListenersElement.AddEventListenersDelegate addEventListenersDelegate;
    private EventListenersElement.SetEventListenersDelegate setEventListenersDelegate;

    public NumberElementData() {
        init();
    }

    public NumberElementData(
        XmlReader xmlReader
    ) {
        this.parseFrom(xmlReader);
    }


    /**
     * Reads every attribute of the current element into its field, then puts the reader back on
     * the element. An attribute named exactly "xmlns" is passed over before any lookup.
     */
    private void parseAttributes(
        XmlReader xmlReader
    ){
        while (xmlReader.moveToNextAttribute())
        {
            if ("xmlns".equals(xmlReader.getAttributeName())) continue;
            // The first lookup uses the local name. Indexes 0 and 1 name child elements, not
            // attributes, so they fall to default together with any name the table lacks.
            switch (ATTRIBUTE_NAMES.indexOf(xmlReader.getAttributeLocalName())){
                case 2:
                    this.value = this.parseDouble(xmlReader.getValue());
                    break;
                case 3:
                    this.currentValue = this.parseDouble(xmlReader.getValue());
                    break;
                case 4:
                    this.minValue = this.parseDouble(xmlReader.getValue());
                    break;
                case 5:
                    this.maxValue = this.parseDouble(xmlReader.getValue());
                    break;
                case 6:
                    this.name = xmlReader.getValue();
                    break;
                case 7:
                    this.controlImplementation = xmlReader.getValue();
                    break;
                case 8:
                    this.id = xmlReader.getValue();
                    break;
                case 9:
                    this.bind = xmlReader.getValue();
                    break;
                case 10:
                    this.disabled = XmlConvert.toBoolean(xmlReader.getValue());
                    break;
                case 11:
                    // The mask keeps only the low 32 bits, so the stored value always lies between
                    // 0 and 4294967295 whatever sign the conversion returns. For example, -1
                    // becomes 4294967295.
                    this.maxLength = XmlConvert.toUInt32(xmlReader.getValue()) & 4294967295L;
                    break;
                case 12:
                    this.printable = XmlConvert.toBoolean(xmlReader.getValue());
                    break;
                case 13:
                    this.readonly = XmlConvert.toBoolean(xmlReader.getValue());
                    break;
                case 14:
                    this.tabIndex = XmlConvert.toUInt32(xmlReader.getValue()) & 4294967295L;
                    break;
                case 15:
                    this.tabStop = XmlConvert.toBoolean(xmlReader.getValue());
                    break;
                case 16:
                    this.title = xmlReader.getValue();
                    break;
                case 17:
                    this.convertEmptyToNull = XmlConvert.toBoolean(xmlReader.getValue());
                    break;
                case 18:
                    this.dataField = xmlReader.getValue();
                    break;
                default:
                    // Unknown local name: retry the lookup with the qualified name
                    switch (ATTRIBUTE_NAMES.indexOf(this.resolveQualifiedName(xmlReader))){
                        case 2:
                            this.value = this.parseDouble(xmlReader.getValue());
                            break;
                        case 3:
                            this.currentValue = this.parseDouble(xmlReader.getValue());
                            break;
                        case 4:
                            this.minValue = this.parseDouble(xmlReader.getValue());
                            break;
                        case 5:
                            this.maxValue = this.parseDouble(xmlReader.getValue());
                            break;
                        case 6:
                            this.name = xmlReader.getValue();
                            break;
                        case 7:
                            this.controlImplementation = xmlReader.getValue();
                            break;
                        case 8:
                            this.id = xmlReader.getValue();
                            break;
                        case 9:
                            this.bind = xmlReader.getValue();
                            break;
                        case 10:
                            this.disabled = XmlConvert.toBoolean(xmlReader.getValue());
                            break;
                        case 11:
                            this.maxLength = XmlConvert.toUInt32(xmlReader.getValue()) & 4294967295L;
                            break;
                        case 12:
                            this.printable = XmlConvert.toBoolean(xmlReader.getValue());
                            break;
                        case 13:
                            this.readonly = XmlConvert.toBoolean(xmlReader.getValue());
                            break;
                        case 14:
                            this.tabIndex = XmlConvert.toUInt32(xmlReader.getValue()) & 4294967295L;
                            break;
                        case 15:
                            this.tabStop = XmlConvert.toBoolean(xmlReader.getValue());
                            break;
                        case 16:
                            this.title = xmlReader.getValue();
                            break;
                        case 17:
                            this.convertEmptyToNull = XmlConvert.toBoolean(xmlReader.getValue());
                            break;
                        case 18:
                            this.dataField = xmlReader.getValue();
                            break;
                    }
                    break;
            }
        }
        // Returns from the attribute list to the element node, so that readElement's
        // isEmptyElement and read calls act on the element itself.
        xmlReader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        this.value = Double.NaN;
        this.currentValue = Double.NaN;
        this.minValue = Double.NaN;
        this.maxValue = Double.NaN;
        // Each default below matches a test in writeElement. disabled, readonly and
        // convertEmptyToNull false, printable and tabStop true, tabIndex 0 and maxLength
        // 4294967295 are never written, so a read-then-write round trip drops any attribute equal
        // to its default.
        this.disabled = false;
        this.maxLength = 4294967295L;
        this.printable = true;
        this.readonly = false;
        this.tabIndex = 0L;
        this.tabStop = true;
        this.convertEmptyToNull = false;
    }

    @Override
    protected void readElement(
        XmlReader xmlReader
    ){
        // The qualified name is saved before parseAttributes moves the reader, and it is the only
        // way the matching end tag is recognised.
        String localName = xmlReader.getName();
        this.parseAttributes(xmlReader);
        // A self-closing element has no end tag, so looking for one would read on into the
        // following siblings.
        if (xmlReader.isEmptyElement()) return;
        // The outer loop advances the reader. The inner loop lets a node be examined again without
        // another read when skipCurrent has already left the reader on the next node.
        while (xmlReader.read()) {
            while (true){
                // Stop at the end tag of this element
                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(xmlReader.getName(), localName)) return;
                // Text, comments and other nodes that are not elements are passed over.
                if (xmlReader.getNodeType() != XmlReader.ELEMENT) break;
                // Child element names are looked up in the same table. Any element other than
                // indexes 0 and 1 is skipped, including one whose name equals an attribute entry.
                switch (ATTRIBUTE_NAMES.indexOf(xmlReader.getName())) {
                    case 0:
                        // Built from the shared reader; a later element with the same name
                        // replaces the earlier one.
                        this.properties = new FormProperties(xmlReader);
                        break;
                    case 1:
                        this.eventListeners = new EventListenersElement(xmlReader);
                        break;
                    default:
                        // If isEndOfElement holds, both the switch and the inner loop are left so
                        // that read() moves on. Otherwise continue re-checks the node the reader
                        // now sits on, which would be passed over if read() ran first.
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
        // Opens the element with the caller's prefix and local name and a null namespace. Every
        // attribute must be written before the child elements that follow.
        xmlWriter.writeStartElement(prefix, localName, null);
        // The four numeric values are written on every call, with no default check, so NaN values
        // are written too.
        xmlWriter.writeAttributeString("form:value", XmlConvert.toString(value));
        xmlWriter.writeAttributeString("form:current-value", XmlConvert.toString(currentValue));
        xmlWriter.writeAttributeString("form:min-value", XmlConvert.toString(minValue));
        xmlWriter.writeAttributeString("form:max-value", XmlConvert.toString(maxValue));
        if (this.name != null)
            xmlWriter.writeAttributeString("form:name", this.name);
        if (this.controlImplementation != null)
            xmlWriter.writeAttributeString("form:control-implementation", this.controlImplementation);
        xmlWriter.writeAttributeString("form:id", this.id);
        if (this.bind != null)
            xmlWriter.writeAttributeString("xforms:bind", this.bind);
        // Boolean attributes are written only when they differ from their reset default, so each
        // ternary always yields the non-default text, here "true".
        if (this.disabled)
            xmlWriter.writeAttributeString("form:disabled", this.disabled ? "true" : "false");
        // Uses the same mask as the read path. max-length is omitted while it holds 4294967295,
        // and a value of 100 is written as "100".
        if ((this.maxLength & 0xffffffffL) != 4294967295L)
            xmlWriter.writeAttributeString("form:max-length", XmlConvert.toString(this.maxLength));
        if (!this.printable)
            xmlWriter.writeAttributeString("form:printable", this.printable ? "true" : "false");
        if (this.readonly)
            xmlWriter.writeAttributeString("form:readonly", this.readonly ? "true" : "false");
        if (this.tabIndex != 0L)
            xmlWriter.writeAttributeString("form:tab-index", XmlConvert.toString(this.tabIndex));
        if (!this.tabStop)
            xmlWriter.writeAttributeString("form:tab-stop", this.tabStop ? "true" : "false");
        if (this.title != null)
            xmlWriter.writeAttributeString("form:title", this.title);
        if (this.convertEmptyToNull)
            xmlWriter.writeAttributeString("form:convert-empty-to-null", this.convertEmptyToNull ? "true" : "false");
        if (this.dataField != null)
            xmlWriter.writeAttributeString("form:data-field", this.dataField);
        if (properties != null) {
            // Children get fixed prefixes, "form" for properties and "office" for event-listeners,
            // whatever prefix this element was written with.
            properties.writeElement("form", xmlWriter, "properties");
        }

        if (this.eventListeners != null) {
            this.eventListeners.writeElement("office", xmlWriter, "event-listeners");
        }

        xmlWriter.writeEndElement();
    }

    /**
     * Nothing is set up here; within this class only readElement assigns properties and
     * eventListeners.
     */
    @Override
    protected void initChildren()
    {
    }

    @Override
    protected void initDelegates() {
        // Builds four delegate objects and stores them in the delegate fields. Each anonymous
        // class overrides only getDelegateId, which returns a fixed identifier string.
        FormProperties.AddPropertiesDelegate addProperties;
        addProperties = new FormProperties.AddPropertiesDelegate() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_NumberElementData.AddPropertiesInternal()";
            }
        };
        EventListenersElement.AddEventListenersDelegate addEventListeners;
        addEventListeners = new EventListenersElement.AddEventListenersDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_NumberElementData.AddEventListenersInternal()";
            }
        };
        FormProperties.SetPropertiesDelegate setProperties;
        setProperties = new FormProperties.SetPropertiesDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_NumberElementData.SetPropertiesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_PropertiesElementData)";
            }
        };
        EventListenersElement.SetEventListenersDelegate setEventListeners;
        setEventListeners = new EventListenersElement.SetEventListenersDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_NumberElementData.SetEventListenersInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_EventListenersElementData)";
            }
        };
        this.addPropertiesDelegate = addProperties;
        this.addEventListenersDelegate = addEventListeners;
        this.setPropertiesDelegate = setProperties;
        this.setEventListenersDelegate = setEventListeners;
    }
}
