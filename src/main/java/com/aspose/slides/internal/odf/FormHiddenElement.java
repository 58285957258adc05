/*
 * Models a hidden form control read from and written back to an XML element. It holds five string
 * attributes and optional properties and event-listeners children. The reader constructor hands
 * the reader to the inherited parseFrom. readElement reads the attributes through readAttributes,
 * then dispatches children by local name until the element's own end tag. writeElement emits each
 * attribute that is present, followed by any child objects.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class FormHiddenElement extends ElementBase
{
    /**
     * Entries 0 and 1 are child element local names, and entries 2 to 6 are attribute names. The
     * case numbers in readAttributes and readElement rely on this order.
     */
    private static final AttributeNameTable attributeNames =
        new AttributeNameTable(
            "properties",
            "event-listeners",
            "form:name",
            "form:control-implementation",
            "form:id",
            "xforms:bind",
            "form:value");

    private String name;
    private String controlImplementation;
    private String id;
    private String bind;
    private String value;
    private FormProperties properties;
    private EventListenersElement eventListeners;

    public FormHiddenElement()
    {
        init();
    }

    public FormHiddenElement(XmlReader reader)
    {
        this.parseFrom(reader);
    }

    /**
     * Copies each recognised attribute into its string field. Namespace declarations are skipped,
     * and unmatched names fall through the switch unrecorded.
     */
    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()))
                continue;
            // A hit on 0 or 1 names a child element, so it is retried by qualified name like a
            // miss.
            int index = attributeNames.getIndex(reader.getName());
            // attributes not found by their name are looked up by their qualified name
            if (index < 2 || index > 6)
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
                    value = reader.getValue();
                    break;
            }
        }
        reader.close();
    }

    @Override
    protected void resetAttributes()
    {
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        // Kept so the child loop below can recognise this element's own end tag.
        String elementName = reader.getLocalName();
        this.readAttributes(reader);
        // Moves back from the attribute pass to the element before testing whether it is empty.
        reader.moveToElement();
        // An empty element has no children, so reading ends at once.
        if (reader.isEmptyElement()) return;
        while (reader.moveToNextChild())
        {
            while (true)
            {
                // Matching on local name only means the closing tag's prefix is not compared.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getLocalName(), elementName)) return;
                // Non-element nodes such as text are passed over by advancing to the next child.
                if (reader.getNodeType() != XmlReader.ELEMENT) break;

                // A second properties or event-listeners child replaces the first.
                switch (attributeNames.getIndex(reader.getLocalName()))
                {
                    case 0: properties = new FormProperties(reader); break;
                    case 1: eventListeners = new EventListenersElement(reader); break;
                    // After skipping an unknown child, an end tag sends the loop to the next
                    // child. Any other node is re-examined in place, so it is not skipped.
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
        // The start tag and all attributes are written before any child element.
        writer.writeStartElement(nsPrefix, elementName, null);
        if (name != null)
            writer.writeAttributeString("form:name", name);
        if (controlImplementation != null)
            writer.writeAttributeString("form:control-implementation", controlImplementation);
        // form:id and form:value are written without the null check applied to the other strings.
        writer.writeAttributeString("form:id", id);
        if (bind != null)
            writer.writeAttributeString("xforms:bind", bind);
        writer.writeAttributeString("form:value", value);
        // Properties, then event-listeners, each under its own prefix, and only when one was read
        // or set.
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
        // Each delegate only overrides getDelegateId, returning a fixed identifier string for its
        // add or set operation.
        addPropertiesDelegate = new FormProperties.AddPropertiesDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_HiddenElementData.AddPropertiesInternal()";
            }
        };
        setPropertiesDelegate = new FormProperties.SetPropertiesDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_HiddenElementData.SetPropertiesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_PropertiesElementData)";
            }
        };
        addEventListenersDelegate = new EventListenersElement.AddEventListenersDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_HiddenElementData.AddEventListenersInternal()";
            }
        };
        setEventListenersDelegate = new EventListenersElement.SetEventListenersDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_HiddenElementData.SetEventListenersInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_EventListenersElementData)";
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
