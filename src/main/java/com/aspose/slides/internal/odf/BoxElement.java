/*
 * Holds one enumerated box value as an int code from BoxType, taken from and written to a val
 * attribute. readAttributes fills boxType, and readElement calls it first and then discards the
 * element's content, skipping child elements whole until the end tag with the same local name.
 * writeElement mirrors resetAttributes: the default boxValue is never written out, and any other
 * code is written by its name from BoxType.toName.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class BoxElement extends ElementBase
{
    private static final AttributeNameTable valueNames = new AttributeNameTable("val");
    public static final int boxValue = BoxType.parse("box");
    private int boxType;

    public BoxElement()
    {
        init();
    }

    public BoxElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        parseFrom(reader);
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()))
                continue;
            // The attribute may match by its plain name or by the name resolveQualifiedName
            // returns; a later val overwrites an earlier one.
            if (valueNames.indexOf(reader.getName()) == 0 || valueNames.indexOf(resolveQualifiedName(reader)) == 0)
            {
                boxType = BoxType.parse(reader.getValue());
            }
        }
        // Ends on the element node, which the isEmptyElement check in readElement relies on.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        boxType = boxValue;
    }

    public final void setBoxType(int value)
    {
        boxType = value;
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
                // Skipping each child as a whole means a nested element with the same local name
                // cannot end this loop early.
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
        if (boxType != boxValue)
        {
            writer.writeAttributeString("val", BoxType.toName(boxType));
        }
        writer.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
    }

    public final int getBoxType()
    {
        return boxType;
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
        public abstract BoxElement create();
    }
}
