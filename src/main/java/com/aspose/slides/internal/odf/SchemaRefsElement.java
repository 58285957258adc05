/*
 * Holds an ordered list of schema references and converts it to and from XML. readElement appends
 * one SchemaRefElement for each schemaRef child in document order and skips any other child.
 * writeElement writes every entry back as ds:schemaRef in the same order. The list is created in
 * resetAttributes, which therefore has to run before any reading or adding. addSchemaRef, reached
 * through the factory delegate, appends a blank entry to the same list.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class SchemaRefsElement extends ElementBase {
    private static final AttributeNameTable schemaRefTag = new AttributeNameTable("schemaRef");

    /**
     * Keeps duplicates, since nothing checks whether a uri already appears.
     */
    private List<SchemaRefElement> schemaRefList;

    public SchemaRefsElement()
    {
        init();
    }

    public SchemaRefsElement(XmlReader reader)
    {
        parseFrom(reader);
    }
    private SchemaRefElement.SchemaRefAppender schemaRefAppender;

    private SchemaRefElement.SchemaRefFactory schemaRefFactory;

    /**
     * No attributes are read, so the reader stays on the element and any attributes on it are
     * dropped.
     */
    private void readAttributes(XmlReader reader)
    {
    }

    /**
     * The new element is added before the caller sets its uri, so it appears in getSchemaRefs and
     * in the output even if its uri is left unset.
     */
    private SchemaRefElement addSchemaRef()
    {
        SchemaRefElement schemaRef =
                new SchemaRefElement();

        schemaRefList.addItem(schemaRef);
        return schemaRef;
    }

    @Override
    protected void resetAttributes()
    {
        schemaRefList = new List<SchemaRefElement>();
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

                // Matched on the name as written. After the child is parsed, break returns to the
                // outer read for the next sibling.
                if (schemaRefTag.getCode(reader.getName()) == 0)
                {
                    SchemaRefElement schemaRef =
                            new SchemaRefElement(reader);
                    schemaRefList.addItem(schemaRef);
                    break;
                }

                // After skip, the inner loop re-examines the node it landed on unless that node is
                // an end element, so a sibling right after a skipped child is not read past.
                reader.skip();
            }
            while (!reader.isEndOfElement());
        }
    }

    /**
     * Writes XML to xmlWriter.
     */
    @Override
    public void writeElement(String namespace, XmlWriter writer, String elementName)
    {
        writer.writeStartElement(namespace, elementName, null);
        // Entries are written in list order, each with the ds prefix and the fixed name schemaRef,
        // whatever name they had when read.
        Iterator<SchemaRefElement> tempEnumerator =
                schemaRefList.iterator();
        try
        {
            while (tempEnumerator.hasNext())
            {
                SchemaRefElement item = tempEnumerator.next();
                item.writeElement("ds", writer, "schemaRef");
            }
        }
        finally
        {
            // Disposes the iterator only if it implements IDisposable, so a plain Java iterator is
            // left alone.
            if (TypeCheck.implementsInterface(tempEnumerator, IDisposable.class))
            {
                ((IDisposable)tempEnumerator).dispose();
            }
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
        schemaRefFactory = new SchemaRefElement.SchemaRefFactory()
        {
            @Override
            public SchemaRefElement create()
            {
                return addSchemaRef();
            }

            @Override
            public String getDelegateId()
            {
                return
                        "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ds_CT_DatastoreSchemaRefsElementData.AddSchemaRefInternal()";
            }
        };

        schemaRefAppender = new SchemaRefElement.SchemaRefAppender()
        {
            @Override
            public String getDelegateId()
            {
                return
                        "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ds_CT_DatastoreSchemaRefsElementData.AppendSchemaRefInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.ds_CT_DatastoreSchemaRefElementData)";
            }
        };
    }

    public final SchemaRefElement.SchemaRefFactory getSchemaRefFactory()
    {
        return schemaRefFactory;
    }

    public final SchemaRefElement[] getSchemaRefs()
    {
        return schemaRefList.toArray(new SchemaRefElement[0]);
    }
    public abstract static class SchemaRefsAppender extends Delegate
    {
    }
    public abstract static class SchemaRefsFactory extends Delegate
    {
        public abstract SchemaRefsElement create();

    }

}
