/*
 * Holds an ODF reference field: the text:ref-name and text:reference-format attributes plus the
 * element's text content. readElement reads the attributes first, then gathers text and whitespace
 * into referenceText while skipping child elements, stopping at the end tag with the same local
 * name. writeElement emits each attribute only when set, then the text.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ReferenceElement2 extends ElementBase 
{
    private static final AttributeNameTable attributeNames = new AttributeNameTable("text:ref-name", //$NON-NLS-1$
        "text:reference-format"); //$NON-NLS-1$

    private String refName; // or null

    /**
     * Holds the result of ReferenceFormat.parse; 0 marks it unset, so writeElement omits the
     * attribute for 0 and passes any other value through ReferenceFormat.format.
     */
    private int referenceFormat; // 0: not set

    private String referenceText; // or null

    /// <summary>
    /// Creates object.
    /// </summary>
    public ReferenceElement2() 
    {
        init();
    }

    public ReferenceElement2(XmlReader reader) 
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
            if (("xmlns").equals(reader.getPrefix())) 
            {
                continue;
            }
            String localName = reader.getName();

            // A matching case continues to the next attribute, so the retry below runs only when
            // the name as written matches neither entry; a repeated attribute overwrites the
            // earlier value.
            switch (attributeNames.indexOf(localName)) 
            {
                case 0 : // "text:ref-name"
                    refName = reader.getValue();
                    continue;
                case 1 : // "text:reference-format"
                    referenceFormat = ReferenceFormat.parse(reader.getValue());
                    continue;
            }

            // retry with the resolved name; unknown attributes are ignored
            localName = resolveQualifiedName(reader);
            switch (attributeNames.indexOf(localName)) 
            {
                case 0 : // "text:ref-name"
                    refName = reader.getValue();
                    continue;
                case 1 : // "text:reference-format"
                    referenceFormat = ReferenceFormat.parse(reader.getValue());
                    continue;
            }
        }
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() 
    {
        // Only referenceFormat is reset; refName and referenceText keep whatever they held.
        referenceFormat = 0;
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

        // moveToElement at the end of readAttributes put the reader back on the element, so this
        // check sees the element and not its last attribute.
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
                if (reader.getNodeType() == XmlReader.ELEMENT) 
                {
                    // The index is computed but not used; every child element is skipped whole,
                    // and the inner loop then checks the node skip landed on without another read.
                    attributeNames.indexOf(reader.getLocalName());
                    reader.skip();
                    if (reader.isEOF()) 
                    {
                        break;
                    }
                    continue;
                }
                // Text, Whitespace and SignificantWhitespace are collected. Other
                // nodes are ignored.
                if (reader.getNodeType() != XmlReader.TEXT && reader.getNodeType() != XmlReader.WHITESPACE && reader.getNodeType() != XmlReader.SIGNIFICANT_WHITESPACE) 
                {
                    break;
                }
                // text
                referenceText = com.aspose.slides.ms.System.StringHelper.concat(referenceText, reader.getValue());
                // Text and whitespace nodes are appended in document order, so content split by a
                // skipped child, for example a<x/>b, is stored as ab.
                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String tagName) 
    {
        writer.writeStartElement(prefix, tagName, null);

        // <text:ref-name>
        if (refName != null) 
        {
            // Attributes are written before the text because an XmlWriter accepts attributes only
            // ahead of element content.
            writer.writeAttributeString("text:ref-name", refName); //$NON-NLS-1$
        }
        // <text:reference-format>
        if (referenceFormat != 0) 
        {
            writer.writeAttributeString("text:reference-format", ReferenceFormat.format( //$NON-NLS-1$
                referenceFormat));
        }
        // text
        String s;
        if ((s = referenceText) != null) 
        {
            writer.writeString(s);
        }
        writer.writeEndElement();
    }
}
