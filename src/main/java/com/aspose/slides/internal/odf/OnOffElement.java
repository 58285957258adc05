package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A WordprocessingML on/off property (w:enabled, w:calcOnExit, ...) with its optional w:val, kept
 * through {@link MultiLineMapper}: 0 stands for "absent" and is not written, so an element read
 * without w:val (which means on) is written back without it. Child elements are skipped.
 */
public class OnOffElement extends OpenXmlElementBase
{
    private static final AttributeNameTable attributeNames = new AttributeNameTable("w:val");

    private int value;

    public OnOffElement()
    {
        init();
    }

    public OnOffElement(XmlReader reader)
    {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()))
            {
                continue;
            }
            if (attributeNames.indexOf(reader.getName()) == 0 || attributeNames.indexOf(resolveQualifiedName(reader)) == 0)
            {
                value = MultiLineMapper.parse(reader.getValue());
            }
        }
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        value = 0;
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
        // 15: end element, 1: element
        while (reader.read())
        {
            do
            {
                if (reader.getNodeType() == 15 && StringHelper.areEqual(reader.getLocalName(), elementName))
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
        if (value != 0)
        {
            writer.writeAttributeString("w:val", MultiLineMapper.format(value));
        }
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
