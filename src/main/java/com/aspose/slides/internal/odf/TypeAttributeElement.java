/*
 * Reads and writes an element whose only content is a type attribute, converted to and from an int
 * through ShapeTypeConverter. parseAttributes fills type, and readElement skips any child elements
 * up to the closing tag. writeElement always writes the attribute, even when type still holds the
 * reset value 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class TypeAttributeElement extends OpenXmlElementBase
{
    // -----------------------------------------------
    // Attribute's names

    private static final com.aspose.slides.internal.util.AttributeNameTable typeName =
        new com.aspose.slides.internal.util.AttributeNameTable("type");

    /**
     * Int code produced by ShapeTypeConverter.parse; it is set to 0 by resetAttributes.
     */
    private int type;

    // -----------------------------------------------
    // CONSTRUCTOR

    public TypeAttributeElement() { init(); }
    public TypeAttributeElement(com.aspose.slides.ms.System.Xml.XmlReader reader) { parseFrom(reader); }

    // -----------------------------------------------
    // FUNCTIONS
    private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()))
                continue;
            // The || short-circuits, so the qualified name is resolved only when the plain name is
            // not type. A repeated type attribute overwrites the earlier value.
            int index = typeName.indexOf(reader.getName());
            // Matches either the plain or the qualified attribute name
            if (index == 0 || typeName.indexOf(resolveQualifiedName(reader)) == 0)
                this.type = (ShapeTypeConverter.parse(reader.getValue()));
        }
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        this.type = 0;
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        // Saved before the attributes are read so that the end tag can be matched.
        final String endTag = reader.getLocalName();
        parseAttributes(reader);
        if (reader.isEmptyElement())
            return;

        while (reader.read())
        {
            do
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT
                    && com.aspose.slides.ms.System.StringHelper.areEqual(reader.getLocalName(), endTag))
                    return;

                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                // unknown child
                typeName.indexOf(reader.getLocalName());
                // After skip, the do-while tests the new current node directly; it falls back to
                // read() only when break hits a non-element node.
                reader.skip();
            } while (reader.isEof() == false);
        }
    }

    @Override
    public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String localName)
    {
        writer.writeStartElement(prefix, localName, null);

        // Attributes
        writer.writeAttributeString("w:type", ShapeTypeConverter.toXmlString(this.type));

        writer.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
        // No complex elements among nested children
    }

    @Override
    protected void initDelegates()
    {
        // No complex elements among nested children
    }
}
