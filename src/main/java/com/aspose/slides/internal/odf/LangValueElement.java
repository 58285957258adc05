/*
 * Reads and writes an element with an optional lang attribute and a val attribute, both kept as
 * plain strings. parseAttributes copies the two attributes into fields, and readElement then skips
 * any child elements. writeElement writes lang only when it is non-empty and always writes val.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class LangValueElement extends ElementBase
{
    private static final AttributeNameTable attributeNames = new AttributeNameTable("lang",
        "val");
    /**
     * Reset to the empty string, which writeElement treats as "no lang attribute".
     */
    private String language;
    /**
     * Not reset, so it stays null until a val attribute is read.
     */
    private String value;

    public LangValueElement()
    {
        init();
    }
    public LangValueElement(XmlReader reader)
    {
        parseFrom(reader);
    }

    private void parseAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if (!"xmlns".equals(reader.getAttributeName()))
            {
                // Matched by local name first, then by resolved qualified name if that fails;
                // "xmlns" is never matched.
                switch (attributeNames.indexOf(reader.getLocalName()))
                {
                    case 0:
                        this.language = reader.getValue();
                        continue;

                    case 1:
                        this.value = reader.getValue();
                        continue;

                }
                switch (attributeNames.indexOf(resolveQualifiedName(reader)))
                {
                    case 0:
                        this.language = reader.getValue();
                        continue;

                    case 1:
                        this.value = reader.getValue();
                        continue;

                }
            }

        }

        // Moves back to the element so that readElement's isEmptyElement check applies to it.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        // Only language gets a default here.
        language = "";
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        String name = reader.getName();
        parseAttributes(reader);
        if (reader.isEmptyElement())
            return;
        while (reader.hasMoreContent())
        {
            do
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isSameName(reader.getName(), name))
                    return;
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                // The switch has no cases, so every child element is skipped.
                switch (attributeNames.indexOf(reader.getName()))
                {
                }
                reader.skip();
            } while (!reader.isEndOfElement());
        }
    }

    @Override
    public void writeElement(String ns, XmlWriter writer, String tag)
    {
        writer.writeStartElement(ns, tag, null);
        // An empty lang is left out, so a lang attribute read as "" is dropped on write.
        if (!"".equals(language))
            writer.writeAttribute("lang", language);
        // val is written even when no val attribute was read.
        writer.writeAttribute("val", value);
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

    public static abstract class SetterDelegate extends Delegate
    {
    }
    public static abstract class GetterDelegate extends Delegate
    {
    }

}
