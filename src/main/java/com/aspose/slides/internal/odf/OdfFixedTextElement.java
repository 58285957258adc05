/*
 * Models a fixed-text form control. It reads the control's attributes and its optional properties
 * and event-listeners children from an XmlReader, and writes them back through an XmlWriter.
 * readElement calls readAttributes first and then scans the child nodes. The attribute and child
 * fields are shared state: reading fills them and writeElement emits them. resetAttributes
 * supplies the boolean defaults that writeElement compares against when it decides which booleans
 * to write.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class OdfFixedTextElement extends OpenXmlElementBase {
    /**
     * Positions in this table are meaningful. Indices 0 and 1 are the child element names matched
     * in readElement, and indices 2 to 11 are the attribute names matched in readAttributes, so
     * reordering entries silently remaps both switches. For example, "form:label" sits at index 8,
     * which stores into label.
     */
    private static final AttributeNameTable PROPERTY_KEYS = new AttributeNameTable("properties", "event-listeners",
            "form:name", "form:control-implementation", "form:id", "xforms:bind", "form:for", "form:disabled",
            "form:label", "form:printable", "form:title", "form:multi-line");
    /**
     * Assigned in initDelegates; each delegate only reports a fixed identifier string.
     */
    private FormProperties.AddPropertiesDelegate addPropertiesDelegate;
    private FormProperties.SetPropertiesDelegate setPropertiesDelegate;
    private EventListenersElement.AddEventListenersDelegate addEventListenersDelegate;
    private EventListenersElement.SetEventListenersDelegate setEventListenersDelegate;

    private FormProperties propertiesElement;
    private EventListenersElement eventListenersElement;
    /**
     * String attributes stay null when absent, and writeElement then omits them; form:id is the
     * one exception.
     */
    private String name;
    private String controlImplementation;
    private String controlId;
    private String xformsBind;
    private String forControl;
    /**
     * Booleans are stored parsed rather than as text, so writeElement can test them against the
     * defaults set in resetAttributes.
     */
    private boolean disabled;
    private String label;
    private boolean printable;
    private String title;
    private boolean multiLine;

    public OdfFixedTextElement() {
        init();
    }

    public OdfFixedTextElement(final XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Walks every attribute on the current element and looks up its qualified name as written. If
     * that lookup misses, or hits a child-element index (0 or 1), the default branch retries with
     * the name resolved by the base class. Attributes found by neither lookup are ignored.
     */
    private void readAttributes(final XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributeLocalName()))
                continue;
            switch (PROPERTY_KEYS.indexOf(reader.getAttributeQualifiedName())) {
                case 2:
                    name = reader.readValue();
                    break;
                case 3:
                    controlImplementation = reader.readValue();
                    break;
                case 4:
                    controlId = reader.readValue();
                    break;
                case 5:
                    xformsBind = reader.readValue();
                    break;
                case 6:
                    forControl = reader.readValue();
                    break;
                case 7:
                    disabled = XmlConvert.toBoolean(reader.readValue());
                    break;
                case 8:
                    label = reader.readValue();
                    break;
                case 9:
                    printable = XmlConvert.toBoolean(reader.readValue());
                    break;
                case 10:
                    title = reader.readValue();
                    break;
                case 11:
                    multiLine = XmlConvert.toBoolean(reader.readValue());
                    break;
                default:
                    // fall back to the name as resolved by the base class
                    switch (PROPERTY_KEYS.indexOf(resolveQualifiedName(reader))) {
                        case 2:
                            name = reader.readValue();
                            break;
                        case 3:
                            controlImplementation = reader.readValue();
                            break;
                        case 4:
                            controlId = reader.readValue();
                            break;
                        case 5:
                            xformsBind = reader.readValue();
                            break;
                        case 6:
                            forControl = reader.readValue();
                            break;
                        case 7:
                            disabled = XmlConvert.toBoolean(reader.readValue());
                            break;
                        case 8:
                            label = reader.readValue();
                            break;
                        case 9:
                            printable = XmlConvert.toBoolean(reader.readValue());
                            break;
                        case 10:
                            title = reader.readValue();
                            break;
                        case 11:
                            multiLine = XmlConvert.toBoolean(reader.readValue());
                            break;
                    }
            }
        }
        // Returns the reader from the last attribute to the element node, so readElement's
        // isEmptyElement and read calls start from the element itself.
        reader.moveToElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        addPropertiesDelegate = new FormProperties.AddPropertiesDelegate() {
            @Override
            public String getDelegateId() {
                return ("Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_FixedTextElementData.AddPropertiesInternal()");
            }

        };
        setPropertiesDelegate = new FormProperties.SetPropertiesDelegate() {
            @Override
            public String getDelegateId() {
                return ("Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_FixedTextElementData.SetPropertiesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_PropertiesElementData)");
            }

        };
        addEventListenersDelegate = new EventListenersElement.AddEventListenersDelegate() {
            @Override
            public String getDelegateId() {
                return ("Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_FixedTextElementData.AddEventListenersInternal()");
            }

        };
        setEventListenersDelegate = new EventListenersElement.SetEventListenersDelegate() {
            @Override
            public String getDelegateId() {
                return ("Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_FixedTextElementData.SetEventListenersInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_EventListenersElementData)");
            }

        };
    }

    /**
     * printable defaults to true while the other two booleans default to false. These are the same
     * values writeElement leaves out of the output.
     */
    @Override
    protected void resetAttributes() {
        this.disabled = false;
        this.printable = true;
        this.multiLine = false;
    }

    @Override
    protected void readElement(final XmlReader reader) {
        // The name is captured before reading attributes so the loop below can recognise this
        // element's own end tag.
        String elementName = reader.getElementName();
        readAttributes(reader);
        // A self-closing element has no children and no end tag, so waiting for the end tag here
        // would overrun into following content.
        if (reader.isEmptyElement())
            return;

        while (reader.read()) {
            // The inner loop lets a node reached by skip() be examined without another read(),
            // which would otherwise pass over a sibling. For example, after skipping an unknown
            // child, the reader may already stand on a following properties element, and continue
            // handles it directly.
            while (true) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getElementName(), elementName))
                    return;
                // Text, whitespace and other non-element nodes are left to the outer read() to
                // step past.
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                switch (PROPERTY_KEYS.indexOf(reader.getElementName())) {
                    case 0:
                        // The child is built from the reader positioned on its start tag. A second
                        // properties child replaces the first.
                        propertiesElement = new FormProperties(reader);
                        break;
                    case 1:
                        eventListenersElement = new EventListenersElement(reader);
                        break;
                    default:
                        reader.skip();
                        // When skip() lands on an end element, breaking hands control back to the
                        // outer read() to advance.
                        if (reader.isAtEndElement())
                            break;
                        // the reader already stands on the next node
                        continue;
                }
                break;
            }
        }
    }

    @Override
    public void writeElement(final String prefix, final XmlWriter writer, final String localName) {
        // The caller chooses the prefix and local name. The namespace argument is null.
        writer.writeStartElement(prefix, localName, null);

        if (this.name != null)
            writer.writeAttributeString("form:name", this.name);
        if (this.controlImplementation != null)
            writer.writeAttributeString("form:control-implementation", this.controlImplementation);
        // Written even when no form:id attribute was read, unlike every other string attribute
        // here.
        writer.writeAttributeString("form:id", this.controlId);
        if (this.xformsBind != null)
            writer.writeAttributeString("xforms:bind", this.xformsBind);
        if (this.forControl != null)
            writer.writeAttributeString("form:for", this.forControl);
        // Each boolean is written only when it differs from its default, so the conditional
        // expressions yield "true" for disabled and multi-line and "false" for printable. For
        // example, printable=false produces form:printable="false", while printable=true writes
        // nothing.
        if (this.disabled)
            writer.writeAttributeString("form:disabled", this.disabled ? "true" : "false");
        if (this.label != null)
            writer.writeAttributeString("form:label", this.label);
        if (!this.printable)
            writer.writeAttributeString("form:printable", this.printable ? "true" : "false");
        if (this.title != null)
            writer.writeAttributeString("form:title", this.title);
        if (this.multiLine)
            writer.writeAttributeString("form:multi-line", this.multiLine ? "true" : "false");

        // Children follow all attributes and use the fixed prefixes form and office, whatever
        // prefixes appeared in the input.
        if (this.propertiesElement != null)
            this.propertiesElement.writeElement("form", writer, "properties");

        if (this.eventListenersElement != null)
            this.eventListenersElement.writeElement("office", writer, "event-listeners");

        // Closes the element opened by writeStartElement, after its children so they nest inside
        // it.
        writer.writeEndElement();
    }
}
