/*
 * Holds one button form control's attributes and its optional properties and event-listeners
 * children, reading them from an XmlReader and writing them back as XML. The reader constructor
 * hands parsing to the inherited parseFrom, and the readElement override reads attributes through
 * readAttributes before walking child elements up to the matching end tag. resetAttributes
 * supplies defaults, and writeElement writes any attribute that has a default only when it differs
 * from it. The static attributeNames table drives both lookups: its positions are the case labels
 * in readAttributes and the child indices in readElement.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ButtonElement extends ElementBase
{
    /**
     * Codes for the button type push and the image alignment center, computed once in the static
     * block; resetAttributes uses them as defaults, and writeElement omits either attribute while
     * it still matches.
     */
    public static final int DEFAULT_BUTTON_TYPE;
    public static final int DEFAULT_IMAGE_ALIGN;
    /**
     * Position in this table is the lookup key: 0 and 1 are child element names used by
     * readElement, 2 to 22 are attribute names matched by the case labels in readAttributes, so
     * reordering entries breaks both.
     */
    private static final AttributeNameTable attributeNames;
    private String href;
    private int buttonType;
    private boolean disabled;
    private String title;
    private String label;
    private String value;
    private int imagePosition;
    private FormProperties.AddPropertiesDelegate addProperties;
    private String imageData;
    private int imageAlign;
    private boolean defaultButton;
    private String formName;
    private boolean printable;
    private String formId;
    /**
     * Held in a long so the whole unsigned 32-bit range fits; 0 is the default and is not written.
     */
    private long tabIndex;
    private boolean tabStop;
    private String targetFrame;
    private String controlImplementation;
    private String xformsSubmission;
    /**
     * This and focusOnClick are tri-state: -1 means absent, 1 is written as true and any other
     * value as false.
     */
    private byte toggle;
    private byte focusOnClick;
    private String xformsBind;
    private FormProperties properties;
    private EventListenersElement eventListeners;
    private FormProperties.SetPropertiesDelegate setProperties;
    private EventListenersElement.AddEventListenersDelegate addEventListeners;
    private EventListenersElement.SetEventListenersDelegate setEventListeners;

    public ButtonElement()
    {
        this.init();
    }

    /**
     * Builds the element from the reader's current node by delegating to the inherited parseFrom.
     */
    public ButtonElement(XmlReader reader)
    {
        this.parseFrom(reader);
    }

    /**
     * Visits every attribute of the current element, storing the recognised ones in fields and
     * ignoring the rest, then puts the reader back on the element node.
     */
    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            // Namespace declarations carry the xmlns prefix and are not button attributes.
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            // The name is tried as written first, e.g. form:label gives index 8 and sets label; an
            // unmatched name, including one that hits index 0 or 1, falls through to the second
            // lookup.
            switch (ButtonElement.attributeNames.indexOf(reader.getName()))
            {
                case 2:
                    this.formName = reader.getValue();
                    continue;
                case 3:
                    this.controlImplementation = reader.getValue();
                    continue;
                case 4:
                    this.formId = reader.getValue();
                    continue;
                case 5:
                    this.xformsBind = reader.getValue();
                    continue;
                case 6:
                    this.buttonType = ButtonTypeMap.parseCode(reader.getValue());
                    continue;
                case 7:
                    this.disabled = XmlConvert.toBoolean(reader.getValue());
                    continue;
                case 8:
                    this.label = reader.getValue();
                    continue;
                case 9:
                    this.imageData = reader.getValue();
                    continue;
                case 10:
                    this.printable = XmlConvert.toBoolean(reader.getValue());
                    continue;
                case 11:
                    // The mask keeps only the low 32 bits, so tabIndex always lies between 0 and
                    // 4294967295.
                    this.tabIndex = XmlConvert.toUInt32(reader.getValue()) & 4294967295L;
                    continue;
                case 12:
                    this.tabStop = XmlConvert.toBoolean(reader.getValue());
                    continue;
                case 13:
                    this.targetFrame = reader.getValue();
                    continue;
                case 14:
                    this.href = reader.getValue();
                    continue;
                case 15:
                    this.title = reader.getValue();
                    continue;
                case 16:
                    this.value = reader.getValue();
                    continue;
                case 17:
                    this.imagePosition = ImagePosition.parse(reader.getValue());
                    continue;
                case 18:
                    this.imageAlign = ImageAlignment.parse(reader.getValue());
                    continue;
                case 19:
                    this.defaultButton = XmlConvert.toBoolean(reader.getValue());
                    continue;
                case 20:
                    this.toggle = parseBoolean(reader.getValue());
                    continue;
                case 21:
                    this.focusOnClick = parseBoolean(reader.getValue());
                    continue;
                case 22:
                    this.xformsSubmission = reader.getValue();
                    continue;
            }

            // Fall back to the prefix-resolved attribute name
            switch (ButtonElement.attributeNames.indexOf(resolveQualifiedName(reader)))
            {
                // Same mapping as the first switch, applied to the name from resolveQualifiedName;
                // if this also misses, the attribute is dropped.
                case 2:
                    this.formName = reader.getValue();
                    continue;
                case 3:
                    this.controlImplementation = reader.getValue();
                    continue;
                case 4:
                    this.formId = reader.getValue();
                    continue;
                case 5:
                    this.xformsBind = reader.getValue();
                    continue;
                case 6:
                    this.buttonType = ButtonTypeMap.parseCode(reader.getValue());
                    continue;
                case 7:
                    this.disabled = XmlConvert.toBoolean(reader.getValue());
                    continue;
                case 8:
                    this.label = reader.getValue();
                    continue;
                case 9:
                    this.imageData = reader.getValue();
                    continue;
                case 10:
                    this.printable = XmlConvert.toBoolean(reader.getValue());
                    continue;
                case 11:
                    this.tabIndex = XmlConvert.toUInt32(reader.getValue()) & 4294967295L;
                    continue;
                case 12:
                    this.tabStop = XmlConvert.toBoolean(reader.getValue());
                    continue;
                case 13:
                    this.targetFrame = reader.getValue();
                    continue;
                case 14:
                    this.href = reader.getValue();
                    continue;
                case 15:
                    this.title = reader.getValue();
                    continue;
                case 16:
                    this.value = reader.getValue();
                    continue;
                case 17:
                    this.imagePosition = ImagePosition.parse(reader.getValue());
                    continue;
                case 18:
                    this.imageAlign = ImageAlignment.parse(reader.getValue());
                    continue;
                case 19:
                    this.defaultButton = XmlConvert.toBoolean(reader.getValue());
                    continue;
                case 20:
                    this.toggle = parseBoolean(reader.getValue());
                    continue;
                case 21:
                    this.focusOnClick = parseBoolean(reader.getValue());
                    continue;
                case 22:
                    this.xformsSubmission = reader.getValue();
                    continue;
            }

        }

        // Returns the reader from its last attribute to the element, so the isEmptyElement check
        // and child reading in readElement start from the element itself.
        reader.moveToElement();
    }

    /**
     * Defaults that writeElement compares against; fields not set here, such as label, href and
     * formId, keep whatever they already hold.
     */
    @Override
    protected void resetAttributes()
    {
        this.buttonType = DEFAULT_BUTTON_TYPE;
        this.disabled = false;
        this.printable = true;
        this.tabIndex = 0L;
        this.tabStop = true;
        this.targetFrame = "_blank";
        this.imagePosition = 0;
        this.imageAlign = DEFAULT_IMAGE_ALIGN;
        this.defaultButton = false;
        // -1 marks toggle and focusOnClick as absent, so neither is written unless the input
        // supplied it.
        this.toggle = -1;
        this.focusOnClick = -1;
    }

    /**
     * Reads the attributes, then consumes children until this element's own end tag, where it
     * returns.
     */
    @Override
    protected void readElement(XmlReader reader)
    {
        // Captured before readAttributes moves the reader, so the closing tag can be recognised by
        // local name.
        String name = reader.getLocalName();
        this.readAttributes(reader);

        // A self-closing element has no children and no end tag to wait for.
        if (reader.isEmptyElement())
            return;

        while (reader.read())
        {
            // This inner loop re-examines the current node without reading, because skip has
            // already advanced the reader to the node after the skipped subtree; reading again
            // would lose that node.
            while (true)
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getLocalName(), name))
                    return;

                // Text, whitespace and comments send control back to the outer loop, which reads
                // the next node.
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                // Children are matched by local name only, against indices 0 and 1 of the shared
                // table.
                int index = ButtonElement.attributeNames.indexOf(reader.getLocalName());

                if (index == 0)
                {
                    // A second properties child replaces the first, since the field is simply
                    // reassigned.
                    this.properties = new FormProperties(reader);
                    break;
                }

                if (index == 1)
                {
                    this.eventListeners = new EventListenersElement(reader);
                    break;
                }

                // Unknown child element
                reader.skip();

                // At end of input stop re-examining; the outer read then returns false and the
                // method ends.
                if (reader.isEOF())
                    break;
            }
        }
    }

    /**
     * Writes the start tag, then the attributes in a fixed order, then the optional children, then
     * the end tag; attributes come before any child so they land on the start tag.
     */
    @Override
    public void writeElement(String prefix, XmlWriter xmlWriter, String localName)
    {
        xmlWriter.writeStartElement(prefix, localName, null);
        if (this.formName != null)
        {
            xmlWriter.writeAttributeString("form:name", this.formName);
        }

        if (this.controlImplementation != null)
        {
            xmlWriter.writeAttributeString("form:control-implementation", this.controlImplementation);
        }

        xmlWriter.writeAttributeString("form:id", this.formId);

        if (this.xformsBind != null)
        {
            xmlWriter.writeAttributeString("xforms:bind", this.xformsBind);
        }

        if (this.buttonType != DEFAULT_BUTTON_TYPE)
        {
            xmlWriter.writeAttributeString("form:button-type", ButtonTypeMap.formatCode(this.buttonType));
        }

        // Booleans with a default are written only when they differ from it, so each ternary here
        // always yields the non-default literal, e.g. disabled only ever as true.
        if (this.disabled)
        {
            xmlWriter.writeAttributeString("form:disabled", this.disabled ? "true" : "false");
        }

        if (this.label != null)
        {
            xmlWriter.writeAttributeString("form:label", this.label);
        }

        if (this.imageData != null)
        {
            xmlWriter.writeAttributeString("form:image-data", this.imageData);
        }

        if (!this.printable)
        {
            xmlWriter.writeAttributeString("form:printable", this.printable ? "true" : "false");
        }

        if (this.tabIndex != 0L)
        {
            xmlWriter.writeAttributeString("form:tab-index", XmlConvert.toString(this.tabIndex));
        }

        if (!this.tabStop)
        {
            xmlWriter.writeAttributeString("form:tab-stop", this.tabStop ? "true" : "false");
        }

        // Omitted while it equals _blank, the default set by resetAttributes.
        if (!"_blank".equals(this.targetFrame))
        {
            xmlWriter.writeAttributeString("office:target-frame", this.targetFrame);
        }

        if (this.href != null)
        {
            xmlWriter.writeAttributeString("xlink:href", this.href);
        }

        if (this.title != null)
        {
            xmlWriter.writeAttributeString("form:title", this.title);
        }

        xmlWriter.writeAttributeString("form:value", this.value);

        if (this.imagePosition != 0)
        {
            xmlWriter.writeAttributeString("form:image-position", ImagePosition.format(this.imagePosition));
        }

        if (this.imageAlign != DEFAULT_IMAGE_ALIGN)
        {
            xmlWriter.writeAttributeString("form:image-align", ImageAlignment.format(this.imageAlign));
        }

        if (this.defaultButton)
        {
            xmlWriter.writeAttributeString("form:default-button", this.defaultButton ? "true" : "false");
        }

        // Only flags that input set are written: 1 becomes true, any other non -1 value false.
        if (this.toggle != -1)
        {
            xmlWriter.writeAttributeString("form:toggle", this.toggle == 1 ? "true" : "false");
        }

        if (this.focusOnClick != -1)
        {
            xmlWriter.writeAttributeString("form:focus-on-click", this.focusOnClick == 1 ? "true" : "false");
        }

        if (this.xformsSubmission != null)
        {
            xmlWriter.writeAttributeString("form:xforms-submission", this.xformsSubmission);
        }

        // Children get fixed prefixes, form for properties and office for event-listeners,
        // whatever prefix this element was written with.
        if (this.properties != null)
        {
            this.properties.writeElement("form", xmlWriter, "properties");
        }

        if (this.eventListeners != null)
        {
            this.eventListeners.writeElement("office", xmlWriter, "event-listeners");
        }

        xmlWriter.writeEndElement();
    }

    /**
     * Nothing to create up front: properties and eventListeners are assigned only in readElement,
     * when the input contains them.
     */
    @Override
    protected void initChildren()
    {
    }

    /**
     * Each delegate object defined here only returns a fixed identifier string.
     */
    @Override
    protected void initDelegates()
    {
        this.addProperties = new FormProperties.AddPropertiesDelegate() {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_ButtonElementData.AddPropertiesInternal()";
            }
        };
        this.setProperties = new FormProperties.SetPropertiesDelegate() {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_ButtonElementData.SetPropertiesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_PropertiesElementData)";
            }
        };
        this.addEventListeners = new EventListenersElement.AddEventListenersDelegate() {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_ButtonElementData.AddEventListenersInternal()";
            }
        };
        this.setEventListeners = new EventListenersElement.SetEventListenersDelegate() {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_ButtonElementData.SetEventListenersInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_EventListenersElementData)";
            }
        };
    }

    static {
        // Defaults come from parsing the strings push and center, so they equal the codes
        // readAttributes stores when it meets those same strings.
        DEFAULT_BUTTON_TYPE = ButtonTypeMap.parseCode("push");
        DEFAULT_IMAGE_ALIGN = ImageAlignment.parse("center");
        attributeNames = new AttributeNameTable("properties", "event-listeners", "form:name", "form:control-implementation", "form:id", "xforms:bind", "form:button-type", "form:disabled", "form:label", "form:image-data", "form:printable", "form:tab-index", "form:tab-stop", "office:target-frame", "xlink:href", "form:title", "form:value", "form:image-position", "form:image-align", "form:default-button", "form:toggle", "form:focus-on-click", "form:xforms-submission");
    }
}
