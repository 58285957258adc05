/*
 * Holds a list of custom properties for an element in the custom-properties namespace. Reading
 * walks the element's children, turns each "property" child into a CustomProperty and passes over
 * anything else. Writing emits the element, declares the vt prefix when needed and writes every
 * held property in list order. The properties list is shared by the reader, by addProperty
 * (reached through the creator from getAddPropertyFactory) and by getProperties.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class CustomPropertiesElement extends OpenXmlElementBase
{
    /**
     * Name lookup for children: indexOf gives 0 only for "property", the one child that
     * readElement keeps.
     */
    private static final AttributeNameTable propertyNames = new AttributeNameTable(new String[] { "property" });
    private List<CustomProperty> properties;
    private CustomProperty.CustomPropertyLoader appendPropertyFactory;
    private CustomProperty.CustomPropertyCreator addPropertyFactory;

    public CustomPropertiesElement()
    {
        init();
    }

    public CustomPropertiesElement(XmlReader reader)
    {
        parseFrom(reader);
    }

    @Override
    protected void resetAttributes()
    {
        properties = new List<CustomProperty>();
    }

    @Override
    protected void initChildren()
    {
    }

    @Override
    protected void initDelegates()
    {
        // The creator hands out addProperty, so each create() call appends a new empty property
        // and returns it for the caller to fill.
        addPropertyFactory = new CustomProperty.CustomPropertyCreator()
        {
            @Override
            public CustomProperty create()
            {
                return addProperty();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.CustomPropertiesElementData.AddPropertyInternal()";
            }
        };

        appendPropertyFactory = new CustomProperty.CustomPropertyLoader()
        {
            @Override
            public String getDelegateId()
            {
                return
                    "Aspose.Slides.PptxSerialization.PartParser.XmlParser.CustomPropertiesElementData.AppendPropertyInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.prcus_CT_PropertyElementData)";
            }
        };    
    }

    private void parseAttributes(XmlReader reader)
    {
    }
    
    private CustomProperty addProperty()
    {
        CustomProperty property = new CustomProperty();
        properties.addItem(property);
        return property;
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        String elementName = reader.getLocalName();
        parseAttributes(reader);
        if (reader.isEmptyElement())
        {
            return;
        }

        while (reader.read())
        {
            // Each outer read() steps past a node that has been handled. The do-while re-examines
            // the current node without reading when skip() has already advanced the reader, so the
            // element right after an unknown one is still seen.
            do
            {
                // Only the local name is compared, so the end tag that closes this element stops
                // the loop whatever its prefix.
                if ((reader.getNodeType() == XmlReader.END_ELEMENT) && StringHelper.areEqual(reader.getLocalName(), elementName))
                {
                    return;
                }

                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }

                if (propertyNames.indexOf(reader.getLocalName()) == 0)
                {
                    // The CustomProperty constructor reads the property from the reader; the break
                    // then lets the outer read() move to the next node.
                    properties.addItem(new CustomProperty(reader));
                    break;
                }

                // skip unknown elements; the reader is already on the next node unless it reached the end
                reader.skip();
            }
            while (!reader.isEOF());
        }
    }

    @Override
    public void writeElement(String ns, XmlWriter writer, String elementName)
    {
        // The ns argument is not used: the element always gets an empty prefix and the
        // custom-properties namespace URI.
        writer.writeStartElement("", elementName, "http://schemas.openxmlformats.org/officeDocument/2006/custom-properties");

        // The vt declaration is added only when that namespace has no prefix in scope yet, so a
        // writer that already declared it does not get a second xmlns:vt.
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/docPropsVTypes") == null)
        {
            writer.writeAttributeWithPrefix("xmlns", "vt", null, "http://schemas.openxmlformats.org/officeDocument/2006/docPropsVTypes");
        }

        Iterator iterator = properties.iterator();
        try
        {
            while (iterator.hasNext())
            {
                ((CustomProperty) iterator.next()).writeElement("", writer, "property");
            }
        }
        finally
        {
            // Disposal happens only for an iterator that implements IDisposable, and the finally
            // block runs even if writing a property throws.
            if (TypeCheck.isInstance(iterator, IDisposable.class))
            {
                ((IDisposable) iterator).dispose();
            }
        }

        writer.writeEndElement();
    }

    public final CustomProperty.CustomPropertyCreator getAddPropertyFactory()
    {
        return this.addPropertyFactory;
    }

    public final CustomProperty[] getProperties()
    {
        return properties.toArray(new CustomProperty[0]);
    }
}
