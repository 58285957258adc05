/*
 * Reads and writes a bookmark range element that carries a required w:id string and an optional
 * integer displacedByCustomXml, with no child content of its own. readElement takes the attributes
 * first and then skips every nested element up to the matching end tag. writeElement writes the
 * two attributes back as an empty element under the given prefix and local name.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class BookmarkRangeElement extends OpenXmlElementBase
{
    // -----------------------------------------------
    // Attribute's names

    private static final com.aspose.slides.internal.util.AttributeNameTable attributeNames =
        new com.aspose.slides.internal.util.AttributeNameTable("id", "displacedByCustomXml");

    /**
     * Raw w:id text, stored unparsed; writeElement checks that it is non-null before writing it.
     */
    private String bookmarkId;
    /**
     * Zero doubles as "absent": resetAttributes sets it to 0, and writeElement omits the attribute
     * when it is 0.
     */
    private int displacedByCustomXml;

    // -----------------------------------------------
    // CONSTRUCTOR

    public BookmarkRangeElement() { init(); }

    public BookmarkRangeElement(com.aspose.slides.ms.System.Xml.XmlReader reader) { parseFrom(reader); }

    // -----------------------------------------------
    // FUNCTIONS

    private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        // Walks every attribute of the current element; namespace declarations (prefix xmlns) are
        // skipped so they never end up in a field.
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()))
                continue;
            int index = attributeNames.indexOf(reader.getName());
            // Table index 0 is id and 1 is displacedByCustomXml. Index 0 bypasses this block and
            // falls through to the bookmarkId assignment; any index other than 0 or 1 is retried
            // with the qualified name.
            if (index != 0)
            {
                if (index == 1)
                {
                    displacedByCustomXml = (IntegerValueConverter.parse(reader.getValue()));
                    continue;
                }
                else
                {
                    // Fall back to the qualified attribute name
                    int qualifiedIndex = attributeNames.indexOf(resolveQualifiedName(reader));
                    // A qualified match on id (0) also falls through to bookmarkId; a match on 1
                    // sets displacedByCustomXml, and any other result ignores the attribute via
                    // continue.
                    if (qualifiedIndex != 0)
                    {
                        if (qualifiedIndex == 1)
                            displacedByCustomXml = (IntegerValueConverter.parse(reader.getValue()));
                        continue;
                    }
                }
            }
            // Reached only when the plain or the qualified name matches id.
            this.bookmarkId = reader.getValue();
        }
        // Moves the reader from the last attribute back to the element node, so that
        // isEmptyElement and read act on the element itself.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        this.displacedByCustomXml = (0);
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        // Captured before parseAttributes moves the reader, so the loop can recognise this
        // element's own end tag.
        final String endTag = reader.getLocalName();
        parseAttributes(reader);
        // A self-closing element has no content and no end tag to wait for.
        if (reader.isEmptyElement())
            return;

        while (reader.read())
        {
            do
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT
                    && com.aspose.slides.ms.System.StringHelper.areEqual(reader.getLocalName(), endTag))
                    return;

                // Text, whitespace and other non-element nodes break out to the outer read(),
                // which advances the reader.
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                // unknown child
                attributeNames.indexOf(reader.getLocalName());
                // skip moves past the child and its subtree; the do-while then re-examines the
                // node that is now current without calling read, so a following sibling or the
                // closing tag is not passed over.
                reader.skip();
            } while (reader.isEof() == false);
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName)
    {
        writer.writeStartElement(prefix, localName, null);

        // Checks that an id was read or set before serialising, since w:id is written
        // unconditionally.
        com.aspose.slides.internal.diagnostics.Debug.assertTrue(
            this.bookmarkId != null,
            "Required property \"W_Id\" is uninitialized.");
        writer.writeAttributeString( "w:id", this.bookmarkId);
        if (this.displacedByCustomXml != 0)
            writer.writeAttributeString("w:displacedByCustomXml", IntegerValueConverter.toXmlString(this.displacedByCustomXml));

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
        // Simple and complex elements doesn't exist -> no need to init delegates
    }
}
