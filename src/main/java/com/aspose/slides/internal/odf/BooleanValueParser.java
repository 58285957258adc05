/*
 * Reads a single boolean from the val attribute of an element and writes it back as a
 * p14-namespaced element whose val is 1 or 0. readElement pulls the attribute through
 * readAttributes, then skips any child elements until the element's own end tag. The no-argument
 * constructor goes through init, and the reader constructor goes through parseFrom.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class BooleanValueParser extends ElementBase
{
    private static final com.aspose.slides.internal.util.AttributeNameTable valAttribute = new com.aspose.slides.internal.util.AttributeNameTable("val");
    private boolean value;

    public BooleanValueParser()
    {
        init();
    }

    public BooleanValueParser(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        parseFrom(reader);
    }

    public final boolean getBooleanValue()
    {
        return value;
    }

    /**
     * Leaves value untouched, so it keeps whatever was set before, or false as the Java default.
     */
    @Override
    protected void resetAttributes()
    {
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            // Prefixed namespace declarations such as xmlns:p14 carry no data and are passed over.
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            // The name as written is tried first; resolveQualifiedName is consulted only when that
            // name does not match val.
            if (valAttribute.indexOf(reader.getName()) == 0)
            {
                value = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
            }
            else if (valAttribute.indexOf(resolveQualifiedName(reader)) == 0)
            {
                value = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
            }
        }

        // Moves the reader from the last attribute back to the element node, so readElement's
        // isEmptyElement check applies to the element itself.
        reader.moveToElement();
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        String name = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement())
            return;

        // A non-element node breaks to the outer read, which advances one node. An element child
        // is passed over with skip, which already advances, so the inner loop re-tests the new
        // node without reading again. The scan ends at the end tag that matches the captured local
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
        writer.writeAttributeString("val", value ? "1": "0");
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
