/*
 * Reads an element and everything under it without keeping any of its attributes, text or
 * children, and writes it back as a bare start and end tag under whatever prefix and name the
 * caller passes. readElement walks the nodes after the start tag, passes over each child element
 * with skip(), and stops at the end tag whose qualified name matches the one captured on entry.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class IgnoredElement extends ElementBase
{
    private static final AttributeNameTable ignoredNames = new AttributeNameTable("");

    public IgnoredElement()
    {
        init();
    }

    public IgnoredElement(XmlReader xml)
    {
        this.parseFrom(xml);
    }

    @Override
    protected void resetAttributes()
    {
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        // Captured so the loop can spot this element's own end tag; children are skipped whole, so
        // the first matching end tag belongs to this element.
        String fullName = reader.getName();
        this.readAttributes(reader);
        if (reader.isEmptyElement())
        {
            return;
        }
        while (reader.read())
        {
            // after skip() the reader already stands on the next node, which is examined without reading again
            do
            {
                if ((reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), fullName)))
                {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }
                ignoredNames.getIndex(reader.getName());
                reader.skip();
            }
            while (!reader.isEndOfElement());
        }
    }

    @Override
    protected void initChildren()
    {
    }

    @Override
    public void writeElement(String prefix, XmlWriter xmlWriter, String name)
    {
        // Nothing read is stored, so the output never has attributes or content.
        xmlWriter.writeStartElement(prefix, name, null);

        xmlWriter.writeEndElement();
    }

    private void readAttributes(XmlReader reader)
    {
    }

    @Override
    protected void initDelegates()
    {
    }
}
