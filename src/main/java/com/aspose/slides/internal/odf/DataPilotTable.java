/*
 * Reads one XML element into plain fields and writes it back out. parseAttributes copies the
 * attributes into fields. readElement then walks the child nodes: it keeps one source child, of
 * five possible kinds, wrapped in a ChildElement with its tag name, and it appends every
 * data-pilot-field child to a list. writeElement emits the attributes, skipping most of those that
 * still hold their resetAttributes default, then the source, then the fields in list order. The
 * field list is created only in resetAttributes, so that reset must run before readElement adds to
 * it. Positions in SOURCE_TOKENS tie parsing, source creation and writing together.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class DataPilotTable extends OpenXmlElementBase
{

    /**
     * Value that table:grand-total takes when the attribute is absent. writeElement compares
     * against it to leave the attribute out, so an input that spells out "both" is written back
     * without the attribute.
     */
    public static final int DEFAULT_GRAND_TOTAL = TableScope.parseScope("both");

    /**
     * Positions matter: 0 to 4 are the five source tags, 5 is the field tag and 6 to 14 are the
     * qualified attribute names. Every switch in this class uses these numbers, so inserting or
     * reordering an entry would shift all of them.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable SOURCE_TOKENS
        = new com.aspose.slides.internal.util.AttributeNameTable(
            "database-source-sql", "database-source-query",
            "database-source-table", "source-service",
            "source-cell-range", "data-pilot-field", "table:name",
            "table:application-data", "table:grand-total",
            "table:ignore-empty-rows", "table:identify-categories",
            "table:target-range-address", "table:buttons",
            "table:show-filter-button", "table:drill-down-on-double-click");

    private String applicationData;
    private String name;
    private int grandTotal;
    private boolean ignoreEmptyRows;
    private boolean identifyCategories;
    private String targetRange;
    private String buttons;
    private boolean showFilterButton;
    private boolean drillDownOnDoubleClick;
    /**
     * Holds the single source child with its tag name. The name picks the cast in writeElement, so
     * it must be one of the first five tokens.
     */
    private ChildElement source;
    /**
     * Field children in document order; writeElement emits them in the same order.
     */
    private List<DataPilotField> fields;

    public DataPilotTable()
    {
        init();
    }

    public DataPilotTable(XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Creates an empty source of the kind named by tagName and stores it. It throws on a second
     * source, and on any name outside tokens 0 to 4, including data-pilot-field.
     */
    private ChildElement addSource(String tagName)
    {
        if (this.source != null)
        {
            throw new com.aspose.slides.exceptions.Exception(
                "Source already is initialized.");
        }
        final ChildElement child;
        switch (SOURCE_TOKENS.indexOf(tagName))
        {
            case 0:
                child = new ChildElement("database-source-sql",
                    new DatabaseRange());
                break;

            case 1:
                child = new ChildElement("database-source-query",
                    new DatabaseRange3());
                break;

            case 2:
                child = new ChildElement("database-source-table",
                    new OdfDatabaseRange());
                break;

            case 3:
                child = new ChildElement("source-service",
                    new ConnectionElement());
                break;

            case 4:
                child = new ChildElement("source-cell-range",
                    new SourceCellRangeElementData());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(
                    StringExtensions.concat("Wrong element: ", tagName));
        }

        this.source = child;
        return this.source;
    }

    private void parseAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            // Namespace declarations are not data of this element and are skipped before the
            // lookup.
            if ("xmlns".equals(reader.getAttributeName()))
            {
                continue;
            }

            // The qualified name is looked up first. An attribute written with another prefix
            // misses here and falls to the retry below; one that matches neither lookup is ignored
            // without error.
            switch (SOURCE_TOKENS.indexOf(reader.getAttributeQualifiedName()))
            {
                case 6:
                    this.name = reader.getAttributeValue();
                    break;
                case 7:
                    this.applicationData = reader.getAttributeValue();
                    break;
                case 8:
                    // Stored as the int that TableScope.parseScope returns, and turned back into
                    // text with formatScope on write.
                    this.grandTotal =
                        TableScope.parseScope(reader.getAttributeValue());
                    break;
                case 9:
                    this.ignoreEmptyRows = XmlConvert.toBoolean(
                        reader.getAttributeValue());
                    break;
                case 10:
                    this.identifyCategories = XmlConvert.toBoolean(
                        reader.getAttributeValue());
                    break;
                case 11:
                    this.targetRange = reader.getAttributeValue();
                    break;
                case 12:
                    this.buttons = reader.getAttributeValue();
                    break;
                case 13:
                    this.showFilterButton = XmlConvert.toBoolean(
                        reader.getAttributeValue());
                    break;
                case 14:
                    this.drillDownOnDoubleClick = XmlConvert.toBoolean(
                        reader.getAttributeValue());
                    break;
                default:
                    // Not matched by the plain name; retry with the resolved qualified name
                    switch (SOURCE_TOKENS.indexOf(resolveQualifiedName(reader)))
                    {
                        case 6:
                            this.name = reader.getAttributeValue();
                            break;
                        case 7:
                            this.applicationData = reader.getAttributeValue();
                            break;
                        case 8:
                            this.grandTotal =
                                TableScope.parseScope(reader.getAttributeValue());
                            break;
                        case 9:
                            this.ignoreEmptyRows = XmlConvert.toBoolean(
                                reader.getAttributeValue());
                            break;
                        case 10:
                            this.identifyCategories = XmlConvert.toBoolean(
                                reader.getAttributeValue());
                            break;
                        case 11:
                            this.targetRange = reader.getAttributeValue();
                            break;
                        case 12:
                            this.buttons = reader.getAttributeValue();
                            break;
                        case 13:
                            this.showFilterButton = XmlConvert.toBoolean(
                                reader.getAttributeValue());
                            break;
                        case 14:
                            this.drillDownOnDoubleClick = XmlConvert.toBoolean(
                                reader.getAttributeValue());
                            break;
                    }
                    break;
            }
        }

        // Returns the reader from the last attribute to the element itself, so readElement's
        // isEmptyElement check and child walk start from the element node.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        // These defaults mirror the omission rules in writeElement: a flag is written only when it
        // differs from the value set here. Name, target range, application data, buttons and
        // source are not touched.
        this.grandTotal = DEFAULT_GRAND_TOTAL;
        this.ignoreEmptyRows = false;
        this.identifyCategories = false;
        this.showFilterButton = true;
        this.drillDownOnDoubleClick = true;
        // The only place the list is created; readElement and writeElement both depend on it being
        // non-null.
        this.fields = new List<DataPilotField>();
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        // Remembered so the loop can tell this element's own end tag from a nested one with
        // another name.
        final String tagName = reader.getName();
        parseAttributes(reader);

        // A self-closing element has no children, so the source stays null and the field list
        // stays empty.
        if (reader.isEmptyElement())
        {
            return;
        }

        while (reader.hasNextChild())
        {
            while (true)
            {
                // Reaching the matching end tag ends parsing of this element.
                if (reader.getNodeType() == XmlReader.END_ELEMENT &&
                    StringExtensions.isEqual(reader.getName(), tagName))
                {
                    return;
                }

                // Text, whitespace and other non-element nodes break out to hasNextChild, which
                // moves the reader on.
                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }

                final ChildElement child;
                // Each child constructor reads its own subtree from the reader. Example: a body
                // with one source-cell-range and two data-pilot-field children leaves source
                // holding the cell range and fields with two entries.
                switch (SOURCE_TOKENS.indexOf(reader.getLocalName()))
                {
                    case 0:
                        child = new ChildElement("database-source-sql",
                            new DatabaseRange(reader));
                        break;
                    case 1:
                        child = new ChildElement("database-source-query",
                            new DatabaseRange3(reader));
                        break;
                    case 2:
                        child = new ChildElement("database-source-table",
                            new OdfDatabaseRange(reader));
                        break;
                    case 3:
                        child = new ChildElement("source-service",
                            new ConnectionElement(reader));
                        break;
                    case 4:
                        child = new ChildElement("source-cell-range",
                            new SourceCellRangeElementData(reader));
                        break;
                    case 5:
                        final DataPilotField dataPilotField =
                            new DataPilotField(reader);
                        this.fields.addItem(dataPilotField);
                        child = null;
                        break;
                    default:
                        // Unknown children are skipped whole. If the reader then stands at an end
                        // tag, control goes back to the outer loop; otherwise continue examines
                        // the node it landed on without advancing again.
                        reader.skip();
                        if (reader.isEndOfElement())
                        {
                            child = null;
                            break;
                        }
                        continue;
                }

                // Unlike addSource, a second source child here silently replaces the first rather
                // than throwing.
                if (child != null)
                {
                    this.source = child;
                }
                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String tagName)
    {
        writer.writeStartElement(prefix, tagName, null);
        // Name and target range are written unconditionally, whether or not they were read.
        writer.writeAttribute("table:name", this.name);

        final String applicationData = this.applicationData;
        if (applicationData != null)
        {
            writer.writeAttribute("table:application-data", applicationData);
        }

        final int grandTotal = this.grandTotal;
        // Example: a grand-total whose parsed int differs from DEFAULT_GRAND_TOTAL is written back
        // through formatScope; one equal to it is dropped.
        if (grandTotal != DEFAULT_GRAND_TOTAL)
        {
            writer.writeAttribute("table:grand-total",
                TableScope.formatScope(grandTotal));
        }

        final boolean ignoreEmptyRows = this.ignoreEmptyRows;
        // Written only when true, so the ternary here always gives "true". False is the reset
        // default and is left implicit; identifyCategories below works the same way.
        if (ignoreEmptyRows)
        {
            writer.writeAttribute("table:ignore-empty-rows",
                ignoreEmptyRows ? "true" : "false");
        }

        final boolean identifyCategories = this.identifyCategories;
        if (identifyCategories)
        {
            writer.writeAttribute("table:identify-categories",
                identifyCategories ? "true" : "false");
        }

        writer.writeAttribute("table:target-range-address", this.targetRange);

        final String buttons = this.buttons;
        if (buttons != null)
        {
            writer.writeAttribute("table:buttons", buttons);
        }

        final boolean showFilterButton = this.showFilterButton;
        // The inverse of the flags above: true is the default, so only false is written, and the
        // ternary always gives "false".
        if (!showFilterButton)
        {
            writer.writeAttribute("table:show-filter-button",
                showFilterButton ? "true" : "false");
        }

        final boolean drillDownOnDoubleClick = this.drillDownOnDoubleClick;
        if (!drillDownOnDoubleClick)
        {
            writer.writeAttribute("table:drill-down-on-double-click",
                drillDownOnDoubleClick ? "true" : "false");
        }

        final ChildElement source = this.source;
        if (source != null)
        {
            // Dispatches on the stored tag name to cast the element back to the class created for
            // that name in addSource or readElement. A name outside tokens 0 to 4 writes no
            // source.
            switch (SOURCE_TOKENS.indexOf(source.getName()))
            {
                case 0:
                    ((DatabaseRange) this.source.getElement()).writeElement(
                        "table", writer, this.source.getName());
                    break;
                case 1:
                    ((DatabaseRange3) this.source.getElement()).writeElement(
                        "table", writer, this.source.getName());
                    break;
                case 2:
                    ((OdfDatabaseRange) this.source.getElement()).writeElement(
                        "table", writer, this.source.getName());
                    break;
                case 3:
                    ((ConnectionElement) this.source.getElement())
                        .writeElement("table", writer, this.source.getName());
                    break;
                case 4:
                    ((SourceCellRangeElementData) this.source
                        .getElement()).writeElement("table", writer,
                        this.source.getName());
                    break;
            }
        }

        // Fields follow the source, each under the table prefix with the fixed data-pilot-field
        // tag.
        Iterator iterator = this.fields.iterator();
        try
        {
            while (iterator.hasNext())
            {
                ((DataPilotField) iterator.next()).writeElement("table", writer,
                    "data-pilot-field");
            }
        }
        finally
        {
            // Runs in finally, so the iterator is disposed, if it supports disposal, even when
            // writing a field throws.
            if (com.aspose.slides.internal.util.TypeCheck.isInstance(iterator,
                IDisposable.class))
            {
                ((IDisposable) iterator).dispose();
            }
        }
        writer.writeEndElement();
    }

    /**
     * No child setup is needed here; children are created while reading or through addSource.
     */
    @Override
    protected void initChildren()
    {

    }

    @Override
    protected void initDelegates()
    {
        // Only this delegate does work, forwarding to addSource; the other two supply an
        // identifier string and nothing else.
        this.addSourceDelegate = new ChildElement.ElementFactory()
        {
            @Override
            public ChildElement create(String tagName)
            {
                return addSource(tagName);
            }

            @Override
            public String getDelegateId()
            {
                return
                    "Aspose.Slides.PptxSerialization.PartParser.XmlParser."
                        + "odftbl_CT_DataPilotTableElementData.AddSourceInternal"
                        + "(System.String)";
            }
        };

        this.addFieldDelegate = new DataPilotField.DataPilotFieldAdderBase()
        {
            @Override
            public String getDelegateId()
            {
                return
                    "Aspose.Slides.PptxSerialization.PartParser.XmlParser."
                        + "odftbl_CT_DataPilotTableElementData."
                        + "AddDataPilotFieldInternal()";
            }
        };

        this.appendFieldDelegate = new DataPilotField.DataPilotFieldSetterBase()
        {
            @Override
            public String getDelegateId()
            {
                return
                    "Aspose.Slides.PptxSerialization.PartParser.XmlParser."
                        + "odftbl_CT_DataPilotTableElementData."
                        + "AppendDataPilotFieldInternal"
                        + "(Aspose.Slides.PptxSerialization.PartParser.XmlParser"
                        + "."
                        + "odftbl_CT_DataPilotFieldElementData)";
            }
        };
    }

    private ChildElement.ElementFactory addSourceDelegate;
    private DataPilotField.DataPilotFieldAdderBase addFieldDelegate;
    private DataPilotField.DataPilotFieldSetterBase appendFieldDelegate;

    /**
     * Empty delegate bases with no members of their own; DataPilotTables declares its delegate
     * fields with these types.
     */
    public static abstract class AddTableDelegate extends DelegateBase
    {
    }

    public static abstract class AppendTableDelegate extends DelegateBase
    {
    }

}
