package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class BooleanStyleElement2 extends ElementBase 
{
    private static final AttributeNameTable attributeName = new AttributeNameTable("text:fixed"); //$NON-NLS-1$

    private byte fixedFlag; // 1: true, -1: not set, otherwise false

    private String textValue; // or null

    /// <summary>
    /// Creates object.
    /// </summary>
    public BooleanStyleElement2() 
    {
        init();
    }

    public BooleanStyleElement2(XmlReader reader) 
    {
        parseFrom(reader);
    }

    /// <summary>
    /// Reads attributes.
    /// </summary>
    /// <param name="reader">XML reader</param>
    private void readAttributes(XmlReader reader) 
    {
        // Namespace declarations are ignored. A repeated text:fixed keeps its last value.
        while (reader.moveToNextAttribute()) 
        {
            if ("xmlns" //$NON-NLS-1$
                .equals(reader.getPrefix())) 
            {
                continue;
            }
            String localName = reader.getName();

            if (attributeName.indexOf(localName) == 0) // "text:fixed"
            {
                fixedFlag = parseBoolean(reader.getValue());
            }
            else 
            {
                // retry with the resolved name; unknown attributes are ignored
                localName = resolveQualifiedName(reader);
                if (attributeName.indexOf(localName) == 0) // "text:fixed"
                {
                    fixedFlag = parseBoolean(reader.getValue());
                }
            }
        }
        // Returns the reader to the element so that readElement can check isEmptyElement and
        // continue reading.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() 
    {
        // -1 means "not set", and writeElement then omits text:fixed.
        fixedFlag = -1;
    }

    @Override
    protected void initDelegates() {}

    @Override
    protected void initChildren() {}

    @Override
    protected void readElement(XmlReader reader) 
    {
        // Read before the attributes are walked. The end tag is matched on local name only.
        String elementName = reader.getLocalName();
        readAttributes(reader);

        // A self-closing element has no end tag to wait for.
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
                // Child elements are skipped whole. skip leaves the reader on the next node, which
                // is examined again without read(). At EOF the break stops the outer loop.
                if (reader.getNodeType() == XmlReader.ELEMENT) 
                {
                    attributeName.indexOf(reader.getLocalName());
                    reader.skip();
                    if (reader.isEOF()) 
                    {
                        break;
                    }
                    continue;
                }
                // Text and the two whitespace node types are kept. Any other node is ignored.
                if (reader.getNodeType() != XmlReader.TEXT && reader.getNodeType() != XmlReader.WHITESPACE && reader.getNodeType() != XmlReader.SIGNIFICANT_WHITESPACE) 
                {
                    break;
                }
                // text
                textValue = com.aspose.slides.ms.System.StringHelper.concat(textValue, reader.getValue());
                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String tagName) 
    {
        writer.writeStartElement(prefix, tagName, null);

        // <text:fixed>
        // Any flag other than -1 or 1 is written as "false".
        if (fixedFlag != -1) 
        {
            writer.writeAttributeString("text:fixed", (fixedFlag == 1) ? "true" : "false"); //$NON-NLS-1$ //$NON-NLS-2$
        }
        // text
        if (textValue != null) 
        {
            writer.writeString(textValue);
        }
        writer.writeEndElement();
    }
}
