/*
 * Holds a cell's alignment settings: horizontal and vertical alignment, text rotation, wrapping,
 * indents, justify and shrink flags, and reading order. All of them come from the attributes of
 * one XML element. readElement reads them through readAttributes, then skips every child element
 * until the element's end tag. resetAttributes sets defaults that also serve as "absent" markers,
 * and writeElement writes an attribute only when its field differs from that marker.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CellAlignment extends ElementBase
{

    /**
     * The position of each name is its switch case in readAttributes (0 is horizontal, 8 is
     * readingOrder), so the order must stay fixed.
     */
    private static final AttributeNameTable attributeNames =
        new AttributeNameTable(
            "horizontal", "vertical", "textRotation", "wrapText", "indent", "relativeIndent", "justifyLastLine",
            "shrinkToFit", "readingOrder");

    /**
     * justifyLastLine, shrinkToFit and wrapText are tri-state bytes: -1 is absent, 1 is written as
     * "1" and any other value as "0".
     */
    private byte justifyLastLine;

    private byte shrinkToFit;

    /**
     * readingOrder, textRotation and indent are unsigned 32-bit values kept in longs, with
     * 0xFFFFFFFF meaning not set.
     */
    private long readingOrder;

    private int horizontal;

    private long textRotation;

    private int vertical;

    private byte wrapText;

    private long indent;

    /**
     * Signed, unlike the other numbers: it is read with toInt32 and written with int32ToString, so
     * -2 stays -2. A value of 0 is not written.
     */
    private int relativeIndent;


    public CellAlignment()
    {
        init();
    }

    public CellAlignment(XmlReader reader)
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

            int index = attributeNames.indexOf(reader.getName());
            // All nine names are attributes, so an index outside 0..8 is retried with the name
            // from resolveQualifiedName.
            if (index < 0 || index > 8)
            {
                // Not matched by its name: try the attribute's local name
                index = attributeNames.indexOf(resolveQualifiedName(reader));
            }

            switch (index)
            {

                case 0:
                {
                    horizontal = HorizontalAlignmentConverter.parse(reader.getValue());
                    break;
                }
                case 1:
                {
                    vertical = VerticalAlignmentConverter.parse(reader.getValue());
                    break;
                }
                case 2:
                {
                    // The mask keeps the low 32 bits, so the long lies in 0..4294967295.
                    textRotation = XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
                    break;
                }
                case 3:
                {
                    wrapText = parseBoolean(reader.getValue());
                    break;
                }
                case 4:
                {
                    indent = XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
                    break;
                }
                case 5:
                {
                    relativeIndent = XmlConvert.toInt32(reader.getValue());
                    break;
                }
                case 6:
                {
                    justifyLastLine = parseBoolean(reader.getValue());
                    break;
                }
                case 7:
                {
                    shrinkToFit = parseBoolean(reader.getValue());
                    break;
                }
                case 8:
                {
                    readingOrder = XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
                    break;
                }
                default:
                    break;
            }
        }

        // Moves the reader back from the attributes to the element before readElement tests
        // isEmptyElement.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        horizontal = 0;
        vertical = 0;
        // Each value here is the marker that writeElement compares against to decide whether to
        // write the attribute.
        textRotation = 0xFFFFFFFFL;
        wrapText = -1;
        indent = 0xFFFFFFFFL;
        relativeIndent = 0;
        justifyLastLine = -1;
        shrinkToFit = -1;
        readingOrder = 0xFFFFFFFFL;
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

        while (reader.read())
        {
            // After skip, the inner loop re-tests the current node, because skip already moved
            // past the child and read() would lose a node. EOF hands control back to the outer
            // read().
            while (true)
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), elementName))
                {
                    return;
                }

                if (reader.getNodeType() == XmlReader.ELEMENT)
                {
                    attributeNames.indexOf(reader.getLocalName());
                    reader.skip();
                    if (reader.isEOF())
                    {
                        break;
                    }
                    continue;
                }

                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName)
    {
        writer.writeStartElement(prefix, localName, null);

        // Alignment 0 is the default and is left out. Non-zero values are turned back into text by
        // the same converter class that parsed them.
        if (horizontal != 0)
        {
            writer.writeAttributeString("horizontal", HorizontalAlignmentConverter.toXmlString(horizontal));
        }

        if (vertical != 0)
        {
            writer.writeAttributeString("vertical", VerticalAlignmentConverter.toXmlString(vertical));
        }

        if ((textRotation & 0xFFFFFFFFL) != 0xFFFFFFFFL)
        {
            writer.writeAttributeString("textRotation", XmlConvert.uint32ToString(textRotation));
        }

        // A tri-state byte: -1 writes nothing, 1 writes "1" and anything else writes "0".
        if (wrapText != -1)
        {
            writer.writeAttributeString("wrapText", (wrapText == 1 ? "1" : "0"));
        }

        if ((indent & 0xFFFFFFFFL) != 0xFFFFFFFFL)
        {
            writer.writeAttributeString("indent", XmlConvert.uint32ToString(indent));
        }

        if (relativeIndent != 0)
        {
            writer.writeAttributeString("relativeIndent", XmlConvert.int32ToString(relativeIndent));
        }

        if (justifyLastLine != -1)
        {
            writer.writeAttributeString("justifyLastLine", (justifyLastLine == 1 ? "1" : "0"));
        }

        if (shrinkToFit != -1)
        {
            writer.writeAttributeString("shrinkToFit", (shrinkToFit == 1 ? "1" : "0"));
        }

        if ((readingOrder & 0xFFFFFFFFL) != 0xFFFFFFFFL)
        {
            writer.writeAttributeString("readingOrder", XmlConvert.uint32ToString(readingOrder));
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


    public static abstract class CellAlignmentBase extends com.aspose.slides.ms.System.Delegate
    {
    }


    /**
     * An abstract delegate whose apply method receives a CellAlignment instance.
     */
    public static abstract class CellAlignmentApplier extends com.aspose.slides.ms.System.Delegate
    {
        public abstract void apply(CellAlignment alignment);
    }

}
