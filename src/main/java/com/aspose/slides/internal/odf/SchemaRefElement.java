/*
 * Holds the uri of one schema reference, parsed from a child of the schema references list and
 * written back as an element that carries a ds:uri attribute. readElement reads the attribute and
 * skips any children, and writeElement emits the element with the uri attribute and nothing inside
 * it. The nested delegate types let SchemaRefsElement hand out a creator that builds and registers
 * new instances.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SchemaRefElement extends ElementBase {
    private static final AttributeNameTable schemaRefTag = new AttributeNameTable("ds:uri");

    private String uri;

    public SchemaRefElement()
    {
        init();
    }

    public SchemaRefElement(XmlReader reader)
    {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getAttributeName()))
            {
                continue;
            }

            // The local name is tried first and then the name from resolveQualifiedName, so the
            // table's single entry can match whichever form the reader reports. Attributes named
            // xmlns are skipped.
            switch (schemaRefTag.getCode(reader.getLocalName()))
            {
            case 0:
            {
                uri = reader.getValue();
                break;
            }
            default:
            {
                switch (schemaRefTag.getCode(resolveQualifiedName(reader)))
                {
                case 0:
                {
                    uri = reader.getValue();
                    break;
                }
                }
                break;
            }
            }
        }

        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        String elementName = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement())
        {
            return;
        }

        while (reader.read())
        {
            do
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper
                        .equals(reader.getName(), elementName))
                {
                    return;
                }

                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }

                // Child elements carry nothing that is kept here, and each one is skipped whatever
                // its name.
                schemaRefTag.getCode(reader.getName());
                reader.skip();
            }
            while (!reader.isEndOfElement());
        }
    }

    public final void setUri(String value)
    {
        uri = value;
    }

    /**
     * Writes XML to xmlWriter.
     */
    @Override
    public void writeElement(String namespace, XmlWriter writer, String elementName)
    {
        // The first argument goes into the prefix slot with a null namespace URI.
        // SchemaRefsElement passes "ds", so the output reads as ds:schemaRef.
        writer.writeStartElement(namespace, elementName, null);
        writer.writeAttributeString("ds:uri", uri);
        writer.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
    }

    @Override
    protected void initDelegates()
    {
    }

    public final String getUri()
    {
        return uri;
    }

    public abstract static class SchemaRefAppender extends Delegate
    {
    }

    /**
     * SchemaRefsElement implements create() to build a new element and add it to its list, so the
     * element returned is already registered.
     */
    public abstract static class SchemaRefFactory extends Delegate
    {
        public abstract SchemaRefElement create();

    }
}
