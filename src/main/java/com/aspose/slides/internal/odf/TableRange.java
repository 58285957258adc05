/*
 * Models an element whose only data are nine integer attributes in the table namespace: column,
 * row and table, plus a start and an end variant of each. readElement reads the attributes through
 * parseAttributes and then passes over the element's content until its own end tag, keeping no
 * text and no child elements. writeElement writes back only the attributes whose value is not
 * zero. resetAttributes zeroes all nine, so zero acts as the mark for an absent attribute.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TableRange extends ElementBase
{
    public TableRange()
    {
        init();
    }

    public TableRange(final XmlReader reader) 
    {
        parseFrom(reader);
    }
    
    /**
     * Walks the element's attribute nodes, skipping the one named exactly "xmlns". The lookup
     * tries the local name first and then the name from resolveQualifiedName. Both lookups feed
     * the same nine-way mapping from key position to field.
     */
    private void parseAttributes(final XmlReader reader) 
    {
        String localName = null;
        
        while(reader.moveToNextAttribute()) 
        {
            String ns = reader.getAttributeName();
            if("xmlns".equals(ns))
            {
                continue;
            }
            
            localName = reader.getLocalName();
            // Cases follow the key order in rangeKeys: 0 is column, 1 row, 2 table, 3 to 5 the
            // start fields and 6 to 8 the end fields. Adding or reordering keys means changing
            // this order and both switches below together.
            int index = rangeKeys.indexOf(localName);
            switch(index)
            {
                case 0:
                {
                    column = XmlConvert.toInt(reader.getValue()); 
                    break;
                }
                case 1:
                {
                    row = XmlConvert.toInt(reader.getValue()); 
                    break;
                }
                case 2:
                {
                    table = XmlConvert.toInt(reader.getValue()); 
                    break;
                }
                case 3:
                {
                    startColumn = XmlConvert.toInt(reader.getValue()); 
                    break;
                }
                case 4:
                {
                    startRow = XmlConvert.toInt(reader.getValue()); 
                    break;
                }
                case 5:
                {
                    startTable = XmlConvert.toInt(reader.getValue()); 
                    break;
                }
                case 6:
                {
                    endColumn = XmlConvert.toInt(reader.getValue()); 
                    break;
                }
                case 7:
                {
                    endRow = XmlConvert.toInt(reader.getValue()); 
                    break;
                }
                case 8:
                {
                    endTable = XmlConvert.toInt(reader.getValue()); 
                    break;
                }
                default:
                {
                    // Reached when the local name matched none of the nine keys. The attribute
                    // gets a second chance under its resolved name, and a miss there drops it
                    // silently.
                    String qName = resolveQualifiedName(reader);
                    index = rangeKeys.indexOf(qName);
                    switch(index)
                    {
                        case 0:
                        {
                            column = XmlConvert.toInt(reader.getValue()); 
                            break;
                        }
                        case 1:
                        {
                            row = XmlConvert.toInt(reader.getValue()); 
                            break;
                        }
                        case 2:
                        {
                            table = XmlConvert.toInt(reader.getValue()); 
                            break;
                        }
                        case 3:
                        {
                            startColumn = XmlConvert.toInt(reader.getValue()); 
                            break;
                        }
                        case 4:
                        {
                            startRow = XmlConvert.toInt(reader.getValue()); 
                            break;
                        }
                        case 5:
                        {
                            startTable = XmlConvert.toInt(reader.getValue()); 
                            break;
                        }
                        case 6:
                        {
                            endColumn = XmlConvert.toInt(reader.getValue()); 
                            break;
                        }
                        case 7:
                        {
                            endRow = XmlConvert.toInt(reader.getValue()); 
                            break;
                        }
                        case 8:
                        {
                            endTable = XmlConvert.toInt(reader.getValue()); 
                            break;
                        }
                    }

                    break;
                }
            }

        }

        // Puts the reader back on the element node so that readElement can test isEmptyElement
        // once the attributes have been read.
        reader.moveToElement();
    }

    /**
     * The keys are prefixed, and each key's position is the case number used in parseAttributes;
     * readElement also looks child element names up in this table.
     */
    private static final AttributeNameTable rangeKeys = new AttributeNameTable
    (
        "table:column", "table:row", "table:table", "table:start-column",
        "table:start-row", "table:start-table", "table:end-column", "table:end-row",
        "table:end-table"
    );
    

    /**
     * table:column of type int
     */
    private int column;

    /**
     * table:row of type int
     */
    private int row;

    /**
     * table:table of type int
     */
    private int table;

    /**
     * table:start-column of type int
     */
    private int startColumn;

    /**
     * table:start-row of type int
     */
    private int startRow;

    /**
     * table:start-table of type int
     */
    private int startTable;

    /**
     * table:end-column of type int
     */
    private int endColumn;

    /**
     * table:end-row of type int
     */
    private int endRow;

    /**
     * table:end-table of type int
     */
    private int endTable;

    
    /**
     * Zero is the "not set" value for every field, which matches writeElement: a field left at
     * zero produces no attribute.
     */
    @Override
    protected void resetAttributes()
    {
        column = 0;
        row = 0;
        table = 0;
        startColumn = 0;
        startRow = 0;
        startTable = 0;
        endColumn = 0;
        endRow = 0;
        endTable = 0;
    }
    
    @Override
    protected void initDelegates()
    {
        
    }

    @Override
    protected void initChildren()
    {
        
    }

    @Override
    protected void readElement(final XmlReader reader) 
    {
        // Kept to recognise the element's own closing tag among any nested ones.
        String tagName = reader.getName();
        
        parseAttributes(reader);
        
        if(reader.isEmptyElement())
        {
            return;
        }

        while(reader.hasMoreNodes())
        {
            boolean recheck;
            do
            {
                recheck = false;
                switch(reader.getNodeType())
                {
                    case XmlReader.END_ELEMENT:
                    {
                        if(StringHelper.isEqual(reader.getName(), tagName))
                        {
                            return;
                        }

                        break;
                    }
                    case XmlReader.ELEMENT:
                    {
                        // The lookup result selects no child: every child element falls to the
                        // default case and is skipped, whether or not its name is in rangeKeys.
                        int index = rangeKeys.indexOf(reader.getName());
                        switch(index)
                        {
                            default:
                                {
                                    reader.skip();
                                    // examine the node after the skipped element without reading further
                                    recheck = !reader.isEndElement();
                                    break;
                                }
                        }

                        break;
                    }
                    // Text, whitespace and other node kinds are ignored, so this element keeps no
                    // character content.
                    default:
                    {
                        break;
                    }
                }
            }
            while(recheck);
        }
    }

    /**
     * Writes the attributes in the fixed order of the fields, not in the order they had in the
     * input.
     */
    @Override
    public void writeElement(final String prefix, final com.aspose.slides.internal.paths.XmlWriter writer, final String tagName)
    {
        writer.writeStartElement(prefix, tagName, null);
        // Attributes are written only when non-zero, so a value read as 0 is dropped. For example,
        // table:start-row="0" table:end-row="5" is written back as table:end-row="5" alone.
        if(column != 0)
        {
            writer.writeAttribute("table:column", XmlConvert.formatInt(column));
        }
        
        if(row != 0)
        {
            writer.writeAttribute("table:row", XmlConvert.formatInt(row));
        }
        
        if(table != 0)
        {
            writer.writeAttribute("table:table", XmlConvert.formatInt(table));
        }
        
        if(startColumn != 0)
        {
            writer.writeAttribute("table:start-column", XmlConvert.formatInt(startColumn));
        }
        
        if(startRow != 0)
        {
            writer.writeAttribute("table:start-row", XmlConvert.formatInt(startRow));
        }
        
        if(startTable != 0)
        {
            writer.writeAttribute("table:start-table", XmlConvert.formatInt(startTable));
        }
        
        if(endColumn != 0)
        {
            writer.writeAttribute("table:end-column", XmlConvert.formatInt(endColumn));
        }
        
        if(endRow != 0)
        {
            writer.writeAttribute("table:end-row", XmlConvert.formatInt(endRow));
        }
        
        if(endTable != 0)
        {
            writer.writeAttribute("table:end-table", XmlConvert.formatInt(endTable));
        }
        
        writer.writeEndElement();
    }
}
