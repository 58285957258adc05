/*
 * Describes one filter column: an unsigned column index, two button flags and at most one filter
 * child chosen from seven element kinds. A single name table drives everything. Indices 0 to 6 are
 * the child element names, and 7 to 9 are the attributes colId, hiddenButton and showButton.
 * readAttributes fills the three attribute fields, readElement builds the chosen child from the
 * reader and stores it with its name in an OdfNumberItem, and writeElement uses that stored name
 * to cast back to the concrete type. createFilter, reached through the filterFactory delegate,
 * builds an empty child by name instead.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

/** 
 <summary>
 Complex type "sml_CT_FilterColumnElementData".
 
 </summary>
*/
public class FilterColumnElement extends ElementBase
{
    /** 
     <summary>
     Appends existing filter.
     
     </summary>
    */
    public abstract static class FilterAppendHandler extends com.aspose.slides.ms.System.DelegateBase
    {
    }

    /** 
     <summary>
     Creates and adds new filter.
     
     </summary>
    */
    public abstract static class FilterAddHandler extends com.aspose.slides.ms.System.DelegateBase
    {
    }

    /**
     * Order matters: the switch cases in readAttributes, createFilter, readElement and
     * writeElement all use these positions, so inserting a name shifts every case after it.
     */
    private static final AttributeNameTable filterNames = new AttributeNameTable("filters", "top10", "customFilters", "dynamicFilter", "colorFilter", "iconFilter", "extLst", "colId", "hiddenButton", "showButton");
    /**
     * Unsigned 32-bit value kept in a long so its whole range fits. writeElement emits it
     * unconditionally.
     */
    private long colId;
    private boolean showButton;
    private boolean hiddenButton;
    /**
     * Holds the one chosen child with its element name. While it is null, no child is written.
     */
    private OdfNumberItem filter;
    private OdfNumberItem.AddNumberAndTextDelegate filterFactory;

    // Choice.

    public FilterColumnElement()
    {
        init();
    }

    public FilterColumnElement(XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Builds an empty child for an element name and stores it. For example, "top10" has index 1
     * and yields a Top10Element. An attribute name such as "colId" has index 7, falls to default
     * and throws, as does any unknown name. It also throws when filter is already set, so it never
     * replaces an existing child.
     */
    private OdfNumberItem createFilter(String name)
    {
        if (filter != null)
        {
            throw new com.aspose.slides.exceptions.Exception("Filter already is initialized.");
        }
        switch (filterNames.getIndex(name))
        {
            case 0:
                filter = new OdfNumberItem("filters", new FiltersElement());
                break;
            case 1:
                filter = new OdfNumberItem("top10", new Top10Element());
                break;
            case 2:
                filter = new OdfNumberItem("customFilters", new CustomFiltersElementData());
                break;
            case 3:
                filter = new OdfNumberItem("dynamicFilter", new CfvoElement());
                break;
            case 4:
                filter = new OdfNumberItem("colorFilter", new ColorFilter());
                break;
            case 5:
                filter = new OdfNumberItem("iconFilter", new CfIcon());
                break;
            case 6:
                filter = new OdfNumberItem("extLst", new ExtensionListElement2());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", name));
        }
        return filter;
    }

    /**
     * Each attribute is matched by local name and, failing that, by the name from
     * resolveQualifiedName. Only indices 7 to 9 are acted on, so a child element name used as an
     * attribute is ignored. Booleans go through XmlConvert.toBoolean, and colId goes through
     * toUInt32 with a 32-bit mask; for example, "5" gives 5. moveToElement puts the reader back on
     * the element before children are read.
     */
    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
            if ("xmlns".equals(reader.getAttributeName())) {
                // Skip xmlns attributes.
                continue;
            }
            else
                switch (filterNames.getIndex(reader.getLocalName()))
                {
                    case 7:
                        colId = XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
                        break;
                    case 8:
                        hiddenButton = XmlConvert.toBoolean(reader.getValue());
                        break;
                    case 9:
                        showButton = XmlConvert.toBoolean(reader.getValue());
                        break;
                    default:
                        switch (filterNames.getIndex(resolveQualifiedName(reader)))
                        {
                            case 7:
                                colId = XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
                                break;
                            case 8:
                                hiddenButton = XmlConvert.toBoolean(reader.getValue());
                                break;
                            case 9:
                                showButton = XmlConvert.toBoolean(reader.getValue());
                                break;
                            default:
                                // Unknown attribute.
                                break;
                        }
                        break;
                }
        reader.moveToElement();
    }

    /**
     * Sets the button defaults that writeElement compares against. colId is not reset here.
     */
    @Override
    protected void resetAttributes()
    {
        hiddenButton = false;
        showButton = true;
    }

    /**
     * Reads until the end tag matching the name captured at entry. A known child is built through
     * its reader constructor and assigned to filter, so a later filter child overwrites an earlier
     * one. An unknown child is skipped; if skip stops on a node that is not an end element, the
     * inner loop examines it again without advancing, so that node is not passed over.
     */
    @Override
    protected void readElement(XmlReader reader)
    {
        String elementName = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement())
            return;
        while (reader.readNext())
        {
            while (true)
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), elementName))
                    return;
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                switch (filterNames.getIndex(reader.getLocalName()))
                {
                    case 0:
                        filter = new OdfNumberItem("filters", new FiltersElement(reader));
                        break;
                    case 1:
                        filter = new OdfNumberItem("top10", new Top10Element(reader));
                        break;
                    case 2:
                        filter = new OdfNumberItem("customFilters", new CustomFiltersElementData(reader));
                        break;
                    case 3:
                        filter = new OdfNumberItem("dynamicFilter", new CfvoElement(reader));
                        break;
                    case 4:
                        filter = new OdfNumberItem("colorFilter", new ColorFilter(reader));
                        break;
                    case 5:
                        filter = new OdfNumberItem("iconFilter", new CfIcon(reader));
                        break;
                    case 6:
                        filter = new OdfNumberItem("extLst", new ExtensionListElement2(reader));
                        break;
                    default:
                        // Choice unknown element.
                        reader.skip();
                        if (!reader.isEndElement())
                            continue;
                        break;
                }
                break;
            }
        }
    }

    @Override
    public void writeElement(String prfx, XmlWriter writer, String localName)
    {
        writer.writeStartElement(prfx, localName, null);

        // colId always appears, even when it is zero.
        writer.writeAttributeString("colId", XmlConvert.toString(colId));

        // Button flags are written only when they differ from their defaults.
        if (hiddenButton)
            writer.writeAttributeString("hiddenButton", (hiddenButton) ? "1" : "0");
        // Inside these guards each ternary can take only one branch: hiddenButton is only ever
        // written as "1" and showButton only as "0".
        if (!showButton)
            writer.writeAttributeString("showButton", (showButton) ? "1" : "0");

        if (filter != null)
        {
            // The name saved with the child selects the cast. It matches because readElement and
            // createFilter store the name and the object together in the same case.
            switch (filterNames.getIndex(filter.getName()))
            {
                case 0:
                    ((FiltersElement)filter.getValue()).writeElement("ssml", writer, filter.getName());
                    break;
                case 1:
                    ((Top10Element)filter.getValue()).writeElement("ssml", writer, filter.getName());
                    break;
                case 2:
                    ((CustomFiltersElementData)filter.getValue()).writeElement("ssml", writer, filter.getName());
                    break;
                case 3:
                    ((CfvoElement)filter.getValue()).writeElement("ssml", writer, filter.getName());
                    break;
                case 4:
                    ((ColorFilter)filter.getValue()).writeElement("ssml", writer, filter.getName());
                    break;
                case 5:
                    ((CfIcon)filter.getValue()).writeElement("ssml", writer, filter.getName());
                    break;
                case 6:
                    ((ExtensionListElement2)filter.getValue()).writeElement("ssml", writer, filter.getName());
                    break;
                default:
                    break;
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
        // Lets a caller holding only the delegate add a filter by element name through
        // createFilter. getDelegateId returns a fixed identifier string.
        filterFactory = new OdfNumberItem.AddNumberAndTextDelegate()
        {
            @Override
            public OdfNumberItem create(String name)
            {
                return createFilter(name);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_FilterColumnElementData.AddFilterInternal(System.String)";
            }
        };
    }
}
