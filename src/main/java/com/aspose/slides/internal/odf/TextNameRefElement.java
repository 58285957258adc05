/*
 * Reads and writes an ODF element that keeps only its text:name attribute. readElement records the
 * attribute, then moves to the matching end tag, skipping child elements and dropping text, and
 * writeElement produces an empty element with text:name alone.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TextNameRefElement extends ElementBase 
{
    private static final AttributeNameTable nameAttribute = new AttributeNameTable("text:name"); //$NON-NLS-1$

    /**
     * Assigned only in readAttributes; resetAttributes leaves it as it is, and writeElement writes
     * it whether or not it was ever set.
     */
    private String nameValue;

    /// <summary>
    /// Creates object.
    /// </summary>
    public TextNameRefElement() 
    {
        init();
    }

    public TextNameRefElement(XmlReader reader) 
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

            // The name as written is tried first and the resolved name only when that fails; if
            // text:name occurs twice, the later value wins.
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
        // Moves the reader from the last attribute back to the element, so the isEmptyElement test
        // in readElement refers to the element itself.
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
                // Non-element nodes such as text end the inner loop and are passed over by the
                // outer read, so the element's content is not kept.
                if (reader.getNodeType() != XmlReader.ELEMENT) 
                {
                    break;
                }
                nameAttribute.indexOf(reader.getLocalName());
                // The lookup result is unused; once the subtree is skipped, the do-while checks
                // the node the reader now stands on unless the document has ended.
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
