/*
 * Reads and writes a string variant element whose only data is its val attribute. Parsing stores
 * the attribute text with no conversion and passes over any child content up to the matching end
 * tag. Writing emits val from the stored string.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class StringVariantValue extends OpenXmlElementBase
{
    private static final AttributeNameTable attributeKeys;

    static
    {
        attributeKeys = new AttributeNameTable("val");
    }

    /**
     * Null until val is read or set.
     */
    private String stringValue;

    public StringVariantValue()
    {
        init();
    }

    public StringVariantValue(XmlReader reader)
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

            switch (attributeKeys.indexOf(reader.getLocalName()))
            {
                case 0:
                    // The text is kept exactly as the reader returns it; nothing is parsed or
                    // trimmed.
                    stringValue = reader.getValue();
                    continue;
            }

            switch (attributeKeys.indexOf(resolveQualifiedName(reader)))
            {
                case 0:
                    stringValue = reader.getValue();
                    continue;
            }
        }

        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        String elemName = reader.getName();

        readAttributes(reader);

        if (reader.isEmptyElement())
        {
            return;
        }

        // Child elements are passed over in the do-while without another read(); non-element nodes
        // break out to read(), and the element's own end tag returns.
        while (reader.read())
        {
            do
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), elemName))
                {
                    return;
                }

                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }

                // No child elements are known; skip each one
                attributeKeys.indexOf(reader.getName());
                reader.advance();
            }
            while (!reader.isEndElement());
        }
    }

    public final void setStringValue(String value)
    {
        stringValue = value;
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String elemName)
    {
        writer.writeStartElement(prefix, elemName, null);

        // val is written unconditionally from stringValue, with no check for null.
        writer.writeAttributeString("val", stringValue);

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

    public final String getStringValue()
    {
        return stringValue;
    }
}
