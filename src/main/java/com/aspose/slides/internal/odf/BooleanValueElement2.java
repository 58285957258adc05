/*
 * Holds one boolean taken from the "val" attribute of an element and writes it back out. The
 * reader constructor hands the reader to the base parseFrom. readElement reads the attributes
 * first and then steps over any child content until the matching end tag. resetAttributes sets the
 * value to false, and the value is written only when it is true, so false comes back as an element
 * with no attribute.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class BooleanValueElement2 extends ElementBase
{
    public abstract static class Factory extends Delegate
    {
    }

    public abstract static class Setter extends Delegate
    {
    }

    // domains attributes
    private boolean value;

    /**
     * The table has a single entry, so an index of 0 from either lookup means the attribute is
     * "val".
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable(
            "val");

    @Override
    protected void resetAttributes()
    {
        this.value = false;
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getAttributePrefix()))
                continue;
            // XmlConvert.toBoolean parses the text, so "1" or "true" gives true and "0" or "false"
            // gives false.
            if (attributeNames.indexOf(reader.getAttributeName()) == 0
                    || attributeNames.indexOf(resolveQualifiedName(reader)) == 0)
            {
                this.value = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.readValue());
            }
        }
        // Puts the reader back from the last attribute onto the element, so that isEmptyElement
        // and read work from the element itself.
        reader.moveToElement();
    }

    public BooleanValueElement2()
    {
        init();
    }

    public BooleanValueElement2(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        parseFrom(reader);
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        String elementName = reader.getName();
        readAttributes(reader);

        // A self-closing element has no end tag, so reading further would run into the parent's
        // content.
        if (reader.isEmptyElement())
            return;

        while (reader.read())
        {
            // After skipping, the node the reader stands on is examined again unless the input has ended.
            do
            {
                int nodeType = reader.getNodeType();
                if (nodeType == XmlReader.END_ELEMENT
                        && StringHelper.equals(reader.getName(), elementName))
                {
                    return;
                }

                if (nodeType != XmlReader.ELEMENT)
                    break;

                attributeNames.indexOf(reader.getName());
                // Child elements carry no data for this type and are stepped over together with
                // their whole subtree.
                reader.skip();
            }
            while (!reader.isEof());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name)
    {
        writer.writeStartElement(prefix, name, null);

        // Only a true value is written, as "1". A false value leaves the attribute out, and it
        // reads back as the false default from resetAttributes.
        if (isValue())
            writer.writeAttributeString("val", isValue() ? "1" : "0");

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

    public final boolean isValue()
    {
        return this.value;
    }
}
