/*
 * Consumes an element and everything inside it while keeping nothing, then writes it back as an
 * empty element with the caller's prefix and name. readElement stops at the end tag that matches
 * the element's own local name and skips each nested child element whole.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class IgnoredElementParser extends OpenXmlElementBase
{
    private static final AttributeNameTable elementName;

    public IgnoredElementParser()
    {
        this.init();
    }

    public IgnoredElementParser(XmlReader reader)
    {
        this.parseFrom(reader);
    }

    private void parseAttributes(XmlReader reader)
    {
    }

    @Override
    protected void resetAttributes()
    {

    }

    @Override
    protected void readElement(XmlReader reader)
    {
        String nodeName = reader.getLocalName();
        this.parseAttributes(reader);
        if (reader.isEmptyElement())
            return;
        while (reader.read())
        {
            // the inner loop re-examines the node that skip() moved to without reading again
            do
            {
                // Only the end tag with the element's own name ends the read; end tags of nested
                // children never reach here because skip passes over them.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringExtensions.equals(reader.getLocalName(), nodeName))
                    return;
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                IgnoredElementParser.elementName.indexOf(reader.getLocalName());
                // Every child is skipped, so any content is dropped and writeElement reproduces
                // only the bare tag.
                reader.skip();
            }
            while (!reader.isEnd());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String elementName)
    {
        // No attributes or children are written, whatever the read element held.
        writer.writeStartElement(prefix, elementName, null);
        writer.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
    }

    @Override
    protected void initDelegates()
    {
    }

    static
    {
        elementName = new AttributeNameTable("");
    }
}
