/*
 * Reads and writes an element that carries two string attributes, lang and val, stored as text
 * without conversion. Attributes are matched first by local name and then by qualified name, and
 * child elements are skipped. On writing, lang appears only when non-empty, while val is written
 * on every call.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class LangElement
    extends OpenXmlElementBase
{
    /**
     * Index 0 is lang and index 1 is val, in both switches of readAttributes.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable("lang", "val");
    private String lang;
    private String value;

    public LangElement()
    {
        init();
    }

    public LangElement(XmlReader reader)
    {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader reader)
    {
        for (; reader.moveToNextAttribute();)
        {
            if ("xmlns".equals(reader.getAttributeName()))
            {
                continue;
            }
            // A local-name match sets the field and moves on to the next attribute. Otherwise the
            // qualified name gets a second try below.
            switch (attributeNames.indexOf(reader.getAttributeLocalName()))
            {
                case 0:
                    lang = reader.getValue();
                    continue;

                case 1:
                    value = reader.getValue();
                    continue;
            }
            switch (attributeNames.indexOf(resolveQualifiedName(reader)))
            {
                case 0:
                    lang = reader.getValue();
                    continue;

                case 1:
                    value = reader.getValue();
                    continue;

                default:
                    continue;
            }
        }
        // Moves the reader back to the element so that readElement's isEmptyElement and end-tag
        // checks refer to the element.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        // Only lang is reset here, to the empty string, which writeElement treats as absent. value
        // gets no reset.
        lang = "";
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        String startName = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement())
        {
            return;
        }
        while (reader.read())
        {
            // child elements are skipped; after a skip the reader already stands on the next node
            do
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isEqual(reader.getName(), startName))
                {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }
                attributeNames.indexOf(reader.getName());
                reader.skip();
            }
            while (!reader.atEnd());
        }
    }

    @Override
    protected void initChildren()
    {
    }

    @Override
    protected void initDelegates()
    {
    }

    @Override
    public void writeElement(String prefix, XmlWriter xmlWriter, String name)
    {
        xmlWriter.writeStartElement(prefix, name, null);
        // An empty lang is omitted, so lang="" in the input is not written back out.
        if (!"".equals(lang))
        {
            xmlWriter.writeAttributeString("lang", lang);
        }
        // val has no such check and is written on every call, whatever value holds.
        xmlWriter.writeAttributeString("val", value);
        xmlWriter.writeEndElement();
    }

    public abstract static class Setter
        extends DelegateBase
    {
    }

    public abstract static class Factory
        extends DelegateBase
    {
    }
}
