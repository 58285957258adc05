/*
 * Represents an ODF ruby annotation: a text:style-name attribute and two children, a ruby-base
 * part held as RubyBaseElement and a ruby-text part held as TextStyleElement. initChildren
 * supplies empty defaults, readElement replaces them with parsed children when they occur, and
 * writeElement writes the attribute when set and then both children, base first, whatever order
 * they had in the input.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class RubyElement extends ElementBase 
{
    /**
     * One table serves both lookups: indices 0 and 1 match child element local names in
     * readElement, and index 2 matches the attribute name in readAttributes.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable("ruby-base", "ruby-text", "text:style-name"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

    private String styleName; // or null

    private RubyBaseElement rubyBase;

    private TextStyleElement rubyText;

    /// <summary>
    /// Creates object.
    /// </summary>
    public RubyElement() 
    {
        init();
    }

    public RubyElement(XmlReader reader) 
    {
        parseFrom(reader);
    }

    /// <summary>
    /// Reads attributes.
    /// </summary>
    /// <param name="reader">XML reader</param>
    private void readAttributes(XmlReader reader) 
    {
        while (reader.moveToNextAttribute()) 
        {
            if ("xmlns" //$NON-NLS-1$
                .equals(reader.getPrefix())) 
            {
                continue;
            }
            String localName = reader.getName();

            if (attributeNames.indexOf(localName) == 2) // "text:style-name"
            {
                styleName = reader.getValue();
            }
            else 
            {
                // retry with the resolved name; unknown attributes are ignored
                localName = resolveQualifiedName(reader);
                if (attributeNames.indexOf(localName) == 2) // "text:style-name"
                {
                    styleName = reader.getValue();
                }
            }
        }
        reader.moveToElement();
    }

    /**
     * Nothing is reset here, so styleName keeps any earlier value.
     */
    @Override
    protected void resetAttributes() {}

    @Override
    protected void initDelegates() {}

    @Override
    protected void initChildren() 
    {
        // These defaults give writeElement both children to write, so the output has ruby-base and
        // ruby-text even when the input lacked one.
        rubyBase = new RubyBaseElement();
        rubyText = new TextStyleElement();
    }

    @Override
    protected void readElement(XmlReader reader) 
    {
        String elementName = reader.getLocalName();
        readAttributes(reader);

        if (reader.isEmptyElement()) 
        {
            return;
        }
        while (reader.read()) 
        {
            // after skipping a child element the reader already stands on the next node
            while (true) 
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.areEqual(
                    reader.getLocalName(), elementName))
                {
                    return;
                }
                // Text and other non-element nodes directly inside the element are ignored.
                if (reader.getNodeType() != XmlReader.ELEMENT) 
                {
                    break;
                }
                int index = attributeNames.indexOf(reader.getLocalName());
                if (index == 0) // ruby-base
                {
                    // A later ruby-base replaces an earlier one; the same holds for ruby-text
                    // below.
                    rubyBase = new RubyBaseElement(reader);
                    break;
                }
                if (index == 1) // ruby-text
                {
                    rubyText = new TextStyleElement(reader);
                    break;
                }
                // Unrecognised children are skipped with their subtree, and the inner loop checks
                // the node that follows unless the document has ended.
                reader.skip();
                if (reader.isEOF()) 
                {
                    break;
                }
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String tagName) 
    {
        writer.writeStartElement(prefix, tagName, null);

        // <text:style-name>
        if (styleName != null) 
        {
            // The attribute goes out before the children because an XmlWriter accepts attributes
            // only before content; the children are then written with the text prefix.
            writer.writeAttributeString("text:style-name", styleName); //$NON-NLS-1$
        }
        // <ruby-base>
        rubyBase.writeElement("text", writer, "ruby-base"); //$NON-NLS-1$ //$NON-NLS-2$
        // <ruby-text>
        rubyText.writeElement("text", writer, "ruby-text"); //$NON-NLS-1$ //$NON-NLS-2$
        writer.writeEndElement();
    }
}
