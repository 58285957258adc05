/*
 * Holds one category entry as a string type attribute and an unsigned 32-bit pri attribute.
 * parseAttributes fills both fields from the element's attributes, readElement then skips any
 * child elements, and writeElement writes both attributes back every time.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CategoryElementData2 extends ElementBase
{
    /**
     * "type" at index 0 and "pri" at index 1 are the only names handled.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable("type",
        "pri");
    /**
     * resetAttributes sets nothing, so this stays null until a type attribute is read.
     */
    private String type;
    /**
     * Unsigned 32-bit priority held in a long; it is 0 until a pri attribute is read.
     */
    private long priority;

    public CategoryElementData2()
    {
        init();
    }
    public CategoryElementData2(XmlReader reader)
    {
        parseFrom(reader);
    }

    private void parseAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if (!"xmlns".equals(reader.getAttributeName()))
            {
                switch (attributeNames.indexOf(reader.getLocalName()))
                {
                    case 0:
                        this.type = reader.getValue();
                        continue;

                    case 1:
                        // The mask keeps the low 32 bits; if the parsed value is held as int -1,
                        // it is stored as 4294967295.
                        this.priority = XmlConvert.parseUnsignedInt(reader.getValue()) & 4294967295L;
                        continue;

                }
                // Fallback for attributes whose local name matched neither "type" nor "pri".
                switch (attributeNames.indexOf(resolveQualifiedName(reader)))
                {
                    case 0:
                        this.type = reader.getValue();
                        continue;

                    case 1:
                        this.priority = XmlConvert.parseUnsignedInt(reader.getValue()) & 4294967295L;
                        continue;

                }
            }

        }

        reader.moveToElement();
    }

    /**
     * Empty: neither field is given a default here.
     */
    @Override
    protected void resetAttributes()
    {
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
                // No child names are handled, so each child element is skipped.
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
        // Both attributes are written unconditionally, including pri="0" when no priority was
        // read.
        writer.writeAttribute("type", type);
        // Written as an unsigned decimal, e.g. 4294967295 and never -1.
        writer.writeAttribute("pri", XmlConvert.toUnsignedString(priority));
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

    public final String getType()
    {
        return type;
    }

    public static abstract class SetterDelegate extends Delegate
    {
    }
    public static abstract class GetterDelegate extends Delegate
    {
    }

}
