package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * The borders of a table style's cells (a:tcBdr): a line style for each of left, right, top,
 * bottom, the inside horizontal and vertical lines and the two diagonals, and an extension list.
 * Each side is written in that schema order, whatever order it was read in; the extension list is
 * kept as raw XML.
 */
public class TableCellBorderStyleElementData extends OpenXmlElementBase
{
    /**
     * Makes new borders for their holder.
     */
    public static abstract class Factory extends Delegate
    {
        public abstract TableCellBorderStyleElementData create();
    }

    /**
     * Sets the borders of their holder.
     */
    public static abstract class Setter extends Delegate
    {
    }

    /**
     * The index of a name is its place in the written order; the extension list comes last.
     */
    private static final AttributeNameTable sideNames = new AttributeNameTable("left", "right", "top", "bottom", "insideH",
            "insideV", "tl2br", "tr2bl", "extLst");

    private ElementBase[] sides;

    public TableCellBorderStyleElementData()
    {
        init();
    }

    public TableCellBorderStyleElementData(XmlReader reader)
    {
        parseFrom(reader);
    }

    @Override
    protected void resetAttributes()
    {
        sides = new ElementBase[sideNames.getCount()];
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
            while (true)
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getLocalName(), name))
                {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }
                int index = sideNames.indexOf(reader.getLocalName());
                if (index >= 0 && index < 8)
                {
                    sides[index] = new ThemeableLineStyle(reader);
                    break;
                }
                if (index == 8)
                {
                    sides[index] = new RawElementData(reader);
                    break;
                }
                // an unknown child: skip leaves the reader on the following node
                reader.skip();
                if (reader.isEof())
                {
                    break;
                }
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name)
    {
        writer.writeStartElement(prefix, name, null);
        for (int i = 0; i < sides.length; i++)
        {
            if (sides[i] != null)
            {
                sides[i].writeElement("a", writer, sideNames.getName(i));
            }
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
