/*
 * Holds one enumerated area value as an int code from AreaType, read from and written to the val
 * attribute of an element. The reader constructor goes through parseFrom into readElement, which
 * reads the attributes and then skips every child element up to this element's own end tag.
 * writeElement emits an empty element and adds val only when the code differs from areaValue, so
 * the default and a missing attribute give the same output.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class AreaElement extends ElementBase
{
    private static final AttributeNameTable valueNames = new AttributeNameTable("val");
    public static final int areaValue = AreaType.parse("area");
    private int areaType;

    public AreaElement()
    {
        init();
    }

    public AreaElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        parseFrom(reader);
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            // Namespace declarations also appear as attributes, and those carrying the xmlns
            // prefix are never taken as the value.
            if ("xmlns".equals(reader.getPrefix()))
                continue;
            // Either the name as written or the name from resolveQualifiedName counts as a match;
            // if val occurs more than once, the last one wins.
            if (valueNames.indexOf(reader.getName()) == 0 || valueNames.indexOf(resolveQualifiedName(reader)) == 0)
            {
                areaType = AreaType.parse(reader.getValue());
            }
        }
        // Moves the reader from the last attribute back to the element node, which readElement
        // needs for its isEmptyElement check.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        areaType = areaValue;
    }

    public final void setAreaType(int value)
    {
        areaType = value;
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        final String name = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement())
            return;
        while (reader.read())
        {
            do
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getLocalName(), name))
                    return;
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                valueNames.indexOf(reader.getLocalName());
                reader.skip();
            } while (!reader.isEof());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName)
    {
        writer.writeStartElement(prefix, localName, null);
        if (areaType != areaValue)
        {
            writer.writeAttributeString("val", AreaType.toName(areaType));
        }
        writer.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
    }

    public final int getAreaType()
    {
        return areaType;
    }

    @Override
    protected void initDelegates()
    {
    }

    public static abstract class Base extends com.aspose.slides.ms.System.Delegate
    {
    }

    public static abstract class Factory extends com.aspose.slides.ms.System.Delegate
    {
        public abstract AreaElement create();
    }
}
