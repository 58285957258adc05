/*
 * Holds the digest part of a signature: a DigestMethod child with its algorithm, and the
 * DigestValue text. readElement dispatches on each child name. It parses DigestMethod into a
 * DigestAlgorithmElement, gathers the DigestValue text and skips anything else. writeElement emits
 * the method child and then the value as a text element, both unprefixed. initChildren supplies a
 * default method element so that writeElement has one to write.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SignatureDigestElement extends ElementBase {
    private static final AttributeNameTable digestTags = new AttributeNameTable("DigestMethod", "DigestValue");

    private String digestValue;

    private DigestAlgorithmElement digestMethod;

    public SignatureDigestElement()
    {
        init();
    }

    public SignatureDigestElement(XmlReader reader)
    {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader reader)
    {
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
            // Unlike the sibling classes, this loop uses while(true). The final break after a
            // handled child returns to the outer read, and continue re-examines the node that skip
            // landed on.
            while (true)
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

                switch (digestTags.getCode(reader.getName()))
                {
                case 0:
                {
                    digestMethod =
                            new DigestAlgorithmElement(reader);
                    break;
                }
                case 1:
                {
                    // The value starts with readValue on the start tag. For a non-empty element,
                    // further nodes are read and their values appended until an end-element node
                    // is reached.
                    digestValue = reader.readValue();
                    if (reader.isEmptyElement())
                    {
                        break;
                    }

                    while (reader.getNodeType() != XmlReader.END_ELEMENT)
                    {
                        reader.read();
                        digestValue = StringHelper.concat(digestValue, reader.readValue());
                    }

                    break;
                }
                default:
                    // If skip lands on an end element, break leaves the switch and the trailing
                    // break exits to the outer read. Otherwise the current node is examined again
                    // without reading.
                    reader.skip();
                    if (reader.isEndOfElement())
                    {
                        break;
                    }

                    continue;
                }

                break;
            }
        }
    }

    public final void setDigestValue(String value)
    {
        digestValue = value;
    }

    /**
     * Writes XML to xmlWriter.
     */
    @Override
    public void writeElement(String prefix, XmlWriter writer, String elementName)
    {
        writer.writeStartElement(prefix, elementName, null);
        // digestMethod is used without a null check, so it must have been set by initChildren or
        // by a parsed DigestMethod child.
        digestMethod.writeElement("", writer, "DigestMethod");
        writeTextElement("", writer, "DigestValue", digestValue, false);
        writer.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
        digestMethod = new DigestAlgorithmElement();
    }

    @Override
    protected void initDelegates()
    {
    }

    public final DigestAlgorithmElement getDigestMethod()
    {
        return digestMethod;
    }
}
