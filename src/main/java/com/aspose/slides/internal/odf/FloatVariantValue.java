/*
 * Reads and writes a float variant element whose only data is its val attribute. Parsing converts
 * val through the inherited parseDouble and passes over any child content up to the matching end
 * tag. Writing always emits val from the stored float.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class FloatVariantValue extends OpenXmlElementBase
{
    private static final AttributeNameTable attributeKeys;

    static
    {
        attributeKeys = new AttributeNameTable("val");
    }

    /**
     * Set to NaN by resetAttributes and replaced when val is read or set.
     */
    private float floatValue;

    public FloatVariantValue()
    {
        init();
    }

    public FloatVariantValue(XmlReader reader)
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
                    // parseDouble returns a double that is narrowed to float here. A value such as
                    // "0.1" is therefore kept as the nearest float, not exactly.
                    floatValue = ((float) parseDouble(reader.getValue()));
                    continue;
            }

            switch (attributeKeys.indexOf(resolveQualifiedName(reader)))
            {
                case 0:
                    floatValue = ((float) parseDouble(reader.getValue()));
                    continue;
            }
        }

        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        floatValue = Float.NaN;
    }

    public final void setFloatValue(float value)
    {
        floatValue = value;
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

        // Child elements are matched by local name and passed over with skip(). Non-element nodes
        // break out to the outer read(), and the matching end tag returns.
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
                attributeKeys.indexOf(reader.getLocalName());
                reader.skip();
            }
            while (!reader.isEndElement());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String elemName)
    {
        writer.writeStartElement(prefix, elemName, null);

        // val is written unconditionally, so a value still holding NaN is also written.
        writer.writeAttributeString("val", XmlConvert.toString(floatValue));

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

    public final float getFloatValue()
    {
        return floatValue;
    }
}
