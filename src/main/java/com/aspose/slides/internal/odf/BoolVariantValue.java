/*
 * Reads and writes a boolean variant element whose only data is its val attribute. Parsing
 * converts val with XmlConvert.toBoolean and passes over any child content up to the matching end
 * tag. Writing always emits val in digit form, "1" or "0".
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class BoolVariantValue extends OpenXmlElementBase
{
    private static final AttributeNameTable attributeKeys;

    static
    {
        attributeKeys = new AttributeNameTable("val");
    }

    /**
     * Starts false and stays false when val is missing, since resetAttributes does not touch it.
     */
    private boolean boolValue;

    public BoolVariantValue()
    {
        init();
    }

    public BoolVariantValue(XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Matches val by local name, then by resolved qualified name, and ignores every other
     * attribute; moveToElement then returns the reader to the element.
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
                    boolValue = (XmlConvert.toBoolean(reader.getValue()));
                    continue;
            }

            switch (attributeKeys.indexOf(resolveQualifiedName(reader)))
            {
                case 0:
                    boolValue = (XmlConvert.toBoolean(reader.getValue()));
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
        // break out to read(), and the matching end tag returns.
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

    @Override
    public void writeElement(String prefix, XmlWriter writer, String elemName)
    {
        writer.writeStartElement(prefix, elemName, null);

        // The digit form is written whatever spelling was read, so an input of "true" comes back
        // as "1".
        writer.writeAttributeString("val", boolValue ? "1" : "0");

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

    public final void setBoolValue(boolean value)
    {
        boolValue = value;
    }

    public final boolean getBoolValue()
    {
        return boolValue;
    }
}
