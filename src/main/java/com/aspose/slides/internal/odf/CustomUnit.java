/*
 * Reads and writes an element whose only content is a numeric val attribute. readElement takes val
 * from the attributes, then skips every child element up to the matching end tag; writeElement
 * writes val back. A new instance runs init() and one built from a reader runs parseFrom(reader).
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A number in a val attribute (a custom display unit, the value of error bars). The value is
 * required and always written.
 */
public class CustomUnit extends OpenXmlElementBase
{
    private static final AttributeNameTable attributeNames = new AttributeNameTable("val");

    /**
     * resetAttributes leaves this field alone, so an instance that never read a val attribute
     * holds Java's default 0.0 and writes that as its value.
     */
    private double val;

    public CustomUnit()
    {
        init();
    }

    public CustomUnit(XmlReader reader)
    {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()))
            {
                continue;
            }
            // The qualified name is tried first, then the resolved name; either hit stores the
            // value, and a repeated val attribute overwrites the earlier one.
            if (attributeNames.indexOf(reader.getName()) == 0 || attributeNames.indexOf(resolveQualifiedName(reader)) == 0)
            {
                val = XmlConvert.toDouble(reader.getValue());
            }
        }
        // Returns the reader from the last attribute to the element node, so isEmptyElement and
        // read() in readElement act on the element itself.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        // The end tag is matched by local name, so a prefix on the closing tag does not affect the
        // match.
        String elementName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement())
        {
            return;
        }
        while (reader.read())
        {
            do
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), elementName))
                {
                    return;
                }
                // Text, whitespace or comments break out to the outer read(); a child element is
                // skipped whole, and the node after it is tested again without another read().
                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }
                reader.skip();
            } while (!reader.isEof());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName)
    {
        writer.writeStartElement(prefix, localName, null);
        // Always written, even when no val attribute was read.
        writer.writeAttributeString("val", XmlConvert.toString(val));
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

    /**
     * Creates the owner's element and returns it.
     */
    public abstract static class CustomUnitFactory extends Delegate
    {
        public abstract CustomUnit create();
    }

    public abstract static class CustomUnitSetter extends Delegate
    {
    }
}
