/*
 * Holds one unsigned 32-bit number in the val attribute of an element, kept in a Java int.
 * readElement reads val from the attributes, then skips any child elements until this element's
 * end tag. writeElement always writes val, using the unsigned text form, so values above
 * Integer.MAX_VALUE are stored as negative ints and go back out as the same unsigned digits.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class IntValueElement5 extends ElementBase
{
    private static final AttributeNameTable valueNames = new AttributeNameTable("val");
    private int intValue;

    public IntValueElement5()
    {
        init();
    }

    public IntValueElement5(com.aspose.slides.ms.System.Xml.XmlReader reader)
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
                // The unsigned result is narrowed to int; for example 4294967295 becomes -1, and
                // 2147483648 becomes Integer.MIN_VALUE.
                intValue = (int) XmlConvert.toUInt32(reader.getValue());
            }
        }
        // Returns the reader to the element node before readElement tests for an empty element.
        reader.moveToElement();
    }

    /**
     * Sets nothing, so intValue starts at 0 on a new instance and stays unchanged when val is
     * absent.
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
        // val is written even when it is 0, unlike the enumerated elements that leave their
        // default out.
        writer.writeAttributeString("val", XmlConvert.toStringUnsigned(intValue));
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
        public abstract IntValueElement5 create();
    }
}
