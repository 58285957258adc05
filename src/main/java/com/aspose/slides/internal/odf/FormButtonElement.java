/*
 * Models a form button control read from and written back to an XML element. Its attributes become
 * fields, and its optional properties and event-listeners children become nested objects. The
 * reader constructor hands the reader to the inherited parseFrom. readElement records the
 * element's local name, pulls attributes through readAttributes, then walks the children until the
 * matching end tag. resetAttributes sets defaults for the button type, flags, tab index and target
 * frame, and writeElement leaves out each of those attributes while its field still equals that
 * default.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class FormButtonElement extends ElementBase
{
    /**
     * Numeric code for the push button type. It is the default set in resetAttributes and the one
     * button type that writeElement never writes out.
     */
    public static final int buttonTypePush = ButtonTypeMap.parseCode("push");

    /**
     * Indices 0 and 1 are child element local names matched in readElement, and indices 2 to 15
     * are attribute names matched in readAttributes. The switch cases depend on this exact order,
     * so inserting an entry shifts every case after it.
     */
    private static final AttributeNameTable attributeNames =
        new AttributeNameTable(
            "properties",
            "event-listeners",
            "form:name",
            "form:control-implementation",
            "form:id",
            "xforms:bind",
            "form:button-type",
            "form:disabled",
            "form:image-data",
            "form:printable",
            "form:tab-index",
            "form:tab-stop",
            "office:target-frame",
            "xlink:href",
            "form:title",
            "form:value");

    private String name;
    private String controlImplementation;
    private String id;
    private String bind;
    private int buttonType;
    private boolean disabled;
    private String imageData;
    private boolean printable;
    /**
     * A long holds the full unsigned 32-bit range of a tab index without going negative.
     */
    private long tabIndex;
    private boolean tabStop;
    private String targetFrame;
    private String href;
    private String title;
    private String value;
    private FormProperties properties;
    private EventListenersElement eventListeners;

    public FormButtonElement()
    {
        init();
    }

    public FormButtonElement(XmlReader reader)
    {
        // Builds the element from the reader's current element instead of taking defaults through
        // init.
        this.parseFrom(reader);
    }

    /**
     * Walks the current element's attributes and stores each recognised one in its field.
     * Namespace declarations are skipped, and any other unmatched attribute falls through the
     * switch and is ignored.
     */
    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()))
                continue;
            // A hit on 0 or 1 is a child element name rather than an attribute, so it gets the
            // same second lookup as a miss.
            int index = attributeNames.getIndex(reader.getName());
            // attributes not found by their name are looked up by their qualified name
            if (index < 2 || index > 15)
                index = attributeNames.getIndex(resolveQualifiedName(reader));
            switch (index)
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
                    // The button type text becomes its numeric code, and writeElement turns it
                    // back into text with formatCode.
                    buttonType = ButtonTypeMap.parseCode(reader.getValue());
                    break;
                case 7:
                    disabled = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 8:
                    imageData = reader.getValue();
                    break;
                case 9:
                    printable = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 10:
                    // Masking keeps only the low 32 bits, so an int result of -1 becomes
                    // 4294967295L rather than -1L.
                    tabIndex = XmlConvert.toUnsignedInt(reader.getValue()) & 0xffffffffL;
                    break;
                case 11:
                    tabStop = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 12:
                    targetFrame = reader.getValue();
                    break;
                case 13:
                    href = reader.getValue();
                    break;
                case 14:
                    title = reader.getValue();
                    break;
                case 15:
                    value = reader.getValue();
                    break;
            }
        }
        reader.close();
    }

    @Override
    protected void resetAttributes()
    {
        // Each value here is matched by a check in writeElement. For example, targetFrame stays
        // unwritten while it equals "_blank", and printable is written only once it is false.
        this.buttonType = buttonTypePush;
        this.disabled = false;
        this.printable = true;
        this.tabIndex = 0;
        this.tabStop = true;
        this.targetFrame = "_blank";
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        // The local name is captured before the attribute pass so the loop below can recognise
        // this element's own end tag.
        String elementName = reader.getLocalName();
        this.readAttributes(reader);
        // Returns the reader from the attribute pass to the element itself before the empty check.
        reader.moveToElement();
        // An empty element has no children and no end tag, so reading stops here.
        if (reader.isEmptyElement()) return;
        while (reader.moveToNextChild())
        {
            while (true)
            {
                // Only local names are compared, so the closing tag's prefix plays no part in
                // stopping the loop.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getLocalName(), elementName)) return;
                // Text, comments and other non-element nodes are passed over by advancing to the
                // next child.
                if (reader.getNodeType() != XmlReader.ELEMENT) break;

                // Child elements are matched by local name against table entries 0 and 1. A
                // repeated child of either kind replaces the object read earlier.
                switch (attributeNames.getIndex(reader.getLocalName()))
                {
                    case 0: properties = new FormProperties(reader); break;
                    case 1: eventListeners = new EventListenersElement(reader); break;
                    // For an unknown child, skipElement moves past it. If that lands on an end
                    // tag, the loop advances to the next child. Otherwise the inner loop
                    // re-examines the node already reached, so that node is not stepped over.
                    default:
                        reader.skipElement();
                        if (reader.isEndElement()) break;
                        continue; // next child
                }
                break; // next child
            }
        }
    }

    @Override
    public void writeElement(String nsPrefix, XmlWriter writer, String elementName)
    {
        // All attributes are written before any child element, because the start tag must be
        // complete before nested content follows.
        writer.writeStartElement(nsPrefix, elementName, null);
        if (name != null)
            writer.writeAttributeString("form:name", name);
        if (controlImplementation != null)
            writer.writeAttributeString("form:control-implementation", controlImplementation);
        // Unlike the optional strings around it, form:id and form:value are written without a null
        // check.
        writer.writeAttributeString("form:id", id);
        if (bind != null)
            writer.writeAttributeString("xforms:bind", bind);
        if (buttonType != buttonTypePush)
            writer.writeAttributeString("form:button-type", ButtonTypeMap.formatCode(buttonType));
        // This branch runs only when disabled is true, so the value written is always "true".
        if (disabled)
            writer.writeAttributeString("form:disabled", disabled ? "true" : "false");
        if (imageData != null)
            writer.writeAttributeString("form:image-data", imageData);
        if (!printable)
            writer.writeAttributeString("form:printable", printable ? "true" : "false");
        // A tab index of 0, the default, is left out. Any other value is written in unsigned
        // decimal, for example 4294967295 rather than -1.
        if ((tabIndex & 0xffffffffL) != 0)
            writer.writeAttributeString("form:tab-index", XmlConvert.toUnsignedString(tabIndex));
        if (!tabStop)
            writer.writeAttributeString("form:tab-stop", tabStop ? "true" : "false");
        if (!"_blank".equals(targetFrame))
            writer.writeAttributeString("office:target-frame", targetFrame);
        if (href != null)
            writer.writeAttributeString("xlink:href", href);
        if (title != null)
            writer.writeAttributeString("form:title", title);
        writer.writeAttributeString("form:value", value);
        // Children follow the attributes in a fixed order: properties first, then event-listeners,
        // each under its own prefix.
        if (properties != null)
            properties.writeElement("form", writer, "properties");
        if (eventListeners != null)
            eventListeners.writeElement("office", writer, "event-listeners");
        writer.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
    }

    @Override
    protected void initDelegates()
    {
        // Each delegate only overrides getDelegateId, returning a fixed identifier string for the
        // add or set operation it names.
        addPropertiesDelegate = new FormProperties.AddPropertiesDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_ImageElementData.AddPropertiesInternal()";
            }
        };
        setPropertiesDelegate = new FormProperties.SetPropertiesDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_ImageElementData.SetPropertiesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_PropertiesElementData)";
            }
        };
        addEventListenersDelegate = new EventListenersElement.AddEventListenersDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_ImageElementData.AddEventListenersInternal()";
            }
        };
        setEventListenersDelegate = new EventListenersElement.SetEventListenersDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_ImageElementData.SetEventListenersInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_EventListenersElementData)";
            }
        };
    }

    /**
     * These delegate fields are assigned only in initDelegates.
     */
    private FormProperties.AddPropertiesDelegate addPropertiesDelegate;
    private FormProperties.SetPropertiesDelegate setPropertiesDelegate;
    private EventListenersElement.AddEventListenersDelegate addEventListenersDelegate;
    private EventListenersElement.SetEventListenersDelegate setEventListenersDelegate;
}
