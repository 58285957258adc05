/*
 * Reads one a:tc element into fields and writes it back out. readElement first takes the
 * attributes through readAttributes, then walks the children: it builds a text body for txBody and
 * raw copies for tcPr and extLst. writeElement emits the attributes and then those children. The
 * defaults set in resetAttributes are exactly the values writeElement leaves out, so a cell read
 * without those attributes writes none back.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A DrawingML table cell (a:tc): its spans and merge flags, its text (txBody), its properties
 * (tcPr) and an extension list. The text is a text body; the properties and the extension list are
 * not modelled and are kept as raw XML. Children are written in schema order (txBody, tcPr,
 * extLst); the spans are written only when not 1, the merge flags only when set, the id only when
 * read.
 */
public class TableCell2 extends OpenXmlElementBase
{
    /**
     * Makes a new cell for its row.
     */
    public static abstract class CellFactory extends Delegate
    {
        public abstract TableCell2 create();
    }

    /**
     * Appends a cell to its row.
     */
    public static abstract class CellSetter extends Delegate
    {
    }

    /**
     * Positions 0 to 4 are the case labels in readAttributes, so reordering this list changes
     * which field each attribute sets.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable("rowSpan", "gridSpan", "hMerge", "vMerge", "id");

    /**
     * Positions 0 to 2 select txBody, tcPr and extLst in readElement's switch.
     */
    private static final AttributeNameTable childNames = new AttributeNameTable("txBody", "tcPr", "extLst");

    private int rowSpan;

    private int gridSpan;

    private boolean hMerge;

    private boolean vMerge;

    private String id;

    private TextBodyData txBody;

    private ElementBase tcPr;

    private ElementBase extLst;

    public TableCell2()
    {
        init();
    }

    public TableCell2(XmlReader reader)
    {
        parseFrom(reader);
    }

    @Override
    protected void resetAttributes()
    {
        // The spans default to 1 because writeElement omits a span of 1, so a cell covering one
        // row and one column writes neither attribute.
        rowSpan = 1;
        gridSpan = 1;
        hMerge = false;
        vMerge = false;
        id = null;
    }

    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            // Namespace declarations are skipped so that one such as xmlns:id, whose local name is
            // "id", cannot set a field.
            if ("xmlns".equals(reader.getPrefix()))
            {
                continue;
            }
            switch (attributeNames.indexOf(reader.getLocalName()))
            {
                case 0:
                    // Any integer is stored as read, so a span of 0 is kept and, not being 1, is
                    // written back.
                    rowSpan = XmlConvert.toInt32(reader.getValue());
                    break;
                case 1:
                    gridSpan = XmlConvert.toInt32(reader.getValue());
                    break;
                case 2:
                    // writeElement writes a set flag as "1", so a flag read as "true" comes back
                    // as "1".
                    hMerge = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 3:
                    vMerge = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 4:
                    id = reader.getValue();
                    break;
                default:
                    break;
            }
        }
        // Puts the reader back on the element node so that isEmptyElement and read in readElement
        // act on the cell itself.
        reader.moveToElement();
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        // The name is kept so that the loop can recognise this cell's own end tag.
        String name = reader.getLocalName();
        readAttributes(reader);
        // A self-closing cell has no children and no end tag to wait for.
        if (reader.isEmptyElement())
        {
            return;
        }
        while (reader.read())
        {
            // The inner loop lets the skip branch examine the node that skip lands on without
            // calling read, which would pass over it; a recognised child is consumed by its
            // constructor, and break goes back to the outer read.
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
                switch (childNames.indexOf(reader.getLocalName()))
                {
                    case 0:
                        txBody = new TextBodyData(reader);
                        break;
                    case 1:
                        tcPr = new RawElementData(reader);
                        break;
                    case 2:
                        extLst = new RawElementData(reader);
                        break;
                    default:
                        // an unknown child: skip leaves the reader on the following node
                        reader.skip();
                        // At end of input, break leaves the inner loop and the outer read returns
                        // false, ending the method.
                        if (reader.isEof())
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
    public void writeElement(String prefix, XmlWriter writer, String name)
    {
        writer.writeStartElement(prefix, name, null);
        // For example, a cell merged across 3 columns writes gridSpan="3", while gridSpan 1 writes
        // nothing.
        if (rowSpan != 1)
        {
            writer.writeAttributeString("rowSpan", XmlConvert.toString(rowSpan));
        }
        if (gridSpan != 1)
        {
            writer.writeAttributeString("gridSpan", XmlConvert.toString(gridSpan));
        }
        if (hMerge)
        {
            writer.writeAttributeString("hMerge", "1");
        }
        if (vMerge)
        {
            writer.writeAttributeString("vMerge", "1");
        }
        if (id != null)
        {
            writer.writeAttributeString("id", id);
        }
        // The children are written in the fixed order txBody, tcPr, extLst, whatever order they
        // were read in, and always with the prefix "a".
        if (txBody != null)
        {
            txBody.writeElement("a", writer, "txBody");
        }
        if (tcPr != null)
        {
            tcPr.writeElement("a", writer, "tcPr");
        }
        if (extLst != null)
        {
            extLst.writeElement("a", writer, "extLst");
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
