/*
 * Reads and writes a database range element. The element has a set of attributes, at most one data
 * source of three kinds, and optional filter, sort and subtotal-rules children. readElement reads
 * the attributes through parseAttributes, then walks the children: it stores the source in a
 * ChildElement tagged with its name and puts each other known child in its own field. writeElement
 * emits the attributes, mostly omitting those still at their resetAttributes defaults. It then
 * writes the source, filter, sort and subtotal rules in that fixed order, whatever the input order
 * was. Positions in RANGE_TOKENS connect all three steps.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DatabaseRange2 extends OpenXmlElementBase
{
    /**
     * Positions 0 to 2 are source tags, 3 to 5 are the filter, sort and subtotal-rules tags, and 6
     * to 15 are qualified attribute names. Every switch below relies on these positions.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable RANGE_TOKENS
        = new com.aspose.slides.internal.util.AttributeNameTable(
        "database-source-sql", "database-source-query",
        "database-source-table", "filter", "sort", "subtotal-rules",
        "table:name", "table:is-selection",
        "table:on-update-keep-styles", "table:on-update-keep-size",
        "table:has-persistent-data", "table:orientation",
        "table:contains-header", "table:display-filter-buttons",
        "table:target-range-address", "table:refresh-delay");

    private String name;
    private boolean isSelection;
    private boolean keepStylesOnUpdate;
    private boolean keepSizeOnUpdate;
    private boolean hasPersistentData;
    /**
     * Int form from ColumnRowType.parse; it is 0 after reset and always written back through
     * ColumnRowType.format.
     */
    private int orientation;
    private boolean containsHeader;
    private boolean displayFilterButtons;
    private String targetRange;
    /**
     * Parsed from table:refresh-delay as a boolean and always written, even on an object that
     * never read it; resetAttributes does not set it.
     */
    private boolean refreshDelayEnabled;
    /**
     * Named only by one of the first three tokens, which is what the casts in writeElement expect.
     */
    private ChildElement source;
    private FilterElement filter;
    private SortElementData sort;
    private SubtotalRules subtotalRules;

    public DatabaseRange2()
    {
        init();
    }

    public DatabaseRange2(XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Builds an empty source for one of the three source tags and stores it. A second call throws.
     * So does any other name, including filter, sort or subtotal-rules, which are not sources.
     */
    private ChildElement addSource(String tagName)
    {
        if (this.source != null)
        {
            throw new com.aspose.slides.exceptions.Exception(
                "DatabaseSource already is initialized.");
        }
        final ChildElement child;
        switch (RANGE_TOKENS.indexOf(tagName))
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
            if ("xmlns".equals(reader.getAttributeName()))
            {
                continue;
            }

            // The qualified name is tried first. One that misses falls to the retry with the
            // resolved name, and an attribute matching neither is dropped without error.
            switch (RANGE_TOKENS.indexOf(reader.getAttributeQualifiedName()))
            {
                case 6:
                    this.name = reader.getAttributeValue();
                    break;
                case 7:
                    this.isSelection = XmlConvert.toBoolean(
                        reader.getAttributeValue());
                    break;
                case 8:
                    this.keepStylesOnUpdate = XmlConvert.toBoolean(
                        reader.getAttributeValue());
                    break;
                case 9:
                    this.keepSizeOnUpdate = XmlConvert.toBoolean(
                        reader.getAttributeValue());
                    break;
                case 10:
                    this.hasPersistentData = XmlConvert.toBoolean(
                        reader.getAttributeValue());
                    break;
                case 11:
                    // Orientation text is converted to ColumnRowType's int form here.
                    this.orientation =
                        ColumnRowType.parse(reader.getAttributeValue());
                    break;
                case 12:
                    this.containsHeader = XmlConvert.toBoolean(
                        reader.getAttributeValue());
                    break;
                case 13:
                    this.displayFilterButtons = XmlConvert.toBoolean(
                        reader.getAttributeValue());
                    break;
                case 14:
                    this.targetRange = reader.getAttributeValue();
                    break;
                case 15:
                    this.refreshDelayEnabled = XmlConvert.toBoolean(
                        reader.getAttributeValue());
                    break;
                default:
                    // Not matched by the plain name; retry with the resolved qualified name
                    switch (RANGE_TOKENS.indexOf(resolveQualifiedName(reader)))
                    {
                        case 6:
                            this.name = reader.getAttributeValue();

                            break;
                        case 7:
                            this.isSelection = XmlConvert.toBoolean(
                                reader.getAttributeValue());

                            break;
                        case 8:
                            this.keepStylesOnUpdate = XmlConvert.toBoolean(
                                reader.getAttributeValue());

                            break;
                        case 9:
                            this.keepSizeOnUpdate = XmlConvert.toBoolean(
                                reader.getAttributeValue());

                            break;
                        case 10:
                            this.hasPersistentData = XmlConvert.toBoolean(
                                reader.getAttributeValue());

                            break;
                        case 11:
                            this.orientation =
                                ColumnRowType.parse(reader.getAttributeValue());

                            break;
                        case 12:
                            this.containsHeader = XmlConvert.toBoolean(
                                reader.getAttributeValue());

                            break;
                        case 13:
                            this.displayFilterButtons = XmlConvert.toBoolean(
                                reader.getAttributeValue());

                            break;
                        case 14:
                            this.targetRange = reader.getAttributeValue();

                            break;
                        case 15:
                            this.refreshDelayEnabled = XmlConvert.toBoolean(
                                reader.getAttributeValue());

                            break;
                    }
                    break;
            }
        }

        // Moves the reader back from its last attribute to the element, so readElement can test
        // isEmptyElement.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        // Defaults line up with writeElement. isSelection, keepStylesOnUpdate and
        // displayFilterButtons are written only when true; keepSizeOnUpdate, hasPersistentData and
        // containsHeader are written only when false. Name, target range, refreshDelayEnabled and
        // the child fields are not reset here.
        this.isSelection = false;
        this.keepStylesOnUpdate = false;
        this.keepSizeOnUpdate = true;
        this.hasPersistentData = true;
        this.orientation = 0;
        this.containsHeader = true;
        this.displayFilterButtons = false;
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        // Kept to recognise this element's own closing tag among the nodes.
        final String tagName = reader.getName();
        parseAttributes(reader);

        if (reader.isEmptyElement())
        {
            return;
        }

        while (reader.hasNextChild())
        {
            while (true)
            {
                // Parsing ends at the matching end tag.
                if (reader.getNodeType() == XmlReader.END_ELEMENT &&
                    StringExtensions.isEqual(reader.getName(), tagName))
                {
                    return;
                }

                // Non-element nodes break to hasNextChild so the reader advances.
                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }

                final ChildElement child;
                // Each child class reads its own subtree from the reader. A repeated source,
                // filter, sort or subtotal-rules child replaces the earlier one, and unlike
                // addSource this raises no error.
                switch (RANGE_TOKENS.indexOf(reader.getLocalName()))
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
                        this.filter = new FilterElement(reader);
                        child = null;
                        break;
                    case 4:
                        this.sort = new SortElementData(reader);
                        child = null;
                        break;
                    case 5:
                        this.subtotalRules = new SubtotalRules(reader);
                        child = null;
                        break;
                    default:
                        // Unknown children are skipped whole. Unless the reader lands on an end
                        // tag, continue re-examines whatever node it lands on; on an end tag the
                        // outer loop takes over.
                        reader.skip();
                        if (reader.isEndOfElement())
                        {
                            child = null;
                            break;
                        }
                        continue;
                }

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

        // Written without a null check, unlike the optional children below.
        writer.writeAttribute("table:name", this.name);

        final boolean isSelection = this.isSelection;
        // Only the non-default true is written, so the ternary always yields "true"; the same
        // holds for keepStylesOnUpdate and displayFilterButtons.
        if (isSelection)
        {
            writer.writeAttribute("table:is-selection",
                isSelection ? "true" : "false");
        }

        final boolean keepStylesOnUpdate = this.keepStylesOnUpdate;
        if (keepStylesOnUpdate)
        {
            writer.writeAttribute("table:on-update-keep-styles",
                keepStylesOnUpdate ? "true" : "false");
        }

        final boolean keepSizeOnUpdate = this.keepSizeOnUpdate;
        // The default is true, so only false is written and this ternary always yields "false";
        // hasPersistentData and containsHeader follow the same pattern.
        if (!keepSizeOnUpdate)
        {
            writer.writeAttribute("table:on-update-keep-size",
                keepSizeOnUpdate ? "true" : "false");
        }

        final boolean hasPersistentData = this.hasPersistentData;
        if (!hasPersistentData)
        {
            writer.writeAttribute("table:has-persistent-data",
                hasPersistentData ? "true" : "false");
        }

        // Orientation is written every time, even at its default of 0.
        writer.writeAttribute("table:orientation",
            ColumnRowType.format(this.orientation));

        final boolean containsHeader = this.containsHeader;
        if (!containsHeader)
        {
            writer.writeAttribute("table:contains-header",
                containsHeader ? "true" : "false");
        }

        final boolean displayFilterButtons = this.displayFilterButtons;
        if (displayFilterButtons)
        {
            writer.writeAttribute("table:display-filter-buttons",
                displayFilterButtons ? "true" : "false");
        }

        writer.writeAttribute("table:target-range-address", this.targetRange);

        // Unlike the other flags, this one has no default check. On an object that never read
        // table:refresh-delay, the field keeps Java's initial false and is written as "false".
        writer.writeAttribute("table:refresh-delay",
            refreshDelayEnabled ? "true" : "false");

        final ChildElement source = this.source;
        if (source != null)
        {
            // The stored tag name chooses the cast. Only tokens 0 to 2 write anything, matching
            // the three kinds that addSource and readElement create.
            switch (RANGE_TOKENS.indexOf(source.getName()))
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
            }
        }

        // Children are written in a fixed order: source, filter, sort, then subtotal rules.
        // Example: an input with sort before filter comes out with filter first.
        final FilterElement filter = this.filter;
        if (filter != null)
        {
            filter.writeElement("table", writer, "filter");
        }

        final SortElementData sort = this.sort;
        if (sort != null)
        {
            sort.writeElement("table", writer, "sort");
        }

        final SubtotalRules subtotalRules = this.subtotalRules;
        if (subtotalRules != null)
        {
            subtotalRules.writeElement("table", writer, "subtotal-rules");
        }
        writer.writeEndElement();
    }

    /**
     * Nothing to set up here; children come from reading or from addSource.
     */
    @Override
    protected void initChildren()
    {
    }

    @Override
    protected void initDelegates()
    {
        // Only this delegate does work, calling addSource; the other six only return identifier
        // strings.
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
                        + "odftbl_CT_DatabaseRangeElementData"
                        + ".AddDatabaseSourceInternal(System.String)";
            }
        };
        this.addFilterDelegate = new FilterElement.ExpressionDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return
                    "Aspose.Slides.PptxSerialization.PartParser.XmlParser."
                        + "odftbl_CT_DatabaseRangeElementData."
                        + "AddFilterInternal()";
            }
        };
        this.setFilterDelegate = new FilterElement.ElementDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return
                    "Aspose.Slides.PptxSerialization.PartParser.XmlParser."
                        + "odftbl_CT_DatabaseRangeElementData."
                        + "SetFilterInternal"
                        + "(Aspose.Slides.PptxSerialization.PartParser.XmlParser."
                        + "odftbl_CT_FilterElementData)";
            }
        };
        this.addSortDelegate = new SortElementData.AddSortByHandler()
        {
            @Override
            public String getDelegateId()
            {
                return
                    "Aspose.Slides.PptxSerialization.PartParser.XmlParser."
                        + "odftbl_CT_DatabaseRangeElementData.AddSortInternal()";
            }
        };

        this.setSortDelegate = new SortElementData.AppendSortByHandler()
        {
            @Override
            public String getDelegateId()
            {
                return
                    "Aspose.Slides.PptxSerialization.PartParser.XmlParser."
                        + "odftbl_CT_DatabaseRangeElementData."
                        + "SetSortInternal"
                        + "(Aspose.Slides.PptxSerialization.PartParser.XmlParser."
                        + "odftbl_CT_SortElementData)";
            }
        };

        this.addSubtotalRulesDelegate = new SubtotalRules.AddDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return
                    "Aspose.Slides.PptxSerialization.PartParser.XmlParser."
                        + "odftbl_CT_DatabaseRangeElementData."
                        + "AddSubtotalRulesInternal()";
            }
        };

        this.setSubtotalRulesDelegate = new SubtotalRules.AppendDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return
                    "Aspose.Slides.PptxSerialization.PartParser.XmlParser."
                        + "odftbl_CT_DatabaseRangeElementData."
                        + "SetSubtotalRulesInternal"
                        + "(Aspose.Slides.PptxSerialization.PartParser.XmlParser."
                        + "odftbl_CT_SubtotalRulesElementData)";
            }
        };
    }

    private ChildElement.ElementFactory addSourceDelegate;
    private FilterElement.ExpressionDelegate addFilterDelegate;
    private FilterElement.ElementDelegate setFilterDelegate;
    private SortElementData.AddSortByHandler addSortDelegate;
    private SortElementData.AppendSortByHandler setSortDelegate;
    private SubtotalRules.AddDelegate addSubtotalRulesDelegate;
    private SubtotalRules.AppendDelegate setSubtotalRulesDelegate;

    /**
     * Empty delegate bases that declare no members of their own.
     */
    public static abstract class AppendRangeDelegate extends DelegateBase
    {
    }

    public static abstract class AddRangeDelegate extends DelegateBase
    {
    }

}
