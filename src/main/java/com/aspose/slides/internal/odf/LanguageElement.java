/*
 * Holds the "lang" and "val" attribute strings of an element and writes them back. The reader
 * constructor hands the reader to the base parseFrom. readElement takes the attributes and then
 * steps over any child elements up to the matching end tag. On writing, lang is emitted only when
 * it is not the empty string, while val is written on every call.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class LanguageElement extends ElementBase
{
    public abstract static class Factory extends Delegate
    {
    }

    public abstract static class Setter extends Delegate
    {
    }

    // domains attributes
    private String lang;
    private String value;

    /**
     * Positions 0 and 1 are the indexes readAttributes branches on, so reordering these names
     * would change which field a value lands in.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable(
            "lang",
            "val");

    @Override
    protected void resetAttributes()
    {
        // The empty string marks lang as absent, and writeElement then leaves the lang attribute
        // out.
        this.lang = "";
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getAttributePrefix()))
                continue;
            // Fall back to the qualified name only when the local name is not known.
            int index = attributeNames.indexOf(reader.getAttributeName());
            if (index != 0 && index != 1)
                index = attributeNames.indexOf(resolveQualifiedName(reader));
            // For example, an attribute whose local name is "lang" gets index 0 and its text is
            // stored unchanged. Any index other than 0 or 1 after both lookups is ignored.
            if (index == 0)
            {
                this.lang = reader.readValue();
            }
            else if (index == 1)
            {
                this.value = reader.readValue();
            }
        }
        // Returns the reader from the last attribute to the element, so that isEmptyElement
        // reports on the element and not on an attribute.
        reader.moveToElement();
    }

    public LanguageElement()
    {
        init();
    }

    public LanguageElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        parseFrom(reader);
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        String elementName = reader.getName();
        readAttributes(reader);

        // A self-closing element has no end tag and no children, so parsing stops here.
        if (reader.isEmptyElement())
            return;

        while (reader.read())
        {
            // After skipping, the node the reader stands on is examined again unless the input has ended.
            do
            {
                int nodeType = reader.getNodeType();
                if (nodeType == XmlReader.END_ELEMENT
                        && StringHelper.equals(reader.getName(), elementName))
                {
                    return;
                }

                if (nodeType != XmlReader.ELEMENT)
                    break;

                attributeNames.indexOf(reader.getName());
                // Child elements hold nothing for this type and are skipped together with their
                // subtrees.
                reader.skip();
            }
            while (!reader.isEof());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name)
    {
        writer.writeStartElement(prefix, name, null);

        // lang is written before val, and only when it is set.
        if (!"".equals(lang))
            writer.writeAttributeString("lang", lang);
        writer.writeAttributeString("val", value);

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
}
