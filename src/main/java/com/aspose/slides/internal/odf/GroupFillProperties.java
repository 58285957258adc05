package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * The grpFill choice of a fill: the shape takes the fill of its group. The element has no
 * attributes; child elements are skipped on read, and it is always written empty.
 */
public class GroupFillProperties extends OpenXmlElementBase
{
    public GroupFillProperties()
    {
        init();
    }

    public GroupFillProperties(XmlReader reader)
    {
        parseFrom(reader);
    }

    @Override
    protected void resetAttributes()
    {
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        String name = reader.getLocalName();
        if (reader.isEmptyElement())
        {
            return;
        }
        while (reader.read())
        {
            do
            {
                // 15: end element, 1: element
                if (reader.getNodeType() == 15 && StringHelper.areEqual(reader.getLocalName(), name))
                {
                    return;
                }
                if (reader.getNodeType() != 1)
                {
                    break;
                }
                reader.skip();
            } while (!reader.isEof());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName)
    {
        writer.writeStartElement(prefix, localName, null);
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
}
