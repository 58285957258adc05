/*
 * Models an element carrying an integer number:position attribute plus text content, read from XML
 * and written back. readAttributes stores the position, and readElement appends every text and
 * whitespace node directly inside the element to content while skipping child elements with their
 * subtrees. writeElement always writes the position and writes content only when some text was
 * read.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class PositionedTextElement extends ElementBase
{
    /**
     * Empty delegate base types declared inside this class with no members of their own.
     */
    public abstract static class OdfDelegateIdProvider extends Delegate
    {
    }

    public abstract static class OdfEmbeddedTextDelegate extends Delegate
    {
    }
    private static final AttributeNameTable ATTRIBUTE_NAMES;
    /**
     * Zero until a position attribute is read; resetAttributes assigns nothing, so 0 is also what
     * gets written when the attribute was absent.
     */
    private int position;
    /**
     * Remains null when the element holds no text, which makes writeElement omit content.
     */
    private String content;

    public PositionedTextElement()
    {
        init();
    }

    public PositionedTextElement(final XmlReader in)
    {
        parseFrom(in);
    }

    private void readAttributes(final XmlReader in)
    {
        while (in.moveToNextAttribute())
        {
            if ("xmlns".equals(in.getAttributeName()))
            {
                continue;
            }
            final AttributeNameTable names = com.aspose.slides.internal.odf.PositionedTextElement.ATTRIBUTE_NAMES;
            // The attribute is matched by local name first and by the qualified name on a miss;
            // any other attribute is ignored.
            switch (names.indexOf(in.getLocalName()))
            {
                case 0:
                {
                    this.position = XmlConvert.parseInt(in.getValue());
                    continue;
                }
                default:
                {
                    // Unknown local name: retry with the qualified attribute name
                    if (names.indexOf(this.resolveQualifiedName(in)) == 0)
                    {
                        this.position = XmlConvert.parseInt(in.getValue());
                        continue;
                    }
                    continue;
                }
            }
        }
        in.close();
    }

    @Override
    protected void resetAttributes()
    {
    }

    @Override
    protected void readElement(final XmlReader in)
    {
        final String elementName = in.getElementName();
        this.readAttributes(in);
        if (in.isEmptyElement())
        {
            return;
        }
        while (in.moveToNextNode())
        {
            while (true)
            {
                if (in.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isEqual(in.getElementName(), elementName))
                {
                    return;
                }
                if (in.getNodeType() == XmlReader.ELEMENT)
                {
                    com.aspose.slides.internal.odf.PositionedTextElement.ATTRIBUTE_NAMES.indexOf(in.getElementName());
                    // Child elements add nothing to content; skip() passes over each one with its
                    // subtree.
                    in.skip();
                    if (in.isAtEndElement())
                    {
                        break;
                    }
                    // skip() already moved to the next node; examine it without reading again
                    continue;
                }
                // Text, whitespace and significant whitespace nodes make up the content
                if (in.getNodeType() == XmlReader.TEXT || in.getNodeType() == XmlReader.WHITESPACE || in.getNodeType() == XmlReader.SIGNIFICANT_WHITESPACE)
                {
                    // Text nodes are joined in order, so text split by a skipped child, as in
                    // ab<x/>cd, becomes abcd.
                    this.content = StringHelper.concatenate(this.content, in.getValue());
                }
                break;
            }
        }
    }

    @Override
    public void writeElement(final String prefix, final XmlWriter out, final String tagName)
    {
        out.writeStartElement(prefix, tagName, null);
        final String namespaceUri = "urn:oasis:names:tc:opendocument:xmlns:text:1.0";
        if (out.lookupPrefix(namespaceUri) == null)
        {
            out.writeAttributeString("xmlns", "odftext", null, namespaceUri);
        }
        // The position is written on every call, even when no attribute was read.
        out.writeAttribute("number:position", XmlConvert.formatInt(this.position));
        if (this.content != null)
        {
            out.writeString(this.content);
        }
        out.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
    }

    @Override
    protected void initDelegates()
    {
    }

    /**
     * The single-entry table gives number:position index 0, which both lookups in readAttributes
     * test for.
     */
    static
    {
        ATTRIBUTE_NAMES = new AttributeNameTable("number:position");
    }
}
