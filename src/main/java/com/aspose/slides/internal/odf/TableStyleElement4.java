package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Guid;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A DrawingML table style (a:tblStyle): its id (a GUID, written upper-case in braces), its name,
 * its background (tblBg, kept as raw XML), the styles of its parts (wholeTbl, the bands, the
 * first and last rows and columns and the corner cells) and an extension list (kept as raw XML).
 * The children are written in schema order, whatever order they were read in.
 */
public class TableStyleElement4 extends OpenXmlElementBase
{
    /**
     * Makes a new table style for its holder.
     */
    public static abstract class AddDelegate extends Delegate
    {
        public abstract TableStyleElement4 create();
    }

    /**
     * Appends a table style to its holder.
     */
    public static abstract class AppendDelegate extends Delegate
    {
    }

    private static final AttributeNameTable attributeNames = new AttributeNameTable("styleId", "styleName");

    /**
     * The children in schema order: index 0 is the background, 15 the extension list, the others
     * are table parts.
     */
    private static final AttributeNameTable childNames = new AttributeNameTable("tblBg", "wholeTbl", "band1H", "band2H",
            "band1V", "band2V", "lastCol", "firstCol", "lastRow", "seCell", "swCell", "firstRow", "neCell", "nwCell", "extLst");

    private Guid styleId = new Guid();

    private String styleName;

    private ElementBase[] children;

    public TableStyleElement4()
    {
        init();
    }

    public TableStyleElement4(XmlReader reader)
    {
        parseFrom(reader);
    }

    @Override
    protected void resetAttributes()
    {
        Guid.EMPTY.copyTo(styleId);
        styleName = null;
        children = new ElementBase[childNames.getCount()];
    }

    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()))
            {
                continue;
            }
            switch (attributeNames.indexOf(reader.getLocalName()))
            {
                case 0:
                    styleId = new Guid(reader.getValue());
                    break;
                case 1:
                    styleName = reader.getValue();
                    break;
                default:
                    break;
            }
        }
        reader.moveToElement();
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        String name = reader.getLocalName();
        readAttributes(reader);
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
                int index = childNames.indexOf(reader.getLocalName());
                if (index >= 1 && index <= 13)
                {
                    children[index] = new TablePartStyle(reader);
                    break;
                }
                if (index == 0 || index == 14)
                {
                    children[index] = new RawElementData(reader);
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
        writer.writeAttributeString("styleId", StringHelper.concat("{", StringHelper.toUpperCase(XmlConvert.toString(styleId)), "}"));
        if (styleName != null)
        {
            writer.writeAttributeString("styleName", styleName);
        }
        for (int i = 0; i < children.length; i++)
        {
            if (children[i] != null)
            {
                children[i].writeElement("a", writer, childNames.getName(i));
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
