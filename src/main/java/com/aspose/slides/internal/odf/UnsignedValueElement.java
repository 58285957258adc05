/*
 * Holds one unsigned 32-bit number carried in an element's val attribute. readAttributes parses
 * the number on input, readElement skips any child content, and writeElement writes an empty
 * element with only val, under the caller's prefix and name. The value is the only state, and it
 * is kept in a long so that the full unsigned range fits.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class UnsignedValueElement extends OpenXmlElementBase
{

    public abstract static class SetterDelegate extends DelegateBase
    {
        public abstract void apply(UnsignedValueElement value);
    }

    public abstract static class GetterDelegate extends DelegateBase
    {
    }

    /**
     * Stays 0, Java's default, when no val attribute is read, because resetAttributes sets
     * nothing.
     */
    private long value;

    private static final AttributeNameTable valueNames = new AttributeNameTable("val");

    public UnsignedValueElement() {
        init();
    }

    public UnsignedValueElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        parseFrom(reader);
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        while ((reader.moveToNextAttribute()))
        {
            com.aspose.slides.ms.System.Xml.XmlReader xmlReader = reader;

            if ("xmlns".equals(xmlReader.getPrefix()))
            {
                continue;
            }
            com.aspose.slides.internal.util.AttributeNameTable attributeNameTable = valueNames;

            // Matches val either by its local name or by its resolved qualified name.
            if (attributeNameTable.getIndex(reader.getAttributeLocalName()) == 0 ||
                    attributeNameTable.getIndex(resolveQualifiedName(reader)) == 0)
            {
                // keep only the low 32 bits as an unsigned value
                value = com.aspose.slides.ms.System.Xml.XmlConvert.parseUnsignedInt(reader.getAttributeValue()) & 4294967295L;
            }
        }

        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
    }

    /**
     * Stores the value as given, without the 32-bit mask that parsing applies, so keeping it
     * within 0..4294967295 is up to the caller.
     */
    public final void setValue(long value)
    {
        this.value = value;
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        String name = reader.getLocalName();
        readAttributes(reader);

        if (reader.isEmptyElement())
        {
            return;
        }

        while (reader.read())
        {
            do
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT &&
                        com.aspose.slides.ms.System.StringHelper.equals(reader.getLocalName(), name))
                {
                    return;
                }

                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }

                // Child elements carry no data for this type, and each one is passed over with
                // reader.advance().
                valueNames.getIndex(reader.getLocalName());
                reader.advance();
            } while (!reader.isAtEndOfElement());
        }
    }

    @Override
    public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String name)
    {
        writer.writeStartElement(prefix, name, null);
        // val is always written, even when it is 0.
        writer.writeAttributeString("val", com.aspose.slides.ms.System.Xml.XmlConvert.formatUnsignedInt(
                this.value));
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

    public final long getValue() {
        return value;
    }
}
