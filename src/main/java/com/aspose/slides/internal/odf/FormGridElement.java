/*
 * Models a form grid control read from and written back to an XML element. It keeps the grid's
 * attributes, its optional properties and event-listeners children, and an ordered list of column
 * children. The reader constructor hands the reader to the inherited parseFrom. readElement reads
 * attributes through readAttributes, then dispatches each child by local name until the element's
 * own end tag. resetAttributes supplies the flag and tab index defaults and the empty column list
 * that readElement appends to and writeElement iterates. writeElement emits attributes that differ
 * from those defaults, then properties, event-listeners and every column in order.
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

public class FormGridElement extends ElementBase
{
    /**
     * Entries 0 to 2 are child element local names, and entries 3 to 11 are attribute names. The
     * case numbers in readAttributes and readElement depend on this order.
     */
    private static final AttributeNameTable attributeNames =
        new AttributeNameTable(
            "properties",
            "event-listeners",
            "column",
            "form:name",
            "form:control-implementation",
            "form:id",
            "xforms:bind",
            "form:disabled",
            "form:printable",
            "form:tab-index",
            "form:tab-stop",
            "form:title");

    private String name;
    private String controlImplementation;
    private String id;
    private String bind;
    private boolean disabled;
    private boolean printable;
    /**
     * A long holds the unsigned 32-bit tab index without a sign.
     */
    private long tabIndex;
    private boolean tabStop;
    private String title;
    private FormProperties properties;
    private EventListenersElement eventListeners;
    /**
     * Holds the columns in document order, so writeElement emits them in the order they were read.
     */
    private List<FormElement> columns;

    public FormGridElement()
    {
        init();
    }

    public FormGridElement(XmlReader reader)
    {
        this.parseFrom(reader);
    }

    /**
     * Stores each recognised attribute of the current element and ignores namespace declarations
     * and unmatched names.
     */
    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()))
                continue;
            // A hit on 0, 1 or 2 names a child element, not an attribute, so it falls back to the
            // qualified-name lookup just like a miss.
            int index = attributeNames.getIndex(reader.getName());
            // attributes not found by their name are looked up by their qualified name
            if (index < 3 || index > 11)
                index = attributeNames.getIndex(resolveQualifiedName(reader));
            switch (index)
            {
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
                    bind = reader.getValue();
                    break;
                case 7:
                    disabled = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 8:
                    printable = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 9:
                    // Masking keeps the low 32 bits, so an int -1 is stored as 4294967295L.
                    tabIndex = XmlConvert.toUnsignedInt(reader.getValue()) & 0xffffffffL;
                    break;
                case 10:
                    tabStop = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 11:
                    title = reader.getValue();
                    break;
            }
        }
        // Returns the reader from the last attribute to the owning element. readElement repeats
        // this call straight after.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        // The disabled, printable, tabIndex and tabStop defaults here are the values writeElement
        // treats as implicit and does not write.
        this.disabled = false;
        this.printable = true;
        this.tabIndex = 0;
        this.tabStop = true;
        // The list is fresh on each reset, so columns from an earlier parse are not carried over.
        this.columns = new List<FormElement>();
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        // Captured first so the child loop can spot the matching end tag by local name.
        String elementName = reader.getLocalName();
        this.readAttributes(reader);
        reader.moveToElement();
        // An empty grid has no children and no end tag to wait for.
        if (reader.isEmptyElement()) return;
        while (reader.moveToNextChild())
        {
            while (true)
            {
                // The loop ends at an end tag whose local name matches this element's, whatever
                // its prefix.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getLocalName(), elementName)) return;
                // Anything other than an element start is passed over by moving to the next child.
                if (reader.getNodeType() != XmlReader.ELEMENT) break;

                switch (attributeNames.getIndex(reader.getLocalName()))
                {
                    // A later properties or event-listeners child overwrites the one read before
                    // it.
                    case 0: properties = new FormProperties(reader); break;
                    case 1: eventListeners = new EventListenersElement(reader); break;
                    // Each column child is appended rather than assigned, so three column elements
                    // give a list of three in the same order.
                    case 2:
                        columns.addItem(new FormElement(reader));
                        break;
                    default:
                        // An unknown child is skipped whole. If the reader then sits on an end
                        // tag, the loop moves to the next child. Otherwise the node already
                        // reached is examined again without a further move.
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
        // Attributes must all be written before the first child element.
        writer.writeStartElement(nsPrefix, elementName, null);
        if (name != null)
            writer.writeAttributeString("form:name", name);
        if (controlImplementation != null)
            writer.writeAttributeString("form:control-implementation", controlImplementation);
        // form:id is written with no null check, unlike the other string attributes.
        writer.writeAttributeString("form:id", id);
        if (bind != null)
            writer.writeAttributeString("xforms:bind", bind);
        // Written only when true, so the value is always "true" here.
        if (disabled)
            writer.writeAttributeString("form:disabled", disabled ? "true" : "false");
        // Written only when false, the reverse of its default.
        if (!printable)
            writer.writeAttributeString("form:printable", printable ? "true" : "false");
        // Zero is the default and is left out. Other values are written unsigned, for example
        // 4294967295 rather than -1.
        if ((tabIndex & 0xffffffffL) != 0)
            writer.writeAttributeString("form:tab-index", XmlConvert.toUnsignedString(tabIndex));
        if (!tabStop)
            writer.writeAttributeString("form:tab-stop", tabStop ? "true" : "false");
        if (title != null)
            writer.writeAttributeString("form:title", title);
        if (properties != null)
            properties.writeElement("form", writer, "properties");
        if (eventListeners != null)
            eventListeners.writeElement("office", writer, "event-listeners");
        {
            // Columns come last among the children, after properties and event-listeners, each
            // written as a form:column element.
            Iterator<FormElement> enumerator = columns.iterator();
            try {
                while (enumerator.hasNext())
                {
                    FormElement column = enumerator.next();
                    column.writeElement("form", writer, "column");
                }
            } finally { if (TypeCheck.isInstance(enumerator, IDisposable.class)) { ((IDisposable)enumerator).dispose(); } }
        }
        writer.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
    }

    @Override
    protected void initDelegates()
    {
        // Each anonymous delegate only overrides getDelegateId and returns a fixed identifier
        // string naming its operation.
        addPropertiesDelegate = new FormProperties.AddPropertiesDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_GridElementData.AddPropertiesInternal()";
            }
        };
        setPropertiesDelegate = new FormProperties.SetPropertiesDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_GridElementData.SetPropertiesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_PropertiesElementData)";
            }
        };
        addEventListenersDelegate = new EventListenersElement.AddEventListenersDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_GridElementData.AddEventListenersInternal()";
            }
        };
        setEventListenersDelegate = new EventListenersElement.SetEventListenersDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_GridElementData.SetEventListenersInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_EventListenersElementData)";
            }
        };
        // The two column delegates follow the same pattern, one for adding a column and one for
        // appending a given column.
        addColumnDelegate = new FormElement.ElementCreator()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_GridElementData.AddColumnInternal()";
            }
        };
        appendColumnDelegate = new FormElement.ElementFactory()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_GridElementData.AppendColumnInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_ColumnElementData)";
            }
        };
    }

    /**
     * These six delegate fields are assigned only in initDelegates.
     */
    private FormProperties.AddPropertiesDelegate addPropertiesDelegate;
    private FormProperties.SetPropertiesDelegate setPropertiesDelegate;
    private EventListenersElement.AddEventListenersDelegate addEventListenersDelegate;
    private EventListenersElement.SetEventListenersDelegate setEventListenersDelegate;
    private FormElement.ElementCreator addColumnDelegate;
    private FormElement.ElementFactory appendColumnDelegate;
}
