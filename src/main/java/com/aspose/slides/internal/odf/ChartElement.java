/*
 * Reads and writes a chart element. readElement takes the class, width, height, column mapping,
 * row mapping and style-name attributes, plus one each of the title, subtitle, footer, legend,
 * plot-area and table children; a repeated child replaces the earlier one. Each child is parsed by
 * handing the reader to that child type's reader constructor, and unknown children are skipped.
 * writeElement emits everything under the chart prefix, except the table, which uses the table
 * prefix. initChildren supplies an empty plot area, and the delegate fields only hold fixed
 * identifier strings.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class ChartElement extends ElementBase {
    
    /**
     * Each delegate field is set in initDelegates to an anonymous subclass that only returns a
     * fixed identifier string; this class does not otherwise use them.
     */
    private SubtitleElement.Adder addSubtitleDelegate;
    
    private SubtitleElement.Setter setSubtitleDelegate;
    
    private CellRangeTextElement.ReaderHandle addFooterDelegate;
    
    private CellRangeTextElement.WriterHandle setFooterDelegate;
    
    private LegendElement2.ReaderHandle addLegendDelegate;
    
    private LegendElement2.WriterHandle setLegendDelegate;
    
    private TableElement2.ElementAdderBase addTableDelegate;
    
    private TableElement2.ElementSetterBase setTableDelegate;
    
    private ChartTitleElement.AddPDelegate addTitleDelegate;
    
    private ChartTitleElement.SetPDelegate setTitleDelegate;
    
    /**
     * Indexes 0 to 5 are child element names for readElement, and 6 to 11 are attribute names for
     * readChildren; both switches use these positions as case numbers, so the order must not
     * change.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable childNames = new com.aspose.slides.internal.util.AttributeNameTable("title", "subtitle", "footer", "legend", "plot-area", "table", "chart:class", "svg:width", "svg:height", "chart:column-mapping", "chart:row-mapping", "chart:style-name");
    
    /**
     * Each child field stays null unless its element appears in the input, and plotArea is the
     * only one given a default.
     */
    private ChartTitleElement title;
    
    private SubtitleElement subtitle;
    
    private CellRangeTextElement footer;
    
    private LegendElement2 legend;
    
    /**
     * writeElement writes this field unconditionally, so it must be non-null before writing,
     * either parsed or created by initChildren.
     */
    private PlotAreaElement plotArea;
    
    private TableElement2 table;
    
    /**
     * Attribute values are kept as raw strings without parsing and written back unchanged, so
     * svg:width="10cm" comes out as the same text; null means the attribute is absent.
     */
    private String chartClass;
    
    private String svgWidth;
    
    private String svgHeight;
    
    private String columnMapping;
    
    private String rowMapping;
    
    private String styleName;
    
    public ChartElement() {
        init();
    }
    
    public ChartElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }
    
    /**
     * Walks every attribute of the current element except xmlns, storing the six known ones and
     * ignoring the rest; the final moveToElement returns the reader to the element node, so
     * readElement's empty check and read loop start from it.
     */
    private void readChildren(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributeName())) continue;
            // Attributes are matched by the name as written first, then by qualified name.
            switch (childNames.indexOf(reader.getName())) {
                case 6: {
                    chartClass = reader.getAttributeValue();
                    continue;
                }
                case 7: {
                    svgWidth = reader.getAttributeValue();
                    continue;
                }
                case 8: {
                    svgHeight = reader.getAttributeValue();
                    continue;
                }
                case 9: {
                    columnMapping = reader.getAttributeValue();
                    continue;
                }
                case 10: {
                    rowMapping = reader.getAttributeValue();
                    continue;
                }
                case 11: {
                    styleName = reader.getAttributeValue();
                    continue;
                }
            }
            // Second try, using the name resolveQualifiedName gives, reached only when the name as
            // written matched none of the six attribute entries; an attribute that happens to
            // share a child element's name also ends up here.
            switch (childNames.indexOf(resolveQualifiedName(reader))) {
                case 6: {
                    chartClass = reader.getAttributeValue();
                    continue;
                }
                case 7: {
                    svgWidth = reader.getAttributeValue();
                    continue;
                }
                case 8: {
                    svgHeight = reader.getAttributeValue();
                    continue;
                }
                case 9: {
                    columnMapping = reader.getAttributeValue();
                    continue;
                }
                case 10: {
                    rowMapping = reader.getAttributeValue();
                    continue;
                }
                case 11: {
                    styleName = reader.getAttributeValue();
                    continue;
                }
            }
        }
        reader.moveToElement();
    }
    
    @Override
    protected void resetAttributes() {
    }
    
    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        // Kept so that the end-tag test below can find this element's own closing tag after the
        // children are read.
        String elementName = reader.getElementName();
        readChildren(reader);
        // A self-closing chart has no children to read.
        if (reader.isEmptyElement()) return;
        while (reader.read()) {
            children:
            while (true) {
                // Nested subtrees are consumed by child constructors or skipElement, so a matching end tag
                // seen here closes this element.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.sameName(reader.getElementName(), elementName)) return;
                // Text and other non-element nodes fall out to the outer read() for the next node.
                if (reader.getNodeType() != XmlReader.ELEMENT) break;
                switch (childNames.indexOf(reader.getElementName())) {
                    case 0: {
                        title = new ChartTitleElement(reader);
                        // break children returns to the outer read() to advance past where the
                        // child's parsing stopped.
                        break children;
                    }
                    case 1: {
                        subtitle = new SubtitleElement(reader);
                        break children;
                    }
                    case 2: {
                        footer = new CellRangeTextElement(reader);
                        break children;
                    }
                    case 3: {
                        legend = new LegendElement2(reader);
                        break children;
                    }
                    case 4: {
                        plotArea = new PlotAreaElement(reader);
                        break children;
                    }
                    case 5: {
                        table = new TableElement2(reader);
                        break children;
                    }
                    default: {
                        // skipElement consumes the unknown subtree; if the reader is then on an
                        // end tag, the outer read() advances, otherwise the current node is tested
                        // again without reading, since it is already the next node.
                        reader.skipElement();
                        if (reader.isEndElement()) break children;
                        continue;
                    }
                }
            }
        }
    }
    
    @Override
    public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String localName) {
        // Attributes must come before children, so all six are written right after the start tag,
        // and each one is left out when null.
        writer.writeStartElement(prefix, localName, null);
        if (chartClass != null) writer.writeAttributeString("chart:class", chartClass);
        if (svgWidth != null) writer.writeAttributeString("svg:width", svgWidth);
        if (svgHeight != null) writer.writeAttributeString("svg:height", svgHeight);
        if (columnMapping != null) writer.writeAttributeString("chart:column-mapping", columnMapping);
        if (rowMapping != null) writer.writeAttributeString("chart:row-mapping", rowMapping);
        if (styleName != null) writer.writeAttributeString("chart:style-name", styleName);
        // Children are written in the fixed order title, subtitle, footer, legend, plot-area,
        // table, whatever their order in the input, and each uses a fixed prefix rather than the
        // one passed in.
        if (title != null) title.writeElement("chart", writer, "title");
        if (subtitle != null) subtitle.writeElement("chart", writer, "subtitle");
        if (footer != null) footer.writeElement("chart", writer, "footer");
        if (legend != null) legend.writeElement("chart", writer, "legend");
        // Written even when the input had no plot-area, using the empty element from initChildren
        // in that case.
        plotArea.writeElement("chart", writer, "plot-area");
        if (table != null) table.writeElement("table", writer, "table");
        writer.writeEndElement();
    }
    
    @Override
    protected void initChildren() {
        // The only child created by default; the others stay null until they are read.
        plotArea = new PlotAreaElement();
    }
    
    @Override
    protected void initDelegates() {
        addTitleDelegate = new ChartTitleElement.AddPDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_ChartElementData.AddTitleInternal()";
            }
        };
        setTitleDelegate = new ChartTitleElement.SetPDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_ChartElementData.SetTitleInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_TitleElementData)";
            }
        };
        addSubtitleDelegate = new SubtitleElement.Adder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_ChartElementData.AddSubtitleInternal()";
            }
        };
        setSubtitleDelegate = new SubtitleElement.Setter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_ChartElementData.SetSubtitleInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_SubtitleElementData)";
            }
        };
        addFooterDelegate = new CellRangeTextElement.ReaderHandle() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_ChartElementData.AddFooterInternal()";
            }
        };
        setFooterDelegate = new CellRangeTextElement.WriterHandle() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_ChartElementData.SetFooterInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_FooterElementData)";
            }
        };
        addLegendDelegate = new LegendElement2.ReaderHandle() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_ChartElementData.AddLegendInternal()";
            }
        };
        setLegendDelegate = new LegendElement2.WriterHandle() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_ChartElementData.SetLegendInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_LegendElementData)";
            }
        };
        addTableDelegate = new TableElement2.ElementAdderBase() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_ChartElementData.AddTableInternal()";
            }
        };
        setTableDelegate = new TableElement2.ElementSetterBase() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_ChartElementData.SetTableInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_TableElementData)";
            }
        };
    }
}
