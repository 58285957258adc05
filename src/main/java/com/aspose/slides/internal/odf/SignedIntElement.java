/*
 * Holds one signed 32-bit integer in the val attribute of an element. readAttributes parses val
 * with XmlConvert.toInt32, and readElement calls it and then skips every child element until the
 * end tag that carries this element's local name. writeElement always emits val as the decimal
 * text from XmlConvert.toString, including zero and negative values, so what is read is written
 * back as the same number.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SignedIntElement extends ElementBase
{
    private static final AttributeNameTable valueNames = new AttributeNameTable("val");
    private int intValue;

    public SignedIntElement()
    {
        init();
    }

    public SignedIntElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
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
                // The last val attribute found wins; a value that cannot be parsed as a 32-bit
                // integer fails here inside the conversion call.
                intValue = XmlConvert.toInt32(reader.getValue());
            }
        }
        reader.moveToElement();
    }

    /**
     * Sets nothing: intValue is 0 on a new instance and keeps its value when val is missing.
     */
    @Override
    protected void resetAttributes()
    {
    }

    public final void setIntValue(int value)
    {
        intValue = value;
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        final String name = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement())
            return;
        // After skip the reader already sits on the following node, so the inner loop examines it
        // before read is called again.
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
    public void writeElement(String nodeNamespace, XmlWriter writer, String localName)
    {
        writer.writeStartElement(nodeNamespace, localName, null);
        writer.writeAttributeString("val", XmlConvert.toString(intValue));
        writer.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
    }

    public final int getIntValue()
    {
        return intValue;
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
        public abstract SignedIntElement create();
    }
}
