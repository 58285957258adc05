/*
 * Models a wrapper element with no attributes of its own, whose only content is a single docPart
 * child holding a string value. readElement keeps the docPart child when it appears and skips
 * every other child. writeElement writes that child back under the w prefix and calls docPart
 * without a null check, so it relies on docPart having been set, either by initChildren or by
 * parsing.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class DocPartReference extends OpenXmlElementBase
{
    // -----------------------------------------------
    // Element names

    private static final com.aspose.slides.internal.util.AttributeNameTable docPartName =
        new com.aspose.slides.internal.util.AttributeNameTable("docPart");

    // -----------------------------------------------
    // Elements

    private ValStringElement docPart;

    // -----------------------------------------------
    // CONSTRUCTOR

    public DocPartReference() { init(); }
    public DocPartReference(com.aspose.slides.ms.System.Xml.XmlReader reader) { parseFrom(reader); }

    // -----------------------------------------------
    // FUNCTIONS
    private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
    }

    @Override
    protected void resetAttributes()
    {
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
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

                // The table has a single entry, so only a docPart child gets index 0. It is handed
                // to ValStringElement's reader constructor and a later docPart replaces an earlier
                // one. The break then returns to the outer read().
                int index = docPartName.indexOf(reader.getLocalName());
                if (index == 0)
                {
                    docPart = (new ValStringElement(reader));
                    break;
                }
                // unknown child
                reader.skip();
            } while (!reader.isEof());
        }
    }

    @Override
    public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String localName)
    {
        writer.writeStartElement(prefix, localName, null);

        // Nested children
        docPart.writeElement("w", writer, "docPart");
        writer.writeEndElement();
    }

    // /FUNCTIONS
    // -----------------------------------------------

    @Override
    protected void initChildren()
    {
        // Gives docPart a default value, so an element built without parsing can still be written
        // with a docPart child.
        docPart = (new ValStringElement());
    }

    @Override
    protected void initDelegates()
    {
    }
}
