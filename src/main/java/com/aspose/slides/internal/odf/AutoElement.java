/*
 * Holds one enumerated auto value as an int code from AutoType, carried in the val attribute of an
 * element. Reading starts in readElement, which pulls val out of the attributes and then steps
 * over any child elements without keeping them until it meets the end tag with this element's
 * local name. resetAttributes and writeElement share autoValue as the default: writing leaves val
 * out whenever autoType still equals it.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class AutoElement extends ElementBase
{
    private static final AttributeNameTable valueNames = new AttributeNameTable("val");
    public static final int autoValue = AutoType.parse("auto");
    private int autoType;

    public AutoElement()
    {
        init();
    }

    public AutoElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        parseFrom(reader);
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()))
                continue;
            if (valueNames.indexOf(reader.getName()) == 0 || valueNames.indexOf(resolveQualifiedName(reader)) == 0)
            {
                autoType = AutoType.parse(reader.getValue());
            }
        }
        // Puts the reader back on the element after walking the attributes, so the empty-element
        // test and the child loop start from the right node.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        autoType = autoValue;
    }

    public final void setAutoType(int value)
    {
        autoType = value;
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        final String name = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement())
            return;
        // skip leaves the reader on the node after the skipped child, so the inner loop checks
        // that node first and only falls back to read on a non-element node.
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
        // Example: with autoType equal to autoValue the output is an empty element with no
        // attributes; any other code writes its name from AutoType.toName.
        if (autoType != autoValue)
        {
            writer.writeAttributeString("val", AutoType.toName(autoType));
        }
        writer.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
    }

    public final int getAutoType()
    {
        return autoType;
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
        public abstract AutoElement create();
    }
}
