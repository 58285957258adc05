package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A hidden chart data label (cx:dataLabelHidden): the index of the data point whose label is not
 * shown, an unsigned 32-bit value that is always written. Child elements are skipped.
 */
public class DataLabelHiddenData extends OpenXmlElementBase
{
    private static final AttributeNameTable attributeNames = new AttributeNameTable("idx");

    private long idx;

    public DataLabelHiddenData()
    {
        init();
    }

    public DataLabelHiddenData(XmlReader reader)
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
                idx = XmlConvert.parseUnsignedInt(reader.getValue()) & 0xFFFFFFFFL;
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
        writer.writeAttributeString("idx", XmlConvert.formatUInt32(idx));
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
     * Creates a hidden label, appends it to the owner's list and returns it.
     */
    public abstract static class DataLabelHiddenFactory extends Delegate
    {
        public abstract DataLabelHiddenData create();
    }

    public abstract static class DataLabelHiddenSetter extends Delegate
    {
    }
}
