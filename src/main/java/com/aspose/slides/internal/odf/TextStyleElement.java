/*
 * Reads and writes an element that holds a text:style-name attribute and character content.
 * readElement takes the attribute through readAttributes, then joins text and whitespace nodes in
 * order while skipping child elements, until it meets the end tag with its own local name.
 * writeElement emits the style name only when it is non-null and the collected text only when some
 * was read. No attribute here has a default, so resetAttributes has nothing to restore.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TextStyleElement extends OpenXmlElementBase
{
    public TextStyleElement()
    {
        init();
    }

    public TextStyleElement(XmlReader reader)
    {
        parseFrom(reader);
    }

    private static final com.aspose.slides.internal.util.AttributeNameTable STYLE_NAME_ATTR = new com.aspose.slides.internal.util.AttributeNameTable("text:style-name");

    /**
     * Stays null unless a text:style-name attribute was read, and in that case writeElement omits
     * the attribute.
     */
    private String styleName;

    /**
     * Null until the first text node, so an element without text is written with no content.
     */
    private String content;

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader r)
    {
        while (r.moveToNextAttribute())
        {
            if ("xmlns".equals(r.getPrefix()))
            {
                continue;
            }
            // Tries the attribute name exactly as written before falling back to the name resolved
            // from its namespace.
            switch (STYLE_NAME_ATTR.indexOf(r.getName()))
            {
                case 0:
                {
                    styleName = r.getValue();
                    continue;
                }

                default:
                {
                    break;
                }

            }
            // Fall back to the name with its prefix resolved from the namespace
            switch (STYLE_NAME_ATTR.indexOf(resolveQualifiedName(r)))
            {
                // On a resolved-name match, the break leads to the assignment below; unmatched
                // attributes continue with the next one.
                case 0:
                {
                    break;
                }

                default:
                    continue;
            }
            switch (0)
            {
                case 0:
                {
                    styleName = r.getValue();
                    break;
                }

            }
        }
        // Puts the reader back on the element node before readElement tests isEmptyElement.
        r.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {

    }

    @Override
    protected void initChildren()
    {

    }

    @Override
    protected void initDelegates()
    {

    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader r)
    {
        String localName = r.getLocalName();

        readAttributes(r);
        // A self-closing element has no content and no end tag, so parsing stops here.
        if (r.isEmptyElement())
        {
            return;
        }

        while (r.read())
        {
            while (true)
            {
                // Only an end tag with this element's local name ends parsing; other end tags fall
                // through and are passed over.
                if (r.getNodeType() == XmlReader.END_ELEMENT)
                {
                    if (StringHelper.areEqual(r.getLocalName(), localName))
                    {
                        return;
                    }

                }

                if (r.getNodeType() == XmlReader.ELEMENT)
                {
                    STYLE_NAME_ATTR.indexOf(r.getLocalName());
                    // The child subtree is skipped, and the reader's new node is examined without
                    // another read.
                    r.skip();

                    if (r.isEOF())
                    {
                        break;
                    }

                }
                else if ((r.getNodeType() == XmlReader.TEXT) || (r.getNodeType() == XmlReader.WHITESPACE) || (r.getNodeType() == XmlReader.SIGNIFICANT_WHITESPACE))
                {
                    switch (0)
                    {
                        case 0:
                        {
                            // Whitespace is kept as it is and the pieces are joined, e.g. <span>a
                            // <x/>b</span> gives "a b" because the child x is skipped.
                            content = StringHelper.concat(content, r.getValue());
                            break;
                        }

                    }
                    break;
                }
                else
                {
                    // Comments and other node kinds are dropped, and the outer loop reads on.
                    break;
                }
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName)
    {
        writer.writeStartElement(prefix, localName, null);

        if (styleName != null)
        {
            writer.writeAttributeString("text:style-name", styleName);
        }

        // Text is written only if at least one text or whitespace node was read.
        if (content != null)
        {
            writer.writeString(content);
        }
        writer.writeEndElement();
    }
}
