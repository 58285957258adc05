/*
 * Reads and writes an ODF element carrying only a text:name attribute. readElement stores the
 * attribute and then advances to the end tag with the same local name, skipping any child elements
 * and dropping text, and writeElement outputs an empty element with just text:name.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TextNameStyleElement extends ElementBase 
{
    private static final AttributeNameTable nameAttribute = new AttributeNameTable("text:name"); //$NON-NLS-1$

    /**
     * Filled only by readAttributes; resetAttributes does not clear it, and writeElement emits it
     * with no null check.
     */
    private String nameValue;

    /// <summary>
    /// Creates object.
    /// </summary>
    public TextNameStyleElement() 
    {
        init();
    }

    public TextNameStyleElement(XmlReader reader) 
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

            // Matching tries the name as written, then the resolved name on a miss; a second
            // text:name replaces the first.
            if (nameAttribute.indexOf(localName) == 0) // "text:name"
            {
                nameValue = reader.getValue();
            }
            else 
            {
                // retry with the resolved name; unknown attributes are ignored
                localName = resolveQualifiedName(reader);
                if (nameAttribute.indexOf(localName) == 0) // "text:name"
                {
                    nameValue = reader.getValue();
                }
            }
        }
        // Brings the reader back from the attributes to the element, so the isEmptyElement test in
        // readElement is made on the element itself.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() 
    {
    }

    @Override
    protected void initDelegates() {}

    @Override
    protected void initChildren() {}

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
            do 
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.areEqual(
                    reader.getLocalName(), elementName))
                {
                    return;
                }
                // Any non-element node, text included, breaks out and is passed over by the outer
                // read, so none of it is kept.
                if (reader.getNodeType() != XmlReader.ELEMENT) 
                {
                    break;
                }
                nameAttribute.indexOf(reader.getLocalName());
                // Whatever the lookup returns, the child is skipped; the do-while then checks the
                // following node unless the end of the document was hit.
                reader.skip();
            } 
            while (!reader.isEOF());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String tagName) 
    {
        writer.writeStartElement(prefix, tagName, null);

        // <text:name>
        writer.writeAttributeString("text:name", nameValue); //$NON-NLS-1$
        writer.writeEndElement();
    }
}
