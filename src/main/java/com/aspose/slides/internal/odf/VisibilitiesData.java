package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * The visibility of a chart data label's parts (cx:visibility): whether the series name, the
 * category name and the value are shown. Each flag is optional: -1 stands for "absent" and is not
 * written, 1 is written as "1" and any other value as "0". Child elements are skipped.
 */
public class VisibilitiesData extends OpenXmlElementBase
{
    private static final AttributeNameTable attributeNames = new AttributeNameTable("seriesName", "categoryName", "value");

    private byte seriesName;
    private byte categoryName;
    private byte value;

    public VisibilitiesData()
    {
        init();
    }

    public VisibilitiesData(XmlReader reader)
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
                    seriesName = parseBoolean(reader.getValue());
                    break;
                case 1:
                    categoryName = parseBoolean(reader.getValue());
                    break;
                case 2:
                    value = parseBoolean(reader.getValue());
                    break;
            }
        }
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        seriesName = -1;
        categoryName = -1;
        value = -1;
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

    private static void writeFlag(XmlWriter writer, String name, byte flag)
    {
        if (flag != -1)
        {
            writer.writeAttributeString(name, flag == 1 ? "1" : "0");
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName)
    {
        writer.writeStartElement(prefix, localName, null);
        writeFlag(writer, "seriesName", seriesName);
        writeFlag(writer, "categoryName", categoryName);
        writeFlag(writer, "value", value);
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

    /**
     * Creates the owner's visibility element and returns it.
     */
    public abstract static class VisibilitiesFactory extends Delegate
    {
        public abstract VisibilitiesData create();
    }

    public abstract static class VisibilitiesSetter extends Delegate
    {
    }
}
