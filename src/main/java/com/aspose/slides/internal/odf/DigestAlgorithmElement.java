/*
 * Holds the Algorithm attribute of a digest method element, read from XML and written back
 * unchanged. readElement takes the attribute through readAttributes and then skips every child
 * element, so any content inside the element is lost on a round trip. writeElement emits only the
 * start tag, the attribute and the end tag. SignatureDigestElement creates one of these for its
 * DigestMethod child.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DigestAlgorithmElement extends ElementBase {
    private static final AttributeNameTable algorithmTag = new AttributeNameTable("Algorithm");

    private String algorithm;

    public DigestAlgorithmElement()
    {
        init();
    }

    public DigestAlgorithmElement(XmlReader reader)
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

            // The local name is tried first and the name from resolveQualifiedName second, so a
            // prefixed Algorithm attribute can still match. Attributes named xmlns are passed
            // over.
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

        // Puts the reader back on the element, so that isEmptyElement in readElement tests the
        // element and not the last attribute.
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

                // Each child element is skipped, whatever code its name maps to.
                algorithmTag.getCode(reader.getLocalName());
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
        // The prefix goes to writeStartElement with a null namespace. SignatureDigestElement
        // passes an empty prefix.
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

    public final String getAlgorithm()
    {
        return algorithm;
    }
}
