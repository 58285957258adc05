package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TablePositionElement extends com.aspose.slides.internal.odf.ElementBase
{
    /**
     * The index order (0 position, 1 start position, 2 end position) matches the case numbers used
     * in readAttributes.
     */
    private static final AttributeNameTable positionAttributeNames = new AttributeNameTable
            (
                "table:position",
                "table:start-position",
                "table:end-position"
            );

    private int position;
    private int endPosition;
    private int startPosition;

    public TablePositionElement()
    {
        init();
    }

    public TablePositionElement(XmlReader source)
    {
        parseFrom(source);
    }

    private void readAttributes(XmlReader source)
    {
        while (source.moveToNextAttribute())
        {
            if ("xmlns".equals(source.getPrefix()))
            {
                continue;
            }

            // The lookup uses the full attribute name from getName() and falls back to the
            // resolveQualifiedName form when that finds no entry. A repeated attribute overwrites
            // the earlier value, since each case simply assigns.
            switch (positionAttributeNames.indexOf(source.getName()))
            {
                case 0:
                    position = com.aspose.slides.ms.System.Xml.XmlConvert.toInt32(source.getValue());
                    break;
                case 1:
                    startPosition = com.aspose.slides.ms.System.Xml.XmlConvert.toInt32(source.getValue());
                    break;
                case 2:
                    endPosition = com.aspose.slides.ms.System.Xml.XmlConvert.toInt32(source.getValue());
                    break;
                default:
                    switch (positionAttributeNames.indexOf(resolveQualifiedName(source)))
                    {
                        case 0:
                            position = com.aspose.slides.ms.System.Xml.XmlConvert.toInt32(source.getValue());
                            break;
                        case 1:
                            startPosition = com.aspose.slides.ms.System.Xml.XmlConvert.toInt32(source.getValue());
                            break;
                        case 2:
                            endPosition = com.aspose.slides.ms.System.Xml.XmlConvert.toInt32(source.getValue());
                            break;
                    }
                    break;
            }
        }

        // Returns the reader to the element node so the caller continues from the element rather
        // than from its last attribute.
        source.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        // Zero is the value writeElement treats as absent, so after this reset an element with no
        // position attributes writes none back.
        position = 0;
        startPosition = 0;
        endPosition = 0;
    }

    @Override
    protected void readElement(XmlReader source)
    {
        java.lang.String name = source.getName();
        readAttributes(source);

        if (source.isEmptyElement())
        {
             return;
        }

        while (source.read())
        {
            for (; ; )
            {
                if (source.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(source.getName(), name))
                {
                    return;
                }

                if (source.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }

                // Any child element is skipped, and the node after it is examined in the same
                // inner loop unless it is an end tag.
                switch (positionAttributeNames.indexOf(source.getName()))
                {
                    default:
                        source.skip();
                        break;
                }

                if (source.isEndOfElement())
                {
                    break;
                }
            }
        }
    }

    @Override
    public void writeElement(java.lang.String namespaceId, XmlWriter dest, java.lang.String name)
    {
        dest.writeStartElement(namespaceId, name, null);
        {
            // A value read as "0" is stored as 0 and so dropped on writing; for example,
            // start-position="0" end-position="5" is written back as end-position="5" only.
            if (position != 0)
            {
                dest.writeAttributeString("table:position", com.aspose.slides.ms.System.Xml.XmlConvert.formatInt(position));
            }
        }
        {
            if (startPosition != 0)
            {
                dest.writeAttributeString("table:start-position", com.aspose.slides.ms.System.Xml.XmlConvert.formatInt(startPosition));
            }
        }
        {
            if (endPosition != 0)
            {
                dest.writeAttributeString("table:end-position", com.aspose.slides.ms.System.Xml.XmlConvert.formatInt(endPosition));
            }
        }
        dest.writeEndElement();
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
