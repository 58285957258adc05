/*
 * Models an element whose only data is the unsigned 32-bit text:c count attribute. readElement
 * pulls the attribute through readAttributes, then skips child elements and ignores all other
 * content until its own end tag. The count is stored in a long, and resetAttributes reserves
 * 4294967295 to mean absent. writeElement emits text:c only when the count differs from that
 * marker, and getCount returns the stored value unchanged.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TextSpaceElement extends OpenXmlElementBase
{
    public TextSpaceElement()
    {
        init();
    }

    public TextSpaceElement(XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Returns the raw stored value, which is the 4294967295 marker when no text:c was read after a
     * reset, so callers must check for it.
     */
    public final long getCount()
    {
        return count;
    }

    private static final com.aspose.slides.internal.util.AttributeNameTable COUNT_ATTR = new com.aspose.slides.internal.util.AttributeNameTable("text:c");

    private long count;

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader r)
    {
        while (r.moveToNextAttribute())
        {
            if ("xmlns".equals(r.getPrefix()))
            {
                continue;
            }
            switch (COUNT_ATTR.indexOf(r.getName()))
            {
                case 0:
                {
                    // The mask keeps only the low 32 bits as a non-negative long, so the unsigned
                    // maximum ends up as 4294967295L and not as a negative number.
                    count = XmlConvert.toUInt32(r.getValue()) & 0xffffffffL;
                    continue;
                }

                default:
                {
                    break;
                }

            }
            // Fall back to the name with its prefix resolved from the namespace
            switch (COUNT_ATTR.indexOf(resolveQualifiedName(r)))
            {
                // On a resolved-name match, the break leads to the assignment below; any other
                // attribute continues with the next one.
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
                    count = XmlConvert.toUInt32(r.getValue()) & 0xffffffffL;
                    break;
                }

            }
        }
        // Returns the reader to the element node, so the isEmptyElement test in readElement
        // applies to the element and not to an attribute.
        r.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        // Unsigned 32-bit maximum marks the count as unset
        count = 4294967295L;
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
        // A self-closing element has no end tag to wait for.
        if (r.isEmptyElement())
        {
            return;
        }

        while (r.read())
        {
            while (true)
            {
                if (r.getNodeType() == XmlReader.END_ELEMENT)
                {
                    if (StringHelper.areEqual(r.getLocalName(), localName))
                    {
                        return;
                    }

                }

                // The whole child subtree is skipped, and the node after it is examined without
                // another read.
                if (r.getNodeType() == XmlReader.ELEMENT)
                {
                    COUNT_ATTR.indexOf(r.getLocalName());
                    r.skip();

                    if (r.isEOF())
                    {
                        break;
                    }

                }
                else
                {
                    // Text, whitespace, comments and end tags with a different name are all
                    // ignored, because this element stores no character content.
                    break;
                }
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName)
    {
        writer.writeStartElement(prefix, localName, null);

        // A count equal to the unset marker is omitted, so a parsed text:c of 4294967295 cannot be
        // told apart from an absent one and is not written back.
        if ((count & 4294967295L) != 4294967295L)
        {
            writer.writeAttributeString("text:c", XmlConvert.toString(count));
        }

        writer.writeEndElement();
    }
}
