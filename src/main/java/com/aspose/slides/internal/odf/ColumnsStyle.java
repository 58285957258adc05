/*
 * Reads and writes a columns element, made of the fo:column-count and fo:column-gap attributes
 * plus child elements. Each column-sep child is parsed into a CellStyle, and each column child
 * into a ColumnStyle appended to a list. The nested objects are built from the reader positioned
 * on their start tag; on output, this element calls their writeElement with the style prefix. Both
 * readElement and writeElement call methods on the column list, so resetAttributes must have
 * created it first.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ColumnsStyle extends com.aspose.slides.internal.odf.ElementBase
{
    /**
     * Indexes 0 and 1 name child elements, and 2 and 3 name attributes; readAttributes and
     * readElement each react only to their own range.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable attributeNames =
        new com.aspose.slides.internal.util.AttributeNameTable(
            "column-sep",
            "column",
            "fo:column-count",
            "fo:column-gap");
    private com.aspose.slides.internal.odf.CellStyle.SetDelegate setColumnSepCallback;
    private com.aspose.slides.internal.odf.CellStyle.AddDelegate addColumnSepCallback;
    private com.aspose.slides.internal.odf.ColumnStyle.AppendDelegate appendColumnCallback;
    private com.aspose.slides.internal.odf.ColumnStyle.AddDelegate addColumnCallback;
    private com.aspose.slides.internal.odf.CellStyle columnSep;
    private long columnCount;
    private String columnGap;
    private List<ColumnStyle> columns;

    public ColumnsStyle()
    {
        super();
        init();
    }

    public ColumnsStyle(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        super();
        parseFrom(reader);
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        while(reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()))
                continue;
            String qname;
            switch (attributeNames.indexOf(reader.getName()))
            {
                case 2:
                    {
                        String str = reader.getValue();
                        // The mask keeps the low 32 bits, so a value that arrives sign-extended,
                        // such as -1, is stored as 4294967295 and the field stays in the unsigned
                        // 32-bit range; "3" stays 3.
                        long columnCount = com.aspose.slides.ms.System.Xml.XmlConvert.toUInt32(str);
                        this.columnCount = columnCount & 0xffffffffL;
                    }
                    break;
                case 3:
                    this.columnGap = reader.getValue();
                    break;
                default:
                    // Fallback for attributes whose written name matches neither attribute slot,
                    // using the resolved qualified name.
                    qname = this.resolveQualifiedName(reader);
                    switch (attributeNames.indexOf(qname))
                    {
                        case 2:
                            {
                                String str = reader.getValue();
                                long columnCount = com.aspose.slides.ms.System.Xml.XmlConvert.toUInt32(str);
                                this.columnCount = columnCount & 0xffffffffL;
                            }
                            break;
                        case 3:
                            this.columnGap = reader.getValue();
                            break;
                    }
                    break;
            }
        }
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        // Only the column list is reset; columnCount, columnGap and columnSep keep their values.
        this.columns = new List<ColumnStyle>();
    }

    @Override
    protected void initChildren()
    {
    }

    @Override
    protected void initDelegates()
    {
        // Each anonymous subclass only overrides getDelegateId, returning a constant identifier
        // string.
        this.addColumnSepCallback = new com.aspose.slides.internal.odf.CellStyle.AddDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfstyle_CT_ColumnsElementData.AddColumnSepInternal()";
            }
        };
        this.setColumnSepCallback = new com.aspose.slides.internal.odf.CellStyle.SetDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfstyle_CT_ColumnsElementData.SetColumnSepInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfstyle_CT_ColumnSepElementData)";
            }
        };
        this.addColumnCallback = new com.aspose.slides.internal.odf.ColumnStyle.AddDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfstyle_CT_ColumnsElementData.AddColumnInternal()";
            }
        };
        this.appendColumnCallback = new com.aspose.slides.internal.odf.ColumnStyle.AppendDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfstyle_CT_ColumnsElementData.AppendColumnInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfstyle_CT_ColumnElementData)";
            }
        };
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        String elementName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement())
            return;
        while(reader.read())
        {
            while(true)
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.areEqual(reader.getLocalName(), elementName))
                    return;
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                // Child local names are matched against the first two table entries; a second
                // column-sep replaces the first, while columns accumulate in document order.
                switch (attributeNames.indexOf(reader.getLocalName()))
                {
                    case 0:
                        // The nested constructor is handed the reader on this child's start tag;
                        // after it returns, the outer loop reads the next node.
                        this.columnSep = new CellStyle(reader);
                        break;
                    case 1:
                        {
                            ColumnStyle column = new ColumnStyle(reader);
                            this.columns.addItem(column);
                        }
                        break;
                    default:
                        // Unknown children are skipped; skip has already advanced the reader, so
                        // the loop re-checks the current node rather than reading past it, and it
                        // stops at end of input.
                        reader.skip();
                        if (reader.isEof())
                            break;
                        continue;
                }
                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String localName)
    {
        writer.writeStartElement(prefix, localName, null);
        // Always written, even when no fo:column-count was read.
        writer.writeAttributeString("fo:column-count", com.aspose.slides.ms.System.Xml.XmlConvert.toString(this.columnCount));
        if (this.columnGap != null)
            writer.writeAttributeString("fo:column-gap", this.columnGap);
        // Child elements follow all attributes: column-sep first, then the columns in list order.
        if (this.columnSep != null)
            this.columnSep.writeElement("style", writer, "column-sep");
        Iterator<ColumnStyle> iterator = this.columns.iterator();
        try
        {
            while (iterator.hasNext())
            {
                iterator.next().writeElement("style", writer, "column");
            }
        }
        finally
        {
            // The iterator is disposed in finally, and only if it implements IDisposable, so
            // disposal also happens when writing a column throws.
            if (com.aspose.slides.internal.common.Operators.is(iterator, IDisposable.class))
                ((IDisposable) iterator).dispose();
        }
        writer.writeEndElement();
    }

}
