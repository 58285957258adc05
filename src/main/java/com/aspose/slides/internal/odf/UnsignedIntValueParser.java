/*
 * Reads one unsigned 32-bit number from the val attribute into a long and writes it back as a
 * p14-namespaced element with that val, ignoring the caller's prefix. Child elements are skipped.
 * resetAttributes leaves value as it was, and it starts at 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class UnsignedIntValueParser extends ElementBase
{
    private static final com.aspose.slides.internal.util.AttributeNameTable valAttribute = new com.aspose.slides.internal.util.AttributeNameTable("val");
    private long value;

    public UnsignedIntValueParser()
    {
        init();
    }

    public UnsignedIntValueParser(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        parseFrom(reader);
    }

    public final long getUnsignedValue()
    {
        return value;
    }

    @Override
    protected void resetAttributes()
    {
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            // the value is an unsigned 32-bit integer
            if (valAttribute.indexOf(reader.getName()) == 0)
            {
                // The mask keeps only the low 32 bits as a non-negative long. If the conversion
                // yields an int with all bits set (-1), the result is 4294967295 rather than -1.
                value = com.aspose.slides.ms.System.Xml.XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL;
            }
            else if (valAttribute.indexOf(resolveQualifiedName(reader)) == 0)
            {
                // The qualified-name retry runs only when the written name is not val.
                value = com.aspose.slides.ms.System.Xml.XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL;
            }
        }

        // Returns the reader to the element, so readElement's isEmptyElement check sees the
        // element rather than an attribute.
        reader.moveToElement();
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        String name = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement())
            return;

        // A non-element node breaks to the outer read. Element children are skipped whole and
        // re-tested without reading, and the scan stops at the end tag matching the captured local
        // name.
        while (reader.read())
        {
            do
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.areEqual(reader.getLocalName(), name))
                    return;

                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                valAttribute.indexOf(reader.getLocalName());
                reader.skip();
            } while (!reader.isEOF());
        }
    }

    @Override
    public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String name)
    {
        writer.writeStartElement("p14", name, "http://schemas.microsoft.com/office/powerpoint/2010/main");
        // Because value is set only through the mask or left at 0, it is never negative, and
        // formatLong writes it as plain decimal across the full unsigned 32-bit range.
        writer.writeAttributeString("val", com.aspose.slides.ms.System.Xml.XmlConvert.formatLong(value));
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
