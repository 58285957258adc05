/*
 * Reads and writes an element whose only content is a boolean val attribute. parseAttributes sets
 * value from val, readElement calls it and then skips every child element, and writeElement emits
 * val only when value is true, as "1". A false value therefore produces an element with no
 * attributes at all.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class BooleanValueElement extends ElementBase
{

    /**
     * "val" at index 0 is the only name here; child element names are also looked up in this
     * table, but no case handles them.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable("val");
    private boolean value;

    public BooleanValueElement()
    {
        init();
    }
    public BooleanValueElement(XmlReader reader)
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
                        this.value = XmlConvert.parseBoolean(reader.getValue());
                        continue;

                }
                // Second attempt, using the resolved qualified name, for an attribute whose local
                // name did not match "val".
                switch (attributeNames.indexOf(resolveQualifiedName(reader)))
                {
                    case 0:
                        this.value = XmlConvert.parseBoolean(reader.getValue());
                        continue;

                }
            }

        }

        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        // Absent val means false, which is also the value writeElement leaves out.
        this.value = false;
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
                // The switch has no cases, so every child element falls through to skip.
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
        // Only true is written, and it goes out as "1" rather than "true".
        if (this.value)
            writer.writeAttribute("val", value ? "1" : "0");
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

    public final boolean getValue()
    {
        return value;
    }

    /**
     * This and GetterDelegate are empty abstract delegate types with no members of their own.
     */
    public static abstract class SetterDelegate extends Delegate
    {
    }
    public static abstract class GetterDelegate extends Delegate
    {
    }

}
