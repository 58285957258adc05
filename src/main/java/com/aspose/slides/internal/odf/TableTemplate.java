/*
 * Models a table template element: the string attributes table:name and text:style-name, and up to
 * nine child elements for first and last row, first and last column, body, and even and odd rows
 * and columns. One name table serves both, with positions 0 to 8 naming children and 9 and 10
 * naming attributes. readElement fills the attributes and then builds each recognised child from
 * the reader, while writeElement emits attributes and children in a fixed order. The four even/odd
 * children get empty defaults from initChildren. The other five stay null until they are read or,
 * for the body, created by createBody.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * odftbl_CT_TableTemplateElementData
 */
public class TableTemplate extends ElementBase
{
    public TableTemplate()
    {
        init();
    }

    public TableTemplate(final XmlReader reader) 
    {
        parseFrom(reader);
    }
    
    /**
     * Creates an empty body value, stores it in the body field and returns it; tableBodyFactory
     * reaches it through its create method. A body is accepted only once, so a second call throws.
     * Any name other than "body" (position 4) also throws, with that name in the message.
     */
    private OdfNumberItem createBody(String elementName)
    {
        if (body != null)
            throw new com.aspose.slides.exceptions.Exception("TableTemplate already is initialized.");

        OdfNumberItem result = null;
        int index = ATTRIBUTE_NAMES.indexOf(elementName);
        switch(index)
        {
            case 4: 
                result = body = new OdfNumberItem("body", new TableStyle2());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", elementName));
        }

        return result;
    }

    /**
     * Walks the attribute nodes, skipping the one named exactly "xmlns". Only positions 9 and 10
     * are attribute keys, so an attribute whose name equals one of the child element names at 0 to
     * 8 is ignored like any unknown attribute.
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
            
            // The attribute keys carry their prefix ("table:name", "text:style-name"), so the
            // attribute is looked up by its name as written; the resolved name is tried next.
            localName = reader.getName();
            int index = ATTRIBUTE_NAMES.indexOf(localName);
            switch(index)
            {
                case 9:
                {
                    tableName = reader.getValue(); 
                    break;
                }
                case 10:
                {
                    styleName = reader.getValue(); 
                    break;
                }
                default:
                {
                    // Second lookup, using the name produced by resolveQualifiedName, for
                    // attributes whose name as written matched no key. A miss here drops the
                    // attribute.
                    String qName = resolveQualifiedName(reader);
                    index = ATTRIBUTE_NAMES.indexOf(qName);
                    switch(index)
                    {
                        case 9:
                        {
                            tableName = reader.getValue(); 
                            break;
                        }
                        case 10:
                        {
                            styleName = reader.getValue(); 
                            break;
                        }
                    }

                    break;
                }
            }

        }

        reader.moveToElement();
    }

    /**
     * Order matters, because the switches in createBody, parseAttributes, readElement and
     * writeElement use these positions. Positions 0 to 8 hold the unprefixed child element names,
     * and 9 and 10 hold the prefixed attribute names.
     */
    private static final AttributeNameTable ATTRIBUTE_NAMES = new AttributeNameTable
    (
        "first-row", "last-row", "first-column", "last-column", "body",
        "even-rows", "odd-rows", "even-columns", "odd-columns", "table:name", "text:style-name"
    );
    
    /**
     * first-row element
     */
    public final TableStyleNameSet getFirstRow()
    {
        return firstRow;
    }
    /**
     * first-row element
     */
    private TableStyleNameSet firstRow;
    
    /**
     * Like the other adder and setter fields, this is filled in initDelegates with an anonymous
     * class that overrides only getDelegateId and returns a fixed identifier string.
     */
    private TableStyleNameSet.Handler firstRowAdder;
    private TableStyleNameSet.Callback firstRowSetter;

    
    /**
     * last-row element
     */
    public final TableStyleElement2 getLastRow()
    {
        return lastRow;
    }
    /**
     * last-row element
     */
    private TableStyleElement2 lastRow;
    
    private TableStyleElement2.ResultDelegate lastRowAdder;
    private TableStyleElement2.SetterDelegate lastRowSetter;

    
    /**
     * first-column element
     */
    public final TableStyleNames getFirstColumn()
    {
        return firstColumn;
    }
    /**
     * first-column element
     */
    private TableStyleNames firstColumn;
    
    private TableStyleNames.Handler firstColumnAdder;
    private TableStyleNames.Callback firstColumnSetter;

    
    /**
     * last-column element
     */
    public final StyleNames getLastColumn()
    {
        return lastColumn;
    }
    /**
     * last-column element
     */
    private StyleNames lastColumn;
    
    private StyleNames.Adder lastColumnAdder;
    private StyleNames.Setter lastColumnSetter;

    
    /**
     * body element
     */
    public final OdfNumberItem getBody()
    {
        return body;
    }
    /**
     * body element
     */
    private OdfNumberItem body;
    
    /**
     * The only delegate here that builds anything: its create method forwards the tag name to
     * createBody.
     */
    private OdfNumberItem.AddNumberAndTextDelegate tableBodyFactory;

    
    /**
     * even-rows element
     */
    public final ParagraphStyleElement getEvenRows()
    {
        return evenRows;
    }
    /**
     * even-rows element
     */
    private ParagraphStyleElement evenRows;
    
    

    
    /**
     * odd-rows element
     */
    public final OdfRowStyleRefs getOddRows()
    {
        return oddRows;
    }
    /**
     * odd-rows element
     */
    private OdfRowStyleRefs oddRows;
    
    

    
    /**
     * even-columns element
     */
    public final OdfCellStyleRefs getEvenColumns()
    {
        return evenColumns;
    }
    /**
     * even-columns element
     */
    private OdfCellStyleRefs evenColumns;
    
    

    
    /**
     * odd-columns element
     */
    public final OdfCellStyleRefs getOddColumns()
    {
        return oddColumns;
    }
    /**
     * odd-columns element
     */
    private OdfCellStyleRefs oddColumns;
    
    

    
    /**
     * table:name of type string
     */
    public final String getTableName()
    {
        return tableName;
    }

    /**
     * table:name of type string
     */
    private String tableName;


    /**
     * text:style-name of type string
     */
    public final String getStyleName()
    {
        return styleName;
    }

    /**
     * text:style-name of type string
     */
    private String styleName;

    
    @Override
    protected void resetAttributes()
    {
    }
    
    @Override
    protected void initDelegates()
    {
        
        firstRowAdder = new TableStyleNameSet.Handler()
            {
                @Override
                public String getDelegateId()
                {
                    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_TableTemplateElementData.AddFirstRowInternal()";
                }
            };

        firstRowSetter = new TableStyleNameSet.Callback()
            {
                @Override
                public String getDelegateId()
                {
                    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_TableTemplateElementData.SetFirstRowInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_FirstRowElementData)";
                }
            };

        
        lastRowAdder = new TableStyleElement2.ResultDelegate()
            {
                @Override
                public String getDelegateId()
                {
                    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_TableTemplateElementData.AddLastRowInternal()";
                }
            };

        lastRowSetter = new TableStyleElement2.SetterDelegate()
            {
                @Override
                public String getDelegateId()
                {
                    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_TableTemplateElementData.SetLastRowInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_LastRowElementData)";
                }
            };

        
        firstColumnAdder = new TableStyleNames.Handler()
            {
                @Override
                public String getDelegateId()
                {
                    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_TableTemplateElementData.AddFirstColumnInternal()";
                }
            };

        firstColumnSetter = new TableStyleNames.Callback()
            {
                @Override
                public String getDelegateId()
                {
                    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_TableTemplateElementData.SetFirstColumnInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_FirstColumnElementData)";
                }
            };

        
        lastColumnAdder = new StyleNames.Adder()
            {
                @Override
                public String getDelegateId()
                {
                    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_TableTemplateElementData.AddLastColumnInternal()";
                }
            };

        lastColumnSetter = new StyleNames.Setter()
            {
                @Override
                public String getDelegateId()
                {
                    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_TableTemplateElementData.SetLastColumnInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_LastColumnElementData)";
                }
            };

        
        // Because create hands the tag name straight to createBody, callers of this delegate get
        // the same one-body rule and the same exception for any other name.
        tableBodyFactory = new OdfNumberItem.AddNumberAndTextDelegate()
        {
            @Override
            public OdfNumberItem create(String tagName)
            {
                return createBody(tagName);
            }
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_TableTemplateElementData.AddTableTemplateInternal(System.String)";
            }
        };
    }

    @Override
    protected void initChildren()
    {
        // These four children get empty objects here. writeElement depends on that, since it
        // writes them without a null check; reading a matching child element replaces the default.
        evenRows = new ParagraphStyleElement();
        oddRows = new OdfRowStyleRefs();
        evenColumns = new OdfCellStyleRefs();
        oddColumns = new OdfCellStyleRefs();
    }

    @Override
    protected void readElement(final XmlReader reader) 
    {
        // Kept so that only this element's own closing tag ends the read.
        String tagName = reader.getName();
        
        parseAttributes(reader);
        
        // An empty element holds only attributes, so every child keeps its default or stays null.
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
                        // The element name is matched against the unprefixed keys at 0 to 8. A
                        // name that matches 9 or 10, or nothing, goes to the default case and is
                        // skipped.
                        int index = ATTRIBUTE_NAMES.indexOf(reader.getName());
                        switch(index)
                        {
                            case 0: 
                                {
                                    // A repeated child element replaces the earlier one, so for
                                    // each of these children the last occurrence wins.
                                    firstRow = new TableStyleNameSet(reader);
                                    break;
                                }
                            case 1: 
                                {
                                    lastRow = new TableStyleElement2(reader);
                                    break;
                                }
                            case 2: 
                                {
                                    firstColumn = new TableStyleNames(reader);
                                    break;
                                }
                            case 3: 
                                {
                                    lastColumn = new StyleNames(reader);
                                    break;
                                }
                            case 4: 
                                {
                                    // The body is built here directly rather than through
                                    // createBody, so a second body element replaces the first
                                    // instead of throwing.
                                    body = new OdfNumberItem("body", new TableStyle2(reader));
                                    break;
                                }
                            case 5: 
                                {
                                    evenRows = new ParagraphStyleElement(reader);
                                    break;
                                }
                            case 6: 
                                {
                                    oddRows = new OdfRowStyleRefs(reader);
                                    break;
                                }
                            case 7: 
                                {
                                    evenColumns = new OdfCellStyleRefs(reader);
                                    break;
                                }
                            case 8: 
                                {
                                    oddColumns = new OdfCellStyleRefs(reader);
                                    break;
                                }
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
                    default:
                    {
                        break;
                    }
                }
            }
            while(recheck);
        }
    }

    @Override
    public void writeElement(final String prefix, final com.aspose.slides.internal.paths.XmlWriter writer, final String tagName)
    {
        writer.writeStartElement(prefix, tagName, null);
        // table:name is treated as required: the assertion flags a null name before it is written.
        // text:style-name below is simply left out when it is null.
        Debug.assertTrue(tableName != null, "Required property \"Table_Name\" is uninitialized.");
        writer.writeAttribute("table:name", tableName);
        if(styleName != null)
        {
            writer.writeAttribute("text:style-name", styleName);
        }
        
        // Children are written in the fixed order of the name table, not the order in which they
        // were read; each of these five is written only when present.
        if(firstRow != null)
        {
            firstRow.writeElement("table", writer, "first-row");
        }
        
        if(lastRow != null)
        {
            lastRow.writeElement("table", writer, "last-row");
        }
        
        if(firstColumn != null)
        {
            firstColumn.writeElement("table", writer, "first-column");
        }
        
        if(lastColumn != null)
        {
            lastColumn.writeElement("table", writer, "last-column");
        }
        
        if(body != null)
        {
            // The name stored with the body is always "body", whether it comes from createBody or
            // from readElement, so case 4 is taken and the value is cast to TableStyle2.
            switch(ATTRIBUTE_NAMES.indexOf(body.getName()))
            {
                case 4:
                {
                    ((TableStyle2)body.getValue()).writeElement("table", writer, body.getName());
                    break;
                }
            }

        }
        
        // Written without a null check, relying on the defaults from initChildren, so each of
        // these four is emitted even when nothing was read for it.
        evenRows.writeElement("table", writer, "even-rows");
        oddRows.writeElement("table", writer, "odd-rows");
        evenColumns.writeElement("table", writer, "even-columns");
        oddColumns.writeElement("table", writer, "odd-columns");
        writer.writeEndElement();
    }
}
