/*
 * Models a value-range form control with value, minimum, maximum, step sizes, repeat delay and
 * orientation. It reads and writes XML the same way the check box does: attributes go into fields,
 * followed by optional properties and event-listeners children. resetAttributes fixes the
 * defaults, and writeElement omits each optional attribute while it still equals its default, so
 * the two must change together. One table holds the two child names and the attribute names, and
 * its positions are the case labels used while reading.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.TimeSpan;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.internal.paths.XmlWriter;

public class OdfScrollBar extends ElementBase
{
    public OdfScrollBar()
    {
        init();
    }

    public OdfScrollBar(XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Stores each recognised attribute of the current element and ignores xmlns declarations. A
     * name is tried as reported and then again after resolveQualifiedName, and any name missing
     * from both lookups is dropped.
     */
    private void parseAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            // Positions differ from the check box table: there is no form:label here, so
            // form:printable is 7 rather than 8. The case labels must follow this class's own
            // table.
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
                    printable = XmlConvert.toBoolean(reader.getValue());
                    break;

                case 8:
                    // The mask keeps only the low 32 bits, so the tab index stays within
                    // 0..4294967295.
                    tabIndex = XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL;
                    break;

                case 9:
                    tabStop = XmlConvert.toBoolean(reader.getValue());
                    break;

                case 10:
                    title = reader.getValue();
                    break;

                case 11:
                    value = reader.getValue();
                    break;

                case 12:
                    // The minimum and maximum are kept as raw text and are not parsed here, so any
                    // string is carried through unchanged.
                    maxValue = reader.getValue();
                    break;

                case 13:
                    minValue = reader.getValue();
                    break;

                case 14:
                    // The step sizes use the same 32-bit mask. 0xffffffff is the unset marker, so
                    // an explicit step of 4294967295 is read in but not written back out.
                    stepSize = XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL;
                    break;

                case 15:
                    pageStepSize = XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL;
                    break;

                case 16:
                    // parseDuration turns the text into a TimeSpan, and copyTo fills the existing
                    // repeatDelay object instead of reassigning the field.
                    parseDuration(reader.getValue()).copyTo(repeatDelay);
                    break;

                case 17:
                    // Unknown orientation text parses to 0, which writeElement treats as unset.
                    orientation = Orientation.parse(reader.getValue());
                    break;

                default:
                    // Retry the lookup with the namespace-resolved attribute name
                    switch (attributeNames.indexOf(this.resolveQualifiedName(reader)))
                    {
                        // Same assignments as the first switch, applied to the resolved name.
                        // Names still unmatched here are ignored.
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
                            printable = XmlConvert.toBoolean(reader.getValue());
                            break;

                        case 8:
                            tabIndex = XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL;
                            break;

                        case 9:
                            tabStop = XmlConvert.toBoolean(reader.getValue());
                            break;

                        case 10:
                            title = reader.getValue();
                            break;

                        case 11:
                            value = reader.getValue();
                            break;

                        case 12:
                            maxValue = reader.getValue();
                            break;

                        case 13:
                            minValue = reader.getValue();
                            break;

                        case 14:
                            stepSize = XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL;
                            break;

                        case 15:
                            pageStepSize = XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL;
                            break;

                        case 16:
                            parseDuration(reader.getValue()).copyTo(repeatDelay);
                            break;

                        case 17:
                            orientation = Orientation.parse(reader.getValue());
                            break;
                    }
                    break;
            }
        }

        // Moves the reader back to the element node before readElement checks isEmptyElement and
        // reads on.
        reader.moveToElement();
    }

    /**
     * Sets the defaults that writeElement checks: printable and tabStop true, tabIndex 0, both
     * step sizes 0xffffffff as unset, repeat delay equal to defaultRepeatDelay, and orientation 0.
     */
    @Override
    protected void resetAttributes()
    {
        disabled = false;
        printable = true;
        tabIndex = 0;
        tabStop = true;
        stepSize = 0xffffffffL;
        pageStepSize = 0xffffffffL;
        // The field is not reassigned, so it never refers to the static default object itself.
        defaultRepeatDelay.copyTo(repeatDelay);
        orientation = 0;
    }

    /**
     * Reads the attributes, then child elements until the end tag with the saved local name. An
     * empty element returns right after its attributes.
     */
    @Override
    protected void readElement(XmlReader reader)
    {
        String startName = reader.getLocalName();
        parseAttributes(reader);

        if (reader.isEmptyElement())
            return;

        while (reader.read())
        {
            // After skip the reader already sits on the next node, so continue re-checks that node
            // rather than letting the outer read move past it.
            while (true)
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getLocalName(), startName))
                    return;

                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                switch (attributeNames.indexOf(reader.getLocalName()))
                {
                    case 0:
                        this.properties = new FormProperties(reader);
                        break;

                    case 1:
                        this.eventListeners = new EventListenersElement(reader);
                        break;

                    // Unknown children are skipped. At end of input the loop breaks, and the outer
                    // read then ends the method.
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
     * Writes the start tag and each optional attribute only when it differs from its reset
     * default. id, value, max-value and min-value are always passed to the writer, even when null.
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
        if (disabled)
            writer.writeAttributeString("form:disabled", disabled ? "true" : "false");
        if (!printable)
            writer.writeAttributeString("form:printable", printable ? "true" : "false");
        // Zero means no tab index and is omitted; 3 is written as form:tab-index="3".
        if ((tabIndex & 0xffffffffL) != 0)
            writer.writeAttributeString("form:tab-index", XmlConvert.toString(tabIndex));
        // Inside the guard tabStop is false, so the ternary always yields "false".
        if (!tabStop)
            writer.writeAttributeString("form:tab-stop", !tabStop ? "false" : "true");
        if (title != null)
            writer.writeAttributeString("form:title", title);

        writer.writeAttributeString("form:value", value);
        writer.writeAttributeString("form:max-value", maxValue);
        writer.writeAttributeString("form:min-value", minValue);

        // A step size is written only when it is not the 0xffffffff unset marker. For example, a
        // step of 10 gives form:step-size="10".
        if ((stepSize & 0xffffffffL) != 0xffffffffL)
            writer.writeAttributeString("form:step-size", XmlConvert.toString(stepSize));

        if ((pageStepSize & 0xffffffffL) != 0xffffffffL)
            writer.writeAttributeString("form:page-step-size", XmlConvert.toString(pageStepSize));

        // The delay is written only when it differs from the zero default, and it is formatted by
        // formatDuration from a copy of the field.
        if (TimeSpan.notEquals(repeatDelay, defaultRepeatDelay))
            writer.writeAttributeString("form:delay-for-repeat", formatDuration(repeatDelay.copy()));

        if (orientation != 0)
            writer.writeAttributeString("form:orientation", Orientation.format(orientation));

        if (properties != null)
            properties.writeElement("form", writer, "properties");
        if (eventListeners != null)
            eventListeners.writeElement("office", writer,  "event-listeners");

        writer.writeEndElement();
    }

    /**
     * Fills the four delegate fields with anonymous objects that override only getDelegateId, and
     * each returns a fixed identifier string.
     */
    @Override
    protected void initDelegates()
    {
        addPropertiesDelegate = new FormProperties.AddPropertiesDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_ValueRangeElementData.AddPropertiesInternal()";
            }
        };
        setPropertiesDelegate = new FormProperties.SetPropertiesDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_ValueRangeElementData.SetPropertiesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_PropertiesElementData)";
            }
        };
        addEventListenersDelegate = new EventListenersElement.AddEventListenersDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_ValueRangeElementData.AddEventListenersInternal()";
            }
        };
        setEventListenersDelegate = new EventListenersElement.SetEventListenersDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_ValueRangeElementData.SetEventListenersInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_EventListenersElementData)";
            }
        };
    }

    /**
     * Left empty: children are built only when readElement meets them, and writeElement skips them
     * while they are null.
     */
    @Override
    protected void initChildren()
    {
    }

    private FormProperties properties;
    private EventListenersElement eventListeners;
    private String name;
    private String controlImplementation;
    private String id;
    private String bind;
    private boolean disabled;
    private boolean printable;
    /**
     * A long, so the unsigned 32-bit range of form:tab-index fits; 0 means none.
     */
    private long tabIndex;
    private boolean tabStop;
    private String title;
    private String value;
    private String maxValue;
    private String minValue;
    /**
     * Unsigned 32-bit step sizes held in longs, where 0xffffffff means unset.
     */
    private long stepSize;
    private long pageStepSize;
    /**
     * Allocated per instance so that reading and resetting can copy a value into it.
     */
    private TimeSpan repeatDelay = new TimeSpan();
    private int orientation;

    private FormProperties.AddPropertiesDelegate addPropertiesDelegate;
    private FormProperties.SetPropertiesDelegate setPropertiesDelegate;
    private EventListenersElement.AddEventListenersDelegate addEventListenersDelegate;
    private EventListenersElement.SetEventListenersDelegate setEventListenersDelegate;

    /**
     * Child element local names sit at positions 0 and 1, and qualified attribute names sit at 2
     * to 17. These positions are the case labels used when reading.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable(
        "properties",
        "event-listeners",
        "form:name",
        "form:control-implementation",
        "form:id",
        "xforms:bind",
        "form:disabled",
        "form:printable",
        "form:tab-index",
        "form:tab-stop",
        "form:title",
        "form:value",
        "form:max-value",
        "form:min-value",
        "form:step-size",
        "form:page-step-size",
        "form:delay-for-repeat",
        "form:orientation"
    );

    // Default values
    public static final TimeSpan defaultRepeatDelay = TimeSpan.zero.copy();
}
