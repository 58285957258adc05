/*
 * Models an ODF table element: it reads the element's table attributes and child elements from an
 * XmlReader into fields and two ordered lists, and writes them back through an XmlWriter. Single
 * children are held one per field, while column-like and row-like children go into the columns and
 * rows lists as named ChildElement wrappers. The elementNames table is the shared index that
 * parsing, the column and row factories and writing all switch on, so its entry order ties those
 * switches together. The lists are created in resetAttributes, and the factories built in
 * initDelegates append to those same lists.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

/**
* This type represents a table.
*/
public class TableElement2 extends OpenXmlElementBase
{
    /**
     * Delegate objects created in initDelegates; apart from the two factories, each only supplies
     * a fixed identifier string through getDelegateId.
     */
    private TableSource.ModeValues tableSourceAdder;
    private TableSource.TypeValues tableSourceSetter;
    private DdeSource.AddDelegate ddeSourceAdder;
    private DdeSource.SetDelegate ddeSourceSetter;
    private TableScenario.ScenarioRangeSource scenarioAdder;
    private TableScenario.ScenarioRangeKind scenarioSetter;
    private FormsElement.FormsBase formsAdder;
    private FormsElement.FormsChildFactory formsSetter;
    private DrawShapes.ShapeFactoryBase shapesAdder;
    private DrawShapes.ShapeFactory shapesSetter;
    /**
     * Factory whose create call goes to createColumnElement, so every child it makes is also
     * appended to columns.
     */
    private ChildElement.Factory columnFactory;
    /**
     * Factory whose create call goes to createRowElement, so every child it makes is also appended
     * to rows.
     */
    private ChildElement.Factory rowFactory;

    /**
     * Value of the table:name attribute.
    */
    private String tableName;
    
    /**
     * Specifies the style name of the table.
    */
    private String styleName;

    /**
     * Value of the table:template-name attribute.
    */
    private String templateName;

    /**
     * Style flag read from its table attribute; resetAttributes sets it to false and writeElement
     * emits it only when true.
     */
    private boolean useFirstRowStyles;

    private boolean useLastRowStyles;

    private boolean useFirstColumnStyles;

    private boolean useLastColumnStyles;

    private boolean useBandingRowsStyles;

    private boolean useBandingColumnsStyles;

    /**
     * Value of the table:protected attribute.
    */
    private boolean protectedTable;

    /**
     * Value of the table:protection-key attribute.
    */
    private String protectionKey;

    /**
     * Specifies whether a table should be printed.
    */
    private boolean print;

    /**
     * Value of the table:print-ranges attribute.
    */
    private String printRanges;

    /**
     * Specifies whether a table is a subtable.
    */
    private boolean subTable;

    /**
     * A field of a child element type, or null if the element is not set.
    */
    private TableSource tableSource;

    /**
     * A field of a child element type, or null if the element is not set.
    */
    private DdeSource ddeSource;

    /**
     * A field of a child element type, or null if the element is not set.
    */
    private TableScenario scenario;

    /**
     * A field of a child element type, or null if the element is not set.
    */
    private FormsElement forms;

    /**
     * A field of a child element type, or null if the element is not set.
    */
    private DrawShapes shapes;

    /**
     * A field of a collection of a child elements type.
    */
    private List<ChildElement> columns;

    /**
     * A field of a collection of a child elements type.
    */
    private List<ChildElement> rows;

    /**
     * Initializes a new instance of the TableElement2 class.
     *
    */
    public TableElement2()
    {
        // Builds an element with no content, so attributes and lists hold the defaults from
        // resetAttributes.
        init();
    }


    public TableElement2(XmlReader xmlReader)
    {
        // Builds the element from the reader's current element through parseFrom, which hands
        // control to the overridden reading methods.
        parseFrom(xmlReader);
    }


    /**
     * Shared name table: indices 0 to 13 are child element local names and 14 to 27 are prefixed
     * attribute names. Every switch in this class hard-codes these positions, for example
     * "table-row" is 11 and "table:name" is 14, so inserting or reordering an entry silently
     * shifts every case after it.
     */
    private static final AttributeNameTable elementNames = new AttributeNameTable
    (
        // element names
        "table-source",
        "dde-source",
        "scenario",
        "forms",
        "shapes",
        "table-column-group",
        "table-columns",
        "table-column",
        "table-header-columns",
        "table-row-group",
        "table-rows",
        "table-row",
        "table-header-rows",
        "soft-page-break",
        // attribute names
        "table:name",
        "table:style-name",
        "table:template-name",
        "table:use-first-row-styles",
        "table:use-last-row-styles",
        "table:use-first-column-styles",
        "table:use-last-column-styles",
        "table:use-banding-rows-styles",
        "table:use-banding-columns-styles",
        "table:protected",
        "table:protection-key",
        "table:print",
        "table:print-ranges",
        "table:is-sub-table"
    );


    /**
     * Creates an empty row-like child for the given name, appends it to rows and returns that same
     * wrapper, so the caller and the list share one object.
     */
    private ChildElement createRowElement(String qualifiedName)
    {
        ChildElement child = null;
        String localName;

        // Only indices 9 to 13 are accepted: "table-row" gives 11 and a TableRow, while a column
        // name such as "table-column" (7) reaches the default and throws.
        switch (elementNames.indexOf(qualifiedName))
        {
            case 9: localName = "table-row-group"; child = new ChildElement(localName, new TableRowGroup());
                break;
            case 10: localName = "table-rows"; child = new ChildElement(localName, new TableRows());
                break;
            case 11: localName = "table-row"; child = new ChildElement(localName, new TableRow());
                break;
            case 12: localName = "table-header-rows"; child = new ChildElement(localName, new TableHeaderRows());
                break;
            case 13: localName = "soft-page-break"; child = new ChildElement(localName, new ElementText());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", qualifiedName));
        }

        // Appending needs rows to be non-null, so resetAttributes must have run before this
        // factory is called.
        rows.addItem(child);
        return child;
    }


    /**
     * Column counterpart of createRowElement: it accepts only indices 5 to 8, appends the new
     * child to columns and returns it.
     */
    private ChildElement createColumnElement(String qualifiedName)
    {
        ChildElement child = null;
        String localName;

        switch (elementNames.indexOf(qualifiedName))
        {
            case 5: localName = "table-column-group"; child = new ChildElement(localName, new TableColumnGroup());
                break;
            case 6: localName = "table-columns"; child = new ChildElement(localName, new TableColumns2());
                break;
            case 7: localName = "table-column"; child = new ChildElement(localName, new TableColumn2());
                break;
            case 8: localName = "table-header-columns"; child = new ChildElement(localName, new TableHeaderColumnsElement());
                break;
            default:
                // Any other name, including row names, throws, so a column factory never puts a
                // row into columns.
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", qualifiedName));
        }

        columns.addItem(child);
        return child;
    }


    /**
     * Walks every attribute of the current element and stores the recognized ones in fields;
     * attributes it does not recognize are ignored.
     */
    private void readAttributes(XmlReader xmlReader)
    {
        while (xmlReader.moveToNextAttribute())
        {
            // Namespace declarations carry no table data and are skipped before the name lookup.
            if ("xmlns".equals(xmlReader.getAttributePrefix()))
            {
                continue;
            }

            // The raw attribute name is tried first; for example "table:print" gives 25, and its
            // value is parsed as a boolean into print.
            switch (elementNames.indexOf(xmlReader.getName()))
            {
                case 14: tableName = xmlReader.getAttributeValue(); break;
                case 15: styleName = xmlReader.getAttributeValue(); break;
                case 16: templateName = xmlReader.getAttributeValue(); break;
                // Boolean attributes are parsed with XmlConvert.toBoolean; if parsing fails, the
                // failure propagates out of readAttributes and stops reading the element.
                case 17: useFirstRowStyles = XmlConvert.toBoolean(xmlReader.getAttributeValue()); break;
                case 18: useLastRowStyles = XmlConvert.toBoolean(xmlReader.getAttributeValue()); break;
                case 19: useFirstColumnStyles = XmlConvert.toBoolean(xmlReader.getAttributeValue()); break;
                case 20: useLastColumnStyles = XmlConvert.toBoolean(xmlReader.getAttributeValue()); break;
                case 21: useBandingRowsStyles = XmlConvert.toBoolean(xmlReader.getAttributeValue()); break;
                case 22: useBandingColumnsStyles = XmlConvert.toBoolean(xmlReader.getAttributeValue()); break;
                case 23: protectedTable = XmlConvert.toBoolean(xmlReader.getAttributeValue()); break;
                case 24: protectionKey = xmlReader.getAttributeValue(); break;
                case 25: print = XmlConvert.toBoolean(xmlReader.getAttributeValue()); break;
                case 26: printRanges = xmlReader.getAttributeValue(); break;
                case 27: subTable = XmlConvert.toBoolean(xmlReader.getAttributeValue()); break;
                default:

                    // Fallback for names not found as written: the name is looked up again after
                    // resolveQualifiedName, with the same 14 to 27 mapping, and anything still
                    // unknown is dropped.
                    switch (elementNames.indexOf(resolveQualifiedName(xmlReader)))
                    {
                        case 14: tableName = xmlReader.getAttributeValue(); break;
                        case 15: styleName = xmlReader.getAttributeValue(); break;
                        case 16: templateName = xmlReader.getAttributeValue(); break;
                        case 17: useFirstRowStyles = XmlConvert.toBoolean(xmlReader.getAttributeValue()); break;
                        case 18: useLastRowStyles = XmlConvert.toBoolean(xmlReader.getAttributeValue()); break;
                        case 19: useFirstColumnStyles = XmlConvert.toBoolean(xmlReader.getAttributeValue()); break;
                        case 20: useLastColumnStyles = XmlConvert.toBoolean(xmlReader.getAttributeValue()); break;
                        case 21: useBandingRowsStyles = XmlConvert.toBoolean(xmlReader.getAttributeValue()); break;
                        case 22: useBandingColumnsStyles = XmlConvert.toBoolean(xmlReader.getAttributeValue()); break;
                        case 23: protectedTable = XmlConvert.toBoolean(xmlReader.getAttributeValue()); break;
                        case 24: protectionKey = xmlReader.getAttributeValue(); break;
                        case 25: print = XmlConvert.toBoolean(xmlReader.getAttributeValue()); break;
                        case 26: printRanges = xmlReader.getAttributeValue(); break;
                        case 27: subTable = XmlConvert.toBoolean(xmlReader.getAttributeValue()); break;
                        default:
                            break;
                    }

                    break;
            }
        }

        // Moves the reader off the attribute it last visited and back to the element content, so
        // readElement's empty-element test and child loop work from the element.
        xmlReader.moveToContent();
    }


    /**
     * @return The value of the table:use-first-row-styles attribute.
    */
    public final boolean getUseFirstRowStyles()
    {
        return useFirstRowStyles;
    }


    /**
     * @return The value of the table:use-last-row-styles attribute.
    */
    public final boolean getUseLastRowStyles()
    {
        return useLastRowStyles;
    }


    /**
     * @return The value of the table:use-first-column-styles attribute.
    */
    public final boolean getUseFirstColumnStyles()
    {
        return useFirstColumnStyles;
    }


    /**
     * Initializes default attribute values.
    */
    @Override
    protected void resetAttributes()
    {
        // Defaults that writeElement relies on: every flag starts false except print, which starts
        // true, and writing omits any flag still at its default.
        this.useFirstRowStyles = false;
        this.useLastRowStyles = false;
        this.useFirstColumnStyles = false;
        this.useLastColumnStyles = false;
        this.useBandingRowsStyles = false;
        this.useBandingColumnsStyles = false;
        this.protectedTable = false;
        this.print = true;
        this.subTable = false;
        // The two lists are created here; the factories and readElement append to them and would
        // fail on null if this had not run.
        columns = new List<ChildElement>();
        rows = new List<ChildElement>();
    }


    /**
     * Reads the attributes and child elements from the XML reader.
     *
     * @param xmlReader The current position of the parser.
    */
    @Override
    protected void readElement(XmlReader xmlReader)
    {
        // The element name is captured before readAttributes moves the reader onto attributes; it
        // is later used to spot this element's own end tag.
        String qualifiedName = xmlReader.getName();
        readAttributes(xmlReader);

        // A self-closing element has neither children nor an end tag, so there is nothing further
        // to read.
        if (xmlReader.isEmptyElement())
        {
            return;
        }

        // The outer loop advances to the next child node; the inner loop examines the node the
        // reader is on, so a node left behind by skipNode can be handled without advancing again.
        nextNode:
        while (xmlReader.hasMoreChildren())
        {
            while (true)
            {
                // Matching the end tag by the saved name ends this element; end tags of other
                // names fall through to the non-element branch.
                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(xmlReader.getName(), qualifiedName))
                {
                    return;
                }
                else if (xmlReader.getNodeType() == XmlReader.ELEMENT)
                {
                    switch (elementNames.indexOf(xmlReader.getName()))
                    {
                        // Single children are stored in one field each, so a repeated child such
                        // as a second table-source replaces the earlier one.
                        case 0: tableSource = new TableSource(xmlReader); break;
                        case 1: ddeSource = new DdeSource(xmlReader); break;
                        case 2: scenario = new TableScenario(xmlReader); break;
                        case 3: forms = new FormsElement(xmlReader); break;
                        case 4: shapes = new DrawShapes(xmlReader); break;
                        // Column-like and row-like children accumulate in document order, and each
                        // is wrapped with its local name so writeElement can later pick the
                        // matching type.
                        case 5: columns.addItem(new ChildElement("table-column-group", new TableColumnGroup(xmlReader))); break;
                        case 6: columns.addItem(new ChildElement("table-columns", new TableColumns2(xmlReader))); break;
                        case 7: columns.addItem(new ChildElement("table-column", new TableColumn2(xmlReader))); break;
                        case 8: columns.addItem(new ChildElement("table-header-columns", new TableHeaderColumnsElement(xmlReader))); break;
                        case 9: rows.addItem(new ChildElement("table-row-group", new TableRowGroup(xmlReader))); break;
                        case 10: rows.addItem(new ChildElement("table-rows", new TableRows(xmlReader))); break;
                        case 11: rows.addItem(new ChildElement("table-row", new TableRow(xmlReader))); break;
                        case 12: rows.addItem(new ChildElement("table-header-rows", new TableHeaderRows(xmlReader))); break;
                        case 13: rows.addItem(new ChildElement("soft-page-break", new ElementText(xmlReader))); break;
                        // Unrecognized elements are skipped whole instead of being parsed.
                        default:
                            // unknown node
                            xmlReader.skipNode();

                            // At end of input the outer hasMoreChildren check decides what
                            // happens, rather than the inner loop examining a node that is no
                            // longer valid.
                            if (xmlReader.isEof())
                            {
                                continue nextNode;
                            }

                            // Otherwise the node the skip left the reader on is examined in the
                            // inner loop directly, without advancing past it.
                            continue;
                    }

                    // After a recognized child is parsed, the inner loop ends and the outer loop
                    // moves to the next node.
                    break;
                }
                else
                {
                    // Text, whitespace and foreign end tags end the inner loop too, so the outer
                    // loop simply advances past them.
                    break;
                }
            }
        }
    }


    /**
     * Accepts any value, including null, with no checks; writeElement passes it on as the
     * table:name value.
     */
    public final void setTableName(String value)
    {
        tableName = value;
    }


    /**
     * Writes the element content to the XML writer.
     *
     * @param namespacePrefix A namespace prefix that is used as a part of
     *                        a fully qualified element name.
     * @param xmlWriter The writer that receives the element.
     * @param name A local name that is used as a part of a fully qualified
     *             element name.
    */
    @Override
    public void writeElement(String namespacePrefix, XmlWriter xmlWriter,
                             String name)
    {
        // Output order is fixed: attributes, then the single children, then columns, then rows,
        // whatever the order they were read in.
        xmlWriter.writeStartElement(namespacePrefix, name, null);

        // table:name is passed to the writer without a null check, while the other string
        // attributes below are written only when non-null.
        xmlWriter.writeAttributeString("table:name", tableName);

        if (styleName != null)
        {
            xmlWriter.writeAttributeString("table:style-name", styleName);
        }

        if (templateName != null)
        {
            xmlWriter.writeAttributeString("table:template-name",
                templateName);
        }

        // Written only when true, so the ternary always yields "true" here; a false flag is left
        // out, and reading it back gives false again through resetAttributes.
        if (useFirstRowStyles)
        {
            xmlWriter.writeAttributeString("table:use-first-row-styles", useFirstRowStyles ? "true" : "false");
        }

        if (useLastRowStyles)
        {
            xmlWriter.writeAttributeString("table:use-last-row-styles", useLastRowStyles ? "true" : "false");
        }

        if (useFirstColumnStyles)
        {
            xmlWriter.writeAttributeString("table:use-first-column-styles", useFirstColumnStyles ? "true" : "false");
        }

        if (useLastColumnStyles)
        {
            xmlWriter.writeAttributeString("table:use-last-column-styles", useLastColumnStyles ? "true" : "false");
        }

        if (useBandingRowsStyles)
        {
            xmlWriter.writeAttributeString("table:use-banding-rows-styles", useBandingRowsStyles ? "true" : "false");
        }

        if (useBandingColumnsStyles)
        {
            xmlWriter.writeAttributeString("table:use-banding-columns-styles", useBandingColumnsStyles ? "true" : "false");
        }

        if (protectedTable)
        {
            xmlWriter.writeAttributeString("table:protected", protectedTable ? "true" : "false");
        }

        if (protectionKey != null)
        {
            xmlWriter.writeAttributeString("table:protection-key", protectionKey);
        }

        // print defaults to true, so it is written only when false and the ternary then always
        // produces "false"; for example, after table:print="false" is read, writing emits
        // table:print="false", while a default table emits nothing.
        if (!print)
        {
            xmlWriter.writeAttributeString("table:print", print ? "true" : "false");
        }

        if (printRanges != null)
        {
            xmlWriter.writeAttributeString("table:print-ranges", printRanges);
        }

        if (subTable)
        {
            xmlWriter.writeAttributeString("table:is-sub-table", subTable ? "true" : "false");
        }

        // Single children are written under fixed prefixes and names: "table" for table-source,
        // scenario and shapes, and "office" for dde-source and forms.
        if (tableSource != null)
        {
            tableSource.writeElement("table", xmlWriter, "table-source");
        }

        if (ddeSource != null)
        {
            ddeSource.writeElement("office", xmlWriter, "dde-source");
        }

        if (scenario != null)
        {
            scenario.writeElement("table", xmlWriter, "scenario");
        }

        if (forms != null)
        {
            forms.writeElement("office", xmlWriter, "forms");
        }

        if (shapes != null)
        {
            shapes.writeElement("table", xmlWriter, "shapes");
        }

        {
            // Columns are written in list order, each with the name stored in its wrapper.
            Iterator iterator = columns.iterator();
            try
            {
                while (iterator.hasNext())
                {
                    ChildElement item = (ChildElement) iterator.next();
                    // Dispatch uses the stored name's table index to cast the wrapped element; a
                    // name outside 5 to 8 matches no case and writes nothing.
                    switch (elementNames.indexOf(item.getName()))
                    {
                        case 5: ((TableColumnGroup)(item.getElement())).writeElement("table", xmlWriter, item.getName()); break;
                        case 6: ((TableColumns2)(item.getElement())).writeElement("table", xmlWriter, item.getName()); break;
                        case 7: ((TableColumn2)(item.getElement())).writeElement("table", xmlWriter, item.getName()); break;
                        case 8: ((TableHeaderColumnsElement)(item.getElement())).writeElement("table", xmlWriter, item.getName()); break;
                    }
                }
            }
            finally
            {
                // The iterator is disposed only when it implements IDisposable; the finally block
                // makes this happen even if a child write throws.
                if (TypeCheck.isInstanceOf(iterator, IDisposable.class))
                {
                    ((IDisposable) iterator).dispose();
                }
            }

        }

        {
            // Rows are written after all columns, in list order, the same way.
            Iterator iterator = rows.iterator();
            try
            {
                while (iterator.hasNext())
                {
                    ChildElement item = (ChildElement) iterator.next();
                    switch (elementNames.indexOf(item.getName()))
                    {
                        case 9: ((TableRowGroup)(item.getElement())).writeElement("table", xmlWriter, item.getName()); break;
                        case 10: ((TableRows)(item.getElement())).writeElement("table", xmlWriter, item.getName()); break;
                        case 11: ((TableRow)(item.getElement())).writeElement("table", xmlWriter, item.getName()); break;
                        case 12: ((TableHeaderRows)(item.getElement())).writeElement("table", xmlWriter, item.getName()); break;
                        // Soft page breaks are written with the "text" prefix, unlike the other
                        // row-like children, which use "table".
                        case 13: ((ElementText)(item.getElement())).writeElement("text", xmlWriter, item.getName()); break;
                        default:
                            break;
                    }
                }
            }
            finally
            {
                if (TypeCheck.isInstanceOf(iterator, IDisposable.class))
                {
                    ((IDisposable) iterator).dispose();
                }
            }

        }

        // close current element
        xmlWriter.writeEndElement();
    }


    public final boolean getProtectedTable()
    {
        return protectedTable;
    }


    /**
     * No child setup is needed here, since the lists are built in resetAttributes.
     */
    @Override
    protected void initChildren()
    {
    }


    /**
     * @return The value of the table:use-banding-rows-styles attribute.
    */
    public final boolean getUseBandingRowsStyles()
    {
        return useBandingRowsStyles;
    }


    /**
     * Initializes the delegate objects.
    */
    @Override
    protected void initDelegates()
    {
        // Each anonymous delegate only overrides getDelegateId with a fixed string; only
        // columnFactory and rowFactory also create children.
        tableSourceAdder = new TableSource.ModeValues() {
            @Override
            public String getDelegateId() { return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_TableElementData.AddTableSourceInternal()"; }
        };

        tableSourceSetter = new TableSource.TypeValues() {
            @Override
            public String getDelegateId() { return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_TableElementData.SetTableSourceInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_TableSourceElementData)"; }
        };

        ddeSourceAdder = new DdeSource.AddDelegate() {
            @Override
            public String getDelegateId() { return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_TableElementData.AddDdeSourceInternal()"; }
        };

        ddeSourceSetter = new DdeSource.SetDelegate() {
            @Override
            public String getDelegateId() { return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_TableElementData.SetDdeSourceInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_DdeSourceElementData)"; }
        };

        scenarioAdder = new TableScenario.ScenarioRangeSource() {
            @Override
            public String getDelegateId() { return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_TableElementData.AddScenarioInternal()"; }
        };

        scenarioSetter = new TableScenario.ScenarioRangeKind() {
            @Override
            public String getDelegateId() { return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_TableElementData.SetScenarioInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_ScenarioElementData)"; }
        };

        formsAdder = new FormsElement.FormsBase() {
            @Override
            public String getDelegateId() { return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_TableElementData.AddFormsInternal()"; }
        };

        formsSetter = new FormsElement.FormsChildFactory() {
            @Override
            public String getDelegateId() { return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_TableElementData.SetFormsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_FormsElementData)"; }
        };

        shapesAdder = new DrawShapes.ShapeFactoryBase() {
            @Override
            public String getDelegateId() { return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_TableElementData.AddShapesInternal()"; }
        };

        shapesSetter = new DrawShapes.ShapeFactory() {
            @Override
            public String getDelegateId() { return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_TableElementData.SetShapesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_ShapesElementData)"; }
        };

        // create routes to createColumnElement, so a factory-made column is both returned and
        // stored in columns.
        columnFactory = new ChildElement.Factory() {
            @Override
            public ChildElement create(String name)
            { return createColumnElement(name); }

            @Override
            public String getDelegateId() { return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_TableElementData.AddColumnsAndGroupsInternal(System.String)"; }
        };

        // create routes to createRowElement, so a factory-made row is both returned and stored in
        // rows.
        rowFactory = new ChildElement.Factory() {
            @Override
            public ChildElement create(String name)
            { return createRowElement(name); }

            @Override
            public String getDelegateId() { return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_TableElementData.AddRowsAndGroupsInternal(System.String)"; }
        };
    }


    /**
     * Returns the factory that creates column elements.
     *
     * @return A factory object that creates columns.
    */
    public final ChildElement.Factory getColumnFactory()
    {
        // Returns the factory built in initDelegates; children it creates are appended to this
        // element's columns list.
        return columnFactory;
    }


    /**
     * @return The value of the table:use-banding-columns-styles attribute.
    */
    public final boolean getUseBandingColumnsStyles()
    {
        return useBandingColumnsStyles;
    }


    /**
     * A factory object that creates rows.
     *
     * @return A field of a factory object type.
    */
    public final ChildElement.Factory getRowFactory()
    {
        // Returns the row factory from initDelegates; children it creates are appended to this
        // element's rows list.
        return rowFactory;
    }


    /**
     * Returns an array of all child columns.
     *
     * @return An array of columns.
    */
    public final ChildElement[] getColumnsArray()
    {
        // Returns the column wrappers in the order they were added, whether by reading or by the
        // factory.
        return columns.toArray(new ChildElement[] {});
    }


    /**
     * @return The value of the table:template-name attribute, or null if
     *         it is not set.
    */
    public final String getTemplateName()
    {
        return templateName;
    }


    /**
     * Returns an array of all child rows.
     *
     * @return An array of rows.
    */
    public final ChildElement[] getRowsArray()
    {
        // Returns the row wrappers in the order they were added, including any soft page breaks
        // among them.
        return rows.toArray(new ChildElement[] {});
    }


    /**
     * Empty abstract Delegate subclass with no members of its own.
     */
    public static abstract class ElementFactoryBase extends Delegate
    {


    }


    /**
     * Empty abstract Delegate subclass with no members of its own.
     */
    public static abstract class ElementSetterBase extends Delegate
    {


    }


    /**
     * Empty abstract Delegate subclass with no members of its own.
     */
    public static abstract class ElementAdderBase extends Delegate
    {


    }
}
