/*
 * Keeps a chart axis display-unit code in val and converts it to and from the val attribute
 * through DisplayUnits. resetAttributes sets val to the default unit. readAttributes replaces it
 * with any val attribute, and readElement skips child elements up to the element's own end tag.
 * writeElement writes val only when it differs from the default.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A built-in display unit of a chart axis (builtInUnit): its val attribute names the unit, with
 * "thousands" as the default, which is not written back.
 */
public class BuiltInUnit extends OpenXmlElementBase
{
    private static final AttributeNameTable attributeNames = new AttributeNameTable("val");

    /**
     * Derived from DisplayUnits, so it equals the code that a read "thousands" gives; writeElement
     * compares against it.
     */
    public static final int DEFAULT_UNIT = DisplayUnits.parse("thousands");

    private int val;

    public BuiltInUnit()
    {
        init();
    }

    public BuiltInUnit(XmlReader reader)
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
            // The table holds only "val", so index 0 means a match by plain or resolved name; a
            // later val overwrites an earlier one.
            if (attributeNames.indexOf(reader.getName()) == 0 || attributeNames.indexOf(resolveQualifiedName(reader)) == 0)
            {
                val = DisplayUnits.parse(reader.getValue());
            }
        }
        // Returns the reader from the attributes to the element, so isEmptyElement and the child
        // loop see the element.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        val = DEFAULT_UNIT;
    }

    @Override
    protected void readElement(XmlReader reader)
    {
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
                // Matching by local name lets the end tag close the element whatever its prefix.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), elementName))
                {
                    return;
                }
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
        // A read val of "thousands" equals the default, so the element is written back with no val
        // attribute.
        if (val != DEFAULT_UNIT)
        {
            writer.writeAttributeString("val", DisplayUnits.format(val));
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
    }
}
