/*
 * Models a datastore item element that holds an item id Guid and an optional schemaRefs child, and
 * converts it to and from XML. Parsing starts in the reader constructor and reaches readElement,
 * which reads the id through readAttributes, then walks the child nodes, building a
 * SchemaRefsElement for a schemaRefs child and skipping the rest. writeElement emits the element
 * under the ds prefix in the customXml namespace, with the id in braces, followed by the child if
 * one is set. initDelegates builds a factory delegate whose create() goes through addSchemaRefs,
 * and addSchemaRefs refuses a second child.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Guid;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DatastoreItemElement extends ElementBase {
    /**
     * readElement matches child elements against code 0, and readAttributes matches attributes
     * against code 1.
     */
    private static final AttributeNameTable schemaRefTags = new AttributeNameTable("schemaRefs", "ds:itemID");
    /**
     * resetAttributes and copyDatastoreInfo pass this object to copyTo as the target, while
     * parsing assigns a new Guid to the field.
     */
    private Guid datastoreInfo = new Guid();

    private SchemaRefsElement schemaRefs;

    public DatastoreItemElement()
    {
        init();
    }

    public DatastoreItemElement(XmlReader reader)
    {
        parseFrom(reader);
    }
    private SchemaRefsElement.SchemaRefsFactory schemaRefsFactory;

    private SchemaRefsElement.SchemaRefsAppender schemaRefsAppender;

    /**
     * Backs the factory delegate and throws if a child already exists, so the factory yields at
     * most one child. readElement does not check this and replaces any earlier child.
     */
    private SchemaRefsElement addSchemaRefs()
    {
        if (schemaRefs != null)
        {
            throw new Exception(
                    "Only one <schemaRefs> element can be added.");
        }

        return (schemaRefs = new SchemaRefsElement());
    }

    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getAttributeName()))
            {
                continue;
            }

            // The attribute name as the reader reports it is tried first. If that gives no match,
            // the name from resolveQualifiedName is tried, so either form can set the id.
            switch (schemaRefTags.getCode(reader.getName()))
            {
            case 1:
            {
                datastoreInfo = new Guid(reader.getValue());
                break;
            }
            default:
            {
                switch (schemaRefTags.getCode(resolveQualifiedName(reader)))
                {
                case 1:
                {
                    datastoreInfo = new Guid(reader.getValue());
                    break;
                }
                }
                break;
            }
            }
        }

        // Returns the reader from the last attribute to the element, which readElement needs
        // before it checks isEmptyElement.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        Guid.Empty.copyTo(datastoreInfo);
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

        // Each read advances to a node. The inner loop returns on the matching end tag, and goes
        // back to read after a non-element node or a parsed child. After skip, it re-examines the
        // node that skip landed on unless that node is an end element.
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

                if (schemaRefTags.getCode(reader.getLocalName()) == 0)
                {
                    schemaRefs =
                            new SchemaRefsElement(reader);
                    break;
                }

                reader.skip();
            }
            while (!reader.isEndOfElement());
        }
    }

    public final void copyDatastoreInfo(Guid value)
    {
        value.copyTo(datastoreInfo);
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String elementName)
    {
        // Always uses the ds prefix and the customXml namespace; the prefix argument is
        // ignored.
        writer.writeStartElement("ds", elementName, "http://schemas.openxmlformats.org/officeDocument/2006/customXml");
        // The id is written uppercase inside braces, so a Guid string 0a1b... becomes {0A1B...}.
        writer.writeAttributeString("ds:itemID",
                StringHelper.concat("{", StringHelper.toUpperCase(XmlConvert.toString(datastoreInfo)), "}"));
        if (schemaRefs != null)
        {
            schemaRefs.writeElement("ds", writer, "schemaRefs");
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
        schemaRefsFactory = new SchemaRefsElement.SchemaRefsFactory()
        {
            @Override
            public SchemaRefsElement create()
            {
                return addSchemaRefs();
            }

            @Override
            public String getDelegateId()
            {
                return
                        "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ds_CT_DatastoreItemElementData.AddSchemaRefsInternal()";
            }
        };

        schemaRefsAppender = new SchemaRefsElement.SchemaRefsAppender()
        {
            @Override
            public String getDelegateId()
            {
                return
                        "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ds_CT_DatastoreItemElementData.SetSchemaRefsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.ds_CT_DatastoreSchemaRefsElementData)";
            }
        };
    }

    public final SchemaRefsElement.SchemaRefsFactory getSchemaRefsFactory()
    {
        return schemaRefsFactory;
    }

    public final Guid getDatastoreInfo()
    {
        return datastoreInfo;
    }

    public final SchemaRefsElement getSchemaRefs()
    {
        return schemaRefs;
    }
}
