/*
 * Reads and writes an integer variant element whose only data is its val attribute. Parsing
 * converts val with XmlConvert.toInt32 and passes over any child content up to the matching end
 * tag. Writing always emits val from the stored int.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class IntVariantValue extends OpenXmlElementBase
{
    private static final AttributeNameTable attributeKeys;

    static
    {
        attributeKeys = new AttributeNameTable("val");
    }

    /**
     * Starts at 0 and stays 0 when val is missing, because resetAttributes leaves it alone.
     */
    private int intValue;

    public IntVariantValue()
    {
        init();
    }

    public IntVariantValue(XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Matches val by local name, then by resolved qualified name, and ignores every other
     * attribute; moveToElement returns the reader to the element afterwards.
     */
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
                    intValue = (XmlConvert.toInt32(reader.getValue()));
                    continue;
            }

            switch (attributeKeys.indexOf(resolveQualifiedName(reader)))
            {
                case 0:
                    intValue = (XmlConvert.toInt32(reader.getValue()));
                    continue;
            }
        }

        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
    }

    public final void setIntValue(int value)
    {
        intValue = value;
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

        // Child elements are passed over with skip() in the do-while, non-element nodes break out
        // to read(), and the matching end tag returns.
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
                reader.skip();
            }
            while (!reader.isEndElement());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String elemName)
    {
        writer.writeStartElement(prefix, elemName, null);

        // val is always written, so an input element that lacked val comes back as val="0".
        writer.writeAttributeString("val", XmlConvert.toString(intValue));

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

    public final int getIntValue()
    {
        return intValue;
    }
}
