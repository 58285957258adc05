package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * One table:operation of a detective: the operation's name (trace-dependents, remove-dependents,
 * trace-precedents, remove-precedents, trace-errors), kept as read, and its index. Both attributes
 * are always written; child elements are skipped.
 */
public class Operation extends ElementBase
{
    public abstract static class OperationAdder extends Delegate
    {
    }

    public abstract static class OperationAppender extends Delegate
    {
    }

    private static final AttributeNameTable attributeNames = new AttributeNameTable("table:name", "table:index");

    private String name;
    /**
     * The index as an unsigned 32-bit value.
     */
    private long index;

    public Operation()
    {
        init();
    }

    public Operation(XmlReader reader)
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
            int i = attributeNames.indexOf(reader.getName());
            if (i < 0)
            {
                i = attributeNames.indexOf(resolveQualifiedName(reader));
            }
            switch (i)
            {
                case 0:
                    name = reader.getValue();
                    break;
                case 1:
                    index = XmlConvert.parseUnsignedInt(reader.getValue()) & 0xFFFFFFFFL;
                    break;
            }
        }
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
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
        writer.writeAttributeString("table:name", name);
        writer.writeAttributeString("table:index", XmlConvert.formatUInt32(index));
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
