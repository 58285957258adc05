/*
 * Holds the Algorithm attribute of a signature method element and carries it through XML.
 * readElement takes the attribute via readAttributes and then skips all child content, and
 * writeElement writes a bare element with only that attribute. resetAttributes does nothing, so
 * the field keeps any earlier value until an Algorithm attribute or setAlgorithm replaces it.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SignatureAlgorithmElement extends ElementBase {
    private static final AttributeNameTable algorithmTag = new AttributeNameTable("Algorithm");

    private String algorithm;

    public SignatureAlgorithmElement()
    {
        init();
    }

    public SignatureAlgorithmElement(XmlReader reader)
    {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getAttributeName()))
            {
                continue;
            }

            // The local name is tried first, then the name from resolveQualifiedName. If neither
            // matches, the attribute is ignored and the field keeps its value.
            switch (algorithmTag.getCode(reader.getLocalName()))
            {
            case 0:
            {
                algorithm = reader.getValue();
                break;
            }
            default:
            {
                switch (algorithmTag.getCode(resolveQualifiedName(reader)))
                {
                case 0:
                {
                    algorithm = reader.getValue();
                    break;
                }
                }
                break;
            }
            }
        }

        // Needed so that isEmptyElement in readElement sees the element rather than the last
        // attribute.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        String elementName = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement())
        {
            return;
        }

        while (reader.read())
        {
            do
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper
                        .equals(reader.getName(), elementName))
                {
                    return;
                }

                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }

                // Unlike DigestAlgorithmElement, the child name is looked up as written, but the
                // outcome is the same: each child element is skipped.
                algorithmTag.getCode(reader.getName());
                reader.skip();
            }
            while (!reader.isEndOfElement());
        }
    }

    public final void setAlgorithm(String value)
    {
        algorithm = value;
    }

    /**
     * Writes XML to xmlWriter.
     */
    @Override
    public void writeElement(String prefix, XmlWriter writer, String elementName)
    {
        // If algorithm was never set or parsed, null is passed to writeAttributeString.
        writer.writeStartElement(prefix, elementName, null);
        writer.writeAttributeString("Algorithm", algorithm);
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
