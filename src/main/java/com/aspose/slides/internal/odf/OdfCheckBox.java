/*
 * Models a check-box form control element: readElement reads its attributes into fields and then
 * its properties and event-listeners children from an XmlReader, and writeElement writes them
 * back. writeElement leaves out each optional attribute while it still holds the value
 * resetAttributes gives it, so those two methods must change together. The attribute names and the
 * two child element names share one lookup table, and its positions are the case labels in
 * parseAttributes and readElement. The reader constructor hands off to parseFrom and the
 * no-argument one to init, both on the base class.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.internal.paths.XmlWriter;

public class OdfCheckBox extends ElementBase
{
    public OdfCheckBox()
    {
        init();
    }

    public OdfCheckBox(XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Walks every attribute of the current element, skips namespace declarations with the xmlns
     * prefix, and stores each recognised attribute in its field. A name is looked up first as the
     * reader reports it and, if that misses, again after resolveQualifiedName. A name that misses
     * both lookups is dropped.
     */
    private void parseAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            // Case labels are positions in attributeNames. Positions 0 and 1 hold child element
            // names, so attribute cases start at 2, and reordering the table means renumbering
            // both switches.
            switch (attributeNames.indexOf(reader.getName()))
            {
                case 2:
                    name = reader.getValue();
                    break;

                case 3:
                    controlImplementation = reader.getValue();
                    break;

                case 4:
                    id = reader.getValue();
                    break;

                case 5:
                    bind = reader.getValue();
                    break;

                case 6:
                    disabled = XmlConvert.toBoolean(reader.getValue());
                    break;

                case 7:
                    label = reader.getValue();
                    break;

                case 8:
                    printable = XmlConvert.toBoolean(reader.getValue());
                    break;

                case 9:
                    // The mask keeps only the low 32 bits, so the long stays within 0..4294967295
                    // as an unsigned tab index.
                    tabIndex = XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL;
                    break;

                case 10:
                    tabStop = XmlConvert.toBoolean(reader.getValue());
                    break;

                case 11:
                    title = reader.getValue();
                    break;

                case 12:
                    value = reader.getValue();
                    break;

                case 13:
                    dataField = reader.getValue();
                    break;

                case 14:
                    // VisualEffect.parse gives 0 for unknown text, and writeElement treats 0 as
                    // unset and omits the attribute.
                    visualEffect = VisualEffect.parse(reader.getValue());
                    break;

                case 15:
                    imagePosition = ImagePosition.parse(reader.getValue());
                    break;

                case 16:
                    imageAlign = ImageAlignment.parse(reader.getValue());
                    break;

                case 17:
                    currentState = CheckState.parse(reader.getValue());
                    break;

                case 18:
                    isTristate = XmlConvert.toBoolean(reader.getValue());
                    break;

                case 19:
                    state = CheckState.parse(reader.getValue());
                    break;

                default:
                    // Retry the lookup with the namespace-resolved attribute name
                    switch (attributeNames.indexOf(this.resolveQualifiedName(reader)))
                    {
                        // Same assignments as the first switch. A resolved name that is still not
                        // in the table falls through and is ignored.
                        case 2:
                            name = reader.getValue();
                            break;

                        case 3:
                            controlImplementation = reader.getValue();
                            break;

                        case 4:
                            id = reader.getValue();
                            break;

                        case 5:
                            bind = reader.getValue();
                            break;

                        case 6:
                            disabled = XmlConvert.toBoolean(reader.getValue());
                            break;

                        case 7:
                            label = reader.getValue();
                            break;

                        case 8:
                            printable = XmlConvert.toBoolean(reader.getValue());
                            break;

                        case 9:
                            tabIndex = XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL;
                            break;

                        case 10:
                            tabStop = XmlConvert.toBoolean(reader.getValue());
                            break;

                        case 11:
                            title = reader.getValue();
                            break;

                        case 12:
                            value = reader.getValue();
                            break;

                        case 13:
                            dataField = reader.getValue();
                            break;

                        case 14:
                            visualEffect = VisualEffect.parse(reader.getValue());
                            break;

                        case 15:
                            imagePosition = ImagePosition.parse(reader.getValue());
                            break;

                        case 16:
                            imageAlign = ImageAlignment.parse(reader.getValue());
                            break;

                        case 17:
                            currentState = CheckState.parse(reader.getValue());
                            break;

                        case 18:
                            isTristate = XmlConvert.toBoolean(reader.getValue());
                            break;

                        case 19:
                            state = CheckState.parse(reader.getValue());
                            break;
                    }
                    break;
            }
        }

        // Moves the reader back from the last attribute to the element node, which readElement
        // needs before it tests isEmptyElement and reads on.
        reader.moveToElement();
    }

    /**
     * Restores the defaults that writeElement compares against: printable and tabStop start true,
     * tabIndex and the visual-effect, image-position and current-state codes start at 0, and
     * imageAlign and state take the class defaults.
     */
    @Override
    protected void resetAttributes()
    {
        disabled = false;
        printable = true;
        tabIndex = 0;
        tabStop = true;
        visualEffect = 0;
        imagePosition = 0;
        imageAlign = defaultImageAlign;
        currentState = 0;
        isTristate = false;
        state = defaultState;
    }

    /**
     * Reads the attributes first, then consumes child elements until the end tag whose local name
     * matches the start tag. An empty element has no end tag, so the method returns right after
     * the attributes.
     */
    @Override
    protected void readElement(XmlReader reader)
    {
        // The start tag's local name is saved before parseAttributes moves the reader, because the
        // loop needs it to recognise the closing tag.
        String startName = reader.getLocalName();
        parseAttributes(reader);

        if (reader.isEmptyElement())
            return;

        while (reader.read())
        {
            // The inner loop lets the current node be checked again without another read. After
            // skip the reader already sits on the next node, so continue re-examines it instead of
            // letting the outer read step past it.
            while (true)
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getLocalName(), startName))
                    return;

                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                // Children are matched by local name against table positions 0 and 1. Each new
                // child object is built from the reader at that child and replaces any earlier
                // child of the same kind.
                switch (attributeNames.indexOf(reader.getLocalName()))
                {
                    case 0:
                        this.properties = new FormProperties(reader);
                        break;

                    case 1:
                        this.eventListeners = new EventListenersElement(reader);
                        break;

                    // Unknown children are skipped whole. At end of input the inner loop breaks,
                    // and the outer read then returns false, which ends the method.
                    default:
                        reader.skip();
                        if (!reader.isEof())
                            continue;
                        break;
                }

                break;
            }
        }
    }

    /**
     * Writes the element with the given prefix and name, then each optional attribute only when it
     * differs from its reset default. For example, a freshly reset check box with only id and
     * value set writes just form:id and form:value. id and value are passed to
     * writeAttributeString even when they are null.
     */
    @Override
    public void writeElement(String prefix, XmlWriter writer, String elementName)
    {
        writer.writeStartElement(prefix, elementName, null);

        if (name != null)
            writer.writeAttributeString("form:name", name);
        if (controlImplementation != null)
            writer.writeAttributeString("form:control-implementation", controlImplementation);

        writer.writeAttributeString("form:id", id);

        if (bind != null)
            writer.writeAttributeString("xforms:bind", bind);
        // Inside these guards each ternary can only produce the non-default text: disabled can
        // only write "true", and printable can only write "false".
        if (disabled)
            writer.writeAttributeString("form:disabled", disabled ? "true" : "false");
        if (label != null)
            writer.writeAttributeString("form:label", label);
        if (!printable)
            writer.writeAttributeString("form:printable", printable ? "true" : "false");
        // A tabIndex of 0 means no tab index and is omitted. A value of 5 is written as
        // form:tab-index="5".
        if ((tabIndex & 0xffffffffL) != 0)
            writer.writeAttributeString("form:tab-index", XmlConvert.toString(tabIndex));
        if (!tabStop)
            writer.writeAttributeString("form:tab-stop", tabStop ? "true" : "false");
        if (title != null)
            writer.writeAttributeString("form:title", title);

        writer.writeAttributeString("form:value", value);

        if (dataField != null)
            writer.writeAttributeString("form:data-field", dataField);
        if (visualEffect != 0)
            writer.writeAttributeString("form:visual-effect", VisualEffect.format(visualEffect));
        if (imagePosition != 0)
            writer.writeAttributeString("form:image-position", ImagePosition.format(imagePosition));
        // imageAlign and state are compared with the class defaults rather than with 0, because
        // those defaults come from parsing "center" and "unchecked".
        if (imageAlign != defaultImageAlign)
            writer.writeAttributeString("form:image-align", ImageAlignment.format(imageAlign));
        if (currentState != 0)
            writer.writeAttributeString("form:current-state", CheckState.format(currentState));
        if (isTristate)
            writer.writeAttributeString("form:is-tristate", !isTristate ? "false" : "true");
        if (state != defaultState)
            writer.writeAttributeString("form:state", CheckState.format(state));

        // Children follow all the attributes. properties is written under the form prefix and
        // event listeners under the office prefix.
        if (properties != null)
            properties.writeElement("form", writer, "properties");
        if (eventListeners != null)
            eventListeners.writeElement("office", writer,  "event-listeners");

        writer.writeEndElement();
    }

    /**
     * Fills the four delegate fields with anonymous objects that override only getDelegateId, and
     * each one returns a fixed identifier string.
     */
    @Override
    protected void initDelegates()
    {
        addPropertiesDelegate = new FormProperties.AddPropertiesDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_CheckboxElementData.AddPropertiesInternal()";
            }
        };
        setPropertiesDelegate = new FormProperties.SetPropertiesDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_CheckboxElementData.SetPropertiesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_PropertiesElementData)";
            }
        };
        addEventListenersDelegate = new EventListenersElement.AddEventListenersDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_CheckboxElementData.AddEventListenersInternal()";
            }
        };
        setEventListenersDelegate = new EventListenersElement.SetEventListenersDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_CheckboxElementData.SetEventListenersInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_EventListenersElementData)";
            }
        };
    }

    /**
     * Left empty: children are created only when readElement meets them. Otherwise they stay null,
     * and writeElement then leaves them out.
     */
    @Override
    protected void initChildren()
    {
    }

    /**
     * Child elements. Each is null until read, and writeElement writes each one only when it is
     * non-null.
     */
    private FormProperties properties;
    private EventListenersElement eventListeners;
    private String name;
    private String controlImplementation;
    private String id;
    private String bind;
    private boolean disabled;
    private String label;
    private boolean printable;
    /**
     * Held as a long so the unsigned 32-bit range of form:tab-index fits; 0 means none.
     */
    private long tabIndex;
    private boolean tabStop;
    private String title;
    private String value;
    private String dataField;
    /**
     * Enumeration codes from VisualEffect, ImagePosition, ImageAlignment and CheckState. For the
     * visual-effect, image-position and current-state fields, 0 marks the attribute as unset.
     */
    private int visualEffect;
    private int imagePosition;
    private int imageAlign;
    private int currentState;
    private boolean isTristate;
    private int state;

    private FormProperties.AddPropertiesDelegate addPropertiesDelegate;
    private FormProperties.SetPropertiesDelegate setPropertiesDelegate;
    private EventListenersElement.AddEventListenersDelegate addEventListenersDelegate;
    private EventListenersElement.SetEventListenersDelegate setEventListenersDelegate;

    /**
     * Shared lookup for the child element local names at positions 0 and 1 and the qualified
     * attribute names at positions 2 to 19. These positions are the case labels used when reading.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable(
        "properties",
        "event-listeners",
        "form:name",
        "form:control-implementation",
        "form:id",
        "xforms:bind",
        "form:disabled",
        "form:label",
        "form:printable",
        "form:tab-index",
        "form:tab-stop",
        "form:title",
        "form:value",
        "form:data-field",
        "form:visual-effect",
        "form:image-position",
        "form:image-align",
        "form:current-state",
        "form:is-tristate",
        "form:state"
    );

    // Default values
    public static final int defaultImageAlign = ImageAlignment.parse("center");
    /**
     * Both defaults are parsed from the enumeration tables once, at class load. resetAttributes
     * copies them into imageAlign and state, and writeElement omits those attributes while they
     * still match.
     */
    public static final int defaultState = CheckState.parse("unchecked");
}
